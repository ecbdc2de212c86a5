// Stand-in for the fr.pcsoft.wdjava runtime: the string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIChaine
{
	/** What extraitChaine returns past the last field. */
	public static final String EOT = "\u0004";

	private static final Pattern NOMBRE = Pattern.compile("^[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?");

	/** The number that a text starts with, 0 when none. */
	public static double valeurNumerique(String s)
	{
		Matcher m = NOMBRE.matcher(s.trim());
		return m.find() ? Double.parseDouble(m.group()) : 0;
	}

	public static WDObjet val(WDObjet s)
	{
		return new WDReel(valeurNumerique(s.getString()));
	}

	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet droite(WDObjet s, int n)
	{
		String t = s.getString();
		return new WDChaineU(t.substring(t.length() - Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet milieu(WDObjet s, int debut, int longueur)
	{
		String t = s.getString();
		int d = Math.max(0, Math.min(debut - 1, t.length()));
		return new WDChaineU(t.substring(d, Math.min(t.length(), d + Math.max(0, longueur))));
	}

	public static WDObjet sansEspace(WDObjet s)
	{
		return new WDChaineU(s.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
	}

	/** The n-th field (from 1) between separators, EOT past the last. */
	public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet separateur)
	{
		String[] champs = s.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(rang >= 1 && rang <= champs.length ? champs[rang - 1] : EOT);
	}
}
