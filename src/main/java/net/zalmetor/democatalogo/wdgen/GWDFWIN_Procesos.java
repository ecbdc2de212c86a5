/*
 * Builds a full-screen menu window in which five buttons each open another window held on the
 * project object GWDPCatalogo.ms_Project, and a sixth button closes the menu. That project object
 * is the shared state here: the activity class returns this window from it, and each opening
 * handler fetches its target window from it at click time. creerChamps must construct the buttons
 * before initialiserObjet runs, because initialiserObjet calls initialiserObjet on each field and
 * then registers it by name with ajouter. Each button then sets its name, label, geometry and
 * images, switches on its click listener, and finishes its own initialisation, in that order.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Processes: one button per process window (receive, update, reorganise, delete, general data).
 */
public class GWDFWIN_Procesos extends WDFenetre
{
	/**
	 * getFenetre returns the window instance kept on the project object and does not build a new
	 * one, so the activity and the menu work on the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Procesos;
		}
	}

	/**
	 * These fields stay null until creerChamps assigns them, and initialiserObjet dereferences
	 * every one of them, so calling it first throws a NullPointerException.
	 */
	public GWDBTN_Recibir mWD_BTN_Recibir;
	public GWDBTN_Actualizar mWD_BTN_Actualizar;
	public GWDBTN_Reorganizar mWD_BTN_Reorganizar;
	public GWDBTN_Borrados mWD_BTN_Borrados;
	public GWDBTN_DatosGenerales mWD_BTN_DatosGenerales;
	public GWDBTN_Atras mWD_BTN_Atras;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	/**
	 * The window registers no listeners of its own. Only its buttons do, each in its own
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		// Each field is an instance of an inner class, bound to this window through
		// GWDFWIN_Procesos.this when the field initialises itself.
		mWD_BTN_Recibir = new GWDBTN_Recibir();
		mWD_BTN_Actualizar = new GWDBTN_Actualizar();
		mWD_BTN_Reorganizar = new GWDBTN_Reorganizar();
		mWD_BTN_Borrados = new GWDBTN_Borrados();
		mWD_BTN_DatosGenerales = new GWDBTN_DatosGenerales();
		mWD_BTN_Atras = new GWDBTN_Atras();
	}

	public void initialiserObjet()
	{
		// The names given to setNom and ajouter are separate from the Java field names.
		// "BTN_Atrás" keeps its accent while its field is mWD_BTN_Atras, so any lookup by name
		// must use the accented form.
		super.setNom("WIN_Procesos");
		super.setType(1);
		super.setTitre("Procesos");
		super.setPositionInitiale(0, 0);
		// The window is 320 wide. The menu buttons sit at x 46 and are 229 wide, so each one spans
		// 46 to 275 and leaves 45 pixels free on either side.
		super.setTailleInitiale(320, 483);
		activerEcoute();

		// Each button is initialised before it is added, so it is complete when it is registered.
		mWD_BTN_Recibir.initialiserObjet();
		super.ajouter("BTN_Recibir", mWD_BTN_Recibir);
		mWD_BTN_Actualizar.initialiserObjet();
		super.ajouter("BTN_Actualizar", mWD_BTN_Actualizar);
		mWD_BTN_Reorganizar.initialiserObjet();
		super.ajouter("BTN_Reorganizar", mWD_BTN_Reorganizar);
		mWD_BTN_Borrados.initialiserObjet();
		super.ajouter("BTN_Borrados", mWD_BTN_Borrados);
		mWD_BTN_DatosGenerales.initialiserObjet();
		super.ajouter("BTN_DatosGenerales", mWD_BTN_DatosGenerales);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);

		// This call runs last, once all six buttons have been registered.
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
	 * The button class is not static, so it can reach the enclosing window through
	 * GWDFWIN_Procesos.this. It can only be created from inside a window instance.
	 */
	class GWDBTN_Recibir extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_Recibir");
			super.setType(4);
			super.setLibelle("Recibir");
			// The menu buttons' top edges are at 50, 110, 170, 230 and 290, which step by 60. With
			// a height of 48 this leaves a 12-pixel gap, so a sixth menu button would go at 350.
			super.setPositionInitiale(46, 50);
			super.setTailleInitiale(229, 48);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\recibir.png?E5", 0, 2);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			// This switches on the click listener that clicSurBoutonGauche depends on. It runs
			// before terminerInitialisation, as in every button here.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// The base handler runs first, and then the child window opens. The target is read
			// from ms_Project on each click, so it is whatever window instance the project holds
			// at that moment.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Recibir);
		}
	}

	class GWDBTN_Actualizar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_Actualizar");
			super.setType(4);
			super.setLibelle("Actualizar");
			super.setPositionInitiale(46, 110);
			super.setTailleInitiale(229, 48);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\actualizar.png?E5", 0, 2);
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
			// Same pattern as Recibir, but this one opens the project's mWD_WIN_Actualizar window.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Actualizar);
		}
	}

	class GWDBTN_Reorganizar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_Reorganizar");
			super.setType(4);
			super.setLibelle("Reorganizar");
			super.setPositionInitiale(46, 170);
			super.setTailleInitiale(229, 48);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\reorganzar.png?E5", 0, 2);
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
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Reorganizar);
		}
	}

	class GWDBTN_Borrados extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_Borrados");
			super.setType(4);
			super.setLibelle("Borrados");
			super.setPositionInitiale(46, 230);
			super.setTailleInitiale(229, 48);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\borrados.png?E5", 0, 2);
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
			// The target field is mWD_WIN_Borrado, in the singular, even though the button's name
			// and label say Borrados.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Borrado);
		}
	}

	class GWDBTN_DatosGenerales extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_DatosGenerales");
			super.setType(4);
			super.setLibelle("Datos Generales");
			super.setPositionInitiale(46, 290);
			super.setTailleInitiale(229, 48);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\datosgenerales.png?E5", 0, 2);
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
			// The target field is mWD_WIN_Datos_Generales, spelled with an underscore between the
			// words, unlike the button's own name.
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Datos_Generales);
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Procesos.this.getWDFenetreThis());
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
			// The button sits in the top-right corner: x 205 plus a width of 113 ends at 318, two
			// pixels inside the 320-wide window. Its y of 2 places it well above the first menu
			// button at 50.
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
			// ferme is called with no window argument and opens nothing, unlike the ouvreFille
			// calls above, which each name their target.
			WDAPIFenetre.ferme();
		}
	}
}
