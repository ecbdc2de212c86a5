/*
 * Builds the main menu window of the catalog app: four buttons and one image, each an inner class
 * that sets its own properties, registers a click listener and, when clicked, opens another window
 * held on the shared project object GWDPCatalogo.ms_Project. The Salir button instead asks for
 * confirmation and ends the program. creerChamps must run before initialiserObjet, because
 * initialiserObjet calls initialiserObjet on each field and then registers it by name. init runs a
 * one-time setup, driven by whether the instalfec field of datosgenerales is empty, and then
 * stamps that field so later starts skip it.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFWIN_Menu extends WDFenetre
{
	/**
	 * Activity wrapper that does not build its own window: getFenetre returns the menu window
	 * instance stored on the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Read when called, so the result is whatever the project's mWD_WIN_Menu field holds
			// at that moment.
			return GWDPCatalogo.ms_Project.mWD_WIN_Menu;
		}
	}

	
	/**
	 * Null until creerChamps assigns it; the window's initialiserObjet dereferences it.
	 */
	public GWDBTN_Fichas mWD_BTN_Fichas;
	/**
	 * A non-static inner class, so it can reach the enclosing window through GWDFWIN_Menu.this and
	 * bind itself to that window.
	 */
	class GWDBTN_Fichas extends WDBouton
	{

		/**
		 * Runs in a fixed order: base initialisation, then property setters, then the click
		 * listener, and terminerInitialisation last, once everything is set.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2893641650665542421L);
			super.setChecksum("794436085");
			super.setNom("BTN_Fichas");
			super.setType(4);
			super.setLibelle("Fichas");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// All buttons share x 46, width 229 and height 48, and are spaced 84 apart vertically:
			// Artículos at 37, Fichas at 121 (37+84), Procesos at 205 and Salir at 289. The tab
			// numbers 1 to 4 follow the same top-to-bottom order.
			super.setPositionInitiale(46, 121);
			super.setTailleInitiale(229, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			// 2147483647 is Integer.MAX_VALUE, so the control has no practical upper size limit.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\fichas.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",  -12,  1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[]  {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);


			// activerEcoute is an overridable hook; here it only calls activerEcouteurClic, which
			// sets up click listening before the control is finalized.
			activerEcoute();


			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/*! Evenement declenche lorsque l'objet est clique par l'utilisateur et le bouton gauche enfonce.<P> */
		public void clicSurBoutonGauche()
		{
			// The base handler runs first, then the Fichas window is opened as a child, taken from
			// the project object rather than created here.
			super.clicSurBoutonGauche();

			{
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Fichas);
			}
		}


	}


	public GWDBTN_Procesos mWD_BTN_Procesos;
	class GWDBTN_Procesos extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2893641650665739029L);
			super.setChecksum("794632693");
			super.setNom("BTN_Procesos");
			super.setType(4);
			super.setLibelle("Procesos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 205);
			super.setTailleInitiale(229, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			// Apart from its label, image, position, altitude and tab number, this button is
			// configured identically to BTN_Fichas.
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\configuracion.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",  -12,  1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[]  {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);


			activerEcoute();


			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/*! Evenement declenche lorsque l'objet est clique par l'utilisateur et le bouton gauche enfonce.<P> */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// Opens the Procesos window held on the project object.
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Procesos);
			}
		}


	}


	public GWDBTN_Articulos mWD_BTN_Articulos;
	class GWDBTN_Articulos extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2893641650665804565L);
			super.setChecksum("794698229");
			super.setNom("BTN_Articulos");
			super.setType(4);
			// The label carries an accented character, while setNom on the line above uses the
			// plain name that initialiserObjet of the window later registers.
			super.setLibelle("Artículos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 37);
			super.setTailleInitiale(229, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Articulos.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",  -12,  1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[]  {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);


			activerEcoute();


			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/*! Evenement declenche lorsque l'objet est clique par l'utilisateur et le bouton gauche enfonce.<P> */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// The Artículos button opens mWD_WIN_VerArti, not a window named after the button.
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_VerArti);
			}
		}


	}


	public GWDBTN_Salir mWD_BTN_Salir;
	class GWDBTN_Salir extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2893641650665607957L);
			super.setChecksum("794501621");
			super.setNom("BTN_Salir");
			super.setType(4);
			super.setLibelle("Salir");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(46, 289);
			super.setTailleInitiale(229, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			// This is the only button whose setTypeBouton value differs from 0.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",  -12,  1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",  -12,  1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[]  {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);


			activerEcoute();


			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/*! Evenement declenche lorsque l'objet est clique par l'utilisateur et le bouton gauche enfonce.<P> */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// Called just before dialogue, so the confirmation box shows the app title.
				WDAPIFenetre.titreSuivant("Demo Catálogo");
				// Ask for confirmation before ending the program
				if (WDAPIDialogue.dialogue("¿Desea salir del programa ?", new WDSerie(new WDObjet[] {new WDChaineU("Si"),new WDChaineU("No")})).opEgal(1))
				{
					// Reached only when dialogue returns 1, the first choice "Si". Choosing "No"
					// or any other result leaves the menu open.
					WDAPIVM.finProgramme();
				}
			}
		}


	}


	/**
	 * Logo image control; like the buttons, it opens a child window when clicked.
	 */
	public GWDIMG_Zalmetor mWD_IMG_Zalmetor;
	class GWDIMG_Zalmetor extends WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setQuid(2893641650665673493L);
			super.setChecksum("794568981");
			super.setNom("IMG_Zalmetor");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Unlike the buttons, this control is not navigable and gets no tab number.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 387);
			super.setTailleInitiale(210, 71);
			// For an image control the initial value is the picture to display.
			super.setValeurInitiale("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Zalmetor.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// Its anchoring values differ from the buttons' values (5, 1000, 1000, 500, 500).
			super.setAncrageInitial(5, 0, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("Verdana",  -11,  0), -1);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);


			activerEcoute();


			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/*! Evenement declenche lorsque l'objet est clique par l'utilisateur et le bouton gauche enfonce.<P> */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// Opens mWD_WIN_Zalmetor from the project object.
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Zalmetor);
			}
		}


	}


	/**
	 * Only forwards the arguments to the base class; the window declares no globals of its own.
	 */
	public void declarerGlobale(WDObjet[] args)
	{
		super.declarerGlobale(args);
	}

	/**
	 * Left empty: the window itself registers no listeners, though initialiserObjet still calls
	 * this hook.
	 */
	public void activerEcoute()
	{
	}

	/*! Evenement declenche juste apres la creation de la fenetre.<P> */
	public void init()
	{
		// The base init runs first. The first-run check then reads instalfec from the current
		// datosgenerales record, and an empty string means no install has been recorded.
		super.init();

		{
			// First run: no installation date recorded yet
			if (WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalfec").opEgal(""))
			{
				// The general-data window opens before the sample-data prompt, so it is shown on
				// every first run, whatever the later answer.
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Datos_Generales);
				WDAPIFenetre.titreSuivant("Instalación Catálogo");
				// Optionally load the sample data files
				if (WDAPIDialogue.dialogue("¿Desea instalar los datos de prueba de Artículos, Fotos y Fichas  ?", new WDSerie(new WDObjet[] {new WDChaineU("Si"),new WDChaineU("No")})).opEgal(1))
				{
					// ReciArc is opened three times with one file name each, in the order
					// Articulos, Fichas, Fotos.
					WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] { new WDChaineU("Articulos") });
					WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] { new WDChaineU("Fichas") });
					WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] { new WDChaineU("Fotos") });
				}
				// Record the installation date and time
				WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalfec").setValeur(WDAPIDate.dateDuJour());
				// The date and time are stamped whether the user answered Si or No, so the
				// first-run branch, prompt included, does not repeat on later starts.
				WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalhora").setValeur(WDAPIDate.maintenant());
				// Writes the modified datosgenerales record back. Without this call the stamp
				// would stay in memory only, and the empty-field check would pass again on the
				// next start.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			}
		}
	}

	protected void creerChamps()
	{
		// Only creates the instances, in an order different from the on-screen layout; their
		// properties are set later in initialiserObjet, which relies on these fields being
		// non-null.
		mWD_BTN_Fichas = new GWDBTN_Fichas();
		mWD_BTN_Salir = new GWDBTN_Salir();
		mWD_IMG_Zalmetor = new GWDIMG_Zalmetor();
		mWD_BTN_Procesos = new GWDBTN_Procesos();
		mWD_BTN_Articulos = new GWDBTN_Articulos();

	}

	public void initialiserObjet()
	{
		// The window is 320 by 483. Buttons from x 46 with width 229 end at 275, leaving 45 on the
		// right; the image, from 55 with width 210, ends at 265, leaving 55.
		super.setQuid(2893641650665476885L);
		super.setChecksum("799518734");
		super.setNom("WIN_Menu");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Demo Catálogo");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);

		activerEcoute();

		// Each child is initialised and then registered under a string identical to its setNom
		// value, BTN_Fichas for example.
		mWD_BTN_Fichas.initialiserObjet();
		super.ajouter("BTN_Fichas", mWD_BTN_Fichas);
		mWD_BTN_Salir.initialiserObjet();
		super.ajouter("BTN_Salir", mWD_BTN_Salir);
		mWD_IMG_Zalmetor.initialiserObjet();
		super.ajouter("IMG_Zalmetor", mWD_IMG_Zalmetor);
		mWD_BTN_Procesos.initialiserObjet();
		super.ajouter("BTN_Procesos", mWD_BTN_Procesos);
		mWD_BTN_Articulos.initialiserObjet();
		super.ajouter("BTN_Articulos", mWD_BTN_Articulos);

		// Called only after all five children are initialised and added, so the window is
		// finalized with its full control set.
		super.terminerInitialisation();
	}

	/**
	 * These overrides return constants: action-bar mode 0, a maximised window with a title bar,
	 * system-bar mode 1, no automatic scrollbar and no dark theme.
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
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public String getNomGabarit()
	{
		// The template name is a fixed string, the same for every call.
		return "170 Elegant";
	}

}
