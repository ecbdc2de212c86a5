// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Journal de mise au point du runtime.
 */
public class DebugLog
{
	private static final Logger LOGGER = Logger.getLogger( "fr.pcsoft.wdjava" );

	public static void trace( String message )
	{
		LOGGER.fine( message );
	}

	public static void error( String message, Throwable e )
	{
		LOGGER.log( Level.SEVERE, message, e );
	}

	/**
	 * Signale dans le journal une condition attendue qui n'est pas remplie.
	 */
	public static void check( boolean condition, String message )
	{
		if( !condition )
			LOGGER.log( Level.WARNING, message, new IllegalStateException( message ) );
	}
}
