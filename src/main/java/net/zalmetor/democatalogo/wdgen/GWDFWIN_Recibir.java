/*
 * Defines a window with four buttons: three that each open the same child window and one that
 * closes this window. The window object is built in a fixed order: creerChamps creates the four
 * button objects, and initialiserObjet then sets the window's own properties. After that,
 * initialiserObjet initializes each button, registers it under a name with ajouter and finishes
 * with terminerInitialisation. Each of the three content buttons opens
 * GWDPCatalogo.ms_Project.mWD_WIN_ReciArc and passes one string, "Clientes", "Articulos" or
 * "Fotos", which is the only thing that tells them apart. WDActiviteFenetre gives the platform
 * activity the window instance held on the project singleton.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class whose four button fields stay null until creerChamps runs, so any code touching
 * them earlier fails.
 */
public class GWDFWIN_Recibir extends WDFenetre
 {

    /**
     * The constructor is empty on purpose: it creates no controls, and creerChamps does that work.
     */
    public GWDFWIN_Recibir()
     {
    }


    /**
     * Button labelled "Fichas"; when clicked it opens the child window with the parameter
     * "Clientes", not with its label.
     */
    public GWDBTN_DesCli mWD_BTN_DesCli;

    /**
     * Button that closes this window, shown as "Atrás" in the top-right corner.
     */
    public GWDBTN_Atras mWD_BTN_Atras;

    /**
     * Button labelled "Artículos"; it passes the unaccented parameter "Articulos" to the child
     * window.
     */
    public GWDBTN_DesArti mWD_BTN_DesArti;

    /**
     * Button labelled "Fotos Artículos"; it passes the parameter "Fotos" to the child window.
     */
    public GWDBTN_Fotos mWD_BTN_Fotos;

    /**
     * Forwards the parameters unchanged to the superclass, because this window declares no globals
     * of its own.
     */
    public void declarerGlobale(WDObjet[] p)
    {
        super.declarerGlobale(p);
    }
    /**
     * Empty because the window itself listens to nothing; each button registers its own click
     * listener in its own activerEcoute.
     */
    public void activerEcoute()
     {
    }


    /**
     * Must run before initialiserObjet, which dereferences all four fields; each one is a
     * non-static inner class instance and is therefore bound to this window object.
     */
    protected void creerChamps()
     {
        mWD_BTN_DesCli = new GWDBTN_DesCli();
        mWD_BTN_Atras = new GWDBTN_Atras();
        mWD_BTN_DesArti = new GWDBTN_DesArti();
        mWD_BTN_Fotos = new GWDBTN_Fotos();
        
    }


    public void initialiserObjet()
     {
        // Identifier, checksum and name go in first, before the layout values; the name
        // "WIN_Recibir" is how this window is known by name.
        super.setQuid(2892972778193001187L);
        super.setChecksum("763762566");
        super.setNom("WIN_Recibir");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");

        super.setCouleur(0x00000000);
        super.setCouleurFond(0x00ffffff);
        super.setPositionInitiale(0,0);
        // Base size is 320 by 483; the buttons below are placed inside this width, for example the
        // back button ends at 205 + 113 = 318.
        super.setTailleInitiale(320,483);
        super.setTitre("Recibir Archivos");
        super.setTailleMin(-1,-1);
        super.setTailleMax(20000,20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("",1,0,1);
        



        

        // Called before the controls are added; for the window it does nothing, so this order has
        // no effect here.
        activerEcoute();

        // Each button is initialized before ajouter registers it. The registered name for the back
        // button is "BTN_Atrás", with an accent, unlike its Java field, so lookups by name must
        // use the accented form.
        mWD_BTN_DesCli.initialiserObjet();
        ajouter("BTN_DesCli",mWD_BTN_DesCli);
        mWD_BTN_Atras.initialiserObjet();
        ajouter("BTN_Atrás",mWD_BTN_Atras);
        mWD_BTN_DesArti.initialiserObjet();
        ajouter("BTN_DesArti",mWD_BTN_DesArti);
        mWD_BTN_Fotos.initialiserObjet();
        ajouter("BTN_Fotos",mWD_BTN_Fotos);

        // Runs only after all four buttons are registered, so it completes the window with its
        // full set of controls.
        terminerInitialisation();




    }

    /**
     * Constant flags: the window always reports itself as maximised, with a title bar, a light
     * theme and no automatic scrollbar, whatever its state.
     */
    public boolean isMaximisee()
     {
        return true;
    }

    public boolean isAvecBarreDeTitre()
     {
        return true;
    }

    public String getNomGabarit()
     {
        // Template name; the buttons' background images come from the same "Elegant" style.
        return "170 Elegant";
    }

    public int getModeActionBar()
     {
        return 0;
    }

    public boolean isThemeDark()
     {
        return false;
    }

    public int getModeBarreSysteme()
     {
        return 1;
    }

    public boolean isAvecAscenseurAuto()
     {
        return false;
    }

    /**
     * Fichas button; its configuration differs from the other content buttons only in label,
     * position, altitude, tab number and click parameter.
     */
    class GWDBTN_DesCli extends WDBouton
     {

        public void initialiserObjet()
         {
            super.initialiserObjet();
            // Ties the button to the enclosing window via getWDFenetreThis before any other
            // property is set.
            super.setFenetre(getWDFenetreThis());
            super.setQuid(2892972778193066723L);
            super.setChecksum("758679917");
            super.setNom("BTN_DesCli");
            super.setType(4);
            super.setLibelle("Fichas");
            super.setMenuContextuelSysteme();
            super.setNote("");

            super.setNavigable(true);
            super.setEtatInitial(0);
            // The content buttons share x = 42 and size 237 by 45 and are stacked at y = 109, 201
            // and 293. Each step is 92, leaving a gap of 92 − 45 = 47 between buttons.
            super.setPositionInitiale(42,201);
            super.setTailleInitiale(237,45);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0,0);
            // 2147483647 is Integer.MAX_VALUE, so the maximum size places no practical limit.
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(5,1000,1000,500,500);
            // Tab order runs Atrás 1, Artículos 2, Fichas 3, Fotos 4, which matches the
            // top-to-bottom order on screen.
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Recibir.png?E5",0,2);
            super.setStyleLibelleRepos(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleSurvol(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-9,1));
            super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
            super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
            



            

            // Registers the click listener (see activerEcoute below) before
            // terminerInitialisation, so clicks reach clicSurBoutonGauche.
            activerEcoute();

            terminerInitialisation();




        }

        public void activerEcoute()
         {
            super.activerEcouteurClic();
        }
        /**
         * Runs the superclass click handling first, then opens the shared child window with the
         * single string "Clientes" wrapped as a WDChaineU in a one-element WDObjet array.
         */
        public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Clientes")});
        }


    }

    /**
     * Back button; unlike the content buttons it is anchored with different values, uses button
     * type 3 and has a smaller font size of −8.
     */
    class GWDBTN_Atras extends WDBouton
     {

        public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre(getWDFenetreThis());
            super.setQuid(2892972778193132259L);
            super.setChecksum("758745453");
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
            super.setTailleMax(2147483647,2147483647);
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
            super.setStyleLibelleRepos(0,creerPolice("Roboto",-8,1));
            super.setStyleLibelleSurvol(0,creerPolice("Roboto",-8,1));
            super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-8,1));
            super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
            super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
            



            

            activerEcoute();

            terminerInitialisation();




        }

        public void activerEcoute()
         {
            super.activerEcouteurClic();
        }
        public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            // Closes through the framework window API with no argument, so no value goes back to
            // whatever opened this window.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
        }


    }

    /**
     * Artículos button, the top one in the stack at y = 109.
     */
    class GWDBTN_DesArti extends WDBouton
     {

        public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre(getWDFenetreThis());
            super.setQuid(2892972778193197795L);
            super.setChecksum("758810989");
            super.setNom("BTN_DesArti");
            super.setType(4);
            super.setLibelle("Artículos");
            super.setMenuContextuelSysteme();
            super.setNote("");

            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(42,109);
            super.setTailleInitiale(237,45);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0,0);
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(5,1000,1000,500,500);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Recibir.png?E5",0,2);
            super.setStyleLibelleRepos(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleSurvol(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-9,1));
            super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
            super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
            



            

            activerEcoute();

            terminerInitialisation();




        }

        public void activerEcoute()
         {
            super.activerEcouteurClic();
        }
        public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            // The parameter has no accent while the label has one, so whatever reads the parameter
            // must compare against "Articulos".
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Articulos")});
        }


    }

    /**
     * Fotos button, the lowest in the stack at y = 293 and fourth in tab order.
     */
    class GWDBTN_Fotos extends WDBouton
     {

        public void initialiserObjet()
         {
            super.initialiserObjet();
            super.setFenetre(getWDFenetreThis());
            super.setQuid(3301921516594593072L);
            super.setChecksum("782879856");
            super.setNom("BTN_Fotos");
            super.setType(4);
            super.setLibelle("Fotos Artículos");
            super.setMenuContextuelSysteme();
            super.setNote("");

            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(42,293);
            super.setTailleInitiale(237,45);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0,0);
            super.setTailleMax(2147483647,2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(5,1000,1000,500,500);
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Recibir.png?E5",0,2);
            super.setStyleLibelleRepos(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleSurvol(0,creerPolice("Roboto",-9,1));
            super.setStyleLibelleEnfonce(0,creerPolice("Roboto",-9,1));
            super.setStyleCadreRepos(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreSurvol(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setStyleCadreEnfonce(2,0xdbdbdb,0x958c89,0x150c09,4,4);
            super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
            super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
            



            

            activerEcoute();

            terminerInitialisation();




        }

        public void activerEcoute()
         {
            super.activerEcouteurClic();
        }
        public void clicSurBoutonGauche()
         {
            super.clicSurBoutonGauche();
            // Opens the same child window as the other two content buttons; only the string
            // "Fotos" tells it which content to handle.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ReciArc, new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("Fotos")});
        }


    }


/**
 * Static nested activity class. It returns the window instance held on the project singleton
 * instead of creating one, so the activity and the project share a single window object.
 */
public static class WDActiviteFenetre extends WDActivite
 {

    protected WDFenetre getFenetre()
     {
        return GWDPCatalogo.ms_Project.mWD_WIN_Recibir ;
    }
}





}
