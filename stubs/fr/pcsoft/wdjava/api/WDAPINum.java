// Stand-in for the fr.pcsoft.wdjava runtime: number to text, a format as printf's without '%'.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Locale;

public class WDAPINum
{
	public static WDObjet numeriqueVersChaine(WDObjet x)
	{
		return new WDChaineU(WDObjet.nombreVersChaine(x.getDouble()));
	}

	public static WDObjet numeriqueVersChaine(WDObjet x, String format)
	{
		if (format.endsWith("d"))
			return new WDChaineU(String.format(Locale.ROOT, "%" + format, x.getLong()));
		return new WDChaineU(String.format(Locale.ROOT, "%" + format, x.getDouble()));
	}
}
