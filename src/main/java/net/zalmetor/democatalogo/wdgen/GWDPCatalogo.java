/*
 * Defines the application's single project object, which builds every window, registers each under
 * a name, declares the global variables and resources, and reports fixed platform settings. The
 * static `ms_Project` instance is built first; its constructor registers all window objects. The
 * static block that follows then sets the language, analysis name and file-handling options on
 * that same instance. At start-up, `WDLanceur.init` runs `initialiserProjet` through
 * `GWDPCatalogo_InitProjet`, and `WDLanceur.run` opens the project on the window registered as
 * "WIN_Clave". The window getters and `initProjet` both act on state held by this one instance or
 * by the static fields.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Projet : Catalogo.
 *
 */
public class GWDPCatalogo extends WDProjet {
  /**
   * Each global starts as the shared `WDVarNonAllouee.ref` placeholder and holds no real value
   * until `initProjet` replaces it with a typed value, so reading one earlier gets that
   * placeholder.
   */
  public static WDObjet vWD_gnConnectionID = WDVarNonAllouee.ref; // gnConnectionID
  public static WDObjet vWD_gsClaveOk = WDVarNonAllouee.ref; // gsClaveOk
  public static WDObjet vWD_gsVersion = WDVarNonAllouee.ref; // gsVersion
  /**
   * This must stay above the static block: Java runs static initializers in textual order, so the
   * block's calls on `ms_Project` rely on this field already being set.
   */
  public static GWDPCatalogo ms_Project = new GWDPCatalogo();

  /**
   * Field initializers run after `super()` but before the constructor body, so every window object
   * here already exists when the constructor passes it to `ajouterFenetre`.
   */
  public GWDFWIN_Menu mWD_WIN_Menu = new GWDFWIN_Menu();
  public GWDFWIN_Fichas mWD_WIN_Fichas = new GWDFWIN_Fichas();
  public GWDFWIN_Ficha mWD_WIN_Ficha = new GWDFWIN_Ficha();
  public GWDFWIN_Zalmetor mWD_WIN_Zalmetor = new GWDFWIN_Zalmetor();
  public GWDFWIN_Datos_Generales mWD_WIN_Datos_Generales = new GWDFWIN_Datos_Generales();
  public GWDFWIN_Procesos mWD_WIN_Procesos = new GWDFWIN_Procesos();
  public GWDFWIN_Clave mWD_WIN_Clave = new GWDFWIN_Clave();
  public GWDFWIN_Busca mWD_WIN_Busca = new GWDFWIN_Busca();
  public GWDFWIN_Borrado mWD_WIN_Borrado = new GWDFWIN_Borrado();
  public GWDFWIN_Reorganizar mWD_WIN_Reorganizar = new GWDFWIN_Reorganizar();
  public GWDFWIN_Buscar mWD_WIN_Buscar = new GWDFWIN_Buscar();
  public GWDFWIN_ActualArchi mWD_WIN_ActualArchi = new GWDFWIN_ActualArchi();
  public GWDFWIN_Actualizar mWD_WIN_Actualizar = new GWDFWIN_Actualizar();
  public GWDFWIN_Recibir mWD_WIN_Recibir = new GWDFWIN_Recibir();
  public GWDFWIN_ReciArc mWD_WIN_ReciArc = new GWDFWIN_ReciArc();
  public GWDFWIN_Articulos mWD_WIN_Articulos = new GWDFWIN_Articulos();
  public GWDFWIN_BuscaArti mWD_WIN_BuscaArti = new GWDFWIN_BuscaArti();
  public GWDFWIN_VerArti mWD_WIN_VerArti = new GWDFWIN_VerArti();
  public GWDFWIN_Ayuda mWD_WIN_Ayuda = new GWDFWIN_Ayuda();

  /**
   * Launcher entry point: `init` prepares the singleton and `run` starts it, so `run` relies on
   * `ms_Project` still being non-null.
   */
  public static class WDLanceur extends WDAbstractLanceur {
    public void init() {
      // Passes null because the launcher has no command-line arguments to forward to
      // `initialiserProjet`.
      GWDPCatalogo_InitProjet(null);
    }

    public void run() {
      // The name given here must match a name registered with `ajouterFenetre` in the constructor,
      // which it does in the "WIN_Clave" entry.
      ms_Project.lancerProjet("WIN_Clave");
    }
  }

  /**
   * Every getter below follows one pattern: run `verifierOuverte` on the window object, then
   * return the same instance created when the project was built. No getter ever creates a new
   * window.
   */
  public GWDFWIN_Menu getWIN_Menu() {
    mWD_WIN_Menu.verifierOuverte();
    return mWD_WIN_Menu;
  }

  /**
   * Same pattern: `verifierOuverte` first, then the field's fixed instance.
   */
  public GWDFWIN_Fichas getWIN_Fichas() {
    mWD_WIN_Fichas.verifierOuverte();
    return mWD_WIN_Fichas;
  }

  public GWDFWIN_Ficha getWIN_Ficha() {
    mWD_WIN_Ficha.verifierOuverte();
    return mWD_WIN_Ficha;
  }

  public GWDFWIN_Zalmetor getWIN_Zalmetor() {
    mWD_WIN_Zalmetor.verifierOuverte();
    return mWD_WIN_Zalmetor;
  }

  public GWDFWIN_Datos_Generales getWIN_Datos_Generales() {
    mWD_WIN_Datos_Generales.verifierOuverte();
    return mWD_WIN_Datos_Generales;
  }

  public GWDFWIN_Procesos getWIN_Procesos() {
    mWD_WIN_Procesos.verifierOuverte();
    return mWD_WIN_Procesos;
  }

  /**
   * This is the window that `WDLanceur.run` opens first.
   */
  public GWDFWIN_Clave getWIN_Clave() {
    mWD_WIN_Clave.verifierOuverte();
    return mWD_WIN_Clave;
  }

  public GWDFWIN_Busca getWIN_Busca() {
    mWD_WIN_Busca.verifierOuverte();
    return mWD_WIN_Busca;
  }

  public GWDFWIN_Borrado getWIN_Borrado() {
    mWD_WIN_Borrado.verifierOuverte();
    return mWD_WIN_Borrado;
  }

  public GWDFWIN_Reorganizar getWIN_Reorganizar() {
    mWD_WIN_Reorganizar.verifierOuverte();
    return mWD_WIN_Reorganizar;
  }

  public GWDFWIN_Buscar getWIN_Buscar() {
    mWD_WIN_Buscar.verifierOuverte();
    return mWD_WIN_Buscar;
  }

  public GWDFWIN_ActualArchi getWIN_ActualArchi() {
    mWD_WIN_ActualArchi.verifierOuverte();
    return mWD_WIN_ActualArchi;
  }

  public GWDFWIN_Actualizar getWIN_Actualizar() {
    mWD_WIN_Actualizar.verifierOuverte();
    return mWD_WIN_Actualizar;
  }

  public GWDFWIN_Recibir getWIN_Recibir() {
    mWD_WIN_Recibir.verifierOuverte();
    return mWD_WIN_Recibir;
  }

  public GWDFWIN_ReciArc getWIN_ReciArc() {
    mWD_WIN_ReciArc.verifierOuverte();
    return mWD_WIN_ReciArc;
  }

  public GWDFWIN_Articulos getWIN_Articulos() {
    mWD_WIN_Articulos.verifierOuverte();
    return mWD_WIN_Articulos;
  }

  public GWDFWIN_BuscaArti getWIN_BuscaArti() {
    mWD_WIN_BuscaArti.verifierOuverte();
    return mWD_WIN_BuscaArti;
  }

  public GWDFWIN_VerArti getWIN_VerArti() {
    mWD_WIN_VerArti.verifierOuverte();
    return mWD_WIN_VerArti;
  }

  /**
   * Last getter. Each window field has exactly one getter, and every getter follows the same two
   * steps.
   */
  public GWDFWIN_Ayuda getWIN_Ayuda() {
    mWD_WIN_Ayuda.verifierOuverte();
    return mWD_WIN_Ayuda;
  }

  static {
    // Runs once, after `ms_Project` has been constructed and its windows registered, so these
    // settings are applied to an instance whose window table already exists.
    ms_Project.setLangueProjet(new int[] {0x08}, new int[] {0x00}, 8);
    // The analysis name chosen here is the one that the data-file calls in `initProjet` operate
    // on.
    ms_Project.setNomAnalyseProjet("catalogo");
    ms_Project.setModeGestionFichier(true);
    // Together with the call in `initProjet`, this lets the data files be created on the device
    // when they are absent, rather than requiring them beforehand.
    ms_Project.setCreationAutomatiqueFichierDonnees(true);
    // The procedure collection is given only by its class name as a string, so renaming that class
    // means changing this literal as well.
    ms_Project.setNomCollectionProcedure(new String[] {"GWDCPCOL_GlobalProcedures"});
  }

  /**
   * Each window is registered under a string name, and other code, such as the launcher, refers to
   * windows by these names. A name changed here must be changed at every place that opens that
   * window.
   */
  public GWDPCatalogo() {
    super();
    ajouterFenetre("WIN_Menu", mWD_WIN_Menu);
    ajouterFenetre("WIN_Fichas", mWD_WIN_Fichas);
    ajouterFenetre("WIN_Ficha", mWD_WIN_Ficha);
    ajouterFenetre("WIN_Zalmetor", mWD_WIN_Zalmetor);
    ajouterFenetre("WIN_Datos_Generales", mWD_WIN_Datos_Generales);
    ajouterFenetre("WIN_Procesos", mWD_WIN_Procesos);
    ajouterFenetre("WIN_Clave", mWD_WIN_Clave);
    ajouterFenetre("WIN_Busca", mWD_WIN_Busca);
    ajouterFenetre("WIN_Borrado", mWD_WIN_Borrado);
    ajouterFenetre("WIN_Reorganizar", mWD_WIN_Reorganizar);
    ajouterFenetre("WIN_Buscar", mWD_WIN_Buscar);
    ajouterFenetre("WIN_ActualArchi", mWD_WIN_ActualArchi);
    ajouterFenetre("WIN_Actualizar", mWD_WIN_Actualizar);
    ajouterFenetre("WIN_Recibir", mWD_WIN_Recibir);
    ajouterFenetre("WIN_ReciArc", mWD_WIN_ReciArc);
    ajouterFenetre("WIN_Articulos", mWD_WIN_Articulos);
    ajouterFenetre("WIN_BuscaArti", mWD_WIN_BuscaArti);
    ajouterFenetre("WIN_VerArti", mWD_WIN_VerArti);
    ajouterFenetre("WIN_Ayuda", mWD_WIN_Ayuda);
  }

  /**
   * Replaces the placeholder globals with typed values and registers each one under its name. It
   * must run before any code reads the globals.
   */
  public void initProjet() {
    vWD_gnConnectionID = new WDEntier();
    // The connection id starts at -1, a value that is set before any connection code runs.
    vWD_gnConnectionID.setValeur(-1);
    // Each variable is registered only after it has been given its value, so the registered object
    // already holds its initial contents.
    super.ajouterVariableGlobale("gnConnectionID", vWD_gnConnectionID);
    vWD_gsClaveOk = new WDChaineU();
    vWD_gsClaveOk.setValeur("");
    super.ajouterVariableGlobale("gsClaveOk", vWD_gsClaveOk);
    vWD_gsVersion = new WDChaineU();
    vWD_gsVersion.setValeur("19.07.1");
    super.ajouterVariableGlobale("gsVersion", vWD_gsVersion);
    // The "*" argument applies the call to every data file of the analysis set in the static
    // block, creating any file that is absent.
    WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
  }

  /**
   * Binds each source image name to an Android drawable resource id, and each font family to a
   * font file. The framework resolves images and fonts by these names at run time.
   */
  protected void declarerRessources() {
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ACTUALIZAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.actualizar_4_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\AYUDA.PNG?E5", net.zalmetor.democatalogo.R.drawable.ayuda_5_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_BTN_STD.GIF?E5_A6_3NP_8_8_10_10", net.zalmetor.democatalogo.R.drawable.elegant_btn_std_6_np3_8_8_10_10_selector_anim, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_BTN_STD.GIF?E5_A6_3NP_8_8_10_10", net.zalmetor.democatalogo.R.drawable.elegant_btn_std_6_np3_8_8_10_10_selector_anim, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\SALIR.PNG?E5", net.zalmetor.democatalogo.R.drawable.salir_7_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ACEPTAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.aceptar_8_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ATRAS.PNG?E5", net.zalmetor.democatalogo.R.drawable.atras_9_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\BORRAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.borrar_10_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\BORRARX.PNG?E5", net.zalmetor.democatalogo.R.drawable.borrarx_11_selector, "");
    // Entries without a `?` suffix map to plain drawables rather than to selector or animated
    // resources.
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_BREAK.GIF", net.zalmetor.democatalogo.R.drawable.elegant_break_12, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_EDT.GIF?E5_3NP_8_8_8_8", net.zalmetor.democatalogo.R.drawable.elegant_edt_13_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_EDT.GIF?E5_3NP_8_8_8_8", net.zalmetor.democatalogo.R.drawable.elegant_edt_13_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_ROLLOVER.GIF", net.zalmetor.democatalogo.R.drawable.elegant_rollover_14, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_SELECT.GIF?E5_3NP_4_4_4_4", net.zalmetor.democatalogo.R.drawable.elegant_select_15_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_SELECT.GIF?E5_3NP_4_4_4_4", net.zalmetor.democatalogo.R.drawable.elegant_select_15_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TABSLIDE_BOTTOM.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tabslide_bottom_16, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TABSLIDE_TOP.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tabslide_top_17, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TAB_BOTTOM.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_bottom_18, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TAB_LEFT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_left_19, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TAB_RIGHT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_right_20, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TAB_TOP.GIF?E2_Tabs_1NP", net.zalmetor.democatalogo.R.drawable.elegant_tab_top_21_np1_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TAB_TOP_BG.PNG?_3NP_8_8_8_8", net.zalmetor.democatalogo.R.drawable.elegant_tab_top_bg_22_np3_8_8_8_8, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\PHOTO.PNG?E5", net.zalmetor.democatalogo.R.drawable.photo_23_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\VERFOTO.PNG?E5", net.zalmetor.democatalogo.R.drawable.verfoto_24_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\BORRADOS.PNG?E5", net.zalmetor.democatalogo.R.drawable.borrados_25_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_BREAK_PICT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_break_pict_26, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ELEGANT_TABLE_COLPICT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_table_colpict_27, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\MANASOFT_P.JPG", net.zalmetor.democatalogo.R.drawable.zalmetor_p_28, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\LOGO_G.PNG", net.zalmetor.democatalogo.R.drawable.logo_g_29, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\ZALMETOR.JPG", net.zalmetor.democatalogo.R.drawable.zalmetor_30, "");
    // These template images map to separately numbered drawables from the same-named images above,
    // so both sets of ids stay in use.
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TABSLIDE_BOTTOM.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tabslide_bottom_31, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TABSLIDE_TOP.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tabslide_top_32, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TAB_BOTTOM.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_bottom_33, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TAB_LEFT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_left_34, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TAB_RIGHT.GIF", net.zalmetor.democatalogo.R.drawable.elegant_tab_right_35, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TAB_TOP.GIF?E2_Tabs_1NP", net.zalmetor.democatalogo.R.drawable.elegant_tab_top_36_np1_selector, "");
    super.ajouterFichierAssocie("C:\\WINDEV MOBILE 20\\PERSONAL\\TEMPLATES\\170 ELEGANT\\ELEGANT_TAB_TOP_BG.PNG?_3NP_8_8_8_8", net.zalmetor.democatalogo.R.drawable.elegant_tab_top_bg_37_np3_8_8_8_8, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\ELEGANT_RADIO.GIF?E12_A6_Radio", net.zalmetor.democatalogo.R.drawable.elegant_radio_38_selector_anim, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\ELEGANT_RADIO.GIF?E12_A6_Radio", net.zalmetor.democatalogo.R.drawable.elegant_radio_38_selector_anim, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\ELEGANT_RADIO.GIF?E12_A6_Radio", net.zalmetor.democatalogo.R.drawable.elegant_radio_38_selector_anim, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\EMAIL.PNG?E5", net.zalmetor.democatalogo.R.drawable.email_39_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\LLAMAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.llamar_40_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\LLAMAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.llamar_40_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\BUSCAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.buscar_41_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\NUEVO.PNG?E5", net.zalmetor.democatalogo.R.drawable.nuevo_42_selector, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\ARTICULOS.PNG?E5", net.zalmetor.democatalogo.R.drawable.articulos_43_selector, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\CONFIGURACION.PNG?E5", net.zalmetor.democatalogo.R.drawable.configuracion_44_selector, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\FICHAS.PNG?E5", net.zalmetor.democatalogo.R.drawable.fichas_45_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\DATOSGENERALES.PNG?E5", net.zalmetor.democatalogo.R.drawable.datosgenerales_46_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\RECIBIR.PNG?E5", net.zalmetor.democatalogo.R.drawable.recibir_47_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\REORGANZAR.PNG?E5", net.zalmetor.democatalogo.R.drawable.reorganzar_48_selector, "");
    super.ajouterFichierAssocie("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\WRITE.PNG?E5", net.zalmetor.democatalogo.R.drawable.write_49_selector, "");
    super.ajouterFichierAssocie("D:\\MY MOBILE PROJECTS\\DEMOS\\CATALOGO\\CATALOGO\\CODIGOBARRAS.PNG?E5", net.zalmetor.democatalogo.R.drawable.codigobarras_50_selector, "");
    // Font families map to font file names; a family is resolved through whichever file is
    // registered for it here.
    super.ajouterPolicePerso("Droid Sans", "droidsans_4.ttf");
    super.ajouterPolicePerso("Droid Sans", "droidsans_4.ttf");
    super.ajouterPolicePerso("Droid Sans Mono", "droidsansmono_4.ttf");
    super.ajouterPolicePerso("Droid Sans Mono", "droidsansmono_4.ttf");
    super.ajouterPolicePerso("Droid Serif", "droidserif_regular_4.ttf");
    super.ajouterPolicePerso("Droid Serif", "droidserif_regular_4.ttf");
  }

  /**
   * This version string is separate from the `gsVersion` global set in `initProjet`, and nothing
   * in this code keeps the two in step.
   */
  public String getVersionApplication() {
    return "Android.19.11.1";
  }

  /**
   * Returned as a plain string; the label the app shows comes from the resource id returned by
   * `getIdNomApplication`.
   */
  public String getNomAPK() {
    return "Demo Catalogo";
  }

  public int getIdNomApplication() {
    // A resource id from the app's R class rather than a literal, so the name can be localized
    // through string resources.
    return net.zalmetor.democatalogo.R.string.app_name;
  }

  public boolean isModeAnsi() {
    return false;
  }

  /**
   * A fixed project-wide flag that the framework reads; it is returned as a constant and no
   * argument or state of the project changes it.
   */
  public boolean isAffectationTableauParCopie() {
    return true;
  }

  public boolean isAssistanceAutoHFActive() {
    return true;
  }

  /**
   * Must match this class's package prefix, since the R references in this file resolve under the
   * same root.
   */
  public String getPackageRacine() {
    return "net.zalmetor.democatalogo";
  }

  public int getIdIconeApplication() {
    // Another fixed R drawable id; renaming that drawable breaks this reference at compile time.
    return net.zalmetor.democatalogo.R.drawable.i_c_o_n_e________2;
  }

  /**
   * Returns fixed values for the target screen instead of measuring the device. For example,
   * LARGEUR_ECRAN returns 320, HAUTEUR_ECRAN returns 533 and DPI_ECRAN returns 240. Any constant
   * without a case falls through and keeps the initial 0, and a null argument throws
   * NullPointerException when the switch runs.
   */
  public int getInfoPlateforme(EWDInfoPlateforme nInfo) {
    int nValeur = 0;

    switch (nInfo) {
      case LARGEUR_ECRAN : {
        nValeur = 320;
        break;
      }
      case HAUTEUR_ECRAN : {
        nValeur = 533;
        break;
      }
      case DPI_ECRAN : {
        nValeur = 240;
        break;
      }
      // There is no break after this label, so HAUTEUR_BARRE_SYSTEME falls into the next case and
      // both bars report 25.
      case HAUTEUR_BARRE_SYSTEME :
      case HAUTEUR_BARRE_TITRE : {
        nValeur = 25;
        break;
      }
      case HAUTEUR_ACTION_BAR : {
        nValeur = 48;
        break;
      }
      // Written out explicitly, although it gives the same 0 as the default path for unlisted
      // constants.
      case HAUTEUR_BARRE_BAS : {
        nValeur = 0;
        break;
      }
    }

    return nValeur;
  }

  static void GWDPCatalogo_InitProjet(String[] args) {
    // The project name and description are passed as literals together with the caller's
    // arguments; `WDLanceur.init` always passes null here.
    ms_Project.initialiserProjet("Catalogo", "Android application", args);
  }

  protected static void GWDPCatalogo_TermineProjet() {
    // After this runs, `ms_Project` is null. Any later call through it, such as `WDLanceur.run` or
    // a static use of the instance, throws NullPointerException, so this must be the last step.
    ms_Project = null;
  }

  /**
   * Returns the constant false; nothing in the project changes it at run time.
   */
  public boolean isActiveThemeMaterialDesign() {
    return false;
  }
}
