/*
 * Shows the current record of the articulos file as a sheet of edit fields, with a photo and a
 * back button. creerChamps builds the field objects, then initialiserObjet sets up the window and
 * each field and adds them in a fixed order, so creerChamps has to run first or the field
 * references are still null. Every edit field is bound to one articulos column, which lets init
 * copy the whole record in one call before it rewrites the seven price fields as formatted text.
 * init then reads the first datosgenerales record for the photo folder and shows
 * <folder>/<codigo>.jpg when that file exists, and the button closes the window.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Every item of the current article, the prices with the decimals that Sel_Dec gives, and its
 * photo: the file named after its code with ".jpg" in the photo folder of the general data.
 */
public class GWDFWIN_Articulos extends WDFenetre
{
	/**
	 * Links the activity to this window: it hands back the instance held in the project object's
	 * mWD_WIN_Articulos field rather than creating a new window, so the activity and the project
	 * share that one object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Articulos;
		}
	}

	/**
	 * Field references start as null; creerChamps assigns them, and initialiserObjet and init
	 * dereference them, so both must run after creerChamps. Each member holds an instance of the
	 * inner class with the same suffix below.
	 */
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDEDT_Codigo mWD_EDT_Codigo;
	public GWDEDT_CBarras mWD_EDT_CBarras;
	public GWDEDT_Descripcion mWD_EDT_Descripcion;
	public GWDIMG_Foto mWD_IMG_Foto;
	public GWDEDT_PVP1 mWD_EDT_PVP1;
	public GWDEDT_PVP2 mWD_EDT_PVP2;
	public GWDEDT_PVP3 mWD_EDT_PVP3;
	public GWDEDT_PVP4 mWD_EDT_PVP4;
	public GWDEDT_PCompra mWD_EDT_PCompra;
	public GWDEDT_PCosteNeto mWD_EDT_PCosteNeto;
	public GWDEDT_PVOferta mWD_EDT_PVOferta;
	public GWDEDT_DtoPVOferta mWD_EDT_DtoPVOferta;
	public GWDEDT_DtoFra mWD_EDT_DtoFra;
	public GWDEDT_TipoDto mWD_EDT_TipoDto;
	public GWDEDT_Dto1 mWD_EDT_Dto1;
	public GWDEDT_Dto2 mWD_EDT_Dto2;
	public GWDEDT_ImpTrans mWD_EDT_ImpTrans;
	public GWDEDT_ImpReci mWD_EDT_ImpReci;
	public GWDEDT_StockActual mWD_EDT_StockActual;
	public GWDEDT_StockMinimo mWD_EDT_StockMinimo;
	public GWDEDT_PorcIva mWD_EDT_PorcIva;
	public GWDEDT_Referencia mWD_EDT_Referencia;
	public GWDEDT_PDto1 mWD_EDT_PDto1;
	public GWDEDT_PDto2 mWD_EDT_PDto2;
	public GWDEDT_PDto3 mWD_EDT_PDto3;
	public GWDEDT_PDto4 mWD_EDT_PDto4;
	public GWDEDT_PDto5 mWD_EDT_PDto5;
	public GWDEDT_PDto6 mWD_EDT_PDto6;
	public GWDEDT_FamCod mWD_EDT_FamCod;
	public GWDEDT_FamDes mWD_EDT_FamDes;
	public GWDEDT_MarCod mWD_EDT_MarCod;
	public GWDEDT_MarDes mWD_EDT_MarDes;
	public GWDEDT_ProCod mWD_EDT_ProCod;
	public GWDEDT_ProFis mWD_EDT_ProFis;
	public GWDEDT_Estanteria mWD_EDT_Estanteria;
	public GWDEDT_Observaciones mWD_EDT_Observaciones;

	/**
	 * Passes the parameters straight to the parent; the window declares no globals of its own.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	/**
	 * Fills the window from the current articulos record. When that file is out of record, init
	 * writes no field at all, and the image is not set either.
	 */
	public void init()
	{
		super.init();
		// Work strings for this call only: sCarpFotos receives the photo folder ending in a slash,
		// sFoto the full photo path; both start empty.
		WDObjet vWD_sCarpFotos = new WDChaineU();
		WDObjet vWD_sFoto = new WDChaineU();
		// Without a current article the fields stay empty
		if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("articulos")).getBoolean())
		{
			// Copies every column into the field bound to it by setLiaisonFichier, including the
			// price columns in raw form. The price lines must stay after this call, or this copy
			// would overwrite their formatted text with the raw values.
			WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("articulos"));
			// Prices with the decimals that Sel_Dec gives for each one
			mWD_EDT_PVP1.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp1")));
			// Each price follows the same pattern: the column is read by name, ignoring case and
			// accents, and fWD_precio returns a new string that replaces the raw value in the
			// field. Example: a pvp2 of 3.5 whose Sel_Dec count is 2 is shown with two decimals,
			// as 3.50 with the separator numeriqueVersChaine writes.
			mWD_EDT_PVP2.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp2")));
			mWD_EDT_PVP3.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp3")));
			mWD_EDT_PVP4.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp4")));
			// Purchase and net cost prices get the same formatting. Only these seven fields are
			// rewritten, so the discount, PDto, transport, stock and VAT fields keep the form the
			// record copy gave them.
			mWD_EDT_PCompra.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pcompra")));
			mWD_EDT_PCosteNeto.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pcosteneto")));
			// pvoferta is reformatted here, while its discount field EDT_DtoPVOferta keeps the
			// record copy's value.
			mWD_EDT_PVOferta.setValeur(fWD_precio(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvoferta")));
			// The photo: <carpfotos>/<codigo>.jpg, when the file exists
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			// hLitPremier has just positioned datosgenerales on its first record; if that file has
			// no record, hEnDehors is true and the image is neither set nor cleared. Only that
			// first record's carpfotos is ever read.
			if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales")).getBoolean())
			{
				// Spaces around the folder name are removed before the slash test, so a trailing
				// blank does not hide a final slash: "fotos/ " becomes "fotos/" and gets no second
				// slash.
				vWD_sCarpFotos.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("carpfotos")));
				// Appends one slash whenever the last character is anything else. Example: "fotos"
				// becomes "fotos/". A folder ending in a backslash still gets "/" added, and an
				// empty folder becomes just "/", which puts the photo path at the root.
				if (WDAPIChaine.droite(vWD_sCarpFotos, 1).opDiff("/"))
				{
					vWD_sCarpFotos.setValeur(vWD_sCarpFotos.opPlus("/"));
				}
				// The article code is trimmed too and the lowercase ".jpg" suffix added: folder
				// "fotos/" and code " A12 " give "fotos/A12.jpg". The code comes from the
				// articulos record that the check at the top found current.
				vWD_sFoto.setValeur(vWD_sCarpFotos.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("codigo"))).opPlus(".jpg"));
				// The image receives the path only when the file exists; otherwise it gets an
				// empty string instead of a path to a missing file.
				if (WDAPIFichier.fFichierExiste(vWD_sFoto.getString()).getBoolean())
				{
					mWD_IMG_Foto.setValeur(vWD_sFoto.getString());
				}
				else
				{
					mWD_IMG_Foto.setValeur("");
				}
			}
		}
	}

	/**
	 * A price as text, with the decimals (2 or 4) that the global procedure Sel_Dec gives for it.
	 */
	public WDObjet fWD_precio(WDObjet vWD_nPrecio)
	{
		// The value returned is this fresh string, not the column object passed in, so the caller
		// can store it straight into a field.
		WDObjet vWD_sPrecio = new WDChaineU();
		// The format is built from Sel_Dec's count: 2 gives ".2f" and 4 gives ".4f", so 12.5 comes
		// out as 12.50 or 12.5000. The same argument goes both to Sel_Dec and to the formatter, so
		// the decimal count is chosen per price value.
		vWD_sPrecio.setValeur(WDAPINum.numeriqueVersChaine(vWD_nPrecio, "." + GWDCPCOL_GlobalProcedures.fWD_sel_Dec(vWD_nPrecio).getInt() + "f"));
		return vWD_sPrecio;
	}

	/**
	 * The window registers no listeners of its own; initialiserObjet still calls this hook before
	 * it adds the fields.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Creates one object per field member without configuring it; each is an inner class instance
	 * tied to this window, which its initialiserObjet reaches through GWDFWIN_Articulos.this.
	 * Adding a field takes a member, a creation line here and an init-and-add pair in
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_EDT_Codigo = new GWDEDT_Codigo();
		mWD_EDT_CBarras = new GWDEDT_CBarras();
		mWD_EDT_Descripcion = new GWDEDT_Descripcion();
		mWD_IMG_Foto = new GWDIMG_Foto();
		mWD_EDT_PVP1 = new GWDEDT_PVP1();
		mWD_EDT_PVP2 = new GWDEDT_PVP2();
		mWD_EDT_PVP3 = new GWDEDT_PVP3();
		mWD_EDT_PVP4 = new GWDEDT_PVP4();
		mWD_EDT_PCompra = new GWDEDT_PCompra();
		mWD_EDT_PCosteNeto = new GWDEDT_PCosteNeto();
		mWD_EDT_PVOferta = new GWDEDT_PVOferta();
		mWD_EDT_DtoPVOferta = new GWDEDT_DtoPVOferta();
		mWD_EDT_DtoFra = new GWDEDT_DtoFra();
		mWD_EDT_TipoDto = new GWDEDT_TipoDto();
		mWD_EDT_Dto1 = new GWDEDT_Dto1();
		mWD_EDT_Dto2 = new GWDEDT_Dto2();
		mWD_EDT_ImpTrans = new GWDEDT_ImpTrans();
		mWD_EDT_ImpReci = new GWDEDT_ImpReci();
		mWD_EDT_StockActual = new GWDEDT_StockActual();
		mWD_EDT_StockMinimo = new GWDEDT_StockMinimo();
		mWD_EDT_PorcIva = new GWDEDT_PorcIva();
		mWD_EDT_Referencia = new GWDEDT_Referencia();
		mWD_EDT_PDto1 = new GWDEDT_PDto1();
		mWD_EDT_PDto2 = new GWDEDT_PDto2();
		mWD_EDT_PDto3 = new GWDEDT_PDto3();
		mWD_EDT_PDto4 = new GWDEDT_PDto4();
		mWD_EDT_PDto5 = new GWDEDT_PDto5();
		mWD_EDT_PDto6 = new GWDEDT_PDto6();
		mWD_EDT_FamCod = new GWDEDT_FamCod();
		mWD_EDT_FamDes = new GWDEDT_FamDes();
		mWD_EDT_MarCod = new GWDEDT_MarCod();
		mWD_EDT_MarDes = new GWDEDT_MarDes();
		mWD_EDT_ProCod = new GWDEDT_ProCod();
		mWD_EDT_ProFis = new GWDEDT_ProFis();
		mWD_EDT_Estanteria = new GWDEDT_Estanteria();
		mWD_EDT_Observaciones = new GWDEDT_Observaciones();
	}

	/**
	 * Sets up the window itself, then for each field calls its initialiserObjet before adding it
	 * under its name, and ends with terminerInitialisation once every field is in. The name given
	 * to ajouter is the same string each field passes to setNom, accent included for BTN_Atrás;
	 * keep both equal when renaming.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Articulos");
		super.setType(1);
		super.setTitre("Ficha del Artículo");
		super.setPositionInitiale(0, 0);
		// Width 320 and height 1000 hold the layout: the two columns at x 2 and 162, each 156
		// wide, end at 318, and full-width fields are 316 wide from x 2. The last row starts at y
		// 952 and, 39 high, ends at 991, inside the 1000 height.
		super.setTailleInitiale(320, 1000);
		activerEcoute();

		// Fields are added top to bottom and left before right, the same order as their positions
		// on screen.
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_EDT_Codigo.initialiserObjet();
		super.ajouter("EDT_Codigo", mWD_EDT_Codigo);
		mWD_EDT_CBarras.initialiserObjet();
		super.ajouter("EDT_CBarras", mWD_EDT_CBarras);
		mWD_EDT_Descripcion.initialiserObjet();
		super.ajouter("EDT_Descripcion", mWD_EDT_Descripcion);
		mWD_IMG_Foto.initialiserObjet();
		super.ajouter("IMG_Foto", mWD_IMG_Foto);
		mWD_EDT_PVP1.initialiserObjet();
		super.ajouter("EDT_PVP1", mWD_EDT_PVP1);
		mWD_EDT_PVP2.initialiserObjet();
		super.ajouter("EDT_PVP2", mWD_EDT_PVP2);
		mWD_EDT_PVP3.initialiserObjet();
		super.ajouter("EDT_PVP3", mWD_EDT_PVP3);
		mWD_EDT_PVP4.initialiserObjet();
		super.ajouter("EDT_PVP4", mWD_EDT_PVP4);
		mWD_EDT_PCompra.initialiserObjet();
		super.ajouter("EDT_PCompra", mWD_EDT_PCompra);
		mWD_EDT_PCosteNeto.initialiserObjet();
		super.ajouter("EDT_PCosteNeto", mWD_EDT_PCosteNeto);
		mWD_EDT_PVOferta.initialiserObjet();
		super.ajouter("EDT_PVOferta", mWD_EDT_PVOferta);
		mWD_EDT_DtoPVOferta.initialiserObjet();
		super.ajouter("EDT_DtoPVOferta", mWD_EDT_DtoPVOferta);
		mWD_EDT_DtoFra.initialiserObjet();
		super.ajouter("EDT_DtoFra", mWD_EDT_DtoFra);
		mWD_EDT_TipoDto.initialiserObjet();
		super.ajouter("EDT_TipoDto", mWD_EDT_TipoDto);
		mWD_EDT_Dto1.initialiserObjet();
		super.ajouter("EDT_Dto1", mWD_EDT_Dto1);
		mWD_EDT_Dto2.initialiserObjet();
		super.ajouter("EDT_Dto2", mWD_EDT_Dto2);
		mWD_EDT_ImpTrans.initialiserObjet();
		super.ajouter("EDT_ImpTrans", mWD_EDT_ImpTrans);
		mWD_EDT_ImpReci.initialiserObjet();
		super.ajouter("EDT_ImpReci", mWD_EDT_ImpReci);
		mWD_EDT_StockActual.initialiserObjet();
		super.ajouter("EDT_StockActual", mWD_EDT_StockActual);
		mWD_EDT_StockMinimo.initialiserObjet();
		super.ajouter("EDT_StockMinimo", mWD_EDT_StockMinimo);
		mWD_EDT_PorcIva.initialiserObjet();
		super.ajouter("EDT_PorcIva", mWD_EDT_PorcIva);
		mWD_EDT_Referencia.initialiserObjet();
		super.ajouter("EDT_Referencia", mWD_EDT_Referencia);
		mWD_EDT_PDto1.initialiserObjet();
		super.ajouter("EDT_PDto1", mWD_EDT_PDto1);
		mWD_EDT_PDto2.initialiserObjet();
		super.ajouter("EDT_PDto2", mWD_EDT_PDto2);
		mWD_EDT_PDto3.initialiserObjet();
		super.ajouter("EDT_PDto3", mWD_EDT_PDto3);
		mWD_EDT_PDto4.initialiserObjet();
		super.ajouter("EDT_PDto4", mWD_EDT_PDto4);
		mWD_EDT_PDto5.initialiserObjet();
		super.ajouter("EDT_PDto5", mWD_EDT_PDto5);
		mWD_EDT_PDto6.initialiserObjet();
		super.ajouter("EDT_PDto6", mWD_EDT_PDto6);
		mWD_EDT_FamCod.initialiserObjet();
		super.ajouter("EDT_FamCod", mWD_EDT_FamCod);
		mWD_EDT_FamDes.initialiserObjet();
		super.ajouter("EDT_FamDes", mWD_EDT_FamDes);
		mWD_EDT_MarCod.initialiserObjet();
		super.ajouter("EDT_MarCod", mWD_EDT_MarCod);
		mWD_EDT_MarDes.initialiserObjet();
		super.ajouter("EDT_MarDes", mWD_EDT_MarDes);
		mWD_EDT_ProCod.initialiserObjet();
		super.ajouter("EDT_ProCod", mWD_EDT_ProCod);
		mWD_EDT_ProFis.initialiserObjet();
		super.ajouter("EDT_ProFis", mWD_EDT_ProFis);
		mWD_EDT_Estanteria.initialiserObjet();
		super.ajouter("EDT_Estanteria", mWD_EDT_Estanteria);
		mWD_EDT_Observaciones.initialiserObjet();
		super.ajouter("EDT_Observaciones", mWD_EDT_Observaciones);

		// Runs only after every field has been added, closing the window setup.
		super.terminerInitialisation();
	}

	/**
	 * Fixed answers the parent class can ask for: a maximized window with title bar, automatic
	 * scrollbar and light theme; the integer modes and the template name are returned as they are.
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
	 * The back button is the only field that registers a listener: its activerEcoute turns on
	 * click handling, which clicSurBoutonGauche below answers.
	 */
	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each field attaches to the enclosing window through getWDFenetreThis before any of
			// its other settings.
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			// Placed at the top right: x 205 plus width 113 ends at 318, the same right edge as
			// the field columns.
			super.setPositionInitiale(205, 2);
			super.setTailleInitiale(113, 36);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			// activerEcoute runs before terminerInitialisation, so the click listener is on when
			// the button's setup ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// The parent click handling runs first, then ferme closes the current window; no
			// record is written before closing.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Every edit field class below repeats one shape: attach to this window, name, label,
	 * position, size, empty initial value, and a binding to one articulos column. That binding is
	 * what fichierVersEcran in init uses to fill the field.
	 */
	class GWDEDT_Codigo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Codigo");
			super.setType(20001);
			super.setLibelle("Código :");
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// codigo is also the file name that init looks for in the photo folder.
			super.setLiaisonFichier("articulos", "codigo");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_CBarras");
			super.setType(20001);
			super.setLibelle("Código de Barras :");
			super.setPositionInitiale(162, 40);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "cbarras");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Descripcion");
			super.setType(20001);
			super.setLibelle("Descripción :");
			super.setPositionInitiale(2, 82);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "descripcion");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The image field has no file binding, so only init sets its value. Its x of 60 with width 200
	 * spans 60 to 260, centered in the 320-wide window, and it fills rows 124 to 274, just above
	 * the first price row at 280.
	 */
	class GWDIMG_Foto extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("IMG_Foto");
			super.setType(30001);
			super.setLibelle("");
			super.setPositionInitiale(60, 124);
			super.setTailleInitiale(200, 150);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Shown with Sel_Dec decimals: init replaces the raw value bound here with fWD_precio's text.
	 * The same holds for PVP2 to PVP4, PCompra, PCosteNeto and PVOferta.
	 */
	class GWDEDT_PVP1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PVP1");
			super.setType(20001);
			super.setLibelle("P.V.P. 1 :");
			// Rows step by 42 from here: 280, 322, 364 and on, a 39-high field plus a gap of 3.
			super.setPositionInitiale(2, 280);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pvp1");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PVP2");
			super.setType(20001);
			super.setLibelle("P.V.P. 2 :");
			super.setPositionInitiale(162, 280);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pvp2");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PVP3");
			super.setType(20001);
			super.setLibelle("P.V.P. 3 :");
			super.setPositionInitiale(2, 322);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pvp3");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PVP4");
			super.setType(20001);
			super.setLibelle("P.V.P. 4 :");
			super.setPositionInitiale(162, 322);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pvp4");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PCompra extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PCompra");
			super.setType(20001);
			super.setLibelle("P. Compra :");
			super.setPositionInitiale(2, 364);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pcompra");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PCosteNeto extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PCosteNeto");
			super.setType(20001);
			super.setLibelle("P. Coste Neto :");
			super.setPositionInitiale(162, 364);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pcosteneto");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PVOferta extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PVOferta");
			super.setType(20001);
			super.setLibelle("P.V. Oferta :");
			super.setPositionInitiale(2, 406);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pvoferta");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Not reformatted by init, unlike PVOferta beside it; it shows the dtopvoferta column as the
	 * record copy writes it.
	 */
	class GWDEDT_DtoPVOferta extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_DtoPVOferta");
			super.setType(20001);
			super.setLibelle("Dto. P.V. Oferta :");
			super.setPositionInitiale(162, 406);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "dtopvoferta");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_DtoFra extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_DtoFra");
			super.setType(20001);
			super.setLibelle("Dto. Factura :");
			super.setPositionInitiale(2, 448);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "dtofra");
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
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_TipoDto");
			super.setType(20001);
			super.setLibelle("Tipo Dto. :");
			super.setPositionInitiale(162, 448);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "tipodto");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Dto1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Dto1");
			super.setType(20001);
			super.setLibelle("Dto. 1 :");
			super.setPositionInitiale(2, 490);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "dto1");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Dto2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Dto2");
			super.setType(20001);
			super.setLibelle("Dto. 2 :");
			super.setPositionInitiale(162, 490);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "dto2");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_ImpTrans extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_ImpTrans");
			super.setType(20001);
			super.setLibelle("Imp. Transporte :");
			super.setPositionInitiale(2, 532);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "imptrans");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_ImpReci extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_ImpReci");
			super.setType(20001);
			super.setLibelle("Imp. Reci. :");
			super.setPositionInitiale(162, 532);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "impreci");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_StockActual extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_StockActual");
			super.setType(20001);
			super.setLibelle("Stock Actual :");
			super.setPositionInitiale(2, 574);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "stockactual");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_StockMinimo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_StockMinimo");
			super.setType(20001);
			super.setLibelle("Stock Mínimo :");
			super.setPositionInitiale(162, 574);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "stockminimo");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PorcIva extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PorcIva");
			super.setType(20001);
			super.setLibelle("% IVA :");
			super.setPositionInitiale(2, 616);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "porciva");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Referencia extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Referencia");
			super.setType(20001);
			super.setLibelle("Referencia :");
			super.setPositionInitiale(162, 616);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "referencia");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The six PDto fields also keep the record copy's form; fWD_precio is not applied to them.
	 */
	class GWDEDT_PDto1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto1");
			super.setType(20001);
			super.setLibelle("P. Dto. 1 :");
			super.setPositionInitiale(2, 658);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto1");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PDto2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto2");
			super.setType(20001);
			super.setLibelle("P. Dto. 2 :");
			super.setPositionInitiale(162, 658);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto2");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PDto3 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto3");
			super.setType(20001);
			super.setLibelle("P. Dto. 3 :");
			super.setPositionInitiale(2, 700);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto3");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PDto4 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto4");
			super.setType(20001);
			super.setLibelle("P. Dto. 4 :");
			super.setPositionInitiale(162, 700);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto4");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PDto5 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto5");
			super.setType(20001);
			super.setLibelle("P. Dto. 5 :");
			super.setPositionInitiale(2, 742);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto5");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_PDto6 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_PDto6");
			super.setType(20001);
			super.setLibelle("P. Dto. 6 :");
			super.setPositionInitiale(162, 742);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "pdto6");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FamCod extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_FamCod");
			super.setType(20001);
			super.setLibelle("Cód. Familia :");
			super.setPositionInitiale(2, 784);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "famcod");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FamDes extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_FamDes");
			super.setType(20001);
			super.setLibelle("Familia :");
			super.setPositionInitiale(162, 784);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "famdes");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_MarCod extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_MarCod");
			super.setType(20001);
			super.setLibelle("Cód. Marca :");
			super.setPositionInitiale(2, 826);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "marcod");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_MarDes extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_MarDes");
			super.setType(20001);
			super.setLibelle("Marca :");
			super.setPositionInitiale(162, 826);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "mardes");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_ProCod extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_ProCod");
			super.setType(20001);
			super.setLibelle("Cód. Proveedor :");
			super.setPositionInitiale(2, 868);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "procod");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_ProFis extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_ProFis");
			super.setType(20001);
			super.setLibelle("Proveedor :");
			super.setPositionInitiale(162, 868);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "profis");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Full width like Descripcion and Observaciones: 316 wide from x 2, ending at the same right
	 * edge of 318.
	 */
	class GWDEDT_Estanteria extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Estanteria");
			super.setType(20001);
			super.setLibelle("Estantería :");
			super.setPositionInitiale(2, 910);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "estanteria");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Last row of the layout: y 952 plus height 39 ends at 991, just inside the window height of
	 * 1000.
	 */
	class GWDEDT_Observaciones extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Articulos.this.getWDFenetreThis());
			super.setNom("EDT_Observaciones");
			super.setType(20001);
			super.setLibelle("Observaciones :");
			super.setPositionInitiale(2, 952);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("articulos", "observaciones");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
