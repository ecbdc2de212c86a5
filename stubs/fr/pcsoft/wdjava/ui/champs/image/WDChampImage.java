// Stand-in for the fr.pcsoft.wdjava runtime: an image control; its value is an image path, shown
// from the project's resources when registered, else from the file.
package fr.pcsoft.wdjava.ui.champs.image;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

public class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Activity a)
	{
		ImageView i = new ImageView(a);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	@Override
	protected void afficher(View v)
	{
		ImageView i = (ImageView) v;
		int id = idRessource(valeur);
		if (id != 0)
			i.setImageResource(id);
		else if (!valeur.isEmpty() && new File(valeur).isFile())
			i.setImageBitmap(BitmapFactory.decodeFile(valeur));
		else
			i.setImageDrawable(null);
	}
}
