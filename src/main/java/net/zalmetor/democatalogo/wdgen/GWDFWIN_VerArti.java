/*
 * Shows one record of the articulos data file at a time and lets the user step through the file
 * along the codigo key. The file's current record is the shared state. init reads the first
 * record, and Anterior and Siguiente move back or forward, re-reading the end record when a move
 * runs off the file. fWD_muestraArticulo copies whatever record is current into the eight edit
 * fields, sending the four prices through fWD_precio. The Buscar, Cód. Barras and Ficha buttons
 * open windows held on the project object and then redraw from the record that is current at that
 * point, so any record change made by those windows appears here.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Articles, one on screen, in codigo order: code, description, barcode, the four prices with the
 * decimals that Sel_Dec gives, stock. Buscar, Cód. Barras and Ficha open their windows; the article
 * shown afterwards is the current one.
 */
public class GWDFWIN_VerArti extends WDFenetre
{
	/**
	 * getFenetre returns the single window instance kept on the project object. The buttons below
	 * open their target windows from that same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_VerArti;
		}
	}

	/**
	 * These fields stay null until creerChamps assigns them. fWD_muestraArticulo writes to all
	 * eight edit fields, so it throws if it runs before they exist.
	 */
	public GWDBTN_Buscar mWD_BTN_Buscar;
	public GWDBTN_CodBarras mWD_BTN_CodBarras;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDEDT_Codigo mWD_EDT_Codigo;
	public GWDEDT_Descripcion mWD_EDT_Descripcion;
	public GWDEDT_CBarras mWD_EDT_CBarras;
	public GWDEDT_PVP1 mWD_EDT_PVP1;
	public GWDEDT_PVP2 mWD_EDT_PVP2;
	public GWDEDT_PVP3 mWD_EDT_PVP3;
	public GWDEDT_PVP4 mWD_EDT_PVP4;
	public GWDEDT_Stock mWD_EDT_Stock;
	public GWDBTN_Anterior mWD_BTN_Anterior;
	public GWDBTN_Ficha mWD_BTN_Ficha;
	public GWDBTN_Siguiente mWD_BTN_Siguiente;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	public void init()
	{
		// super.init runs first. hLitPremier then places articulos on its first record in codigo
		// order, so the window opens on that article. On an empty file hEnDehors stays true and
		// every field is shown blank.
		super.init();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("articulos"), "codigo");
		fWD_muestraArticulo();
	}

	/**
	 * A price as text, with the decimals (2 or 4) that the global procedure Sel_Dec gives for it.
	 */
	public WDObjet fWD_precio(WDObjet vWD_nPrecio)
	{
		// A new string object is built on each call and returned; the price passed in is only
		// read.
		WDObjet vWD_sPrecio = new WDChaineU();
		// The format string is assembled from the decimal count that Sel_Dec returns for this very
		// price. For 12.5 with a count of 2, the format is ".2f" and the text is "12.50". With a
		// count of 4, the format is ".4f" and the text is "12.5000". Because Sel_Dec sees each
		// price, the four prices of one article can be shown with different decimals.
		vWD_sPrecio.setValeur(WDAPINum.numeriqueVersChaine(vWD_nPrecio, "." + GWDCPCOL_GlobalProcedures.fWD_sel_Dec(vWD_nPrecio).getInt() + "f"));
		return vWD_sPrecio;
	}

	/**
	 * Shows the current article, or empty fields when there is none.
	 */
	public void fWD_muestraArticulo()
	{
		// hEnDehors is true when articulos has no current record, for example after a read on an
		// empty file. Every field is then set to empty text, so the previous article does not stay
		// on screen.
		if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("articulos")).getBoolean())
		{
			mWD_EDT_Codigo.setValeur("");
			mWD_EDT_Descripcion.setValeur("");
			mWD_EDT_CBarras.setValeur("");
			mWD_EDT_PVP1.setValeur("");
			mWD_EDT_PVP2.setValeur("");
			mWD_EDT_PVP3.setValeur("");
			mWD_EDT_PVP4.setValeur("");
			mWD_EDT_Stock.setValeur("");
		}
		else
		{
			// Code, description, barcode and stock are copied as plain strings, and only the four
			// prices are formatted. The stock value is read from the stockactual item and gets no
			// decimal handling.
			mWD_EDT_Codigo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("codigo").getString());
			mWD_EDT_Descripcion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("descripcion").getString());
			mWD_EDT_CBarras.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("cbarras").getString());
			// The item itself is passed to fWD_precio, which uses it both to ask Sel_Dec for the
			// decimal count and as the number to format.
			mWD_EDT_PVP1.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp1")));
			mWD_EDT_PVP2.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp2")));
			mWD_EDT_PVP3.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp3")));
			mWD_EDT_PVP4.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp4")));
			mWD_EDT_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("stockactual").getString());
		}
	}

	/**
	 * The window registers no listeners; only the six buttons register click listeners, each in
	 * its own activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		// This creates all fourteen controls: six buttons and eight edit fields. initialiserObjet
		// and fWD_muestraArticulo both use them, so this must run first.
		mWD_BTN_Buscar = new GWDBTN_Buscar();
		mWD_BTN_CodBarras = new GWDBTN_CodBarras();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_EDT_Codigo = new GWDEDT_Codigo();
		mWD_EDT_Descripcion = new GWDEDT_Descripcion();
		mWD_EDT_CBarras = new GWDEDT_CBarras();
		mWD_EDT_PVP1 = new GWDEDT_PVP1();
		mWD_EDT_PVP2 = new GWDEDT_PVP2();
		mWD_EDT_PVP3 = new GWDEDT_PVP3();
		mWD_EDT_PVP4 = new GWDEDT_PVP4();
		mWD_EDT_Stock = new GWDEDT_Stock();
		mWD_BTN_Anterior = new GWDBTN_Anterior();
		mWD_BTN_Ficha = new GWDBTN_Ficha();
		mWD_BTN_Siguiente = new GWDBTN_Siguiente();
	}

	public void initialiserObjet()
	{
		// "BTN_Atrás" keeps its accent in setNom and ajouter, while its Java field is
		// mWD_BTN_Atras. A lookup by name must use the accented form.
		super.setNom("WIN_VerArti");
		super.setType(1);
		super.setTitre("Artículos");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		// Each control is initialised and then registered under the same name it gave itself.
		// terminerInitialisation follows only after all fourteen have been registered.
		mWD_BTN_Buscar.initialiserObjet();
		super.ajouter("BTN_Buscar", mWD_BTN_Buscar);
		mWD_BTN_CodBarras.initialiserObjet();
		super.ajouter("BTN_CodBarras", mWD_BTN_CodBarras);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_EDT_Codigo.initialiserObjet();
		super.ajouter("EDT_Codigo", mWD_EDT_Codigo);
		mWD_EDT_Descripcion.initialiserObjet();
		super.ajouter("EDT_Descripcion", mWD_EDT_Descripcion);
		mWD_EDT_CBarras.initialiserObjet();
		super.ajouter("EDT_CBarras", mWD_EDT_CBarras);
		mWD_EDT_PVP1.initialiserObjet();
		super.ajouter("EDT_PVP1", mWD_EDT_PVP1);
		mWD_EDT_PVP2.initialiserObjet();
		super.ajouter("EDT_PVP2", mWD_EDT_PVP2);
		mWD_EDT_PVP3.initialiserObjet();
		super.ajouter("EDT_PVP3", mWD_EDT_PVP3);
		mWD_EDT_PVP4.initialiserObjet();
		super.ajouter("EDT_PVP4", mWD_EDT_PVP4);
		mWD_EDT_Stock.initialiserObjet();
		super.ajouter("EDT_Stock", mWD_EDT_Stock);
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
	 * Like every control class here, this one is an inner class, so that setFenetre can reach the
	 * enclosing window through GWDFWIN_VerArti.this.
	 */
	class GWDBTN_Buscar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_Buscar");
			super.setType(4);
			super.setLibelle("Buscar");
			// Top row: Buscar at x 2 is 100 wide, Cód. Barras at 106 is 108 wide, and Atrás at 218
			// is 100 wide. The row therefore runs from 2 to 318, with a 4-pixel gap between
			// buttons.
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(100, 40);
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
			// The window is taken from the project object when the button is clicked. The redraw
			// that follows depends only on which articulos record is current, not on anything this
			// window passes to the search window.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_BuscaArti);
			// Shows the article that is current now
			GWDFWIN_VerArti.this.fWD_muestraArticulo();
		}
	}

	class GWDBTN_CodBarras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_CodBarras");
			super.setType(4);
			super.setLibelle("Cód. Barras");
			super.setPositionInitiale(106, 2);
			super.setTailleInitiale(108, 40);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\codigobarras.png?E5", 0, 2);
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
			// This opens mWD_WIN_Buscar, a different window from the mWD_WIN_BuscaArti that the
			// Buscar button opens.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Buscar);
			// Shows the article that is current now
			GWDFWIN_VerArti.this.fWD_muestraArticulo();
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setPositionInitiale(218, 2);
			super.setTailleInitiale(100, 40);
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
			// ferme is called with no window argument, and no record is read before it.
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * The edit field starts empty and gets its value only from fWD_muestraArticulo. Its
	 * activerEcoute is empty, so this code registers no listener on it.
	 */
	class GWDEDT_Codigo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_Codigo");
			super.setType(20001);
			super.setLibelle("Código :");
			// The full-width fields start at y 46, 88 and 130, and the price and stock rows
			// continue at 172, 214 and 256. Rows are 42 apart and 39 high, leaving 3 pixels
			// between them.
			super.setPositionInitiale(2, 46);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Descripcion extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_Descripcion");
			super.setType(20001);
			super.setLibelle("Descripción :");
			super.setPositionInitiale(2, 88);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_CBarras extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_CBarras");
			super.setType(20001);
			super.setLibelle("Código de Barras :");
			super.setPositionInitiale(2, 130);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PVP1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_PVP1");
			super.setType(20001);
			super.setLibelle("P.V.P. 1 :");
			// Prices are laid out two per row: the left column is at x 2 and the right at x 162,
			// each 156 wide. They span 2 to 158 and 162 to 318, with a 4-pixel gap.
			super.setPositionInitiale(2, 172);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PVP2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_PVP2");
			super.setType(20001);
			super.setLibelle("P.V.P. 2 :");
			super.setPositionInitiale(162, 172);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PVP3 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_PVP3");
			super.setType(20001);
			super.setLibelle("P.V.P. 3 :");
			super.setPositionInitiale(2, 214);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PVP4 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_PVP4");
			super.setType(20001);
			super.setLibelle("P.V.P. 4 :");
			super.setPositionInitiale(162, 214);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Stock extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("EDT_Stock");
			super.setType(20001);
			super.setLibelle("Stock :");
			// Stock uses only the left half-width slot, on the row below PVP3 and PVP4.
			super.setPositionInitiale(2, 256);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Anterior extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_Anterior");
			super.setType(4);
			super.setLibelle("Anterior");
			// Bottom row at y 310: Anterior at x 2, Ficha at 110 and Siguiente at 218, each 100
			// wide and 41 high. That leaves 8 pixels between buttons.
			super.setPositionInitiale(2, 310);
			super.setTailleInitiale(100, 41);
			// This button has only the background image and no icon from setImage, and Siguiente
			// is the same.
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
			// Reads the record before the current one in codigo order. With codigos A, B and C and
			// C on screen, this moves to B. With A on screen, the read falls off the file and the
			// next lines re-read A.
			WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("articulos"), "codigo");
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("articulos")).getBoolean())
			{
				// Already on the first article: it stays on screen
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("articulos"), "codigo");
			}
			// The redraw runs in every case. On an empty file the re-read finds nothing either,
			// and the fields are blanked.
			GWDFWIN_VerArti.this.fWD_muestraArticulo();
		}
	}

	class GWDBTN_Ficha extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_Ficha");
			super.setType(4);
			super.setLibelle("Ficha");
			super.setPositionInitiale(110, 310);
			super.setTailleInitiale(100, 41);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\verfoto.png?E5", 0, 2);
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
			// This opens the project's mWD_WIN_Articulos window. This window passes it nothing;
			// the two share only the current record of articulos.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Articulos);
			// Shows the article that is current now
			GWDFWIN_VerArti.this.fWD_muestraArticulo();
		}
	}

	class GWDBTN_Siguiente extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_VerArti.this.getWDFenetreThis());
			super.setNom("BTN_Siguiente");
			super.setType(4);
			super.setLibelle("Siguiente");
			super.setPositionInitiale(218, 310);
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
			// Reads the next record in codigo order. With A, B and C and B on screen, this moves
			// to C. With C on screen, the read leaves the file and hLitDernier brings C back.
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("articulos"), "codigo");
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("articulos")).getBoolean())
			{
				// Already on the last article: it stays on screen
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("articulos"), "codigo");
			}
			// The redraw runs in every case. On an empty file hLitDernier finds nothing either,
			// and the fields are blanked.
			GWDFWIN_VerArti.this.fWD_muestraArticulo();
		}
	}
}
