/*
 * Shows all the items of the current fichas record in a full-screen form with 18 labelled edit
 * fields and an Atrás button that closes the window. creerChamps must run before initialiserObjet
 * and init, because both of them dereference the fields it fills. initialiserObjet sets the
 * window's size, initialises each control and registers it by name. init then copies the record
 * into the controls. Each edit field is bound to one item of fichas, so one fichierVersEcran call
 * fills all of them. The record shown is whichever one is current in fichas when init runs, and
 * nothing in this class moves it.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Every item of the current card.
 */
public class GWDFWIN_Ficha extends WDFenetre
{
	/**
	 * getFenetre does not create a window: it hands back the instance held in the project's
	 * mWD_WIN_Ficha field. The activity and the rest of the project therefore work on that same
	 * GWDFWIN_Ficha object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Ficha;
		}
	}

	/**
	 * These references are null until creerChamps runs. initialiserObjet calls methods on each
	 * one, so calling it before creerChamps would throw a NullPointerException.
	 */
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDEDT_Codigo mWD_EDT_Codigo;
	public GWDEDT_NIF mWD_EDT_NIF;
	public GWDEDT_NComercial mWD_EDT_NComercial;
	public GWDEDT_NFiscal mWD_EDT_NFiscal;
	public GWDEDT_Direccion mWD_EDT_Direccion;
	public GWDEDT_CPostal mWD_EDT_CPostal;
	public GWDEDT_Poblacion mWD_EDT_Poblacion;
	public GWDEDT_Provincia mWD_EDT_Provincia;
	public GWDEDT_Telefonos mWD_EDT_Telefonos;
	public GWDEDT_Fax mWD_EDT_Fax;
	public GWDEDT_Email mWD_EDT_Email;
	public GWDEDT_Web mWD_EDT_Web;
	public GWDEDT_Tipo mWD_EDT_Tipo;
	public GWDEDT_TipoDto mWD_EDT_TipoDto;
	public GWDEDT_Banco mWD_EDT_Banco;
	public GWDEDT_Sucursal mWD_EDT_Sucursal;
	public GWDEDT_CtaCte mWD_EDT_CtaCte;
	public GWDEDT_Observaciones mWD_EDT_Observaciones;

	/**
	 * The window declares no globals of its own and passes the parameter array to the base
	 * unchanged.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	public void init()
	{
		super.init();
		// Without a current card the fields stay empty
		if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
		{
			// fichierVersEcran copies the current fichas record into every control bound with
			// setLiaisonFichier. All 18 edit fields here are bound, each to the item named in its
			// own initialiserObjet; for example, EDT_CtaCte receives item ctacte. The record is
			// only read, and its position in the file is not changed.
			WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("fichas"));
		}
	}

	/**
	 * Empty because the window itself reacts to no events; only the Atrás button enables
	 * listening.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * This only constructs the controls. Their positions, labels and bindings are set later, in
	 * each one's initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_EDT_Codigo = new GWDEDT_Codigo();
		mWD_EDT_NIF = new GWDEDT_NIF();
		mWD_EDT_NComercial = new GWDEDT_NComercial();
		mWD_EDT_NFiscal = new GWDEDT_NFiscal();
		mWD_EDT_Direccion = new GWDEDT_Direccion();
		mWD_EDT_CPostal = new GWDEDT_CPostal();
		mWD_EDT_Poblacion = new GWDEDT_Poblacion();
		mWD_EDT_Provincia = new GWDEDT_Provincia();
		mWD_EDT_Telefonos = new GWDEDT_Telefonos();
		mWD_EDT_Fax = new GWDEDT_Fax();
		mWD_EDT_Email = new GWDEDT_Email();
		mWD_EDT_Web = new GWDEDT_Web();
		mWD_EDT_Tipo = new GWDEDT_Tipo();
		mWD_EDT_TipoDto = new GWDEDT_TipoDto();
		mWD_EDT_Banco = new GWDEDT_Banco();
		mWD_EDT_Sucursal = new GWDEDT_Sucursal();
		mWD_EDT_CtaCte = new GWDEDT_CtaCte();
		mWD_EDT_Observaciones = new GWDEDT_Observaciones();
	}

	/**
	 * The order is fixed: window properties first, then each control is initialised before it is
	 * registered with ajouter, and terminerInitialisation comes once after all 19 are added. The
	 * registered names match each control's setNom, including the accented "BTN_Atrás", even
	 * though the Java field is mWD_BTN_Atras. Any lookup by name must use the accented form.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Ficha");
		super.setType(1);
		super.setTitre("Ficha");
		super.setPositionInitiale(0, 0);
		// For example, the window is 320 wide and 600 tall: the last row starts at y=544 and is 39
		// high, so it ends at 583, inside the 600.
		super.setTailleInitiale(320, 600);
		activerEcoute();

		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_EDT_Codigo.initialiserObjet();
		super.ajouter("EDT_Codigo", mWD_EDT_Codigo);
		mWD_EDT_NIF.initialiserObjet();
		super.ajouter("EDT_NIF", mWD_EDT_NIF);
		mWD_EDT_NComercial.initialiserObjet();
		super.ajouter("EDT_NComercial", mWD_EDT_NComercial);
		mWD_EDT_NFiscal.initialiserObjet();
		super.ajouter("EDT_NFiscal", mWD_EDT_NFiscal);
		mWD_EDT_Direccion.initialiserObjet();
		super.ajouter("EDT_Direccion", mWD_EDT_Direccion);
		mWD_EDT_CPostal.initialiserObjet();
		super.ajouter("EDT_CPostal", mWD_EDT_CPostal);
		mWD_EDT_Poblacion.initialiserObjet();
		super.ajouter("EDT_Poblacion", mWD_EDT_Poblacion);
		mWD_EDT_Provincia.initialiserObjet();
		super.ajouter("EDT_Provincia", mWD_EDT_Provincia);
		mWD_EDT_Telefonos.initialiserObjet();
		super.ajouter("EDT_Telefonos", mWD_EDT_Telefonos);
		mWD_EDT_Fax.initialiserObjet();
		super.ajouter("EDT_Fax", mWD_EDT_Fax);
		mWD_EDT_Email.initialiserObjet();
		super.ajouter("EDT_Email", mWD_EDT_Email);
		mWD_EDT_Web.initialiserObjet();
		super.ajouter("EDT_Web", mWD_EDT_Web);
		mWD_EDT_Tipo.initialiserObjet();
		super.ajouter("EDT_Tipo", mWD_EDT_Tipo);
		mWD_EDT_TipoDto.initialiserObjet();
		super.ajouter("EDT_TipoDto", mWD_EDT_TipoDto);
		mWD_EDT_Banco.initialiserObjet();
		super.ajouter("EDT_Banco", mWD_EDT_Banco);
		mWD_EDT_Sucursal.initialiserObjet();
		super.ajouter("EDT_Sucursal", mWD_EDT_Sucursal);
		mWD_EDT_CtaCte.initialiserObjet();
		super.ajouter("EDT_CtaCte", mWD_EDT_CtaCte);
		mWD_EDT_Observaciones.initialiserObjet();
		super.ajouter("EDT_Observaciones", mWD_EDT_Observaciones);

		super.terminerInitialisation();
	}

	/**
	 * These overrides return fixed values that the WDFenetre base reads. None of them depends on
	 * the record or on any field, so changing one affects only how the window is presented.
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
		return "170 Elegant";
	}

	/**
	 * The button sits top right: x=205 plus width 113 ends at 318, keeping the same 2-pixel margin
	 * from the 320-pixel edge that the edit fields use.
	 */
	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setPositionInitiale(205, 2);
			super.setTailleInitiale(113, 36);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			// Listening is enabled here so that clicks reach the clicSurBoutonGauche override
			// below; without it, the button would do nothing.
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
			// The base handler runs first; then the window closes without touching the fichas
			// record, so the current card stays current for whatever window is shown next.
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Fields are laid out on a grid. Half-width fields are 156 wide at x=2 or x=162 (2+156=158, a
	 * 4-pixel gap, then 162+156=318). Full-width fields are 316 wide at x=2. Rows start at y=40
	 * and are 42 apart, because each field is 39 high and 3 pixels are left between rows.
	 */
	class GWDEDT_Codigo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Codigo");
			super.setType(20001);
			super.setLibelle("Código :");
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(156, 39);
			// This empty value is what remains when init finds no current card.
			super.setValeurInitiale("");
			// The binding ties this field to item codigo of fichas, which is what lets
			// fichierVersEcran in init fill it. A field added without a binding would stay empty.
			super.setLiaisonFichier("fichas", "codigo");
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listeners are registered, so editing this field runs no code in this class.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * This field is on the right half of the first row (x=162), next to EDT_Codigo.
	 */
	class GWDEDT_NIF extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_NIF");
			super.setType(20001);
			super.setLibelle("N.I.F. :");
			super.setPositionInitiale(162, 40);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "nif");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field spans the full width on the second row (y=40+42=82) and is bound to item
	 * ncomercial.
	 */
	class GWDEDT_NComercial extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_NComercial");
			super.setType(20001);
			super.setLibelle("Nombre Comercial :");
			super.setPositionInitiale(2, 82);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "ncomercial");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field is full width on the third row (y=124) and is bound to item nfiscal.
	 */
	class GWDEDT_NFiscal extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_NFiscal");
			super.setType(20001);
			super.setLibelle("Nombre Fiscal :");
			super.setPositionInitiale(2, 124);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "nfiscal");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field is full width at y=166 and is bound to item direccion.
	 */
	class GWDEDT_Direccion extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Direccion");
			super.setType(20001);
			super.setLibelle("Dirección :");
			super.setPositionInitiale(2, 166);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "direccion");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field shares row y=208 with EDT_Poblacion: postal code on the left half, town on the
	 * right.
	 */
	class GWDEDT_CPostal extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_CPostal");
			super.setType(20001);
			super.setLibelle("C. Postal :");
			super.setPositionInitiale(2, 208);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "cpostal");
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
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Poblacion");
			super.setType(20001);
			super.setLibelle("Población :");
			super.setPositionInitiale(162, 208);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "poblacion");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field is full width at y=250 and is bound to item provincia.
	 */
	class GWDEDT_Provincia extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Provincia");
			super.setType(20001);
			super.setLibelle("Provincia :");
			super.setPositionInitiale(2, 250);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "provincia");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field shares row y=292 with EDT_Fax, which takes the right half at x=162.
	 */
	class GWDEDT_Telefonos extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Telefonos");
			super.setType(20001);
			super.setLibelle("Teléfonos :");
			super.setPositionInitiale(2, 292);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "telefonos");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Fax extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Fax");
			super.setType(20001);
			super.setLibelle("Fax :");
			super.setPositionInitiale(162, 292);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "fax");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field is full width at y=334 and is bound to item email; EDT_Web follows one row lower
	 * at y=376.
	 */
	class GWDEDT_Email extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Email");
			super.setType(20001);
			super.setLibelle("E-mail :");
			super.setPositionInitiale(2, 334);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "email");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Web extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Web");
			super.setType(20001);
			super.setLibelle("Web :");
			super.setPositionInitiale(2, 376);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "web");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field shares row y=418 with EDT_TipoDto on the right half.
	 */
	class GWDEDT_Tipo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Tipo");
			super.setType(20001);
			super.setLibelle("Tipo :");
			super.setPositionInitiale(2, 418);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "tipo");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_TipoDto extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_TipoDto");
			super.setType(20001);
			super.setLibelle("Tipo Dto. :");
			super.setPositionInitiale(162, 418);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "tipodto");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This field shares row y=460 with EDT_Sucursal on the right half.
	 */
	class GWDEDT_Banco extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Banco");
			super.setType(20001);
			super.setLibelle("Banco :");
			super.setPositionInitiale(2, 460);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "banco");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Sucursal extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Sucursal");
			super.setType(20001);
			super.setLibelle("Sucursal :");
			super.setPositionInitiale(162, 460);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "sucursal");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The label reads "Cuenta :", but the bound item is named ctacte, and the item name is the one
	 * the binding uses.
	 */
	class GWDEDT_CtaCte extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_CtaCte");
			super.setType(20001);
			super.setLibelle("Cuenta :");
			super.setPositionInitiale(2, 502);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "ctacte");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * This is the last row: y=544 plus height 39 ends at 583. Any field added below it needs the
	 * 600-pixel window height raised.
	 */
	class GWDEDT_Observaciones extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Ficha.this.getWDFenetreThis());
			super.setNom("EDT_Observaciones");
			super.setType(20001);
			super.setLibelle("Observaciones :");
			super.setPositionInitiale(2, 544);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("fichas", "observaciones");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
