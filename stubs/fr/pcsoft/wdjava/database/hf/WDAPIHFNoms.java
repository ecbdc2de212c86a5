// Stand-in for the fr.pcsoft.wdjava runtime: names of files and items match without case or accents.
package fr.pcsoft.wdjava.database.hf;

import java.text.Normalizer;
import java.util.Locale;

public class WDAPIHFNoms
{
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}
}
