// Stand-in for the fr.pcsoft.wdjava runtime: the external-file functions, on real files. A file
// without a byte-order mark is read as Windows-1252, the way the office software writes its exports.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WDAPIFichier
{
	private static final Map<Integer, BufferedReader> ouverts = new HashMap<>();
	private static int dernierId;

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).exists());
	}

	/** Opens a file to read it; its id, or -1. */
	public static synchronized WDObjet fOuvre(String chemin, int mode)
	{
		try
		{
			PushbackInputStream in = new PushbackInputStream(new FileInputStream(chemin), 3);
			byte[] bom = new byte[3];
			int n = Math.max(0, in.read(bom, 0, 3));
			Charset jeu = Charset.forName("windows-1252");
			int saut = 0;
			if (n >= 3 && (bom[0] & 0xFF) == 0xEF && (bom[1] & 0xFF) == 0xBB && (bom[2] & 0xFF) == 0xBF)
			{
				jeu = StandardCharsets.UTF_8;
				saut = 3;
			}
			else if (n >= 2 && (bom[0] & 0xFF) == 0xFF && (bom[1] & 0xFF) == 0xFE)
			{
				jeu = StandardCharsets.UTF_16LE;
				saut = 2;
			}
			else if (n >= 2 && (bom[0] & 0xFF) == 0xFE && (bom[1] & 0xFF) == 0xFF)
			{
				jeu = StandardCharsets.UTF_16BE;
				saut = 2;
			}
			in.unread(bom, saut, n - saut);
			ouverts.put(++dernierId, new BufferedReader(new InputStreamReader(in, jeu)));
			return new WDEntier(dernierId);
		}
		catch (IOException e)
		{
			return new WDEntier(-1);
		}
	}

	/** The next line, EOT at the end of the file. */
	public static synchronized WDObjet fLitLigne(int id)
	{
		try
		{
			String ligne = ouverts.get(id).readLine();
			return new WDChaineU(ligne == null ? WDAPIChaine.EOT : ligne);
		}
		catch (IOException e)
		{
			return new WDChaineU(WDAPIChaine.EOT);
		}
	}

	public static synchronized void fFerme(int id)
	{
		BufferedReader r = ouverts.remove(id);
		try
		{
			if (r != null)
				r.close();
		}
		catch (IOException e)
		{
			// Nothing more to read from it anyway.
		}
	}
}
