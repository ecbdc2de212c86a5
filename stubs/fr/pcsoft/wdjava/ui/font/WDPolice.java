// Stand-in for the fr.pcsoft.wdjava runtime: a font that a control asks for; a family that the
// project registered with ajouterPolicePerso comes from that file of assets/.
package fr.pcsoft.wdjava.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDPolice
{
	private final String famille;
	private final double taille;
	private final int style;

	public WDPolice(String famille, double taille, int style)
	{
		this.famille = famille;
		this.taille = taille;
		this.style = style;
	}

	public Typeface getTypeface(Context c)
	{
		String fichier = WDProjet.getInstance().getFichierPolice(famille);
		Typeface base = fichier != null ? Typeface.createFromAsset(c.getAssets(), fichier) : Typeface.create(famille, Typeface.NORMAL);
		return Typeface.create(base, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL);
	}

	/** Sizes are given negative, in points. */
	public float getTaille()
	{
		return (float) Math.abs(taille);
	}
}
