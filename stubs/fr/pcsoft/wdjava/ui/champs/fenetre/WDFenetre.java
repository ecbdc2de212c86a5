// Stand-in for the fr.pcsoft.wdjava runtime: a window. Opening it creates and initialises its
// controls, declares its globals, starts its activity and waits until it is created, runs init(),
// then waits, on the WL thread, until it is closed.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.thread.UiExecutor;
import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDFenetre extends WDChamp
{
	private final List<WDChamp> champs = new ArrayList<>();
	private volatile String titre = "";
	private volatile Activity activite;
	private volatile boolean fermee = true;

	/** The window was given fewer parameters than it declares. */
	public static class ErreurParametre extends RuntimeException
	{
		public ErreurParametre(String message)
		{
			super(message);
		}
	}

	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void init()
	{
	}

	protected void ajouter(String nom, WDChamp champ)
	{
		if (champ.getFenetre() == null)
			champ.setFenetre(this);
		champs.add(champ);
	}

	public List<WDChamp> getChamps()
	{
		return champs;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		throw new ErreurParametre("La fenêtre " + nom + " attend " + attendus + " paramètre(s), elle en a reçu " + recus + ".");
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void verifierOuverte()
	{
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
		Activity a = activite;
		if (a != null)
			UiExecutor.execute(() -> a.setTitle(titre));
	}

	public String getTitre()
	{
		return titre;
	}

	public void setImageFond(String chemin, int mode, int options, int etats)
	{
	}

	public Activity getActivite()
	{
		return activite;
	}

	public boolean estFermee()
	{
		return fermee;
	}

	/** Called by the window's activity once created, on the main thread. */
	public void setActivite(Activity a)
	{
		activite = a;
		WLThread.executer(() -> {
		});
	}

	public void ouvrir(WDObjet[] parametres)
	{
		WLThread wl = WLThread.get();
		WDFenetre precedente = wl.maFenetre;
		wl.maFenetre = this;
		fermee = false;
		activite = null;
		champs.clear();
		try
		{
			creerChamps();
			initialiserObjet();
			declarerGlobale(parametres);
			synchronized (wl.pile)
			{
				wl.pile.add(this);
			}
			Class<?> classe = Class.forName(getClass().getName() + "$WDActiviteFenetre");
			UiExecutor.execute(() -> {
				Context c = WDAppManager.getContext();
				c.startActivity(new Intent(c, classe).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			});
			WLThread.attendre(() -> activite != null || fermee);
			if (!fermee)
				init();
			WLThread.attendre(() -> fermee);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			fermee = true;
			wl.maFenetre = precedente;
			synchronized (wl.pile)
			{
				wl.pile.remove(this);
			}
		}
	}

	public void fermer()
	{
		fermee = true;
		Activity a = activite;
		if (a != null)
			UiExecutor.execute(a::finish);
	}

	/** The window's views: each control placed by its initial position and size. */
	@Override
	public View creerVue(Activity a)
	{
		FrameLayout racine = new FrameLayout(a);
		racine.setBackgroundColor(0xFFFFFFFF);
		for (WDChamp c : champs)
		{
			View v = c.creerVue(a);
			FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(enPixels(a, c.getLargeur()), enPixels(a, c.getHauteur()));
			p.leftMargin = enPixels(a, c.getX());
			p.topMargin = enPixels(a, c.getY());
			racine.addView(v, p);
			c.lierVue(v);
		}
		ScrollView defilement = new ScrollView(a);
		defilement.addView(racine, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, enPixels(a, hauteur)));
		return defilement;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}
}
