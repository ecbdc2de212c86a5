// Stand-in for the fr.pcsoft.wdjava runtime: the math functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIMath
{
	public static WDObjet partieDecimale(WDObjet x)
	{
		double d = x.getDouble();
		return new WDReel(d - (long) d);
	}
}
