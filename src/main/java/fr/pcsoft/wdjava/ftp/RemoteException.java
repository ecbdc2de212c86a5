package fr.pcsoft.wdjava.ftp;

/**
 * Échec d'une opération FTP d'une session, avec le message destiné au
 * programme.
 */
public class RemoteException extends Exception
{
	public RemoteException( String message )
	{
		// The message is kept exactly as given.
		super( message );
	}
}
