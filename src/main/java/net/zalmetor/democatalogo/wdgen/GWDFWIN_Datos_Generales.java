/*
 * Edits the first record of datosgenerales through twelve edits, each bound to one of its items
 * with setLiaisonFichier. declarerGlobale allocates the window variable bExiste. init then reads
 * the first record and either copies it into the edits with fichierVersEcran or clears the buffer,
 * noting which case held in bExiste. BTN_Aceptar copies the edits back with ecranVersFichier, uses
 * bExiste to choose between rewriting that record and adding a new one, and then closes. The clave
 * item edited here is the same one GWDFWIN_Clave compares against.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * General data: FTP connection, folders, import file names, "update on download" and the access
 * key, one edit per datosgenerales item, bound to it. Aceptar saves, Atrás leaves without saving.
 */
public class GWDFWIN_Datos_Generales extends WDFenetre
{
	/**
	 * The activity's window is the WIN_Datos_Generales object held by GWDPCatalogo.ms_Project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_Datos_Generales;
		}
	}

	/**
	 * Null until creerChamps builds them; initialiserObjet initialises and registers each one.
	 */
	public GWDBTN_Aceptar mWD_BTN_Aceptar;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDEDT_FTPConexion mWD_EDT_FTPConexion;
	public GWDEDT_FTPHost mWD_EDT_FTPHost;
	public GWDEDT_FTPPuerto mWD_EDT_FTPPuerto;
	public GWDEDT_FTPUsuario mWD_EDT_FTPUsuario;
	public GWDEDT_FTPClave mWD_EDT_FTPClave;
	public GWDEDT_FTPCarpOri mWD_EDT_FTPCarpOri;
	public GWDEDT_FTPCarpDest mWD_EDT_FTPCarpDest;
	public GWDEDT_CarpFotos mWD_EDT_CarpFotos;
	public GWDEDT_FTPArticulo mWD_EDT_FTPArticulo;
	public GWDEDT_FTPArchivo mWD_EDT_FTPArchivo;
	public GWDEDT_ActAlDescargar mWD_EDT_ActAlDescargar;
	public GWDEDT_Clave mWD_EDT_Clave;
	/**
	 * Starts as the unallocated WDVarNonAllouee.ref. declarerGlobale replaces it with a WDBooleen,
	 * so init and BTN_Aceptar depend on declarerGlobale having run first.
	 */
	public WDObjet vWD_bExiste = WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
		// Registered as the window global "bExiste" and kept false until init finds a record.
		vWD_bExiste = new WDBooleen();
		vWD_bExiste.setValeur(false);
		super.ajouterVariableGlobale("bExiste", vWD_bExiste);
	}

	/**
	 * Only the first record is read, so when datosgenerales holds several records, this window
	 * shows and rewrites the first one.
	 */
	public void init()
	{
		super.init();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales")).getBoolean())
		{
			// No general data yet: the edits stay empty and Aceptar adds the record from an empty buffer
			vWD_bExiste.setValeur(false);
			// hRaz empties the buffer. BTN_Aceptar then adds a record from the edits, with any
			// item not bound to an edit left as hRaz set it.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		}
		else
		{
			vWD_bExiste.setValeur(true);
			// fichierVersEcran can fill these edits because each one names datosgenerales in its
			// setLiaisonFichier.
			WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		}
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_BTN_Aceptar = new GWDBTN_Aceptar();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_EDT_FTPConexion = new GWDEDT_FTPConexion();
		mWD_EDT_FTPHost = new GWDEDT_FTPHost();
		mWD_EDT_FTPPuerto = new GWDEDT_FTPPuerto();
		mWD_EDT_FTPUsuario = new GWDEDT_FTPUsuario();
		mWD_EDT_FTPClave = new GWDEDT_FTPClave();
		mWD_EDT_FTPCarpOri = new GWDEDT_FTPCarpOri();
		mWD_EDT_FTPCarpDest = new GWDEDT_FTPCarpDest();
		mWD_EDT_CarpFotos = new GWDEDT_CarpFotos();
		mWD_EDT_FTPArticulo = new GWDEDT_FTPArticulo();
		mWD_EDT_FTPArchivo = new GWDEDT_FTPArchivo();
		mWD_EDT_ActAlDescargar = new GWDEDT_ActAlDescargar();
		mWD_EDT_Clave = new GWDEDT_Clave();
	}

	/**
	 * Both buttons are registered before the edits; each field is initialised before ajouter, and
	 * the back button's registered name is BTN_Atrás.
	 */
	public void initialiserObjet()
	{
		super.setNom("WIN_Datos_Generales");
		super.setType(1);
		super.setTitre("Datos Generales");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		activerEcoute();

		mWD_BTN_Aceptar.initialiserObjet();
		super.ajouter("BTN_Aceptar", mWD_BTN_Aceptar);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_EDT_FTPConexion.initialiserObjet();
		super.ajouter("EDT_FTPConexion", mWD_EDT_FTPConexion);
		mWD_EDT_FTPHost.initialiserObjet();
		super.ajouter("EDT_FTPHost", mWD_EDT_FTPHost);
		mWD_EDT_FTPPuerto.initialiserObjet();
		super.ajouter("EDT_FTPPuerto", mWD_EDT_FTPPuerto);
		mWD_EDT_FTPUsuario.initialiserObjet();
		super.ajouter("EDT_FTPUsuario", mWD_EDT_FTPUsuario);
		mWD_EDT_FTPClave.initialiserObjet();
		super.ajouter("EDT_FTPClave", mWD_EDT_FTPClave);
		mWD_EDT_FTPCarpOri.initialiserObjet();
		super.ajouter("EDT_FTPCarpOri", mWD_EDT_FTPCarpOri);
		mWD_EDT_FTPCarpDest.initialiserObjet();
		super.ajouter("EDT_FTPCarpDest", mWD_EDT_FTPCarpDest);
		mWD_EDT_CarpFotos.initialiserObjet();
		super.ajouter("EDT_CarpFotos", mWD_EDT_CarpFotos);
		mWD_EDT_FTPArticulo.initialiserObjet();
		super.ajouter("EDT_FTPArticulo", mWD_EDT_FTPArticulo);
		mWD_EDT_FTPArchivo.initialiserObjet();
		super.ajouter("EDT_FTPArchivo", mWD_EDT_FTPArchivo);
		mWD_EDT_ActAlDescargar.initialiserObjet();
		super.ajouter("EDT_ActAlDescargar", mWD_EDT_ActAlDescargar);
		mWD_EDT_Clave.initialiserObjet();
		super.ajouter("EDT_Clave", mWD_EDT_Clave);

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

	class GWDBTN_Aceptar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("BTN_Aceptar");
			super.setType(4);
			super.setLibelle("Aceptar");
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(113, 36);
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
			// The edits are copied into the buffer before either write, because hModifie and
			// hAjoute store what the buffer holds.
			WDAPIFenetre.ecranVersFichier(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			// The record read on opening is rewritten; without one, the general data record is created
			if (GWDFWIN_Datos_Generales.this.vWD_bExiste.opEgal(true))
			{
				// Rewrites the record read in init. Nothing in this window reads another
				// datosgenerales record in between, so that record is still the current one.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			}
			else
			{
				// Taken only when init found no record, so the first general data record is
				// created here.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			}
			// Closes only after the write, whichever branch ran.
			WDAPIFenetre.ferme();
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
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
			// Closes without ecranVersFichier, so anything typed is discarded and datosgenerales
			// is left as init found it.
			WDAPIFenetre.ferme();
		}
	}

	class GWDEDT_FTPConexion extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPConexion");
			super.setType(20001);
			super.setLibelle("Conexión :");
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			// This binding to ftpconexion lets fichierVersEcran and ecranVersFichier move the
			// value. Every edit below follows the same pattern with its own item.
			super.setLiaisonFichier("datosgenerales", "ftpconexion");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPHost extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPHost");
			super.setType(20001);
			super.setLibelle("Host :");
			super.setPositionInitiale(2, 82);
			// Host and Puerto share the row at y 82: Host spans x 2 to 228, and Puerto starts at
			// 232 and, at width 86, ends at 318 of the window's 320.
			super.setTailleInitiale(226, 39);
			super.setValeurInitiale("");
			super.setLiaisonFichier("datosgenerales", "ftphost");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPPuerto extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPPuerto");
			super.setType(20001);
			super.setLibelle("Puerto :");
			super.setPositionInitiale(232, 82);
			super.setTailleInitiale(86, 39);
			super.setValeurInitiale("");
			// A text edit: whatever it holds when Aceptar is clicked is copied into ftppuerto.
			super.setLiaisonFichier("datosgenerales", "ftppuerto");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPUsuario extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPUsuario");
			super.setType(20001);
			super.setLibelle("Usuario :");
			super.setPositionInitiale(2, 124);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// Usuario and Clave FTP share the row at y 124: 2 to 158, then 162 to 318.
			super.setLiaisonFichier("datosgenerales", "ftpusuario");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPClave extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPClave");
			super.setType(20001);
			super.setLibelle("Clave FTP :");
			super.setPositionInitiale(162, 124);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// Masked on screen; the binding still copies the typed text into ftpclave.
			super.setMotDePasse(true);
			super.setLiaisonFichier("datosgenerales", "ftpclave");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPCarpOri extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPCarpOri");
			super.setType(20001);
			super.setLibelle("Carpeta Origen en Host :");
			super.setPositionInitiale(2, 166);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			// Bound to ftpcarpori; its label calls it the origin folder on the host.
			super.setLiaisonFichier("datosgenerales", "ftpcarpori");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPCarpDest extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPCarpDest");
			super.setType(20001);
			super.setLibelle("Carpeta Destino en Local :");
			super.setPositionInitiale(2, 208);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			// Bound to ftpcarpdest; its label calls it the local destination folder.
			super.setLiaisonFichier("datosgenerales", "ftpcarpdest");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_CarpFotos extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_CarpFotos");
			super.setType(20001);
			super.setLibelle("Carpeta de Fotos :");
			super.setPositionInitiale(2, 250);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			// Bound to carpfotos, the item for the photo folder.
			super.setLiaisonFichier("datosgenerales", "carpfotos");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPArticulo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPArticulo");
			super.setType(20001);
			super.setLibelle("Archivo de Artículos :");
			super.setPositionInitiale(2, 292);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// The two file-name edits sit side by side at y 292, each 156 wide, with ftparticulo
			// on the left.
			super.setLiaisonFichier("datosgenerales", "ftparticulo");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPArchivo extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_FTPArchivo");
			super.setType(20001);
			super.setLibelle("Archivo de Fichas :");
			super.setPositionInitiale(162, 292);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// Bound to ftparchivo, the right-hand half of the y 292 row.
			super.setLiaisonFichier("datosgenerales", "ftparchivo");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_ActAlDescargar extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_ActAlDescargar");
			super.setType(20001);
			super.setLibelle("Actualizar al descargar (S/N) :");
			super.setPositionInitiale(2, 334);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// The label asks for S or N, but no check here limits the edit to those letters before
			// the binding writes actaldescargar.
			super.setLiaisonFichier("datosgenerales", "actaldescargar");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Clave extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Datos_Generales.this.getWDFenetreThis());
			super.setNom("EDT_Clave");
			super.setType(20001);
			super.setLibelle("Clave de acceso :");
			super.setPositionInitiale(162, 334);
			super.setTailleInitiale(156, 39);
			super.setValeurInitiale("");
			// Masked like the FTP password.
			super.setMotDePasse(true);
			// This is the item GWDFWIN_Clave reads. A value saved here becomes the key asked for
			// there, and an empty one lets an empty entry through.
			super.setLiaisonFichier("datosgenerales", "clave");
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
