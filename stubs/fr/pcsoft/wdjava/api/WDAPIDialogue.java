// Stand-in for the fr.pcsoft.wdjava runtime: dialogs. Each waits, on the WL thread, for the user's
// answer; dialogue returns the number (from 1) of the button pressed.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.thread.UiExecutor;
import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

public class WDAPIDialogue
{
	private static final int[] BOUTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	public static WDObjet dialogue(String message, WDSerie boutons)
	{
		String[] textes = new String[boutons.getNbElements()];
		for (int i = 0; i < textes.length; i++)
			textes[i] = boutons.get(i + 1).getString();
		return new WDEntier(afficher(WDAPIFenetre.prendreTitreSuivant(), message, textes));
	}

	public static void info(String message)
	{
		afficher(WDAPIFenetre.prendreTitreSuivant(), message, new String[] {"OK"});
	}

	/**
	 * This stub shows the message exactly as info does, with the same single OK button, while
	 * WLanguage's Erreur presents the message as an error.
	 */
	public static void erreur(String message)
	{
		afficher(WDAPIFenetre.prendreTitreSuivant(), message, new String[] {"OK"});
	}

	private static int afficher(String titre, String message, String[] boutons)
	{
		final int[] reponse = {0};
		UiExecutor.execute(() -> {
			Activity a = ActivityHolder.getCurrentActivity();
			Context c = a != null ? a : new ContextThemeWrapper(WDAppManager.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog);
			AlertDialog d = new AlertDialog.Builder(c).setTitle(titre).setMessage(message).setCancelable(false).create();
			for (int i = 0; i < boutons.length && i < BOUTONS.length; i++)
			{
				final int rang = i + 1;
				d.setButton(BOUTONS[i], boutons[i], (dialog, which) -> {
					reponse[0] = rang;
					WLThread.executer(() -> {
					});
				});
			}
			d.show();
		});
		WLThread.attendre(() -> reponse[0] != 0);
		return reponse[0];
	}
}
