// Stand-in for the fr.pcsoft.wdjava runtime: a data file, a table of Android's SQLite, with its
// record buffer (one value per item) and its current record.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class WDFichierHF extends WDObjet
{
	private final SQLiteDatabase base;
	private final String nom;
	private final Map<String, WDObjet> rubriques = new LinkedHashMap<>();
	private final Map<String, String> types = new LinkedHashMap<>();
	private long courant = -1;
	private boolean enDehors = true;

	public WDFichierHF(SQLiteDatabase base, String nom)
	{
		this.base = base;
		this.nom = nom;
		try (Cursor c = base.rawQuery("PRAGMA table_info(" + nom + ")", null))
		{
			while (c.moveToNext())
				types.put(c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("type")).toUpperCase(Locale.ROOT));
		}
		raz();
	}

	public String getNom()
	{
		return nom;
	}

	@Override
	public String getString()
	{
		return nom;
	}

	/** The item of the record buffer, to read or to set. */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique)
	{
		WDObjet r = rubriques.get(WDAPIHFNoms.normaliser(rubrique));
		if (r == null)
			throw new IllegalArgumentException("Rubrique " + rubrique + " inconnue dans le fichier " + nom);
		return r;
	}

	private String rubrique(String nomRubrique)
	{
		String n = WDAPIHFNoms.normaliser(nomRubrique);
		if (!types.containsKey(n))
			throw new IllegalArgumentException("Rubrique " + nomRubrique + " inconnue dans le fichier " + nom);
		return n;
	}

	public void raz()
	{
		rubriques.clear();
		for (Map.Entry<String, String> e : types.entrySet())
			rubriques.put(e.getKey(), nouvelleValeur(e.getValue()));
	}

	private static WDObjet nouvelleValeur(String type)
	{
		if (type.contains("INT"))
			return new WDEntier();
		if (type.contains("REAL") || type.contains("NUM"))
			return new WDReel();
		return new WDChaineU();
	}

	public boolean isEnDehors()
	{
		return enDehors;
	}

	/** Reads the first record that the condition gives, in the order of the key (or of entry). */
	private boolean lire(String condition, String[] valeurs, String cle, boolean descendant)
	{
		String sens = descendant ? " DESC" : "";
		String ordre = cle == null ? "rowid" + sens : cle + sens + ", rowid" + sens;
		try (Cursor c = base.rawQuery("SELECT rowid, * FROM " + nom + (condition == null ? "" : " WHERE " + condition) + " ORDER BY " + ordre + " LIMIT 1", valeurs))
		{
			enDehors = !c.moveToFirst();
			if (enDehors)
				return false;
			courant = c.getLong(0);
			for (int i = 1; i < c.getColumnCount(); i++)
			{
				WDObjet r = rubriques.get(c.getColumnName(i));
				if (c.isNull(i))
					r.setValeur(nouvelleValeur(types.get(c.getColumnName(i))));
				else if (r instanceof WDChaineU)
					r.setValeur(c.getString(i));
				else if (r instanceof WDEntier)
					r.setValeur(c.getLong(i));
				else
					r.setValeur(c.getDouble(i));
			}
			return true;
		}
	}

	public boolean lirePremier(String cle)
	{
		return lire(null, null, cle == null ? null : rubrique(cle), false);
	}

	public boolean lireDernier(String cle)
	{
		return lire(null, null, cle == null ? null : rubrique(cle), true);
	}

	/** The record after (or before) the current one in the key's order. */
	public boolean lireSuivant(String cle, boolean precedent)
	{
		if (courant < 0)
			return precedent ? lireDernier(cle) : lirePremier(cle);
		String c = cle == null ? null : rubrique(cle);
		String op = precedent ? "<" : ">";
		String id = Long.toString(courant);
		if (c == null)
			return lire("rowid " + op + " ?", new String[] {id}, null, precedent);
		String valeur = "(SELECT " + c + " FROM " + nom + " WHERE rowid = ?)";
		return lire(c + " " + op + " " + valeur + " OR (" + c + " = " + valeur + " AND rowid " + op + " ?)", new String[] {id, id, id}, c, precedent);
	}

	/** Exact search, or generic (the values that start with it). */
	public boolean lireRecherche(String cle, String valeur, boolean generique)
	{
		String c = rubrique(cle);
		if (generique)
			return lire("substr(" + c + ", 1, length(?)) = ?", new String[] {valeur, valeur}, c, false);
		return lire(c + " = ?", new String[] {valeur}, c, false);
	}

	private ContentValues valeurs()
	{
		ContentValues v = new ContentValues();
		for (Map.Entry<String, WDObjet> e : rubriques.entrySet())
		{
			WDObjet r = e.getValue();
			if (r instanceof WDEntier)
				v.put(e.getKey(), r.getLong());
			else if (r instanceof WDReel)
				v.put(e.getKey(), r.getDouble());
			else
				v.put(e.getKey(), r.getString());
		}
		return v;
	}

	public boolean ajoute()
	{
		long id = base.insert(nom, null, valeurs());
		if (id < 0)
			return false;
		courant = id;
		enDehors = false;
		return true;
	}

	public boolean modifie()
	{
		return courant >= 0 && base.update(nom, valeurs(), "rowid = ?", new String[] {Long.toString(courant)}) == 1;
	}

	public boolean supprime()
	{
		if (courant < 0)
			return false;
		base.delete(nom, "rowid = ?", new String[] {Long.toString(courant)});
		courant = -1;
		return true;
	}

	public void supprimeTout()
	{
		base.delete(nom, null, null);
		courant = -1;
		enDehors = true;
	}

	public void reindexe()
	{
		base.execSQL("REINDEX " + nom);
	}
}
