/*
 * Shows a help screen that explains the CSV layout the app expects when importing a file.
 * creerChamps builds four controls: a caption label, a back button, an instructions label and a
 * column-list label. initialiserObjet then sets up the window and each control, and registers each
 * control under its name. declarerGlobale reads one parameter and, depending on whether it equals
 * "Articulos", sets the window title and replaces the column list. That method uses
 * mWD_STC_Aviso1, so creerChamps must have run before it.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWIN_Ayuda extends WDFenetre
{

	/**
	 * Starts as the unallocated marker. declarerGlobale replaces it with the first window
	 * parameter, or null when none is passed, and publishes it as the window global "gArchiAyu".
	 */
	public WDObjet vWD_gArchiAyu = WDVarNonAllouee.ref;
	public GWDSTC_Config1 mWD_STC_Config1;
	/**
	 * Static caption placed above the instructions. Its empty activerEcoute registers no
	 * listeners.
	 */
	class GWDSTC_Config1 extends WDLibelle
	{
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				// Every control here follows the same order: base initialisation, property
				// setters, activerEcoute, then terminerInitialisation last to close the setup.
				super.initialiserObjet();
				// The control classes are inner (non-static) classes, so they can reach the
				// enclosing window instance and attach to it.
				super.setFenetre(GWDFWIN_Ayuda.this.getWDFenetreThis());
				super.setQuid(2892978194084715261L);
				super.setChecksum("696569004");
				super.setNom("STC_Config1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Recibir Archivo : ");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 18);
				super.setTailleInitiale(169, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				// Integer.MAX_VALUE on both axes, so this setting puts no upper bound on the
				// control's size.
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice("Roboto",-8.0,1), 3);
				super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);

				activerEcoute();

				super.terminerInitialisation();
			}
	}
	public GWDBTN_Atras mWD_BTN_Atras;
	/**
	 * Back button. It is the only control whose activerEcoute registers anything.
	 */
	class GWDBTN_Atras extends WDBouton
	{
			public void activerEcoute()
			{
				// Registers the click listener that the clicSurBoutonGauche override below depends
				// on.
				super.activerEcouteurClic();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Ayuda.this.getWDFenetreThis());
				super.setQuid(2892978194084780797L);
				super.setChecksum("696634996");
				// The accented name must match the key passed to ajouter in initialiserObjet, or
				// lookups by name will not agree.
				super.setNom("BTN_Atr\u00e1s");
				super.setType(4);
				super.setLibelle("Atr\u00e1s");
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
				super.setTypeBouton(3);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png"+ "?E5", 0, 2);
				super.setStyleLibelleRepos(0, creerPolice("Roboto",-8.0,1));
				super.setStyleLibelleSurvol(0, creerPolice("Roboto",-8.0,1));
				super.setStyleLibelleEnfonce(0, creerPolice("Roboto",-8.0,1));
				super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
				super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
				super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
				super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif"+ "?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);

				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Runs the base click handling first, then closes the current window.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme();
			}
	}
	public GWDSTC_Aviso mWD_STC_Aviso;
	/**
	 * Fixed instructions: the FTP and folder settings live in "Datos Generales", and the file is
	 * CSV with ';' as the field separator.
	 */
	class GWDSTC_Aviso extends WDLibelle
	{
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Ayuda.this.getWDFenetreThis());
				super.setQuid(2892978194084846333L);
				super.setChecksum("696700076");
				super.setNom("STC_Aviso");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Each sentence is joined with CRLF, so the label shows them on separate lines.
				super.setLibelle("En la opci\u00f3n \"Datos Generales\" debe definir los datos para la conexi\u00f3n FTP, as\u00ed como las carpetas de origen y destino del archivo de importaci\u00f3n."+ "\r\n"
				+ "El archivo de importaci\u00f3n debe tener el formato CSV con el signo ; de separador de campos."+ "\r\n"
				+ "Este archivo debe estar formado por las siguientes columnas y en este orden :");
				super.setNote("");
				super.setEtatInitial(0);
				// Stacked layout: the caption spans y 18 to 39, this label spans 41 + 136 = 177,
				// and the column list starts exactly at y 177.
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(316, 136);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice("Roboto",-7.0,0), 3);
				super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);

				activerEcoute();

				super.terminerInitialisation();
			}
	}
	public GWDSTC_Aviso1 mWD_STC_Aviso1;
	/**
	 * The design-time text is the customer/supplier list. declarerGlobale overwrites it through
	 * setValeur in both branches, so editing this text alone does not change what is shown once
	 * parameters are processed.
	 */
	class GWDSTC_Aviso1 extends WDLibelle
	{
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Ayuda.this.getWDFenetreThis());
				super.setQuid(2892978194084911869L);
				super.setChecksum("696765612");
				super.setNom("STC_Aviso1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Differs from declarerGlobale's fallback list: item 15 here has no E=Empleado
				// option, and the text ends with an extra CRLF and a space.
				super.setLibelle("1 - $CL (Obligatorio)"+ "\r\n"
				+ "2 - Codigo" + "\r\n"
				+ "3 - Nombre Fiscal" + "\r\n"
				+ "4 - Nombre Comercial" + "\r\n"
				+ "5 - Direcci\u00f3n" + "\r\n"
				+ "6 - C\u00f3digo Postal" + "\r\n"
				+ "7 - Poblaci\u00f3n" + "\r\n"
				+ "8 - Provincia" + "\r\n"
				+ "9 - N.I.F." + "\r\n"
				+ "10 - Telefonos" + "\r\n"
				+ "11 - Fax" + "\r\n"
				+ "12 - Email" + "\r\n"
				+ "13 - P\u00e1gina Web" + "\r\n"
				+ "14 - Observaciones" + "\r\n"
				+ "15 - Tipo Ficha (C=Cliente/P=Proveedor)" + "\r\n"
				+ "16 - Banco" + "\r\n"
				+ "17 - Sucursal" + "\r\n"
				+ "18 - IBAN/N\u00ba Cuenta Corriente"+ "\r\n"
				+ " ");
				super.setNote("");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 177);
				super.setTailleInitiale(316, 341);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice("Roboto",-5.0,0), 3);
				super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);

				activerEcoute();

				super.terminerInitialisation();
			}
	}
	/**
	 * Receives the window's parameters. Exactly one is expected: the name of the import target.
	 */
	@Override
	public void declarerGlobale(WDObjet [ ] parametres)
	{
			super.declarerGlobale(parametres);
			// A null array is treated like an empty one, so the length check below covers both
			// cases.
			int nTailleParametres = (parametres!=null)?parametres.length:0;
			if (nTailleParametres>0)
			{
				// Only the first parameter is used; any extras are ignored.
				vWD_gArchiAyu = parametres[0];
			}
			else
			{
				vWD_gArchiAyu = null;
				// Reports the count received against the one expected.
				erreurPassageParametreFenetre(nTailleParametres, 1);
			}
			// Registered after both branches, so the global exists whatever was passed.
			super.ajouterVariableGlobale("gArchiAyu", vWD_gArchiAyu);

			// Title and column list depend on which import file the help is for
			if (vWD_gArchiAyu.opEgal("Articulos"))
			{
				// The title is set through the current-window context rather than this. Only the
				// exact value "Articulos" selects the article layout; every other value falls to
				// the else branch.
				WDContexte.getMaFenetre().setTitre("Ayuda - Art\u00edculos");
				// Article layout: 22 columns, with the first holding the mandatory $AR marker.
				mWD_STC_Aviso1.setValeur("1 - $AR (Obligatorio)"+ "\r\n"
				+ "2 - C\u00f3digo Art\u00edculo" + "\r\n"
				+ "3 - Descripci\u00f3n" + "\r\n"
				+ "4 - C\u00f3digo de Barras" + "\r\n"
				+ "5 - P.V.P. -1-" + "\r\n"
				+ "6 - P.V.P. -2-" + "\r\n"
				+ "7 - P.V.P. -3-" + "\r\n"
				+ "8 - P.V.P. -4-" + "\r\n"
				+ "9 - Precio Compra" + "\r\n"
				+ "10 - % Descuento -1-" + "\r\n"
				+ "11 - % Descuento -2-" + "\r\n"
				+ "12 - Precio Coste Neto" + "\r\n"
				+ "13 - Stock Actual" + "\r\n"
				+ "14 - Stock M\u00ednimo" + "\r\n"
				+ "15 - C\u00f3digo Familia" + "\r\n"
				+ "16 - Descripci\u00f3n Familia" + "\r\n"
				+ "17 - C\u00f3digo Marca" + "\r\n"
				+ "18 - Descripci\u00f3n Marca" + "\r\n"
				+ "19 - C\u00f3digo Proveedor" + "\r\n"
				+ "20 - Nombre Proveedor" + "\r\n"
				+ "21 - Referencia  Proveedor" + "\r\n"
				+ "22 - Observaciones");
			}
			else
			{
				WDContexte.getMaFenetre().setTitre("Ayuda -Fichas");
				// Fallback layout: 18 columns, first the mandatory $CL marker. Item 15 lists C, P
				// and E record types.
				mWD_STC_Aviso1.setValeur("1 - $CL (Obligatorio)"+ "\r\n"
				+ "2 - Codigo" + "\r\n"
				+ "3 - Nombre Fiscal" + "\r\n"
				+ "4 - Nombre Comercial" + "\r\n"
				+ "5 - Direcci\u00f3n" + "\r\n"
				+ "6 - C\u00f3digo Postal" + "\r\n"
				+ "7 - Poblaci\u00f3n" + "\r\n"
				+ "8 - Provincia" + "\r\n"
				+ "9 - N.I.F." + "\r\n"
				+ "10 - Telefonos" + "\r\n"
				+ "11 - Fax" + "\r\n"
				+ "12 - Email" + "\r\n"
				+ "13 - P\u00e1gina Web" + "\r\n"
				+ "14 - Observaciones" + "\r\n"
				+ "15 - Tipo Ficha (C=Cliente/P=Proveedor/E=Empleado)" + "\r\n"
				+ "16 - Banco" + "\r\n"
				+ "17 - Sucursal" + "\r\n"
				+ "18- IBAN/N\u00ba Cuenta Corriente");
			}
	}
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the four control objects. initialiserObjet must follow, because it calls
	 * initialiserObjet on each field and would hit null fields otherwise.
	 */
	protected void creerChamps()
	{
		mWD_STC_Config1 = new GWDSTC_Config1();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_STC_Aviso = new GWDSTC_Aviso();
		mWD_STC_Aviso1 = new GWDSTC_Aviso1();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2892978194084649725L);
		super.setChecksum("702062109");
		super.setNom("WIN_Ayuda");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 320-unit width fits the controls: the labels end at 2 + 316 = 318, and the button at
		// 205 + 113 = 318.
		super.setTailleInitiale(320, 524);
		super.setTitre("Ayuda");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);

		// The window's own activerEcoute is empty, so only the button listens for events.
		activerEcoute();

		// Each control is configured before it is added, and the string passed to ajouter is the
		// name it is registered under.
		mWD_STC_Config1.initialiserObjet();
		super.ajouter("STC_Config1",mWD_STC_Config1);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atr\u00e1s",mWD_BTN_Atras);
		mWD_STC_Aviso.initialiserObjet();
		super.ajouter("STC_Aviso",mWD_STC_Aviso);
		mWD_STC_Aviso1.initialiserObjet();
		super.ajouter("STC_Aviso1",mWD_STC_Aviso1);

		// Called only after all four controls have been added.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMaximisee()
	{
		// The window opens maximised, with a title bar and automatic scrolling enabled below.
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
}
	@Override
	public String getNomGabarit()
	{
		// Names the visual template applied to the window.
		return "170 Elegant";
	}

	/**
	 * Static activity wrapper that does not create the window. It returns the instance held in the
	 * project object's mWD_WIN_Ayuda field, so that instance is owned by GWDPCatalogo.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Ayuda;
		}
	}
}
