// Stand-in for the fr.pcsoft.wdjava runtime: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDAPIHFNoms;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	private static String titreSuivant;

	/** Opens the window and waits until it is closed. */
	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		try
		{
			fenetre.ouvrir(parametres);
		}
		catch (WDFenetre.ErreurParametre e)
		{
			WDAPIDialogue.erreur(e.getMessage());
		}
	}

	/** Closes the current window. */
	public static void ferme()
	{
		WDContexte.getMaFenetre().fermer();
	}

	/** Titles the next dialog only. */
	public static void titreSuivant(String titre)
	{
		titreSuivant = titre;
	}

	static String prendreTitreSuivant()
	{
		String t = titreSuivant;
		titreSuivant = null;
		return t;
	}

	private static boolean lie(WDChamp c, WDFichierHF fichier)
	{
		return c.getFichierLie() != null && WDAPIHFNoms.normaliser(c.getFichierLie()).equals(WDAPIHFNoms.normaliser(fichier.getNom()));
	}

	public static void fichierVersEcran(WDFenetre fenetre, WDObjet fichier)
	{
		for (WDChamp c : fenetre.getChamps())
			if (lie(c, (WDFichierHF) fichier))
				c.setValeur(((WDFichierHF) fichier).getRubriqueSansCasseNiAccent(c.getRubriqueLiee()));
	}

	public static void ecranVersFichier(WDFenetre fenetre, WDObjet fichier)
	{
		for (WDChamp c : fenetre.getChamps())
			if (lie(c, (WDFichierHF) fichier))
				((WDFichierHF) fichier).getRubriqueSansCasseNiAccent(c.getRubriqueLiee()).setValeur(c.getString());
	}
}
