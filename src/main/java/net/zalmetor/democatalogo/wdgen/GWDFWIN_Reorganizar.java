/*
 * Defines a maximised window titled "Reorganización" with two read-only labels and two buttons.
 * creerChamps builds the four control objects, and initialiserObjet then sets up the window and
 * each control in turn, adding each under its name before finishing. The "Atrás" button just
 * closes the window. The "Reorganizar" button asks for confirmation in a two-choice dialogue; on
 * the first choice it reindexes three data files one after another, shows a completion message and
 * closes. The nested activity class finds this window through the project object, not through its
 * own instance.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Reorganizar extends WDFenetre
{
	/**
	 * Only forwards the arguments to the base class.
	 */
	public void declarerGlobale(WDObjet[] p_atArgs)
	{
		super.declarerGlobale(p_atArgs);
	}

	/**
	 * Empty because the window itself handles no events; only the two buttons register click
	 * listeners, each in its own activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Activity class for this window: getFenetre returns the instance stored in the project's
	 * mWD_WIN_Reorganizar field, so that field must be set before the activity asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Reorganizar;
		}
	}

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these four fields
	 * and would throw a NullPointerException on any still null.
	 */
	protected void creerChamps()
	{
		mWD_STC_Config1 = new GWDSTC_Config1();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_BTN_Reorganizar = new GWDBTN_Reorganizar();
		mWD_STC_Aviso = new GWDSTC_Aviso();
	}

	/**
	 * The window's own properties are set first, then each control is initialised before ajouter
	 * adds it, and terminerInitialisation comes last, once all four are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2832409985604336478L);
		super.setChecksum("836013687");
		super.setNom("WIN_Reorganizar");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Reorganización");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		mWD_STC_Config1.initialiserObjet();
		super.ajouter("STC_Config1", mWD_STC_Config1);
		mWD_BTN_Atras.initialiserObjet();
		// The registration key keeps the accent ("BTN_Atrás") while the field and class are named
		// without it, so any lookup by name must use the accented form.
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_BTN_Reorganizar.initialiserObjet();
		super.ajouter("BTN_Reorganizar", mWD_BTN_Reorganizar);
		mWD_STC_Aviso.initialiserObjet();
		super.ajouter("STC_Aviso", mWD_STC_Aviso);
		super.terminerInitialisation();
	}

	/**
	 * Public and filled only by creerChamps; each is an inner-class instance tied to this window.
	 */
	public GWDSTC_Config1 mWD_STC_Config1;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDBTN_Reorganizar mWD_BTN_Reorganizar;
	public GWDSTC_Aviso mWD_STC_Aviso;

	/**
	 * These overrides return constants, so the action bar mode, maximised state, title bar, system
	 * bar mode, automatic scrolling and light theme are the same every time the window opens.
	 */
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
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public String getNomGabarit()
	{
		// Template name; the buttons' background image names also carry "Elegant".
		return "170 Elegant";
	}

	/**
	 * Static caption with no listener; its text is fixed in initialiserObjet and never changed in
	 * this class.
	 */
	class GWDSTC_Config1 extends WDLibelle
	{

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window through the outer instance, which is why
			// these control classes are inner rather than static nested classes.
			super.setFenetre(GWDFWIN_Reorganizar.this.getWDFenetreThis());
			super.setQuid(2832409985604467550L);
			super.setChecksum("830996118");
			super.setNom("STC_Config1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("ATENCIÓN : ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 33);
			super.setTailleInitiale(116, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice("Roboto", -8.0, 1), 3);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Atras extends WDBouton
	{

		/**
		 * Runs the base click handling first, then closes the current window with no confirmation.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			// Registers the click listener; without it clicSurBoutonGauche would never be called.
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Reorganizar.this.getWDFenetreThis());
			super.setQuid(2832409985604533086L);
			super.setChecksum("831062110");
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// With x 205 and width 113 the button's right edge lands at 318, inside the 320-wide
			// window.
			super.setPositionInitiale(205, 2);
			super.setTailleInitiale(113, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0,
					2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super
					.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",
							1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Reorganizar extends WDBouton
	{

		/**
		 * Nothing is changed unless the user confirms in the dialogue.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The dialogue lists two choices, "Si" then "No"; the body runs only when the result
			// equals 1, the first choice, so any other result leaves the files untouched and the
			// window open.
			if (WDAPIDialogue
					.dialogue(
							"ATENCION : Se van a reorganizar TODOS los archivos : \r\nOPERARIOS y LECTURAS.\r\n\r\n¿ Desea iniciar el proceso ?",
							new WDSerie(new WDObjet[] { new WDChaineU("Si"), new WDChaineU("No")}))
					.opEgal(1))
			{
				// The three files are reindexed in a fixed order, articulos, fichas, then codbar,
				// each looked up by name before the call.
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("articulos"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("fichas"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("codbar"));
				// The message is shown before the window closes, so the user sees it while the
				// window is still open.
				WDAPIDialogue.info("El proceso ha terminado correctamente.");
				WDAPIFenetre.ferme();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Reorganizar.this.getWDFenetreThis());
			super.setQuid(2832409985604664158L);
			super.setChecksum("831193182");
			super.setNom("BTN_Reorganizar");
			super.setType(4);
			super.setLibelle("Reorganizar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Horizontally centred: 88 plus half the 144 width gives 160, half of the 320-pixel
			// window.
			super.setPositionInitiale(88, 221);
			super.setTailleInitiale(144, 41);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\reorganzar.png?E5",
					0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super
					.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",
							1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Second static caption, placed just under STC_Config1 (y 58 against 33 plus height 21) and
	 * spanning nearly the full width (316 of 320).
	 */
	class GWDSTC_Aviso extends WDLibelle
	{

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Reorganizar.this.getWDFenetreThis());
			super.setQuid(2832409985604729694L);
			super.setChecksum("831258262");
			super.setNom("STC_Aviso");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super
					.setLibelle("Se van a reorganizar todos los archivos :\r\nARTICULOS y FICHAS.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 58);
			super.setTailleInitiale(316, 42);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice("Roboto", -8.0, 0), 3);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
