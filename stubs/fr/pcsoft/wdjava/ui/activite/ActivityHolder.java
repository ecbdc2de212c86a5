// Stand-in for the fr.pcsoft.wdjava runtime: the activity on top, for dialogs and intents.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.List;

public class ActivityHolder
{
	static Activity lanceur;

	public static Activity getCurrentActivity()
	{
		List<WDFenetre> pile = WLThread.get().pile;
		synchronized (pile)
		{
			for (int i = pile.size() - 1; i >= 0; i--)
				if (pile.get(i).getActivite() != null)
					return pile.get(i).getActivite();
		}
		return lanceur;
	}
}
