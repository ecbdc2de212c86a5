// Stand-in for the fr.pcsoft.wdjava runtime: the data-file functions, on Android's SQLite. The
// analysis named by setNomAnalyseProjet ships as res/raw/<name>.sql.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDAPIHFNoms;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WDAPIHF
{
	/** Option of hLitRecherchePremier: the values that start with the one sought. */
	public static final int hGenerique = 2;

	private static SQLiteDatabase base;
	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();

	public static synchronized void fermerBase()
	{
		if (base != null)
			base.close();
		base = null;
		fichiers.clear();
	}

	private static synchronized SQLiteDatabase getBase()
	{
		if (base == null)
		{
			Context c = WDAppManager.getContext();
			base = SQLiteDatabase.openOrCreateDatabase(c.getDatabasePath(WDProjet.getInstance().getNomAnalyse() + ".db").getPath(), null);
			chargerFichiers();
		}
		return base;
	}

	private static void chargerFichiers()
	{
		fichiers.clear();
		try (Cursor c = base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
		{
			while (c.moveToNext())
				fichiers.put(WDAPIHFNoms.normaliser(c.getString(0)), new WDFichierHF(base, c.getString(0)));
		}
	}

	/** Runs the analysis: creates each file that doesn't exist yet. */
	public static WDObjet hCreationSiInexistant(WDObjet fichiers)
	{
		// The fichiers argument is never read: this stub runs the whole analysis script on every
		// call, whereas WLanguage's HCréationSiInexistant handles only the data files it is given,
		// or all of them for "*".
		SQLiteDatabase b = getBase();
		Context c = WDAppManager.getContext();
		String analyse = WDProjet.getInstance().getNomAnalyse();
		int id = c.getResources().getIdentifier(analyse, "raw", c.getPackageName());
		try (InputStream in = c.getResources().openRawResource(id))
		{
			for (String ordre : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
				if (!ordre.trim().isEmpty())
					b.execSQL(ordre);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
		synchronized (WDAPIHF.class)
		{
			chargerFichiers();
		}
		return new WDBooleen(true);
	}

	public static synchronized WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		getBase();
		WDFichierHF f = fichiers.get(WDAPIHFNoms.normaliser(nom));
		if (f == null)
			throw new IllegalArgumentException("Fichier " + nom + " inconnu");
		return f;
	}

	private static WDFichierHF f(WDObjet fichier)
	{
		return (WDFichierHF) fichier;
	}

	public static WDObjet hLitPremier(WDObjet fichier)
	{
		return new WDBooleen(f(fichier).lirePremier(null));
	}

	public static WDObjet hLitPremier(WDObjet fichier, String cle)
	{
		return new WDBooleen(f(fichier).lirePremier(cle));
	}

	public static WDObjet hLitDernier(WDObjet fichier, String cle)
	{
		return new WDBooleen(f(fichier).lireDernier(cle));
	}

	public static WDObjet hLitSuivant(WDObjet fichier, String cle)
	{
		return new WDBooleen(f(fichier).lireSuivant(cle, false));
	}

	public static WDObjet hLitPrecedent(WDObjet fichier, String cle)
	{
		return new WDBooleen(f(fichier).lireSuivant(cle, true));
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, String cle, WDObjet valeur)
	{
		return hLitRecherchePremier(fichier, cle, valeur, 0);
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, String cle, WDObjet valeur, int options)
	{
		return new WDBooleen(f(fichier).lireRecherche(cle, valeur.getString(), (options & hGenerique) != 0));
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(f(fichier).isEnDehors());
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return new WDBooleen(f(fichier).ajoute());
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		return new WDBooleen(f(fichier).modifie());
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		return new WDBooleen(f(fichier).supprime());
	}

	public static WDObjet hSupprimeTout(WDObjet fichier)
	{
		// This stub gives true even when the deletion fails, unlike WLanguage's HSupprimeTout,
		// which returns false on failure.
		f(fichier).supprimeTout();
		return new WDBooleen(true);
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		f(fichier).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hReindexe(WDObjet fichier)
	{
		// This stub always gives true, while WLanguage's HRéindexe returns false when the
		// reindexing fails.
		f(fichier).reindexe();
		return new WDBooleen(true);
	}
}
