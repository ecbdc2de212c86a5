/*
 * Browses the fichas records one at a time in codigo order, showing five items in edit fields that
 * are not bound to the file. The position in fichas is the only state the window relies on. init
 * reads the first record, and the Anterior and Siguiente buttons move that position.
 * fWD_muestraFicha then copies the current record into the five fields by hand, and each of these
 * actions calls it. Buscar and Ficha open their child windows, and each refreshes the display
 * through fWD_muestraFicha once ouvreFille returns. Atrás closes the window.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Client and supplier cards, one on screen, in codigo order: code, trade name, fiscal name, town,
 * phones. Buscar and Ficha open their windows; the card shown afterwards is the current one.
 */
public class GWDFWIN_Fichas extends WDFenetre
{
	/**
	 * getFenetre returns the instance held in the project's mWD_WIN_Fichas field, so it is the
	 * same window object the rest of the project uses.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Fichas;
		}
	}

	/**
	 * These references are null until creerChamps runs. init calls fWD_muestraFicha, which writes
	 * to the edit fields, so creerChamps must come first.
	 */
	public GWDBTN_Buscar mWD_BTN_Buscar;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDEDT_Codigo mWD_EDT_Codigo;
	public GWDEDT_NComercial mWD_EDT_NComercial;
	public GWDEDT_NFiscal mWD_EDT_NFiscal;
	public GWDEDT_Poblacion mWD_EDT_Poblacion;
	public GWDEDT_Telefonos mWD_EDT_Telefonos;
	public GWDBTN_Anterior mWD_BTN_Anterior;
	public GWDBTN_Ficha mWD_BTN_Ficha;
	public GWDBTN_Siguiente mWD_BTN_Siguiente;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	public void init()
	{
		super.init();
		// Reads the first record in codigo key order. For example, with codes B, A and C, card A
		// becomes current. On an empty file nothing is read, hEnDehors reports true, and
		// fWD_muestraFicha blanks the fields.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo");
		fWD_muestraFicha();
	}

	/**
	 * Shows the current card, or empty fields when there is none.
	 */
	public void fWD_muestraFicha()
	{
		// These five fields are not bound with setLiaisonFichier, so this method is the only place
		// their values come from. Showing another item means adding a new field and setting it in
		// both branches.
		if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
		{
			mWD_EDT_Codigo.setValeur("");
			mWD_EDT_NComercial.setValeur("");
			mWD_EDT_NFiscal.setValeur("");
			mWD_EDT_Poblacion.setValeur("");
			mWD_EDT_Telefonos.setValeur("");
		}
		else
		{
			// Each item is read from the current record and converted to a string before it is put
			// into its field.
			mWD_EDT_Codigo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("codigo").getString());
			mWD_EDT_NComercial.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("ncomercial").getString());
			mWD_EDT_NFiscal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("nfiscal").getString());
			mWD_EDT_Poblacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("poblacion").getString());
			mWD_EDT_Telefonos.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("telefonos").getString());
		}
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_BTN_Buscar = new GWDBTN_Buscar();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_EDT_Codigo = new GWDEDT_Codigo();
		mWD_EDT_NComercial = new GWDEDT_NComercial();
		mWD_EDT_NFiscal = new GWDEDT_NFiscal();
		mWD_EDT_Poblacion = new GWDEDT_Poblacion();
		mWD_EDT_Telefonos = new GWDEDT_Telefonos();
		mWD_BTN_Anterior = new GWDBTN_Anterior();
		mWD_BTN_Ficha = new GWDBTN_Ficha();
		mWD_BTN_Siguiente = new GWDBTN_Siguiente();
	}

	/**
	 * The window is declared 483 tall, but its controls end at y=264+41=305.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Fichas");
		super.setType(1);
		super.setTitre("Fichas");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		mWD_BTN_Buscar.initialiserObjet();
		super.ajouter("BTN_Buscar", mWD_BTN_Buscar);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_EDT_Codigo.initialiserObjet();
		super.ajouter("EDT_Codigo", mWD_EDT_Codigo);
		mWD_EDT_NComercial.initialiserObjet();
		super.ajouter("EDT_NComercial", mWD_EDT_NComercial);
		mWD_EDT_NFiscal.initialiserObjet();
		super.ajouter("EDT_NFiscal", mWD_EDT_NFiscal);
		mWD_EDT_Poblacion.initialiserObjet();
		super.ajouter("EDT_Poblacion", mWD_EDT_Poblacion);
		mWD_EDT_Telefonos.initialiserObjet();
		super.ajouter("EDT_Telefonos", mWD_EDT_Telefonos);
		mWD_BTN_Anterior.initialiserObjet();
		super.ajouter("BTN_Anterior", mWD_BTN_Anterior);
		mWD_BTN_Ficha.initialiserObjet();
		super.ajouter("BTN_Ficha", mWD_BTN_Ficha);
		mWD_BTN_Siguiente.initialiserObjet();
		super.ajouter("BTN_Siguiente", mWD_BTN_Siguiente);

		super.terminerInitialisation();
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
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "170 Elegant";
	}

	/**
	 * This button is at the top left (x=2, width 113), and Atrás is at the top right at x=205, so
	 * the two together span from 2 to 318.
	 */
	class GWDBTN_Buscar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("BTN_Buscar");
			super.setType(4);
			super.setLibelle("Buscar");
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(113, 36);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\buscar.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The refresh below runs once ouvreFille returns and shows whichever record is current
			// in fichas at that moment.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Busca);
			// Shows the card that is current now
			GWDFWIN_Fichas.this.fWD_muestraFicha();
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setPositionInitiale(205, 2);
			super.setTailleInitiale(113, 36);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Unlike the same-named fields in GWDFWIN_Ficha, this field has no file binding: its value
	 * comes only from fWD_muestraFicha. The rows are 316 wide, start at y=44 and are 42 apart.
	 */
	class GWDEDT_Codigo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("EDT_Codigo");
			super.setType(20001);
			super.setLibelle("Código :");
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_NComercial extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("EDT_NComercial");
			super.setType(20001);
			super.setLibelle("Nombre Comercial :");
			super.setPositionInitiale(2, 86);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_NFiscal extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("EDT_NFiscal");
			super.setType(20001);
			super.setLibelle("Nombre Fiscal :");
			super.setPositionInitiale(2, 128);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Poblacion extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("EDT_Poblacion");
			super.setType(20001);
			super.setLibelle("Población :");
			super.setPositionInitiale(2, 170);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Telefonos extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("EDT_Telefonos");
			super.setType(20001);
			super.setLibelle("Teléfonos :");
			super.setPositionInitiale(2, 212);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The three navigation buttons share row y=264, each 100 wide, at x=2, 110 and 218, which
	 * leaves 8-pixel gaps and a right edge of 318.
	 */
	class GWDBTN_Anterior extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("BTN_Anterior");
			super.setType(4);
			super.setLibelle("Anterior");
			super.setPositionInitiale(2, 264);
			super.setTailleInitiale(100, 41);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// For example, with cards A, B and C and A current, reading the previous one runs off
			// the start and hEnDehors becomes true. The reread below then makes A current again.
			// On an empty file the reread also finds nothing, so the fields are blanked.
			WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo");
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
			{
				// Already on the first card: it stays on screen
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo");
			}
			GWDFWIN_Fichas.this.fWD_muestraFicha();
		}
	}

	class GWDBTN_Ficha extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("BTN_Ficha");
			super.setType(4);
			super.setLibelle("Ficha");
			super.setPositionInitiale(110, 264);
			super.setTailleInitiale(100, 41);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\write.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Ficha's init copies whichever record is current into its own bound fields. Whatever
			// this window shows at the time of the click is what Ficha displays.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Ficha);
			// Shows the card that is current now
			GWDFWIN_Fichas.this.fWD_muestraFicha();
		}
	}

	class GWDBTN_Siguiente extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Fichas.this.getWDFenetreThis());
			super.setNom("BTN_Siguiente");
			super.setType(4);
			super.setLibelle("Siguiente");
			super.setPositionInitiale(218, 264);
			super.setTailleInitiale(100, 41);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// For example, with C the last card in codigo order, reading the next one goes past
			// the end. hLitDernier then rereads C, so C is shown again. On an empty file nothing
			// is found, and fWD_muestraFicha blanks the fields.
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo");
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
			{
				// Already on the last card: it stays on screen
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo");
			}
			GWDFWIN_Fichas.this.fWD_muestraFicha();
		}
	}
}
