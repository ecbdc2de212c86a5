/*
 * Gates entry to the program. init reads the first datosgenerales record, and BTN_Aceptar compares
 * the typed text with its clave item, or with an empty key when that read found no record. On a
 * match the key is stored in GWDPCatalogo.vWD_gsClaveOk and WIN_Menu opens as a child window; on a
 * mismatch an error is shown and the edit is cleared. BTN_Salir ends the program.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * First window: asks for the access key kept in datosgenerales.clave before the menu opens.
 */
public class GWDFWIN_Clave extends WDFenetre
{
	/**
	 * The activity's window is the WIN_Clave object owned by GWDPCatalogo.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Clave;
		}
	}

	/**
	 * Null until creerChamps builds them; BTN_Aceptar reads the typed key from mWD_EDT_Clave.
	 */
	public GWDEDT_Clave mWD_EDT_Clave;
	public GWDBTN_Aceptar mWD_BTN_Aceptar;
	public GWDBTN_Salir mWD_BTN_Salir;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	/**
	 * Runs when the window opens. BTN_Aceptar later reads clave from the datosgenerales buffer at
	 * click time rather than keeping a copy made here.
	 */
	public void init()
	{
		super.init();
		// The access key is read from the first (and only) general data record
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_EDT_Clave = new GWDEDT_Clave();
		mWD_BTN_Aceptar = new GWDBTN_Aceptar();
		mWD_BTN_Salir = new GWDBTN_Salir();
	}

	/**
	 * Initialises and registers the edit and both buttons, then calls terminerInitialisation after
	 * the last one.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Clave");
		super.setType(1);
		super.setTitre("Clave de Acceso");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		mWD_EDT_Clave.initialiserObjet();
		super.ajouter("EDT_Clave", mWD_EDT_Clave);
		mWD_BTN_Aceptar.initialiserObjet();
		super.ajouter("BTN_Aceptar", mWD_BTN_Aceptar);
		mWD_BTN_Salir.initialiserObjet();
		super.ajouter("BTN_Salir", mWD_BTN_Salir);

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

	class GWDEDT_Clave extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Clave.this.getWDFenetreThis());
			super.setNom("EDT_Clave");
			super.setType(20001);
			super.setLibelle("Clave de acceso :");
			super.setPositionInitiale(2, 120);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			// Masks the typed characters; the value read by getString in BTN_Aceptar is the real
			// text.
			super.setMotDePasse(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Aceptar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Clave.this.getWDFenetreThis());
			super.setNom("BTN_Aceptar");
			super.setType(4);
			super.setLibelle("Aceptar");
			super.setPositionInitiale(2, 180);
			super.setTailleInitiale(156, 41);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\aceptar.png?E5", 0, 2);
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
			WDObjet vWD_sClave = new WDChaineU();
			WDObjet vWD_sTecleada = new WDChaineU();
			// Without general data there is no key yet: the empty key opens the program
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales")).getBoolean())
			{
				vWD_sClave.setValeur("");
			}
			else
			{
				// Taken from the datosgenerales record that is current when the button is clicked.
				vWD_sClave.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("clave").getString());
			}
			vWD_sTecleada.setValeur(GWDFWIN_Clave.this.mWD_EDT_Clave.getString());
			// Compares the edit's text with the stored key using opEgal. Unlike the search
			// windows, no sansEspace is applied to the typed text.
			if (vWD_sTecleada.opEgal(vWD_sClave.getString()))
			{
				// The matched key goes into the project-wide vWD_gsClaveOk held by GWDPCatalogo,
				// where other windows can read it.
				GWDPCatalogo.vWD_gsClaveOk.setValeur(vWD_sClave.getString());
				// ouvreFille opens WIN_Menu as a child window; WIN_Clave itself is not closed
				// here.
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Menu);
			}
			else
			{
				WDAPIDialogue.erreur("Clave incorrecta.");
				// Clears the edit so the next attempt starts from an empty entry.
				GWDFWIN_Clave.this.mWD_EDT_Clave.setValeur("");
			}
		}
	}

	class GWDBTN_Salir extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Clave.this.getWDFenetreThis());
			super.setNom("BTN_Salir");
			super.setType(4);
			super.setLibelle("Salir");
			super.setPositionInitiale(162, 180);
			super.setTailleInitiale(156, 41);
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
			// Ends the whole program, not just this window.
			WDAPIVM.finProgramme();
		}
	}
}
