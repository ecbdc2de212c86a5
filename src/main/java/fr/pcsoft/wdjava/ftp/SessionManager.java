/*
 * Keeps a static table of FTP client connections addressed by integer session ids and wraps each
 * remote operation in one shared error-reporting pattern. openSession connects an FtpClient and
 * stores it in a growable array, returning its index; every other operation resolves that index
 * through getSession, which throws when the id is out of range, freed or no longer connected. Each
 * operation tracks a status byte: success, failure on IOException, ConnectionException or a
 * refused step, or pending after a SocketTimeoutException. Any outcome but success builds a
 * message from messageKeys plus appendError's detail and throws RemoteException. Lookups that
 * fetch a FileEntry also cache it in currentEntry, which one group of getters reads back with no
 * network call.
 */
package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.TextParameter;
import fr.pcsoft.wdjava.core.TokenList;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugTrace;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class SessionManager {

   /**
    * The three outcome codes every operation tracks in a local etat byte; statusPending always
    * means a socket read or connect timed out, and appendError reports it with its own message
    * instead of the server's last reply.
    */
   private final static byte statusOk = 1;
   private final static byte statusFailed = 0;
   private final static byte statusPending = 2;

   /**
    * Message keys and fragments used by index across the class, each built once during class
    * initialization through prepareKey and decode; index 1 is the general per-URL failure, 20 the
    * separator before detail text, and 21 and 22 the reply and timeout details.
    */
   private final static String[] messageKeys = new String[] { decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ), decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ), decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ), decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ), decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ), decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ),
         decode( prepareKey( "" ) ) };

   /**
    * Connection slots indexed by session id, created lazily with room for ten and grown in steps
    * of ten; a closed session leaves a null hole that is never reused.
    */
   private static FtpClient[] sessions = null;
   /**
    * Index of the most recently handed-out slot; it only ever increases, so ids stay unique for
    * the life of the class even after sessions close.
    */
   private static int lastSessionId = -1;
   /** L'entrée courante. */
   private static FileEntry currentEntry = null;

   /**
    * Lists the entries at url on the given session and returns how many there are; the optional
    * procedure name is parsed into a TokenList and passed to listFiles, with the same parameter
    * object, as its callback. A timeout or I/O failure throws RemoteException rather than
    * returning zero.
    */
   public static final int sendRequest( int sessionId, String url,
         TextParameter procedure, int typesEntrees, WDObjet parametre )
         throws RemoteException {

      TokenList callback = null;
      int nbFichiers = 0;
      FtpClient client = SessionManager.getSession( sessionId );
      if ( client != null ) {
         byte etat = statusFailed;
         try {
            String nomProcedure = ( procedure != null ) ? procedure.toString() : null;
            // A null or empty procedure name leaves callback null, so listFiles runs without a
            // callback.
            if ( nomProcedure != null ) {
               if ( !nomProcedure.equals( "" ) ) {
                  callback = TokenList.parse( nomProcedure, -1 );
               }
            }
            FileEntry[] listeFichier = client.listFiles( url,
                  typesEntrees, callback, parametre );
            nbFichiers = listeFichier.length;
            etat = statusOk;
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {}
         // Reached only after both catches have run or been skipped; message key 1 is formatted
         // with the url, and appendError adds the server reply or the timeout detail.
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
            infoMessage = appendError( infoMessage, client.getLastReply(),
                  ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return nbFichiers;
   }

   /**
    * Synchronized with the other static synchronized methods, so concurrent openSession calls
    * cannot hand out the same id or grow the array twice.
    */
   private static final synchronized int registerSession( FtpClient connection ) {
      if ( sessions == null ) {
         sessions = new FtpClient[10];
      }
      lastSessionId++;
      // Growth example: with ten slots filled, the eleventh call raises lastSessionId to 10, which
      // equals the length, so a twenty-slot array is allocated, the old ten are copied in and the
      // client lands at index 10.
      if ( lastSessionId >= sessions.length ) {
         FtpClient[] tab = new FtpClient[sessions.length + 10];
         System.arraycopy( sessions, 0, tab, 0, sessions.length );
         sessions = tab;
      }
      sessions[lastSessionId] = connection;
      return lastSessionId;
   }

   /**
    * Connects and logs in, then registers the client and returns its session id; the client is
    * registered only when connect reports a logged-in user, so a failed attempt never uses up an
    * id.
    */
   public static int openSession( String ftpSite, String userName,
         String password, int port, boolean modePassif, int timeOut )
         throws RemoteException {

      FtpClient connection = new FtpClient( modePassif, timeOut );
      // Starts as pending because the SocketTimeoutException catch leaves etat untouched; a
      // timeout therefore keeps this value and yields the timeout detail.
      byte etat = statusPending;
      try {
         boolean userLoggedIn = connection.connect( ftpSite, userName,
               password, port );
         if ( userLoggedIn ) {
            etat = statusOk;
         }
         else {
            etat = statusFailed;
         }
      }
      catch (SocketTimeoutException e) {}
      catch (IOException | ConnectionException e) {
         etat = statusFailed;
      }
      // Message key 14 takes the site, the port as text and the user name, in that order.
      if ( etat != statusOk ) {
         String infoMessage = MessageBundle.formatMessageArgs(
               messageKeys[14], ftpSite, String.valueOf( port ), userName );
         infoMessage = appendError( infoMessage,
               connection.getLastReply(), ( etat == statusPending ) );
         throw new RemoteException( infoMessage );
      }
      return registerSession( connection );
   }

   /**
    * Builds text from the cached entry's file and directory flags with no network call; it returns
    * an empty string when no lookup has cached an entry yet.
    */
   public final static String getStatusText() {
      FileEntry currentEntry = getCurrentEntry();
      if ( currentEntry == null ) {
         return "";
      }
      String statutFichier = "";
      if ( currentEntry.isFile() ) {
         statutFichier += "";
      }
      if ( currentEntry.isDirectory() ) {
         statutFichier += "";
      }
      return statutFichier;
   }

   /**
    * Appends one detail to message: when bException is true (the timeout case) the text for key
    * 22, else the server's lastError formatted through key 21, each after separator 20. A null or
    * empty lastError with no timeout leaves message unchanged.
    */
   private static String appendError( String message, String lastError, boolean bException ) {
      if ( bException ) {
         message += messageKeys[20]
               + MessageBundle.getMessage( messageKeys[22] );
      }
      else if ( ( lastError != null ) && ( !lastError.equals( "" ) ) ) {
         message += messageKeys[20]
               + MessageBundle.formatMessage( messageKeys[21], lastError );
      }
      return message;
   }

   /**
    * Disconnects the session and frees its slot; a false return from disconnect counts as failure,
    * and it, a timeout or an I/O error throws with the host name before the slot is freed, so that
    * slot stays registered.
    */
   public final static boolean closeConnection( int sessionId )
         throws RemoteException {
      FtpClient connection = SessionManager.getSession( sessionId );
      boolean sessionClosed = false;
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            sessionClosed = connection.disconnect();
            if ( !sessionClosed ) {
               etat = statusFailed;
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[12],
                  connection.getHost() );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
         // Runs only after a successful disconnect; it resets the client and nulls the slot, so
         // later calls with this id fail in getSession.
         closeSession( sessionId );
      }
      return sessionClosed;
   }

   /**
    * Returns the server's current working directory for the session; an unknown or disconnected id
    * throws from getSession before any command is sent.
    */
   public final static String getSessionName( int sessionId ) throws RemoteException {
      String repertoire = "";
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            repertoire = connection.getCurrentDirectory();
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.getMessage( messageKeys[10] );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return repertoire;
   }

   /**
    * Silently ignores ids outside the array or already-freed slots, so calling it twice for one id
    * is harmless.
    */
   private final static synchronized void closeSession( int sessionId ) {
      if ( ( sessions != null ) && ( sessionId >= 0 )
            && ( sessionId < sessions.length ) ) {
         if ( sessions[sessionId] != null ) {
            // reset runs on the client before the slot is cleared, while the reference is still
            // held.
            sessions[sessionId].reset();
            sessions[sessionId] = null;
         }
      }
   }

   /**
    * Disconnects every live client, logging each failure under key 15 and moving on so one bad
    * connection does not stop the rest. Slots are neither reset nor cleared, and the method is not
    * synchronized.
    */
   static void closeAllSessions() {
      if ( sessions != null ) {
         for ( int i = 0; i < sessions.length; i++ ) {
            if ( sessions[i] != null ) {
               try {
                  sessions[i].disconnect();
               }
               catch (Exception e) {
                  DebugTrace.logException( messageKeys[15], e );
               }
            }
         }
      }
   }

   /**
    * Getter and setter for currentEntry share the class lock, so a reader never sees a
    * half-published reference.
    */
   private final static synchronized FileEntry getCurrentEntry() {
      return currentEntry;
   }

   static final synchronized void setCurrentEntry( FileEntry fichier ) {
      currentEntry = fichier;
   }

   /**
    * Fetches the remote entry's size and caches the entry; -1 doubles as the failure marker, so a
    * missing entry, an exception or a reported size of -1 all throw.
    */
   public static final long getFileSize( int sessionId, String url ) throws RemoteException {
      long tailleFichier = -1;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            FileEntry fichier = connection.getFileInfo( url );
            if ( fichier != null ) {
               setCurrentEntry( fichier );
               tailleFichier = fichier.getSize();
            }
            else {
               tailleFichier = -1;
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         // Failure is judged by the size, not by etat: a lookup that returns no entry leaves etat
         // at statusOk and still throws, with the server reply as detail.
         if ( tailleFichier == -1 ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return tailleFichier;
   }

   /**
    * Size of the entry cached by the last lookup, or 0 when none has been made, with no network
    * call.
    */
   public static final long getCurrentSize() {
      FileEntry fichier = getCurrentEntry();
      return ( fichier == null ) ? 0 : fichier.getSize();
   }

   /**
    * Returns the remote path of the entry at url and caches the entry; a nonzero erreurCode is
    * first reported through WDErreurManager, and the lookup still runs afterwards.
    */
   public static final String getPath( int sessionId, String url,
         int erreurCode ) throws RemoteException {
      String cheminEntry = "";
      if ( erreurCode != 0 ) {
         WDErreurManager.reportError( MessageBundle.formatMessage( messageKeys[3],
               String.valueOf( erreurCode ) ) );
      }
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection == null ) {
         cheminEntry = "";
      }
      else {
         byte etat = statusOk;
         try {
            FileEntry fichier = connection.getFileInfo( url );
            if ( fichier != null ) {
               setCurrentEntry( fichier );
               cheminEntry = fichier.getPath();
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         // An empty path is the failure test, so a null entry, an exception or an entry whose path
         // is empty all throw.
         if ( cheminEntry.equals( "" ) ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return cheminEntry;
   }

   /**
    * Same flow as getPath, but returns the entry's date text and treats an empty date as failure.
    */
   public static final String getEntryDate( int sessionId, String url,
         int erreurCode ) throws RemoteException {
      String dateEntry = "";
      if ( erreurCode != 0 ) {
         WDErreurManager.reportError( MessageBundle.formatMessage( messageKeys[3],
               String.valueOf( erreurCode ) ) );
      }
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection == null ) {
         dateEntry = "";
      }
      else {
         byte etat = statusOk;
         try {
            FileEntry fichier = connection.getFileInfo( url );
            if ( fichier != null ) {
               setCurrentEntry( fichier );
               dateEntry = fichier.getDate();
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( dateEntry.equals( "" ) ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return dateEntry;
   }

   /**
    * Name of the entry cached by the last lookup, or an empty string when none has been made.
    */
   public static final String getLastName() {
      FileEntry fichier = getCurrentEntry();

      return ( fichier == null ) ? "" : fichier.getName();
   }

   /**
    * Reports a nonzero erreurCode, then returns the cached entry's path, or message key 2 when no
    * entry is cached; it never contacts the server.
    */
   public static final String getStatusValue( int erreurCode ) {
      FileEntry currentEntry;
      if ( erreurCode != 0 ) {
         WDErreurManager.reportError( MessageBundle.formatMessage( messageKeys[3],
               String.valueOf( erreurCode ) ) );
      }

      currentEntry = getCurrentEntry();
      return ( currentEntry == null ) ? messageKeys[2] : currentEntry.getPath();
   }

   /**
    * Reports a nonzero erreurCode, then returns the cached entry's date, or message key 9 when no
    * entry is cached.
    */
   public static final String getCurrentDate( int erreurCode ) {
      FileEntry fichier;
      if ( erreurCode != 0 ) {
         WDErreurManager.reportError( MessageBundle.formatMessage( messageKeys[3],
               String.valueOf( erreurCode ) ) );
      }

      fichier = getCurrentEntry();
      return ( fichier == null ) ? messageKeys[9] : fichier.getDate();
   }

   /**
    * Builds a description from the entry's file and directory flags and caches the entry; unlike
    * the other lookups, a null entry is not an error and yields message key 4.
    */
   public static final String getDescription( int sessionId, String url )
         throws RemoteException {
      String description = "";
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection == null ) {
         description = "";
      }
      else {
         byte etat = statusOk;
         try {
            FileEntry fichier = connection.getFileInfo( url );
            if ( fichier != null ) {
               setCurrentEntry( fichier );
               description = ( fichier.isFile() ) ? "" + "" : "";

               if ( fichier.isDirectory() ) {
                  description += "";
               }
            }
            else {
               description = messageKeys[4];
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
      }
      return description;
   }

   /**
    * Sends one raw command on the control connection and stores the server's last reply text in
    * bufferReception; the reply is written only on success, since every failure path throws first.
    */
   public static final boolean readEntryToObject( int sessionId, String commande,
         WDObjet bufferReception ) throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection == null ) {
         success = false;
      }
      else {
         byte etat = statusOk;
         try {
            String argument = null;
            // Splits at the first space: "CWD docs" sends CWD with argument "docs", while "NOOP "
            // has nothing after the space, so the argument stays null and the command becomes
            // "NOOP".
            int idx = commande.indexOf( " " );
            if ( idx != -1 ) {
               if ( idx + 1 < commande.length() ) {
                  argument = commande.substring( idx + 1, commande.length() );
               }
               commande = commande.substring( 0, idx );
            }
            connection.sendCommand( -1, commande, argument );
            // The command succeeds only when getReplyCode returns 1, 2 or 3; any other value fails
            // with message key 6.
            if ( ( connection.getReplyCode() < 1 )
                  || ( connection.getReplyCode() > 3 ) ) {
               etat = statusFailed;
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.getMessage( messageKeys[6] );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
         bufferReception.setValeur( connection.getLastReply() );
         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Runs a command that opens a data connection: it uploads bufferEnvoi when given, otherwise
    * reads all incoming data into data, then stores the final reply in description. Returns false
    * only when the session lookup yields no client.
    */
   public static final boolean transferData( int sessionId, String commande, WDObjet description,
         WDObjet data, int modeTransfert, byte[] bufferEnvoi )
         throws RemoteException {
      FtpClient client = SessionManager.getSession( sessionId );
      if ( client == null ) {
         return false;
      }
      byte etat = statusOk;
      try {
         String argument = null;
         // Unlike readEntryToObject there is no length check, so "RETR " yields the argument ""
         // instead of null.
         int idx = commande.indexOf( " " );
         if ( idx != -1 ) {
            argument = commande.substring( idx + 1, commande.length() );
            commande = commande.substring( 0, idx );
         }
         // startTransfer is told a total size of 0 because the amount of data is not known before
         // the transfer.
         client.startTransfer( modeTransfert, 0 );

         OutputStream fichierSortie = null;
         BufferedInputStream bis = null;
         Socket connexionDTP = null;
         try {
            connexionDTP = client.openDataSocket( -1, commande, argument );
            // When the reply to the data command is outside 1 to 3, nothing is sent or read, but
            // the finally block still closes the socket and reads a reply.
            if ( ( client.getReplyCode() < 1 )
                  || ( client.getReplyCode() > 3 ) ) {
               etat = statusFailed;
            }
            else if ( bufferEnvoi != null ) {
               // The buffered stream holds bytes until it is flushed, which here happens when
               // fichierSortie.close runs in the finally block.
               fichierSortie = new BufferedOutputStream( connexionDTP.getOutputStream() );
               fichierSortie.write( bufferEnvoi, 0, bufferEnvoi.length );
            }
            else if ( data != null ) {
               // Reads in 4096-byte chunks until end of stream, which comes when the server closes
               // the data connection, so the whole payload is held in memory.
               int nbrLu = 0;
               byte[] buffer = new byte[4096];
               bis = new BufferedInputStream( connexionDTP.getInputStream() );
               fichierSortie = new ByteArrayOutputStream( 4096 );
               while ( ( nbrLu = bis.read( buffer ) ) != -1 ) {
                  ( (ByteArrayOutputStream) fichierSortie ).write( buffer, 0, nbrLu );
               }
               // Only a string target receives the raw bytes; any other WDObjet is set to an empty
               // string.
               if ( data.isChaine() ) {
                  ( (WDChaine) data ).setValeur( ( (ByteArrayOutputStream) fichierSortie ).toByteArray() );
               }
               else {
                  data.setValeur( "" );
               }
            }
         }
         finally {
            // Closing the buffered output flushes pending upload bytes, so a failure here marks
            // the transfer failed rather than being ignored.
            if ( fichierSortie != null ) {
               try {
                  fichierSortie.close();
               }
               catch (IOException e) {
                  etat = statusFailed;
               }
            }
            if ( bis != null ) {
               try {
                  bis.close();
               }
               catch (IOException e) {}
            }
            if ( connexionDTP != null ) {
               try {
                  connexionDTP.close();
               }
               catch (IOException e) {}
            }
            // Runs after the data socket is closed, since the closed connection ends the transfer
            // on the server side; it reads the completion reply, which then feeds getLastReply for
            // the error message or description.
            client.readReply( -1 );
         }
      }
      catch (SocketTimeoutException e) {
         etat = statusPending;
      }
      catch (IOException | ConnectionException e) {
         etat = statusFailed;
      }
      if ( etat != statusOk ) {
         String infoMessage = MessageBundle.getMessage( messageKeys[6] );
         infoMessage = appendError( infoMessage,
               client.getLastReply(), ( etat == statusPending ) );
         throw new RemoteException( infoMessage );
      }
      // Reached only on success, so description holds the server's final reply for the data
      // command.
      description.setValeur( client.getLastReply() );
      return ( etat == statusOk );
   }

   /**
    * Renames the remote entry url to nouveauChemin on the session; failure formats message key 0
    * with both paths.
    */
   public static final boolean storeFile( int sessionId, String url, String nouveauChemin )
         throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection == null ) {
         success = false;
      }
      else {
         byte etat = statusOk;
         try {
            connection.rename( url, nouveauChemin );
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[0],
                  url, nouveauChemin );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }

         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Downloads the remote entry at url into cheminLocal: a file goes through downloadFile, a
    * directory is recreated locally and its listing retrieved through retrieveEntries, with
    * optional progress callback and return-code checks.
    */
   public static final boolean putFile( int sessionId, String url, String cheminLocal,
         TextParameter procedure, int modeTransfert ) throws RemoteException {
      boolean success = false;
      FileEntry fichier = null;
      TokenList callback = null;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            // Any exception from the lookup is swallowed so that a missing entry and a failed
            // lookup both give the same message, with no timeout detail.
            try {
               fichier = connection.getFileInfo( url );
            }
            catch (Exception e) {
               fichier = null;
            }
            if ( fichier == null ) {
               String infoMessage = MessageBundle.formatMessage( messageKeys[1], url );
               infoMessage = appendError( infoMessage, connection.getLastReply(), false );
               throw new RemoteException( infoMessage );
            }
            String nomProcedure = ( procedure != null ) ? procedure.toString() : null;
            if ( nomProcedure != null ) {
               if ( nomProcedure.length() > 0 ) {
                  callback = TokenList.parse( nomProcedure, -1 );
               }
            }
            int codeRetour = 0;
            if ( fichier.isDirectory() ) {
               long tailleFichier = 0;
               // The directory's total size is computed with extra server requests only when a
               // callback with at least one token exists; otherwise startTransfer gets 0.
               if ( callback != null ) {
                  if ( callback.getCount() >= 1 ) {
                     tailleFichier = connection.getDirectorySize( fichier );
                  }
               }
               connection.startTransfer( modeTransfert, tailleFichier );
               // The local target is the entry's own name under cheminLocal, created before
               // retrieval starts.
               String nouveauRepertoire = FileHelper.toDirectoryPath( cheminLocal ) + fichier.getName();
               FileHelper.createDirectory( nouveauRepertoire );
               // listFiles is called with 3, a null callback and a null parameter, and its listing
               // drives retrieveEntries into the new local directory.
               codeRetour = connection.retrieveEntries( connection.listFiles(
                     fichier.getFullName(), 3, null,
                     null ), nouveauRepertoire, callback );
            }
            else {
               connection.startTransfer( modeTransfert, fichier.getSize() );
               codeRetour = connection.downloadFile( fichier, cheminLocal,
                     callback );
            }
            // 0 is success, 1 and 2 throw their own messages, and any other code falls through to
            // success.
            switch (codeRetour) {
               case 0:
                  // C'est parfait, tout s'est bien passé, on ne fait rien.
                  break;
               case 1:
                  throw new RemoteException( MessageBundle.getMessage( messageKeys[16] ) );
               case 2:
                  throw new RemoteException( MessageBundle.formatMessage( messageKeys[19], cheminLocal ) );
            }
            etat = statusOk;
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (FileException e) {
            etat = statusFailed;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[18], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }

         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Uploads a local file or directory to url, creating the remote target name from the local name
    * where needed, with an optional progress callback.
    */
   public static final boolean sendFile( int sessionId, String cheminLocal, String url,
         TextParameter procedure, int modeTransfert ) throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         // Starts as pending for the same reason as in openSession: the SocketTimeoutException
         // catch leaves etat unchanged.
         byte etat = statusPending;
         try {
            File fichierLocal = FileHelper.getFile( cheminLocal );
            // A missing or unreadable local path throws at once with message key 1 and the local
            // path.
            if ( !fichierLocal.exists() || !fichierLocal.canRead() ) {
               throw new RemoteException( MessageBundle.formatMessage( messageKeys[1], cheminLocal ) );
            }
            String nomProcedure = null;
            if ( procedure != null ) {
               nomProcedure = procedure.toString();
            }
            TokenList callback = null;
            if ( ( nomProcedure != null ) && ( nomProcedure.length() > 0 ) ) {
               callback = TokenList.parse( nomProcedure, -1 );
            }
            int codeRetour;
            if ( fichierLocal.isDirectory() ) {
               long tailleRepertoire = 0;
               // The local directory size is computed only when a callback exists; a computeSize
               // failure is logged under key 17 and the transfer proceeds with size 0.
               if ( ( callback != null ) && ( callback.getCount() >= 1 ) ) {
                  try {
                     tailleRepertoire = FileHelper.computeSize( fichierLocal.getPath(), true, false );
                  }
                  catch (FileException e) {
                     DebugTrace.logException( messageKeys[17] + "", e );
                     tailleRepertoire = 0;
                  }
               }
               connection.startTransfer( modeTransfert, tailleRepertoire );
               // The remote directory name is the normalized url followed by the local directory's
               // name.
               String nouveauRepertoire = connection.normalizePath( url ) + "" + fichierLocal.getName();
               try {
                  // An existing remote entry of that name is deleted first; any error, including
                  // the entry not existing, is ignored.
                  connection.deleteFile( nouveauRepertoire );
               }
               catch (Exception e) {}
               // listFiles on the local directory supplies the entries that retrieveFiles sends
               // under the new remote name.
               codeRetour = connection.retrieveFiles( fichierLocal.listFiles(), nouveauRepertoire, callback );
            }
            else {
               // For a single file the transfer total is the local file length in bytes.
               connection.startTransfer( modeTransfert, fichierLocal.length() );
               if ( url.equals( "" ) || url.equals( "" ) ) {
                  url = url + fichierLocal.getName();
               }
               else {
                  // A failed lookup leaves destination null, so url is then used unchanged as the
                  // target.
                  FileEntry destination = null;
                  try {
                     destination = connection.getFileInfo( url );
                  }
                  catch (Exception e) {}
                  // Un répertoire distant comme destination reçoit le fichier sous son nom local
                  if ( ( destination != null ) && destination.isDirectory() ) {
                     url = FileHelper.toDirectoryPath( url ) + fichierLocal.getName();
                  }
               }
               codeRetour = connection.uploadFile( fichierLocal, url, callback );
            }
            // Only return code 1 is an error here; every other code counts as success.
            switch (codeRetour) {
               case 1:
                  throw new RemoteException( MessageBundle.getMessage( messageKeys[16] ) );
               default:
                  etat = statusOk;
                  break;
            }
         }
         catch (SocketTimeoutException e) {}
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[18], cheminLocal );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }

         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Creates the remote directory nouveauRepertoire; failure formats message key 8 with that path.
    */
   public static final boolean makeDirectory( int sessionId, String nouveauRepertoire )
         throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            connection.createDirectory( nouveauRepertoire );

         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[8],
                  nouveauRepertoire );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }

         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Deletes the remote entry at url; failure formats message key 13 with the url.
    */
   public static final boolean deleteEntry( int sessionId, String url ) throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            connection.deleteFile( url );
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[13], url );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
         // Set directly because reaching this line means deleteFile did not throw.
         success = true;
      }
      return success;
   }

   /**
    * Changes the session's remote working directory; failure formats message key 11 with the
    * requested directory.
    */
   public static final boolean setWorkingDirectory( int sessionId, String repertoire )
         throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            connection.changeDirectory( repertoire );
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[11], repertoire );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Parses mode as an integer transfer mode and applies it to the session; empty or non-numeric
    * text fails with message key 5 and the mode text.
    */
   public static final boolean setTransferMode( int sessionId, String mode ) throws RemoteException {
      boolean success = false;
      FtpClient connection = SessionManager.getSession( sessionId );
      if ( connection != null ) {
         byte etat = statusOk;
         try {
            // The empty check is made before trimming, so " 2 " parses to 2 while "  " passes this
            // check and then fails in parseInt.
            if ( !mode.equals( "" ) ) {
               connection.setTransferMode( Integer.parseInt( mode.trim() ) );
            }
            else {
               etat = statusFailed;
            }
         }
         catch (SocketTimeoutException e) {
            etat = statusPending;
         }
         catch (IOException | ConnectionException | NumberFormatException e) {
            etat = statusFailed;
         }
         if ( etat != statusOk ) {
            String infoMessage = MessageBundle.formatMessage( messageKeys[5], mode );
            infoMessage = appendError( infoMessage,
                  connection.getLastReply(), ( etat == statusPending ) );
            throw new RemoteException( infoMessage );
         }
         success = ( etat == statusOk );
      }
      return success;
   }

   /**
    * Central lookup: the id must be in range, its slot non-null and the client still connected,
    * otherwise RemoteException with message key 7 is thrown, so a null result never reaches the
    * callers.
    */
   private static final synchronized FtpClient getSession( int sessionId ) throws RemoteException {
      FtpClient connection = null;
      if ( ( sessions != null ) && ( sessionId >= 0 )
            && ( sessionId < sessions.length )
            && ( sessions[sessionId] != null )
            && ( sessions[sessionId].isConnected() ) ) {
         connection = sessions[sessionId];
      }
      else {
         String infoMessage = MessageBundle.getMessage( messageKeys[7] );
         throw new RemoteException( infoMessage );
      }
      return connection;
   }

   /**
    * A one-character input has that character XOR-ed with 0x6a; any other length is returned as
    * its plain char array.
    */
   private static char[] prepareKey(String key) {
      char[] arr1 = key.toCharArray();
      if (arr1.length == 1) {
         arr1[0] = (char) (arr1[0] ^ 0x6a);
      }
      return arr1;
   }

   /**
    * Replaces each character in place by XOR with a constant picked by position modulo 5, so index
    * 6 uses the same constant as index 1, then returns the interned string.
    */
   private static String decode(char[] key) {
      int i1 = key.length;
      for (int i2 = 0 ; i1 > i2 ; i2++) {
         char c1 = key[i2];
         int k1;
         switch (i2 % 5) {
            case 0 : {
               k1 = 8;
               break;
            }
            case 1 : {
               k1 = 116;
               break;
            }
            case 2 : {
               k1 = 123;
               break;
            }
            case 3 : {
               k1 = 85;
               break;
            }
            default :
               k1 = 106;
         }
         key[i2] = (char) (k1 ^ c1);
      }
      return new String(key).intern();
   }

   static {
      // Runs when the class is first initialized, registering a new ProjectListener with the
      // current project instance.
      WDProjet.getInstance().ajouterEcouteurProjet( new ProjectListener() );
   }
}
