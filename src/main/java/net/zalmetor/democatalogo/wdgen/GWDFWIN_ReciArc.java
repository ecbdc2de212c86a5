/*
 * Downloads one file by FTP for the kind of data named by the window parameter and then hands it
 * on, using connection and folder settings held in the first record of the datosgenerales data
 * file. The parameter is stored by declarerGlobale and picks the window title. init then reads the
 * record, fills the file name field and shows the bound fields, and can start the receive handler
 * at once. That handler builds the host and local paths, connects, downloads and disconnects. A
 * "Fotos" archive is checked and unpacked into the photo folder; other kinds are passed to a child
 * window. The connection number is kept in a project-wide variable in GWDPCatalogo.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GWDFWIN_ReciArc extends WDFenetre {
	/**
	 * Activity wrapper that lets the runtime find this window through the single shared instance
	 * held by the project object.
	 */
	static public class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCatalogo.ms_Project.mWD_WIN_ReciArc;
		}
	}

	/**
	 * Back button: a click closes this window without touching the FTP connection or the data
	 * file.
	 */
	class GWDBTN_Atras extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setQuid(2892973001535940630L);
			super.setChecksum("763254484");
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
			super.setAltitude(7);
			super.setAncrageInitial(0x0004, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\salir.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			// Registers the click listener; without it clicSurBoutonGauche is never called for
			// this button.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	}

	/**
	 * Help button that opens the help child window with the same gArchivo value this window
	 * received, so help can match the kind of file being received.
	 */
	class GWDBTN_Ayuda extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setQuid(2892973001536006166L);
			super.setChecksum("763320020");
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
			super.setAltitude(8);
			super.setAncrageInitial(0x0000, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\ayuda.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_Ayuda, new WDObjet[] {GWDFWIN_ReciArc.this.vWD_gArchivo});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	}

	/**
	 * Receive button; its click handler runs the whole download flow and is also started from init
	 * on a first install.
	 */
	class GWDBTN_Conectar extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setQuid(2892973001535744022L);
			super.setChecksum("763057876");
			super.setNom("BTN_Conectar");
			super.setType(4);
			super.setLibelle("Recibir");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(61, 227);
			super.setTailleInitiale(198, 41);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0x0004, 1000, 1000, 500, 500);
			super.setNumTab(5);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Recibir.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Roboto", -8.0, 1));
			super.setStyleCadreRepos(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreSurvol(2, 14408667, 9800841, 1379337, 4, 4);
			super.setStyleCadreEnfonce(2, 14408667, 9800841, 1379337, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\My Mobile Projects\\Demos\\Catalogo\\Catalogo\\Elegant_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Locals for one run: three folder strings, the file name, the two full paths, a flag
			// that asks for post-processing, the user's choice, the photo count and the zip open
			// result.
			WDObjet vWD_vCarpOri = new WDChaineU();
			WDObjet vWD_vCarpDest = new WDChaineU();
			WDObjet vWD_vArchivoHost = new WDChaineU();
			WDObjet vWD_vArchivoOrigen = new WDChaineU();
			WDObjet vWD_vArchivoDest = new WDChaineU();
			WDObjet vWD_vTraz = new WDBooleen();
			WDObjet vWD_vProcede = new WDEntier();
			WDObjet vWD_vArchivos = new WDReel();
			WDObjet vWD_vOK = new WDEntier();
			WDObjet vWD_CarpFotos = new WDChaineU();
			// vTraz stays false unless the download succeeds in the update or first-install case;
			// it alone decides whether the post-processing after disconnecting runs.
			vWD_vTraz.setValeur(false);
			// Host folder comes from the datosgenerales record, not from the edit field, trimmed
			// and given a trailing "/" if it lacks one; for example "/export" becomes "/export/"
			// and "/export/" is left as is.
			vWD_vCarpOri.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpcarpori")));
			if (WDAPIChaine.droite(vWD_vCarpOri, 1).opDiff("/")) {
				vWD_vCarpOri.setValeur(vWD_vCarpOri.opPlus("/"));
			}
			// Local destination folder gets the same trim and trailing "/" rule as the host
			// folder.
			vWD_vCarpDest.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpcarpdest")));
			if (WDAPIChaine.droite(vWD_vCarpDest, 1).opDiff("/")) {
				vWD_vCarpDest.setValeur(vWD_vCarpDest.opPlus("/"));
			}
			// The photo folder also ends in "/", and the zip entry check and extraction below both
			// use this value.
			vWD_CarpFotos.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("carpfotos")));
			if (WDAPIChaine.droite(vWD_CarpFotos, 1).opDiff("/")) {
				vWD_CarpFotos.setValeur(vWD_CarpFotos.opPlus("/"));
			}
			// Only the file name is read from the screen, so the user may change it before
			// pressing; with host folder "/export/" and name "art.txt" the origin is
			// "/export/art.txt", and the destination is the local folder plus the same name.
			vWD_vArchivoHost.setValeur(WDAPIChaine.sansEspace(GWDFWIN_ReciArc.this.mWD_EDT_FTPArchivo));
			vWD_vArchivoOrigen.setValeur(vWD_vCarpOri.opPlus(vWD_vArchivoHost));
			vWD_vArchivoDest.setValeur(vWD_vCarpDest.opPlus(vWD_vArchivoHost));
			// Sets the title that the next opened window will take, such as the update child
			// opened further down.
			if (WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("actaldescargar").opEgal("S")) {
				WDAPIFenetre.titreSuivant("Recibir y Actualizar");
			}
			// An empty instalfec skips the confirmation and proceeds at once; otherwise the dialog
			// shows both paths and the file, and vProcede is the number of the button pressed, so
			// 1 means "Si".
			if (WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalfec").opEgal("")) {
				vWD_vProcede.setValeur(1);
			} else {
				vWD_vProcede.setValeur(WDAPIDialogue.dialogue(new WDChaineU("Ruta en Host : ").opPlus(vWD_vCarpOri).opPlus("\r\n").opPlus("Ruta en Local : ").opPlus(vWD_vCarpDest).opPlus("\r\n").opPlus("Archivo Origen : ").opPlus(vWD_vArchivoHost).opPlus("\r\n").opPlus("\r\n").opPlus("¿ Desea iniciar el proceso ?").getString(), new WDSerie(new WDObjet[] {new WDChaineU("Si"), new WDChaineU("No")})));
			}
			// Any other answer leaves the window open and does nothing else.
			if (vWD_vProcede.opEgal(1)) {
				WDAPIToast.toastAffiche(new WDChaineU("Conexión ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpconexion")).opPlus("\r\n").opPlus("\r\n").opPlus("Conectando...").getString());
				// Host, user, password and port all come from the same record, and the returned
				// number is stored in the shared GWDPCatalogo variable, where -1 means the
				// connection failed.
				GWDPCatalogo.vWD_gnConnectionID.setValeur(WDAPIFtp.ftpConnecte(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftphost").getString(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpusuario").getString(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftpclave").getString(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftppuerto").getInt()));
				if (GWDPCatalogo.vWD_gnConnectionID.opDiff(-1)) {
					WDAPIToast.toastAffiche("Conexión establecida.");
					// The busy cursor is switched on before the transfer and switched off again in
					// both the success and failure branches.
					WDAPIDivers.sablier(true);
					// Copies the host file to the local destination path; any result other than
					// true is reported as a missing origin file.
					if (WDAPIFtp.ftpRecupere(GWDPCatalogo.vWD_gnConnectionID.getInt(), vWD_vArchivoOrigen.getString(), vWD_vArchivoDest.getString()).opEgal(true)) {
						WDAPIDivers.sablier(false);
						// Post-processing is wanted when the record asks for update after download
						// or the app is not installed yet; both operands are always evaluated.
						if ((WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("actaldescargar").opEgal("S")|WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalfec").opEgal(""))) {
							vWD_vTraz.setValeur(true);
						} else {
							// With neither condition set, a successful download ends with this
							// message and no further processing.
							WDAPIDialogue.info(new WDChaineU("Se ha descargado el archivo correctamente.\r\nOrigen : ").opPlus(vWD_vArchivoOrigen).opPlus("\r\n").opPlus("Destino : ").opPlus(vWD_vArchivoDest).getString());
						}
					} else {
						WDAPIDivers.sablier(false);
						WDAPIDialogue.erreur(new WDChaineU("No se ha encontrado el archivo origen :  \r\n").opPlus(vWD_vArchivoOrigen).getString());
					}
					// Disconnects after both success and failure of the download, but only on this
					// path, where the connection was made.
					WDAPIFtp.ftpDeconnecte(GWDPCatalogo.vWD_gnConnectionID.getInt());
					if (vWD_vTraz.opEgal(true)) {
						// Post-processing runs after disconnecting because it only uses the local
						// file.
						if (GWDFWIN_ReciArc.this.vWD_gArchivo.opEgal("Fotos")) {
							// Opens the downloaded local file as an archive that the later zip
							// calls refer to by the host path string; only a result of 0 lets
							// extraction go ahead.
							vWD_vOK.setValeur(WDAPIZip.zipOuvre(vWD_vArchivoOrigen.getString(), vWD_vArchivoDest.getString()));
							// The entry check runs only when the open returned 0, because && stops
							// early; any entry that would land outside the photo folder, or an
							// unreadable file, sends the run to the error message.
							if (vWD_vOK.opEgal(0) && entradasDentroDeCarpeta(vWD_vArchivoDest.getString(), vWD_CarpFotos.getString())) {
								// The entry count is read before extraction and shown as the
								// number of photos received.
								vWD_vArchivos.setValeur(WDAPIZip.zipNbFichier(vWD_vArchivoOrigen.getString()));
								WDAPIZip.zipExtraitTout(vWD_vArchivoOrigen.getString(), vWD_CarpFotos);
								WDAPIDialogue.info(new WDChaineU("Nº fotos recibidas : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_vArchivos)).opPlus("\r\n").opPlus("Carpeta destino : ").opPlus(vWD_CarpFotos).getString());
							} else {
								WDAPIDialogue.erreur(new WDChaineU("Error en el archivo origen :  \r\n").opPlus(vWD_vArchivoOrigen).getString());
							}
							// Closes the archive on both the success and the error path, so the
							// handle named by the host path is released either way.
							WDAPIZip.zipFerme(vWD_vArchivoOrigen.getString());
						} else {
							// Every kind other than "Fotos" goes to the update child window, with
							// the same gArchivo and "S" as its second parameter.
							WDAPIFenetre.ouvreFille(GWDPCatalogo.ms_Project.mWD_WIN_ActualArchi, new WDObjet[] {GWDFWIN_ReciArc.this.vWD_gArchivo, new WDChaineU("S")});
						}
					}
				} else {
					WDAPIDialogue.erreur("No se puede realizar la conexión.");
				}
				// Reached after any attempt, whether it worked or the connection failed, so the
				// window closes once the user has chosen to proceed.
				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	}

	/**
	 * Read-only display of the connection name, bound to the ftpconexion column and filled when
	 * init copies the record to the screen.
	 */
	class GWDEDT_Conexion extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 316, 21);
			super.setQuid(2892973001535809558L);
			super.setChecksum("763122500");
			super.setNom("EDT_Conexion");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 65);
			super.setTailleInitiale(316, 25);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("datosgenerales", "ftpconexion");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0x0004, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto", -8.0, 0), -2);
			super.setCadreExterieur(1, -1, 16777215, 8355711, 4, 4);
			super.setCadreInterne(1, 16777215, 9800841, 1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto", -7.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * File name field; it has no file binding, so init sets its value directly for each kind, and
	 * the receive handler reads it.
	 */
	class GWDEDT_FTPArchivo extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 15);
			super.setRectCompPrincipal(0, 15, 316, 22);
			super.setQuid(2892973001535612950L);
			super.setChecksum("762925892");
			super.setNom("EDT_FTPArchivo");
			super.setType(20001);
			super.setLibelle("Nombre Archivo :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(150);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 175);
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
			super.setAltitude(2);
			super.setAncrageInitial(0x0008, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto", -5.0, 0), 0);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			super.setCadreInterne(1, 16777215, 9800841, 1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Local destination folder field bound to ftpcarpdest; the receive handler reads that column
	 * from the record rather than this field.
	 */
	class GWDEDT_FTPCarpDest extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 15);
			super.setRectCompPrincipal(0, 15, 316, 22);
			super.setQuid(2892973001535875094L);
			super.setChecksum("763188036");
			super.setNom("EDT_FTPCarpDest");
			super.setType(20001);
			super.setLibelle("Ruta Carpeta Destino en Local :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(200);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 133);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("datosgenerales", "ftpcarpdest");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0x0008, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto", -5.0, 0), 0);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			super.setCadreInterne(1, 16777215, 9800841, 1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Host origin folder field bound to ftpcarpori; as with the destination, the handler takes the
	 * folder from the record.
	 */
	class GWDEDT_FTPCarpOri extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 15);
			super.setRectCompPrincipal(0, 15, 316, 22);
			super.setQuid(2892973001535547414L);
			super.setChecksum("762860356");
			super.setNom("EDT_FTPCarpOri");
			super.setType(20001);
			super.setLibelle("Ruta Carpeta Origen en Host :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(200);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 92);
			super.setTailleInitiale(316, 39);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("datosgenerales", "ftpcarpori");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0x0008, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice("Roboto", -5.0, 0), 0);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			super.setCadreInterne(1, 16777215, 9800841, 1379337, 4, 4);
			super.setStyleSaisie(0, creerPolice("Roboto", -8.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Static caption placed above the connection name field.
	 */
	class GWDSTC_Config1 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_ReciArc.this.getWDFenetreThis());
			super.setQuid(2892973001535678486L);
			super.setChecksum("762991884");
			super.setNom("STC_Config1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Conexión FTP : ");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 43);
			super.setTailleInitiale(116, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0x0000, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice("Roboto", -8.0, 1), 3);
			super.setCadreExterieur(1, -1, 9800841, 1379337, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Control instances are created in creerChamps and set up in initialiserObjet; they are null
	 * until creerChamps has run.
	 */
	public GWDBTN_Atras mWD_BTN_Atras;
	public GWDBTN_Ayuda mWD_BTN_Ayuda;
	public GWDBTN_Conectar mWD_BTN_Conectar;
	public GWDEDT_Conexion mWD_EDT_Conexion;
	public GWDEDT_FTPArchivo mWD_EDT_FTPArchivo;
	public GWDEDT_FTPCarpDest mWD_EDT_FTPCarpDest;
	public GWDEDT_FTPCarpOri mWD_EDT_FTPCarpOri;
	public GWDSTC_Config1 mWD_STC_Config1;

	/**
	 * Holds the kind of data to receive, such as "Articulos" or "Fotos"; it starts as the
	 * unallocated marker and is replaced in declarerGlobale.
	 */
	public WDObjet vWD_gArchivo = WDVarNonAllouee.ref;

	/**
	 * Checks that every entry of the zip at archivo would resolve inside carpeta once extracted.
	 * Each entry name has backslashes turned into "/", is resolved against the canonical folder
	 * and made canonical too. It must equal the folder or start with the folder path plus a
	 * separator. With folder "/sdcard/fotos", "a/b.jpg" passes, while "../x.jpg" resolves to
	 * "/sdcard/x.jpg" and fails. An archive with no entries passes.
	 */
	private static boolean entradasDentroDeCarpeta(String archivo, String carpeta) {
		try {
			File base = new File(carpeta).getCanonicalFile();
			// The separator is appended so that a sibling such as "/sdcard/fotosX/a.jpg" does not
			// match the prefix "/sdcard/fotos".
			String prefijo = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
			ZipFile zip = new ZipFile(archivo);
			try {
				Enumeration<? extends ZipEntry> entradas = zip.entries();
				while (entradas.hasMoreElements()) {
					String nombre = entradas.nextElement().getName().replace('\\', '/');
					File destino = new File(base, nombre).getCanonicalFile();
					if (!destino.equals(base) && !destino.getPath().startsWith(prefijo)) {
						return false;
					}
				}
			} finally {
				// The zip is closed even when the loop returns false early.
				zip.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		int nbParam = 0;
		{
			if (parametres != null)
				nbParam = parametres.length;
		}
		if (nbParam > 0) {
			vWD_gArchivo = parametres[0];
		} else {
			vWD_gArchivo = null;
			erreurPassageParametreFenetre(nbParam, 1);
		}
		super.ajouterVariableGlobale("gArchivo", vWD_gArchivo);
		// The title follows the exact value: "Articulos" and "Fotos" get their own titles and any
		// other value gets the generic one.
		if (vWD_gArchivo.opEgal("Articulos")) {
			WDContexte.getMaFenetre().setTitre("Recibir Artículos");
		} else if (vWD_gArchivo.opEgal("Fotos")) {
			WDContexte.getMaFenetre().setTitre("Recibir Fotos Artículos");
		} else {
			WDContexte.getMaFenetre().setTitre("Recibir Fichas");
		}
	}

	@Override
	public void init() {
		super.init();
		// Loads the first datosgenerales record; every later read of its columns in this window,
		// including the receive handler, relies on this record being current.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		// Articles take the file name from ftparticulo, photos always use a fixed archive name,
		// and every other kind uses ftparchivo.
		if (vWD_gArchivo.opEgal("Articulos")) {
			mWD_EDT_FTPArchivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftparticulo"));
		} else if (vWD_gArchivo.opEgal("Fotos")) {
			mWD_EDT_FTPArchivo.setValeur("catalogo_fotos.zip");
		} else {
			mWD_EDT_FTPArchivo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("ftparchivo"));
		}
		// The label changes only when update after download is set and the kind is not "Fotos";
		// both tests are always evaluated.
		if ((WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("actaldescargar").opEgal("S")&vWD_gArchivo.opDiff("Fotos"))) {
			mWD_BTN_Conectar.setLibelle("Recibir y Actualizar");
		}
		// Copies the loaded record into the fields bound to datosgenerales columns, which are the
		// connection name and the two folders.
		WDAPIFenetre.fichierVersEcran(WDContexte.getMaFenetre(), WDAPIHF.getFichierSansCasseNiAccent("datosgenerales"));
		// Not installed yet: start the download right away
		if (WDAPIHF.getFichierSansCasseNiAccent("datosgenerales").getRubriqueSansCasseNiAccent("instalfec").opEgal("")) {
			// Must come after the file name field is set above, because the receive handler builds
			// both paths from that field.
			WDAPIVM.executeTraitement(mWD_BTN_Conectar, 0x12);
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_EDT_FTPCarpOri = new GWDEDT_FTPCarpOri();
		mWD_EDT_FTPArchivo = new GWDEDT_FTPArchivo();
		mWD_STC_Config1 = new GWDSTC_Config1();
		mWD_BTN_Conectar = new GWDBTN_Conectar();
		mWD_EDT_Conexion = new GWDEDT_Conexion();
		mWD_EDT_FTPCarpDest = new GWDEDT_FTPCarpDest();
		mWD_BTN_Atras = new GWDBTN_Atras();
		mWD_BTN_Ayuda = new GWDBTN_Ayuda();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2892973001535481878L);
		super.setChecksum("767943917");
		super.setNom("WIN_ReciArc");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Recibir Archivos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		activerEcoute();
		// Each control is initialised and then added under its name; the back button is registered
		// as "BTN_Atrás" even though its field is mWD_BTN_Atras.
		mWD_EDT_FTPCarpOri.initialiserObjet();
		super.ajouter("EDT_FTPCarpOri", mWD_EDT_FTPCarpOri);
		mWD_EDT_FTPArchivo.initialiserObjet();
		super.ajouter("EDT_FTPArchivo", mWD_EDT_FTPArchivo);
		mWD_STC_Config1.initialiserObjet();
		super.ajouter("STC_Config1", mWD_STC_Config1);
		mWD_BTN_Conectar.initialiserObjet();
		super.ajouter("BTN_Conectar", mWD_BTN_Conectar);
		mWD_EDT_Conexion.initialiserObjet();
		super.ajouter("EDT_Conexion", mWD_EDT_Conexion);
		mWD_EDT_FTPCarpDest.initialiserObjet();
		super.ajouter("EDT_FTPCarpDest", mWD_EDT_FTPCarpDest);
		mWD_BTN_Atras.initialiserObjet();
		super.ajouter("BTN_Atrás", mWD_BTN_Atras);
		mWD_BTN_Ayuda.initialiserObjet();
		super.ajouter("BTN_Ayuda", mWD_BTN_Ayuda);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "170 Elegant";
	}
}
