// Stand-in for the fr.pcsoft.wdjava runtime: a window parameter, passed on as given.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		return parametre;
	}
}
