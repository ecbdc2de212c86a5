// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du runtime avec leurs paramètres : %1, %2... du message sont
 * remplacés par les arguments ; les arguments qu'il ne place pas sont ajoutés
 * à la suite, séparés par des espaces.
 */
public class MessageBundle
{
	private static final char PLACEHOLDER = '%';

	public static String getMessage( String key )
	{
		return MessageCatalog.getMessage( key );
	}

	public static String formatMessage( String key, String... args )
	{
		String message = MessageCatalog.getMessage( key );
		if( args == null )
			return message;
		StringBuilder suite = new StringBuilder();
		// Du dernier au premier, pour que %1 ne prenne pas le début de %10
		for( int i = args.length; i >= 1; i-- )
		{
			String arg = ( args[i - 1] != null ) ? args[i - 1] : "";
			String placeholder = PLACEHOLDER + String.valueOf( i );
			if( message.indexOf( placeholder ) >= 0 )
				message = message.replace( placeholder, arg );
			else
				suite.insert( 0, " " + arg );
		}
		if( message.length() == 0 && suite.length() > 0 )
			return suite.substring( 1 );
		return message + suite;
	}

	public static String formatMessageArgs( String key, String... args )
	{
		return formatMessage( key, args );
	}
}
