/*
 * Builds a window with three buttons: two open the child window held in
 * GWDPCatalogo.ms_Project.mWD_WIN_ActualArchi, passing the string "Clientes" or "Articulos", and
 * the third closes the current window. creerChamps instantiates the button objects and
 * initialiserObjet configures them. initialiserObjet reads those fields, so creerChamps must have
 * run before it. The window sets its own properties first, then initializes and registers each
 * button under a name, and calls terminerInitialisation last. The static WDActiviteFenetre class
 * ties an activity to the shared window instance kept on the project object.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

@SuppressWarnings("all")
public class GWDFWIN_Actualizar extends WDFenetre {
	/**
	 * These fields stay null until creerChamps runs.
	 */
	public GWDBTN_DesCli mWD_BTN_DesCli;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDBTN_DesArti mWD_BTN_DesArti;

	@Override
	public void declarerGlobale(WDObjet elements[]) {
		super.declarerGlobale(elements);
	}

	/**
	 * Left empty: the window registers no listeners of its own, unlike each button, whose
	 * activerEcoute enables the click listener.
	 */
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_BTN_DesCli = new GWDBTN_DesCli();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_BTN_DesArti = new GWDBTN_DesArti();
	}

	public void initialiserObjet() {
		super.setQuid(2892934372537609374L);
		super.setChecksum("705922643");
		super.setNom("WIN_Actualizar");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 483. The Artículos button sits at y=95, Fichas at y=190, and Atrás
		// at the top right at (205, 2).
		super.setTailleInitiale(320, 483);
		super.setTitre("Actualizar Archivos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		// Each button is initialized before being added, so it is fully configured when registered
		// under its name.
		mWD_BTN_DesCli.initialiserObjet();
		super.ajouter("BTN_DesCli", mWD_BTN_DesCli);
		mWD_BTN_Atras.initialiserObjet();
		// The registered name is "BTN_Atrás" with the accent, unlike the Java field, so lookups by
		// name must use the accented spelling.
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_BTN_DesArti.initialiserObjet();
		super.ajouter("BTN_DesArti", mWD_BTN_DesArti);
		// Called after every button is added, so initialization completes with all three controls
		// present.
		super.terminerInitialisation();
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isThemeDark() {
		return false;
	}

	public String getNomGabarit() {
		return "170 Elegant";
	}

	class GWDBTN_DesCli extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the button to its enclosing window instance through the inner-class outer
			// reference.
			super.setFenetre(GWDFWIN_Actualizar.this.getWDFenetreThis());
			super.setQuid(2892934372537674910L);
			super.setChecksum("700839994");
			super.setNom("BTN_DesCli");
			super.setType(4);
			super.setLibelle("Fichas");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 190);
			super.setTailleInitiale(237, 45);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE in both dimensions, paired with a minimum of zero.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			// The tab order runs Atrás (1), then Artículos (2), then this button (3).
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Actualizar.png?E5",
					0, 2);
			super.setStyleLibelleRepos(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleLibelleSurvol(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleLibelleEnfonce(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 8, 8);
			super.setImageFond(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",
					1, 0, 1, 6);
			// Runs before terminerInitialisation, so the click listener is enabled as part of
			// setup.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The base handler runs first. The child window then opens with "Clientes" as its only
			// parameter, and the Artículos button uses the same window with "Articulos", so that
			// string is how the child tells the two uses apart.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ActualArchi,
					new WDObjet[] { new WDChaineU("Clientes") });
		}
	}

	class GWDBTN_Atras extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Actualizar.this.getWDFenetreThis());
			super.setQuid(2892934372537740446L);
			super.setChecksum("700905530");
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(205, 2);
			super.setTailleInitiale(113, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			// The only button given button type 3; the other two use type 0.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5",
					0, 2);
			super.setStyleLibelleRepos(
					0,
					creerPolice("Roboto", -8,
							1));
			super.setStyleLibelleSurvol(
					0,
					creerPolice("Roboto", -8,
							1));
			super.setStyleLibelleEnfonce(
					0,
					creerPolice("Roboto", -8,
							1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 8, 8);
			super.setImageFond(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",
					1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Closes the current window without opening anything else, and no parameters are
			// passed.
			WDAPIFenetre.ferme();
		}
	}

	class GWDBTN_DesArti extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Actualizar.this.getWDFenetreThis());
			super.setQuid(2892934372537805982L);
			super.setChecksum("700971066");
			super.setNom("BTN_DesArti");
			super.setType(4);
			super.setLibelle("Artículos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 95);
			super.setTailleInitiale(237, 45);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Actualizar.png?E5",
					0, 2);
			super.setStyleLibelleRepos(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleLibelleSurvol(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleLibelleEnfonce(
					0,
					creerPolice("Roboto", -9,
							1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					10, 10, 8, 8);
			super.setImageFond(
					"D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",
					1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Same target window as Fichas, but the parameter is "Articulos", spelled without the
			// accent used in the label.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ActualArchi,
					new WDObjet[] { new WDChaineU("Articulos") });
		}
	}

	/**
	 * Returns the project-wide mWD_WIN_Actualizar rather than creating a new window, so the
	 * activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		@Override
		protected WDFenetre getFenetre() {
			return GWDPCatalogo.ms_Project.mWD_WIN_Actualizar;
		}
	}
}
