// Stand-in for the fr.pcsoft.wdjava runtime: the window whose code runs now.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	public static WDFenetre getMaFenetre()
	{
		return WLThread.get().maFenetre;
	}
}
