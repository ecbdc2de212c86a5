// Stand-in for the fr.pcsoft.wdjava runtime: running a control's code, and ending the program.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.thread.FinProgramme;
import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

public class WDAPIVM
{
	/** Event 18 is the click: runs the control's click code at once. */
	public static void executeTraitement(WDObjet champ, int evenement)
	{
		if (evenement == 18)
			((WDChamp) champ).lancerClic();
	}

	/** Closes every window, tells the project's listeners, and ends. */
	public static void finProgramme()
	{
		List<WDFenetre> pile = WLThread.get().pile;
		List<WDFenetre> ouvertes;
		synchronized (pile)
		{
			ouvertes = new ArrayList<>(pile);
		}
		for (WDFenetre f : ouvertes)
			f.fermer();
		WDProjet.notifierFinProjet();
		throw new FinProgramme();
	}
}
