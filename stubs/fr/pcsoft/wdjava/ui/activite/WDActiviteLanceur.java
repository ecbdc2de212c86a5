// Stand-in for the fr.pcsoft.wdjava runtime: the launcher activity. It shows the splash screen that
// the app's wdgen.WDSplashScreenGen describes, gives the runtime its Android context, then runs the
// launcher named in the manifest's meta-data, init() then run(), on the WL thread.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.thread.UiExecutor;
import fr.pcsoft.wdjava.thread.WLThread;

public class WDActiviteLanceur extends Activity
{
	public static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.demarrer(this);
		ActivityHolder.lanceur = this;
		try
		{
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(getPackageName() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance();
			setContentView(creerSplash(splash));
			String nomLanceur = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString(META_LANCEUR);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(nomLanceur).getDeclaredConstructor().newInstance();
			WLThread.executer(() -> {
				try
				{
					lanceur.init();
					lanceur.run();
				}
				finally
				{
					UiExecutor.execute(this::finish);
				}
			});
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private FrameLayout creerSplash(IWDSplashScreen splash)
	{
		FrameLayout racine = new FrameLayout(this);
		racine.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		ImageView fond = new ImageView(this);
		fond.setScaleType(ImageView.ScaleType.CENTER_CROP);
		fond.setImageResource(splash.getIdImageFond());
		racine.addView(fond, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		LinearLayout textes = new LinearLayout(this);
		textes.setOrientation(LinearLayout.VERTICAL);
		textes.setGravity(Gravity.CENTER);
		int couleur = 0xFF000000 | splash.getCouleurLibelle();
		textes.addView(texte(splash.getIdNomApplication(), couleur, 24));
		textes.addView(texte(splash.getIdInfoVersion(), couleur, 14));
		if (splash.isAvecAnimationChargement())
			textes.addView(new ProgressBar(this));
		textes.addView(texte(splash.getIdMessageChargement(), couleur, 14));
		racine.addView(textes, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return racine;
	}

	private TextView texte(int id, int couleur, int taille)
	{
		TextView t = new TextView(this);
		t.setText(id);
		t.setTextColor(couleur);
		t.setTextSize(taille);
		t.setGravity(Gravity.CENTER);
		return t;
	}
}
