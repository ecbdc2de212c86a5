// Stand-in for the fr.pcsoft.wdjava runtime: miscellaneous functions.
package fr.pcsoft.wdjava.api;

public class WDAPIDivers
{
	/** The hourglass: nothing to show here, the WL thread is busy meanwhile anyway. */
	public static void sablier(boolean actif)
	{
	}
}
