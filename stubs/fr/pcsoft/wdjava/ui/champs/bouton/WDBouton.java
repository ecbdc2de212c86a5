// Stand-in for the fr.pcsoft.wdjava runtime: a button, shown with its label, its image above the
// label and its background.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	@Override
	public View creerVue(Activity a)
	{
		Button b = new Button(a);
		b.setAllCaps(false);
		b.setTextColor(Color.BLACK);
		b.setCompoundDrawablesWithIntrinsicBounds(0, idRessource(image), 0, 0);
		int fond = idRessource(imageFond);
		if (fond != 0)
			b.setBackgroundResource(fond);
		appliquerPolice(b);
		return b;
	}

	@Override
	protected void afficher(View v)
	{
		((Button) v).setText(libelle);
	}
}
