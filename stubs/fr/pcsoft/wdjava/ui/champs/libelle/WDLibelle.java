// Stand-in for the fr.pcsoft.wdjava runtime: a static text; its value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		valeur = libelle;
		super.setLibelle(libelle);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		libelle = v.getString();
		super.setValeur(v);
	}

	@Override
	public View creerVue(Activity a)
	{
		TextView t = new TextView(a);
		t.setTextColor(Color.BLACK);
		appliquerPolice(t);
		ajusterTexte(t);
		return t;
	}

	@Override
	protected void afficher(View v)
	{
		((TextView) v).setText(valeur);
	}
}
