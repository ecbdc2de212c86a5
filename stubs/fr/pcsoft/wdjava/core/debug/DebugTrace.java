// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace des exceptions ignorées par le runtime.
 */
public class DebugTrace
{
	private static final Logger LOGGER = Logger.getLogger( "fr.pcsoft.wdjava" );

	public static void logException( String message, Throwable e )
	{
		LOGGER.log( Level.WARNING, message, e );
	}
}
