// Stand-in for the fr.pcsoft.wdjava runtime: archives, on real zip files.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WDAPIZip
{
	private static final Map<String, String> archives = new HashMap<>();

	/** 0 when the file is a zip archive, else an error code. */
	public static WDObjet zipOuvre(String nom, String chemin)
	{
		try (ZipFile z = new ZipFile(chemin))
		{
			archives.put(nom, chemin);
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(1);
		}
	}

	/** Closes the archive opened under that name: the name can be opened again. */
	public static void zipFerme(String nom)
	{
		archives.remove(nom);
	}

	public static WDObjet zipNbFichier(String nom)
	{
		int n = 0;
		try (ZipFile z = new ZipFile(archives.get(nom)))
		{
			for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();)
				if (!e.nextElement().isDirectory())
					n++;
		}
		catch (IOException e)
		{
			return new WDEntier(-1);
		}
		return new WDEntier(n);
	}

	public static WDObjet zipExtraitTout(String nom, WDObjet dossier)
	{
		try (ZipFile z = new ZipFile(archives.get(nom)))
		{
			for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();)
			{
				ZipEntry entree = e.nextElement();
				File cible = new File(dossier.getString(), entree.getName().replace('\\', '/'));
				if (entree.isDirectory())
					cible.mkdirs();
				else
				{
					cible.getParentFile().mkdirs();
					try (InputStream in = z.getInputStream(entree))
					{
						Files.copy(in, cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
				}
			}
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(1);
		}
	}
}
