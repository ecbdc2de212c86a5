// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.erreur;

import java.util.logging.Logger;

/**
 * Erreurs signalées par le runtime pendant l'exécution du programme.
 */
public class WDErreurManager
{
	private static final Logger LOGGER = Logger.getLogger( "fr.pcsoft.wdjava" );

	public static void reportError( String message )
	{
		LOGGER.severe( message != null ? message : "" );
	}
}
