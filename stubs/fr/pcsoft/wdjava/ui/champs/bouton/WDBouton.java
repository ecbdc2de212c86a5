// Stand-in for the fr.pcsoft.wdjava runtime: a button, shown with its label, its image and its
// background, all inside the button's size.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
		int fond = idRessource(imageFond);
		if (fond != 0)
			b.setBackgroundResource(fond);
		appliquerPolice(b);
		int marge = enPixels(a, 2);
		int h = enPixels(a, hauteur) - 2 * marge;
		b.setPadding(marge, marge, marge, marge);
		int id = idRessource(image);
		if (id != 0)
		{
			// The image above the label when both fit so, else beside it at the button's height.
			Drawable d = a.getDrawable(id);
			boolean dessus = d.getIntrinsicHeight() + b.getLineHeight() <= h;
			int cote = dessus ? d.getIntrinsicHeight() : h;
			d.setBounds(0, 0, cote, cote);
			b.setCompoundDrawables(dessus ? null : d, dessus ? d : null, null, null);
		}
		ajusterTexte(b);
		return b;
	}

	@Override
	protected void afficher(View v)
	{
		((Button) v).setText(libelle);
	}
}
