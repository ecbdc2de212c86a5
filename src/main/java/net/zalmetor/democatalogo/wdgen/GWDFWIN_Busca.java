/*
 * Makes a record of fichas current from the text typed in EDT_Buscar. BTN_Buscar trims that text
 * with sansEspace and seeks it as codigo, then as ncomercial, then as nfiscal, stopping at the
 * first search that leaves fichas on a record. A match closes the window with fichas still
 * positioned on the found card. A miss reads back the card that was current before the click, if
 * there was one, and shows an error while the window stays open for another try. BTN_Atras closes
 * without searching, and creerChamps must run before initialiserObjet, which initialises and
 * registers the three fields it builds.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Looks a card up by its code, else by the start of its trade name, then of its fiscal name; the
 * one found becomes the current card.
 */
public class GWDFWIN_Busca extends WDFenetre
{
	/**
	 * Ties the activity to the single WIN_Busca object held by the project in
	 * GWDPCatalogo.ms_Project, so both refer to the same window and the same fields.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Busca;
		}
	}

	/**
	 * Built by creerChamps and null until it runs; clicSurBoutonGauche reads the search text from
	 * mWD_EDT_Buscar.
	 */
	public GWDEDT_Buscar mWD_EDT_Buscar;
	public GWDBTN_Buscar mWD_BTN_Buscar;
	public GWDBTN_Atras mWD_BTN_Atras;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_EDT_Buscar = new GWDEDT_Buscar();
		mWD_BTN_Buscar = new GWDBTN_Buscar();
		mWD_BTN_Atras = new GWDBTN_Atras();
	}

	/**
	 * Sets the window's own properties, then initialises each field and registers it under the
	 * name given to ajouter. The back button is registered as BTN_Atrás, with the accent, while
	 * its Java field has none. terminerInitialisation comes last, after every field is added.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Busca");
		super.setType(1);
		super.setTitre("Buscar Ficha");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		mWD_EDT_Buscar.initialiserObjet();
		super.ajouter("EDT_Buscar", mWD_EDT_Buscar);
		mWD_BTN_Buscar.initialiserObjet();
		super.ajouter("BTN_Buscar", mWD_BTN_Buscar);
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

	class GWDEDT_Buscar extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Busca.this.getWDFenetreThis());
			super.setNom("EDT_Buscar");
			super.setType(20001);
			super.setLibelle("Código, Nombre Comercial o Fiscal :");
			super.setPositionInitiale(2, 60);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Buscar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Busca.this.getWDFenetreThis());
			super.setNom("BTN_Buscar");
			super.setType(4);
			super.setLibelle("Buscar");
			super.setPositionInitiale(61, 120);
			super.setTailleInitiale(198, 41);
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
			// All three locals are created fresh on each click, so nothing from an earlier search
			// carries over.
			WDObjet vWD_sBuscar = new WDChaineU();
			WDObjet vWD_sCodigoActual = new WDChaineU();
			WDObjet vWD_bHabiaActual = new WDBooleen();
			vWD_sBuscar.setValeur(WDAPIChaine.sansEspace(GWDFWIN_Busca.this.mWD_EDT_Buscar));
			// The current record is remembered, to make it current again when nothing is found
			vWD_bHabiaActual.setValeur(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean());
			// Read even when fichas has no current record; in that case bHabiaActual is false and
			// this value is never used.
			vWD_sCodigoActual.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("codigo").getString());

			// The codigo search passes no option argument, unlike the two name searches below,
			// which pass 2.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo", vWD_sBuscar);
			// Each fallback runs only while hEnDehors still reports no current record, so a code
			// match wins. Text "A1" that is one card's codigo and the start of another card's
			// ncomercial selects the first card.
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
			{
				// Else the first card whose trade name starts with the text
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "ncomercial", vWD_sBuscar, 2);
			}
			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
			{
				// Else the first card whose fiscal name starts with the text
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "nfiscal", vWD_sBuscar, 2);
			}

			if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("fichas")).getBoolean())
			{
				// Without this re-read, a failed search would leave fichas with no current record
				// instead of the card the user had before clicking.
				if (vWD_bHabiaActual.opEgal(true))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichas"), "codigo", vWD_sCodigoActual);
				}
				// The dialog comes after the restore, and the window stays open with the typed
				// text so it can be corrected.
				WDAPIDialogue.erreur("No se encuentra la ficha.");
			}
			else
			{
				// Found: it is the current record for the window that opened this one
				WDAPIFenetre.ferme();
			}
		}
	}

	/**
	 * Leaves without touching fichas, so the record that was current when the window opened stays
	 * current.
	 */
	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Busca.this.getWDFenetreThis());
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
}
