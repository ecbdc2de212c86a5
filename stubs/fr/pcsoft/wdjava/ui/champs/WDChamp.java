// Stand-in for the fr.pcsoft.wdjava runtime: a control. Its value, label, position, size, image and
// font make its view; setters that only style the original's look are accepted and do nothing.
package fr.pcsoft.wdjava.ui.champs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.thread.UiExecutor;
import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.WDPolice;

public class WDChamp extends WDObjet
{
	protected WDFenetre fenetre;
	protected String nom = "";
	protected volatile String libelle = "";
	protected volatile String valeur = "";
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	protected String image;
	protected String imageFond;
	protected WDPolice police;
	protected boolean ecouteClic;
	protected String fichierLie;
	protected String rubriqueLiee;
	protected volatile View vue;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	/** Runs the click code now, on the WL thread, with this control's window as the current one. */
	public void lancerClic()
	{
		WLThread wl = WLThread.get();
		WDFenetre precedente = wl.maFenetre;
		wl.maFenetre = fenetre;
		try
		{
			clicSurBoutonGauche();
		}
		finally
		{
			wl.maFenetre = precedente;
		}
	}

	/** A click on the view: its code goes to the WL thread's queue. */
	protected void surClic()
	{
		WLThread.executer(() -> {
			if (!fenetre.estFermee())
				lancerClic();
		});
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre()
	{
		return fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		rafraichir();
	}

	public String getLibelle()
	{
		return libelle;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setValeurInitiale(String valeur)
	{
		this.valeur = valeur;
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		fichierLie = fichier;
		rubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return fichierLie;
	}

	public String getRubriqueLiee()
	{
		return rubriqueLiee;
	}

	public void setImage(String chemin, int mode, int position)
	{
		image = chemin;
	}

	public void setImageFond(String chemin, int mode, int options, int etats, int nbImages)
	{
		imageFond = chemin;
	}

	public WDPolice creerPolice(String famille, double taille, int style)
	{
		return new WDPolice(famille, taille, style);
	}

	public void setStyleLibelleRepos(int couleur, WDPolice police)
	{
		this.police = police;
	}

	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond)
	{
		this.police = police;
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int options)
	{
		this.police = police;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return versWD(valeur).getDouble();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
		rafraichir();
	}

	/** The view that shows this control, tagged with its name. */
	public View creerVue(Activity a)
	{
		View v = new View(a);
		return v;
	}

	public void lierVue(View v)
	{
		v.setTag(nom);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (ecouteClic)
			v.setOnClickListener(view -> surClic());
		vue = v;
		afficher(v);
	}

	protected void appliquerPolice(TextView t)
	{
		if (police != null)
		{
			t.setTypeface(police.getTypeface(t.getContext()));
			t.setTextSize(TypedValue.COMPLEX_UNIT_PT, police.getTaille());
		}
	}

	/** The text at its size, or smaller until it fits the view. */
	protected static void ajusterTexte(TextView t)
	{
		int max = Math.round(t.getTextSize());
		int min = Math.min(max - 1, Math.round(6 * t.getResources().getDisplayMetrics().scaledDensity));
		t.setAutoSizeTextTypeUniformWithConfiguration(min, max, 1, TypedValue.COMPLEX_UNIT_PX);
	}

	/** The text at its size, or smaller until one line fits that height in pixels. */
	protected static void ajusterLigne(TextView t, int hauteur)
	{
		Paint.FontMetrics m = t.getPaint().getFontMetrics();
		if (m.bottom - m.top > hauteur)
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * hauteur / (m.bottom - m.top));
	}

	protected static int idRessource(String chemin)
	{
		return WDProjet.getInstance().getIdRessource(chemin);
	}

	/** Window units (density-independent) in pixels. */
	protected static int enPixels(Context c, float unites)
	{
		return Math.round(unites * c.getResources().getDisplayMetrics().density);
	}

	protected void rafraichir()
	{
		View v = vue;
		if (v != null)
			UiExecutor.execute(() -> afficher(v));
	}

	protected void afficher(View v)
	{
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getLargeur()
	{
		return largeur;
	}

	public int getHauteur()
	{
		return hauteur;
	}

	// Setters of the original's look and behaviour details that play no part here.
	public void setQuid(Object... p) {}
	public void setChecksum(Object... p) {}
	public void setType(Object... p) {}
	public void setMenuContextuelSysteme(Object... p) {}
	public void setNote(Object... p) {}
	public void setNavigable(Object... p) {}
	public void setEtatInitial(Object... p) {}
	public void setPlan(Object... p) {}
	public void setImageEtat(Object... p) {}
	public void setImageFondEtat(Object... p) {}
	public void setTailleMin(Object... p) {}
	public void setTailleMax(Object... p) {}
	public void setAltitude(Object... p) {}
	public void setAncrageInitial(Object... p) {}
	public void setNumTab(Object... p) {}
	public void setLettreAppel(Object... p) {}
	public void setTypeBouton(Object... p) {}
	public void setTypeActionPredefinie(Object... p) {}
	public void setBoutonOnOff(Object... p) {}
	public void setLibelleVAlign(Object... p) {}
	public void setLibelleHAlign(Object... p) {}
	public void setPresenceLibelle(Object... p) {}
	public void setStyleLibelleSurvol(Object... p) {}
	public void setStyleLibelleEnfonce(Object... p) {}
	public void setStyleCadreRepos(Object... p) {}
	public void setStyleCadreSurvol(Object... p) {}
	public void setStyleCadreEnfonce(Object... p) {}
	public void setImageFond9Images(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setCadreInterne(Object... p) {}
	public void setTypeSaisie(Object... p) {}
	public void setMasqueSaisie(Object... p) {}
	public void setMasqueAffichage(Object... p) {}
	public void setEllipse(Object... p) {}
	public void setCadrageHorizontal(Object... p) {}
	public void setCadrageVertical(Object... p) {}
	public void setPersistant(Object... p) {}
	public void setGFI(Object... p) {}
	public void setCouleur(Object... p) {}
	public void setCouleurFond(Object... p) {}
	public void setAnimationFenetre(Object... p) {}
	public void setTaille(Object... p) {}
	public void setStyleSaisie(Object... p) {}
	public void setSelectionEnAffichage(Object... p) {}
	public void setRetraitGauche(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setRectLibelle(Object... p) {}
	public void setParamBtnActionClavier(Object... p) {}
	public void setModeAscenseur(Object... p) {}
	public void setMiseABlancSiZero(Object... p) {}
	public void setIndication(Object... p) {}
	public void setFinSaisieAutomatique(Object... p) {}
	public void setEffacementAutomatique(Object... p) {}
	public void setClavierEnSaisie(Object... p) {}
	public void setZoneClicage(Object... p) {}
	public void setTransparence(Object... p) {}
	public void setSymetrie(Object... p) {}
	public void setParamImage(Object... p) {}
	public void setParamAnimation(Object... p) {}
	public void setPCodeMultitouch(Object... p) {}
	public void setOrientationExif(Object... p) {}
	public void setChargementEnTacheDeFond(Object... p) {}
	public void setAnimationInitiale(Object... p) {}
}
