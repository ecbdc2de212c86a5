package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFWIN_ActualArchi extends WDFenetre {
	public GWDBTN_Actualizar mWD_BTN_Actualizar;
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDBTN_Ayuda mWD_BTN_Ayuda;
	public GWDEDT_FTPArchivo mWD_EDT_FTPArchivo;
	public GWDEDT_FTPCarpDest mWD_EDT_FTPCarpDest;
	public GWDSTC_Aviso mWD_STC_Aviso;

	public GWDSTC_Config1 mWD_STC_Config1;
	public WDObjet vWD_gArchiAct=WDVarNonAllouee.ref;
	public WDObjet vWD_gsPar_Descarga=WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet [] parametresFenetre){
		super.declarerGlobale(parametresFenetre);
		int nbParams=parametresFenetre!=null?parametresFenetre.length:0;
		if (nbParams>0)
			vWD_gArchiAct=parametresFenetre[0];
		else
		{
			vWD_gArchiAct=null;
			erreurPassageParametreFenetre(nbParams,1);
		}
		super.ajouterVariableGlobale("gArchiAct",vWD_gArchiAct);
		if (1<nbParams)
			vWD_gsPar_Descarga=parametresFenetre[1];
		else
			vWD_gsPar_Descarga=new WDChaineU("N");

		super.ajouterVariableGlobale("gsPar_Descarga",vWD_gsPar_Descarga);
		vWD_gsPar_Descarga=WDParametre.traiterParametre(vWD_gsPar_Descarga, 2, false, 16);
		{
			if(vWD_gArchiAct.opEgal("Articulos")){
			    WDContexte.getMaFenetre().setTitre("Actualizar Artículos");
				mWD_STC_Aviso.setValeur("Se van a BORRAR TODOS los ARTICULOS y se importarán los del archivo origen.");
		    }else{
			    mWD_STC_Aviso.setValeur("Se va a BORRAR TODO el archivo FICHAS y se importará el archivo origen.");
				WDContexte.getMaFenetre().setTitre("Actualizar Fichas");
		    }
		}
	}

	@Override
	public void init()
	{
		super.init();
		{
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		    if(vWD_gArchiAct.opEgal("Articulos")){
			     mWD_EDT_FTPArchivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftparticulo"));
		    }else{
		        mWD_EDT_FTPArchivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftparchivo"));
		    }
		    WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(),WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
			if((vWD_gsPar_Descarga.opEgal("S"))){
			    WDAPIVM.executeTraitement(mWD_BTN_Actualizar,18);
		    }
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCatalogo.ms_Project.mWD_WIN_ActualArchi;
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_EDT_FTPArchivo=new GWDEDT_FTPArchivo();
		mWD_STC_Config1=new GWDSTC_Config1();
		mWD_BTN_Atras=new GWDBTN_Atras();
		mWD_EDT_FTPCarpDest=new GWDEDT_FTPCarpDest();
		mWD_BTN_Actualizar=new GWDBTN_Actualizar();
		mWD_STC_Aviso=new GWDSTC_Aviso();
		mWD_BTN_Ayuda=new GWDBTN_Ayuda();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2892971481068666925L);
		super.setChecksum("719551394");
		super.setNom("WIN_ActualArchi");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Actualizar Archivos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		mWD_EDT_FTPArchivo.initialiserObjet();
		super.ajouter("EDT_FTPArchivo",mWD_EDT_FTPArchivo);
		mWD_STC_Config1.initialiserObjet();
		super.ajouter("STC_Config1",mWD_STC_Config1);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás",mWD_BTN_Atras);
		mWD_EDT_FTPCarpDest.initialiserObjet();
		super.ajouter("EDT_FTPCarpDest",mWD_EDT_FTPCarpDest);
		mWD_BTN_Actualizar.initialiserObjet();
		super.ajouter("BTN_Actualizar",mWD_BTN_Actualizar);
		mWD_STC_Aviso.initialiserObjet();
		super.ajouter("STC_Aviso",mWD_STC_Aviso);
		mWD_BTN_Ayuda.initialiserObjet();
		super.ajouter("BTN_Ayuda",mWD_BTN_Ayuda);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return(0);
	}

	@Override
	public boolean isMaximisee()
	{
		return(true);
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}

	@Override
	public int getModeBarreSysteme()
	{
		return(1);
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(true);
	}

	@Override
	public boolean isThemeDark()
	{
		return(false);
	}

	@Override
	public String getNomGabarit()
	{
		return("170 Elegant");
	}

	class GWDBTN_Ayuda extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setQuid(2892971481069125677L);
			super.setChecksum("714861961");
			super.setNom("BTN_Ayuda");
			super.setType(4);
			super.setLibelle("Ayuda");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(113, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ayuda.png?E5",0,2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",-8.0,1));
			super.setStyleCadreRepos(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreSurvol(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreEnfonce(2,14408667,9800841,1379337, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10,10,8,8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Ayuda, new WDObjet[]{ vWD_gArchiAct});
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDSTC_Aviso extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setQuid(2892971481069060141L);
			super.setChecksum("714795969");
			super.setNom("STC_Aviso");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Se van a borrar TODAS las FICHAS y se importarán las del archivo origen.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 72);
			super.setTailleInitiale(316, 42);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,-1, creerPolice("Roboto",-8.0,0),3);
			super.setCadreExterieur(1,-1,9800841,1379337, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Actualizar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setQuid(2892971481068994605L);
			super.setChecksum("714730889");
			super.setNom("BTN_Actualizar");
			super.setType(4);
			super.setLibelle("Actualizar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(88, 223);
			super.setTailleInitiale(144, 41);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Actualizar.png?E5",0,2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",-8.0,1));
			super.setStyleCadreRepos(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreSurvol(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreEnfonce(2,14408667,9800841,1379337, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10,10,8,8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				WDObjet v_carpetaDestino=new WDChaineU();
				WDObjet v_archivoOrigen=new WDChaineU();
				WDObjet v_rutaArchivo=new WDChaineU();
				WDObjet v_separador=new WDChaineU();
				WDObjet v_fichero=new WDChaineU();
				WDObjet v_idFichero=new WDEntier();
				WDObjet v_numCampo=new WDEntier();
				WDObjet v_numLinea=new WDEntier();
				WDObjet v_numCreados=new WDEntier();
				WDObjet v_numColumnas=new WDEntier();
				WDObjet v_numCodBarras=new WDEntier();
				WDObjet v_linea=new WDChaineU();
				WDObjet v_codigoNumerico=new WDReel();
				WDObjet v_codigo=new WDChaineU();
				WDObjet v_campo=new WDChaineU();
				WDVarNonAllouee vWD_PosicIndice=WDVarNonAllouee.ref;
				WDObjet v_confirmado=new WDBooleen();
				v_separador.setValeur(";");
				WDObjet v_campos=new WDTableauSimple(1, new int[]{0}, 0, 16);
				v_campos.setValeur(new WDSerie(new WDObjet[]{new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")
					, new WDChaineU("")}));
				v_confirmado.setValeur(false);
				{
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
					v_carpetaDestino.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpcarpdest")));
					if((WDAPIChaine.droite(v_carpetaDestino,1).opDiff("/"))){
						v_carpetaDestino.setValeur(v_carpetaDestino.opPlus("/"));
				    }
					v_archivoOrigen.setValeur(WDAPIChaine.sansEspace(mWD_EDT_FTPArchivo));
					v_rutaArchivo.setValeur(v_carpetaDestino.opPlus(v_archivoOrigen));
					if((vWD_gArchiAct.opEgal("Articulos"))){
						WDAPIFenetre.titreSuivant("Actualizar Artículos");
						v_numColumnas.setValeur(36);
					}else{
					    WDAPIFenetre.titreSuivant("Actualizar Fichas");
					    v_numColumnas.setValeur(19);
					}
					if((WDAPIFichier.fFichierExiste(v_rutaArchivo.getString()).opEgal(true))){
					    if((vWD_gsPar_Descarga.opEgal("S"))){
					        v_confirmado.setValeur(true);
					    }else{
					        if((WDAPIDialogue.dialogue(new WDChaineU("ATENCION : Se van a borrar TODAS las FICHAS.\r\n")
					                    .opPlus("\r\n")
					                    .opPlus("Archivo origen : ")
					                    .opPlus(v_rutaArchivo)
					                    .opPlus("\r\n")
					                    .opPlus("\r\n")
					                    .opPlus("Se van a importar las Fichas del archivo origen.")
					                    .opPlus("\r\n")
					                    .opPlus("\r\n")
					                    .opPlus("¿ Desea iniciar el proceso ?")
					                    .getString(),new WDSerie(new WDObjet[]{new WDChaineU("Si"),new WDChaineU("No")}))).opEgal(1)){
					            v_confirmado.setValeur(true);
					        }
					    }
					    if((v_confirmado.opEgal(true))){
					        WDAPIToast.toastAffiche("Actualizando...");
					        v_fichero.setValeur(v_rutaArchivo);
					        v_idFichero.setValeur(WDAPIFichier.fOuvre(v_fichero.getString(),1));
					        if((!v_idFichero.opEgal(-1))){
					            if((vWD_gArchiAct.opEgal("Articulos"))){
					                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("articulos"));
					                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("codbar"));
					            }else{
					                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("fichas"));
					            }
					            v_numCodBarras.setValeur(0);
					            v_numCreados.setValeur(0);
					            WDAPIDivers.sablier(true);
					            try{
					            while(true)
					            {
					                v_numCampo.setValeur(0);
					                v_linea.setValeur(WDAPIFichier.fLitLigne(v_idFichero.getInt()));
					                // end-of-file marker
					                if((v_linea.opEgal("\u0004"))){
					                    WDAPIFichier.fFerme(v_idFichero.getInt());
					                    WDAPIDivers.sablier(false);
					                    if(vWD_gArchiAct.opEgal("Articulos")){
					                        WDAPIDialogue.info(new WDChaineU("El proceso ha terminado correctamente.\r\n")
					                               .opPlus("\r\n")
					                               .opPlus("Nº Artículos creados : ")
					                               .opPlus(v_numCreados)
					                               .opPlus("\r\n")
					                               .opPlus("Nº Cod.Barras auxiliares : ")
					                               .opPlus(v_numCodBarras)
					                               .getString());
					                    }else{
					                        WDAPIDialogue.info(new WDChaineU("El proceso ha terminado correctamente.\r\n")
					                               .opPlus("\r\n")
					                               .opPlus("Nº Registros creados : ")
					                               .opPlus(v_numCreados)
					                               .getString());
					                    }
					                    WDAPIFenetre.ferme();
					                    return;
					                }
					                WDObjet v_indice=new WDEntier(1);
					                while(v_indice.opInfEgal(v_numColumnas))
					                {
					                	v_campo.setValeur(WDAPIChaine.extraitChaine(v_linea,v_indice.getInt(),v_separador));
					                	v_campos.get(v_indice).setValeur(WDAPIChaine.sansEspace(v_campo));
					                	v_indice.opInc();
					                }
					                v_numLinea.setValeur(v_numLinea.opPlus(1));
					                if((vWD_gArchiAct.opEgal("Articulos"))){
					                    if((v_campos.get(1).opEgal("$FA"))){
					                        WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("impartfecha").setValeur(WDAPIDate.chaineVersDate(v_campos.get(2).getString()));
					                        WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("imparthora").setValeur(WDAPIChaine.gauche(v_campos.get(3),2).opPlus(WDAPIChaine.milieu(v_campos.get(3),4,2)));
					                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
					                    }
					                    v_codigo.setValeur(v_campos.get(2));
					                    if((v_campos.get(1).opEgal("$AR") & v_codigo.opDiff(""))){
					                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulos"));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("codigo").setValeur(v_codigo);
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("descripcion").setValeur(v_campos.get(3));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("cbarras").setValeur(v_campos.get(4));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp1").setValeur(WDAPIChaine.val(v_campos.get(5)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp2").setValeur(WDAPIChaine.val(v_campos.get(6)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp3").setValeur(WDAPIChaine.val(v_campos.get(7)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvp4").setValeur(WDAPIChaine.val(v_campos.get(8)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pcompra").setValeur(WDAPIChaine.val(v_campos.get(9)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("dtofra").setValeur(WDAPIChaine.val(v_campos.get(10)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("dto1").setValeur(WDAPIChaine.val(v_campos.get(11)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("dto2").setValeur(WDAPIChaine.val(v_campos.get(12)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("imptrans").setValeur(WDAPIChaine.val(v_campos.get(13)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("impreci").setValeur(WDAPIChaine.val(v_campos.get(14)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pcosteneto").setValeur(WDAPIChaine.val(v_campos.get(15)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("dtopvoferta").setValeur(WDAPIChaine.val(v_campos.get(16)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pvoferta").setValeur(WDAPIChaine.val(v_campos.get(17)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("tipodto").setValeur(v_campos.get(18));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("stockactual").setValeur(WDAPIChaine.val(v_campos.get(19)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("stockminimo").setValeur(WDAPIChaine.val(v_campos.get(20)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("famcod").setValeur(v_campos.get(21));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("famdes").setValeur(v_campos.get(22));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("marcod").setValeur(v_campos.get(23));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("mardes").setValeur(v_campos.get(24));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("procod").setValeur(v_campos.get(25));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("profis").setValeur(v_campos.get(26));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("referencia").setValeur(v_campos.get(27));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("estanteria").setValeur(v_campos.get(28));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("observaciones").setValeur(v_campos.get(29));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("porciva").setValeur(WDAPIChaine.val(v_campos.get(30)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto1").setValeur(WDAPIChaine.val(v_campos.get(31)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto2").setValeur(WDAPIChaine.val(v_campos.get(32)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto3").setValeur(WDAPIChaine.val(v_campos.get(33)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto4").setValeur(WDAPIChaine.val(v_campos.get(34)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto5").setValeur(WDAPIChaine.val(v_campos.get(35)));
					                        WDAPIHF.getFichierSansCasseNiAccent("articulos").getRubriqueSansCasseNiAccent("pdto6").setValeur(WDAPIChaine.val(v_campos.get(36)));
					                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articulos"));
					                        v_numCreados.setValeur(v_numCreados.opPlus(1));
					                    }
					                    if((v_campos.get(1).opEgal("$CB") & v_codigo.opDiff(""))){
					                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("codbar"));
					                        WDAPIHF.getFichierSansCasseNiAccent("codbar").getRubriqueSansCasseNiAccent("barcodart").setValeur(v_codigo);
					                        WDAPIHF.getFichierSansCasseNiAccent("codbar").getRubriqueSansCasseNiAccent("barcodigo").setValeur(v_campos.get(3));
					                        WDAPIHF.getFichierSansCasseNiAccent("codbar").getRubriqueSansCasseNiAccent("barcan").setValeur(WDAPIChaine.val(v_campos.get(4)));
					                        WDAPIHF.getFichierSansCasseNiAccent("codbar").getRubriqueSansCasseNiAccent("barobs").setValeur(v_campos.get(5));
					                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("codbar"));
					                        v_numCodBarras.setValeur(v_numCodBarras.opPlus(1));
					                    }
					                }else{
					                    if((v_campos.get(1).opEgal("$FF"))){
					                        WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("impclifecha").setValeur(WDAPIDate.chaineVersDate(v_campos.get(2).getString()));
					                        WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("impclihora").setValeur(WDAPIChaine.gauche(v_campos.get(3),2).opPlus(WDAPIChaine.milieu(v_campos.get(3),4,2)));
					                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
					                    }
					                    v_codigoNumerico.setValeur(WDAPIChaine.val(v_campos.get(2)));
					                    if((v_campos.get(1).opEgal("$CL") & v_codigoNumerico.opSup(0))){
					                    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fichas"));
					                    	WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("codigo").setValeur(v_campos.get(2));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("nfiscal").setValeur(v_campos.get(3));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("ncomercial").setValeur(v_campos.get(4));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("direccion").setValeur(v_campos.get(5));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("cpostal").setValeur(v_campos.get(6));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("poblacion").setValeur(v_campos.get(7));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("provincia").setValeur(v_campos.get(8));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("nif").setValeur(v_campos.get(9));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("telefonos").setValeur(v_campos.get(10));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("fax").setValeur(v_campos.get(11));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("email").setValeur(v_campos.get(12));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("web").setValeur(v_campos.get(13));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("observaciones").setValeur(v_campos.get(14));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("tipo").setValeur(v_campos.get(15));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("banco").setValeur(v_campos.get(16));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("sucursal").setValeur(v_campos.get(17));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("ctacte").setValeur(v_campos.get(18));
					                        WDAPIHF.getFichierSansCasseNiAccent("fichas").getRubriqueSansCasseNiAccent("tipodto").setValeur(v_campos.get(19));
					                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fichas"));
					                        v_numCreados.setValeur(v_numCreados.opPlus(1));
					                    }
					                }
					            }}catch(RuntimeException e){
					                WDAPIFichier.fFerme(v_idFichero.getInt());
					                WDAPIDivers.sablier(false);
					                throw e;
					            }
					        }
					        WDAPIDialogue.erreur(new WDChaineU("Error en líneas del Archivo : \r\n").opPlus(v_fichero).getString());
					    }
					}else{
					    WDAPIDialogue.erreur(new WDChaineU("No se encuentra el Archivo : \r\n").opPlus(v_rutaArchivo).getString());
					}
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDEDT_FTPCarpDest extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setRectLibelle(0,0,316,15);
			super.setRectCompPrincipal(0,15,316, 22);
			super.setQuid(2892971481068929069L);
			super.setChecksum("714664441");
			super.setNom("EDT_FTPCarpDest");
			super.setType(20001);
			super.setLibelle("Ruta Carpeta Origen :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(200);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 125);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("datosgenerales","ftpcarpdest");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto",-5.0,0), 0);
			super.setCadreExterieur(1,-1,9800841,1379337, 4, 4);
			super.setCadreInterne(1,16777215,9800841,1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto",-8.0,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Atras extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setQuid(2892971481068863533L);
			super.setChecksum("714599817");
			super.setNom("BTN_Atrás");
			super.setType(4);
			super.setLibelle("Atrás");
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
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5",0,2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto",-8.0,1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto",-8.0,1));
			super.setStyleCadreRepos(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreSurvol(2,14408667,9800841,1379337, 4, 4);
			super.setStyleCadreEnfonce(2,14408667,9800841,1379337, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10,10,8,8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDSTC_Config1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setQuid(2892971481068797997L);
			super.setChecksum("714533825");
			super.setNom("STC_Config1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("ATENCIÓN : ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 47);
			super.setTailleInitiale(116, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,-1, creerPolice("Roboto",-8.0,1),3);
			super.setCadreExterieur(1,-1,9800841,1379337, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDEDT_FTPArchivo extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ActualArchi.this.getWDFenetreThis());
			super.setRectLibelle(0,0,316,15);
			super.setRectCompPrincipal(0,15,316, 22);
			super.setQuid(2892971481068732461L);
			super.setChecksum("714467833");
			super.setNom("EDT_FTPArchivo");
			super.setType(20001);
			super.setLibelle("Archivo Origen :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(150);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 169);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto",-5.0,0), 0);
			super.setCadreExterieur(1,-1,9800841,1379337, 4, 4);
			super.setCadreInterne(1,16777215,9800841,1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto",-8.0,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
