// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ftp.FtpClient;
import fr.pcsoft.wdjava.ftp.RemoteException;
import fr.pcsoft.wdjava.ftp.SessionManager;

/**
 * Fonctions FTP du langage, sur les sessions de SessionManager.
 */
public class WDAPIFtp
{
	/** Délai (en secondes) de connexion et d'attente des réponses du serveur. */
	private static final int TIMEOUT = 5;

	/**
	 * Ouvre une session en mode passif.
	 *
	 * @return l'identifiant de la session, -1 si elle n'a pas pu être ouverte
	 */
	public static WDObjet ftpConnecte( String host, String user, String password, int port )
	{
		int session;
		try
		{
			session = SessionManager.openSession( host, user, password, port, true, TIMEOUT );
		}
		catch( RemoteException e )
		{
			session = -1;
		}
		return new WDEntier( session );
	}

	/**
	 * Copie un fichier (ou un répertoire) du serveur vers le chemin local.
	 */
	public static WDObjet ftpRecupere( int session, String remotePath, String localPath )
	{
		boolean ok;
		try
		{
			ok = SessionManager.putFile( session, remotePath, localPath, null, FtpClient.MODE_TEXT_OFF );
		}
		catch( RemoteException e )
		{
			ok = false;
		}
		return new WDBooleen( ok );
	}

	public static void ftpDeconnecte( int session )
	{
		try
		{
			SessionManager.closeConnection( session );
		}
		catch( RemoteException e )
		{
		}
	}
}
