/*
 * Builds an information window showing a logo image, a fixed program-name label and a version
 * label, plus a button that closes it. The version text is not set in the layout: init fills
 * STC_Version from the project-wide value GWDPCatalogo.vWD_gsVersion after super.init. That label
 * therefore stays empty until init runs, and init depends on creerChamps having already created
 * it. As in the other windows, creerChamps must run before initialiserObjet, which initialises
 * each control and registers it by name.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The company's page: its logo, the program's name and its version.
 */
public class GWDFWIN_Zalmetor extends WDFenetre
{
	/**
	 * getFenetre returns the single window instance kept on the project object and does not build
	 * a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Zalmetor;
		}
	}

	/**
	 * These fields stay null until creerChamps runs. Both initialiserObjet and init dereference
	 * them.
	 */
	public GWDIMG_Logo mWD_IMG_Logo;
	public GWDSTC_Nombre mWD_STC_Nombre;
	public GWDSTC_Version mWD_STC_Version;
	public GWDBTN_Atras mWD_BTN_Atras;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	public void init()
	{
		super.init();
		// Prefixes the global version string with "Versión ". For example, a value of "2.1" makes
		// the label read "Versión 2.1". The text is set again each time init runs.
		mWD_STC_Version.setValeur("Versión " + GWDPCatalogo.vWD_gsVersion.getString());
	}

	/**
	 * The window registers no listeners; only the back button registers a click listener.
	 */
	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_IMG_Logo = new GWDIMG_Logo();
		mWD_STC_Nombre = new GWDSTC_Nombre();
		mWD_STC_Version = new GWDSTC_Version();
		mWD_BTN_Atras = new GWDBTN_Atras();
	}

	public void initialiserObjet()
	{
		super.setNom("WIN_Zalmetor");
		super.setType(1);
		super.setTitre("Zalmetor");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		// Each control is initialised and then registered under the name it set for itself.
		// "BTN_Atrás" keeps its accent while its field is mWD_BTN_Atras.
		mWD_IMG_Logo.initialiserObjet();
		super.ajouter("IMG_Logo", mWD_IMG_Logo);
		mWD_STC_Nombre.initialiserObjet();
		super.ajouter("STC_Nombre", mWD_STC_Nombre);
		mWD_STC_Version.initialiserObjet();
		super.ajouter("STC_Version", mWD_STC_Version);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);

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

	class GWDIMG_Logo extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Zalmetor.this.getWDFenetreThis());
			super.setNom("IMG_Logo");
			super.setType(30001);
			super.setLibelle("");
			super.setPositionInitiale(55, 60);
			super.setTailleInitiale(210, 71);
			// The image comes from this initial value alone; nothing else in this window changes
			// it.
			super.setValeurInitiale("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\MANASOFT_P.JPG");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSTC_Nombre extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Zalmetor.this.getWDFenetreThis());
			super.setNom("STC_Nombre");
			super.setType(3);
			// The program name is fixed text, and unlike STC_Version it is not changed by init.
			super.setLibelle("Demo Catálogo");
			super.setPositionInitiale(2, 150);
			super.setTailleInitiale(316, 25);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSTC_Version extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Zalmetor.this.getWDFenetreThis());
			super.setNom("STC_Version");
			super.setType(3);
			// The label text starts empty, and init writes the version into it.
			super.setLibelle("");
			super.setPositionInitiale(2, 180);
			super.setTailleInitiale(316, 25);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Zalmetor.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			// Same placement as the Procesos back button: x 205 plus a width of 113 ends at 318,
			// two pixels inside the 320-wide window.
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
			// ferme is called with no window argument, and nothing else happens on click.
			WDAPIFenetre.ferme();
		}
	}
}
