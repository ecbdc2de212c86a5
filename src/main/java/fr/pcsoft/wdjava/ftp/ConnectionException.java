package fr.pcsoft.wdjava.ftp;

/**
 * Le serveur FTP a refusé une commande ou la connexion est perdue ; le
 * message est la dernière réponse du serveur.
 */
public class ConnectionException extends Exception
{
	/**
	 * The message is kept exactly as given; it is the server's last reply.
	 */
	public ConnectionException( String message )
	{
		super( message );
	}
}
