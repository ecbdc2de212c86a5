/*
 * Builds a mobile window that warns the user and, once the delete button is confirmed twice,
 * removes every record from three data files; a back button closes it without touching data.
 * creerChamps constructs the four controls, and initialiserObjet then configures the window,
 * initialises each control, registers it by name and finishes with terminerInitialisation. The
 * activity class does not create a window; it returns the instance held by
 * GWDPCatalogo.ms_Project. Only the two buttons register click listeners, so the labels are
 * display-only.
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

public class GWDFWIN_Borrado extends WDFenetre
{

	/**
	 * The activity finds its window through the project object's mWD_WIN_Borrado field, so it
	 * always works with that single shared instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Borrado;
		}
	}

	/**
	 * These stay null until creerChamps assigns them, and initialiserObjet calls methods on all
	 * four, so creerChamps has to run first.
	 */
	public GWDBTN_Atras             mWD_BTN_Atras;
	public GWDBTN_Borrar            mWD_BTN_Borrar;
	public GWDSTC_Aviso             mWD_STC_Aviso;
	public GWDSTC_Config1           mWD_STC_Config1;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
		// Parameters are handed to the superclass. This window reads none of them itself.
	}

	/**
	 * Empty at window level, so the call from initialiserObjet registers no window listeners.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the controls; all their settings are applied later in initialiserObjet. The
	 * inner classes are non-static, so each one is bound to this window instance.
	 */
	protected void creerChamps()
	{

		mWD_STC_Config1 = new GWDSTC_Config1();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_BTN_Borrar = new GWDBTN_Borrar();
		mWD_STC_Aviso = new GWDSTC_Aviso();
	}

	/**
	 * Window properties are set first, then each control is initialised and added, and
	 * terminerInitialisation runs only after all four are registered.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2832411768029024571L);
		super.setChecksum("849274355");
		super.setNom("WIN_Borrado");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);

		super.setPositionInitiale(0,0);
		// Controls are placed in this 320 by 483 space; for example, the delete button starts at x
		// 88 and is 144 wide, so its centre is at 88 + 72 = 160, the middle of 320.
		super.setTailleInitiale(320,483);


		super.setTitre("Borrados");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		activerEcoute();

		// Each control is configured before ajouter, so it is already set up when the window
		// registers it.
		mWD_STC_Config1.initialiserObjet();
		super.ajouter("STC_Config1",mWD_STC_Config1);

		mWD_BTN_Atras.initialiserObjet();
		// The registered name has the accent, matching the setNom call in GWDBTN_Atras, even
		// though the field name has none.
		super.ajouter("BTN_Atrás",mWD_BTN_Atras);

		mWD_BTN_Borrar.initialiserObjet();
		super.ajouter("BTN_Borrar",mWD_BTN_Borrar);

		mWD_STC_Aviso.initialiserObjet();
		super.ajouter("STC_Aviso",mWD_STC_Aviso);

		super.terminerInitialisation();
	}

	/**
	 * This method and the overrides below return fixed values, so the action bar mode, maximised
	 * state, title bar, system bar mode, automatic scrolling, theme and template name never change
	 * at run time.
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
	 * Static warning text; activerEcoute is empty, so the label reacts to no events.
	 */
	class GWDSTC_Aviso extends WDLibelle
	{


		public void initialiserObjet()
		{

			super.initialiserObjet();

			// Links the control to the enclosing window instance, which is why the control classes
			// are inner classes.
			super.setFenetre(GWDFWIN_Borrado.this.getWDFenetreThis());
			super.setQuid(2832411768029286730L);
			super.setChecksum("844387873");
			super.setNom("STC_Aviso");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Se van a BORRAR TODOS los archivos : \r\nARTICULOS y FICHAS");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,58);
			super.setTailleInitiale(316,42);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);

			super.setStyleLibelle(0,-1,creerPolice("Roboto",-8.0,0),3);
			super.setCadreExterieur(1,0xffffffff,0x958c89,0x150c09,4,4);


			activerEcoute();
			super.terminerInitialisation();
		}



		public void activerEcoute()
		{
		}

	}

	class GWDBTN_Borrar extends WDBouton
	{


		/**
		 * Same sequence as the other controls: base initialisation, then properties and styles,
		 * then the listener and terminerInitialisation.
		 */
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Borrado.this.getWDFenetreThis());
			super.setQuid(2832411768029221194L);
			super.setChecksum("844322793");
			super.setNom("BTN_Borrar");
			super.setType(4);
			super.setLibelle("Borrar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(88,221);
			super.setTailleInitiale(144,41);
			super.setPlan(0);

			super.setImageEtat(5);
			super.setImageFondEtat(5);

			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000);
			// Tab order puts the back button first (1) and this button second (2).
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\borrados.png?E5",0,2);

			super.setStyleLibelleRepos(0,creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleSurvol(0,creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-8.0,1));
			super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The base handler runs first. The prompt text is built from a shared message plus two
		 * line breaks plus a question, so the warning line and the question are separated by a
		 * blank line.
		 */
		public void clicSurBoutonGauche()
		{

			super.clicSurBoutonGauche();

			WDObjet message = new WDChaineU();
			WDObjet title = new WDChaineU();




			title.setValeur("Borrado de Archivos");
			message.setValeur("ATENCION : Se van a BORRAR TODOS LOS ARCHIVOS");

			WDAPIFenetre.titreSuivant(title.getString());

			// The data files are only deleted after two confirmations
			if ((WDAPIDialogue.dialogue(message.opPlus("\r\n").opPlus("\r\n").opPlus("¿ Desea iniciar el proceso ?").getString(),
				new WDSerie(
				new WDObjet [] {
					new WDChaineU("Si"),
					new WDChaineU("No")}))).opEgal(1))
			{
				// The title is set again here so that the second dialogue gets the same title as
				// the first.
				WDAPIFenetre.titreSuivant(title.getString());

				// Entered only when the first dialogue returned 1, which matches the first entry,
				// Si. A second result of 1 is needed as well; any other result leaves the method
				// without deleting anything and without closing the window.
				if ((WDAPIDialogue.dialogue(message.opPlus("\r\n").opPlus("\r\n").opPlus("¿ Está seguro ?").getString(),
					new WDSerie(
					new WDObjet [] {
						new WDChaineU("Si"),
						new WDChaineU("No")}))).opEgal(1))
				{
					// All records are removed from three files in this order: articulos, fichas,
					// codbar. Each file is looked up by name ignoring case and accents.
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("articulos"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("fichas"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("codbar"));
					// The information box and the window close happen only on this path, after all
					// three deletions.
					WDAPIDialogue.info("El proceso ha terminado correctamente.");
					WDAPIFenetre.ferme();
				}
			}
		}


		/**
		 * Registers the click listener through which clicSurBoutonGauche receives this button's
		 * clicks.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDBTN_Atras extends WDBouton
	{


		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Borrado.this.getWDFenetreThis());
			super.setQuid(2832411768029155658L);
			super.setChecksum("844257257");
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(205,2);
			super.setTailleInitiale(113,36);
			super.setPlan(0);

			super.setImageEtat(5);
			super.setImageFondEtat(5);

			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5",0,2);

			super.setStyleLibelleRepos(0,creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleSurvol(0,creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-8.0,1));
			super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes the window right after the base handler, with no prompt and no data access.
		 */
		public void clicSurBoutonGauche()
		{

			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();

		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Heading label placed above STC_Aviso (y 33 against 58). Like the other label, it has no
	 * listeners.
	 */
	class GWDSTC_Config1 extends WDLibelle
	{


		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetre(GWDFWIN_Borrado.this.getWDFenetreThis());
			super.setQuid(2832411768029090107L);
			super.setChecksum("844191250");
			super.setNom("STC_Config1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("ATENCIÓN : ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1,33);
			super.setTailleInitiale(116,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);

			super.setStyleLibelle(0,-1,creerPolice("Roboto",-8.0,1),3);
			super.setCadreExterieur(1,0xffffffff,0x958c89,0x150c09,4,4);


			activerEcoute();
			super.terminerInitialisation();
		}



		public void activerEcoute()
		{
		}

	}

}
