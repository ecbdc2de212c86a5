// Stand-in for the fr.pcsoft.wdjava runtime: the program's Android context, and a fresh start of
// the runtime each time the launcher activity starts.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.thread.WLThread;

public class WDAppManager
{
	private static Context contexte;

	public static Context getContext()
	{
		return contexte;
	}

	public static PackageManager getPackageManager()
	{
		return contexte.getPackageManager();
	}

	/** Starts the runtime anew: a new WL thread, data files reopened from this context. */
	public static void demarrer(Context c)
	{
		WLThread.demarrer();
		WDAPIHF.fermerBase();
		contexte = c.getApplicationContext();
	}
}
