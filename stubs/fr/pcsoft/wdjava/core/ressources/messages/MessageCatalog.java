// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.ressources.messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Table des messages du runtime, lue dans la ressource
 * <code>messages.properties</code> de ce paquet si elle est présente. Une clé
 * absente de la table est son propre message.
 */
public class MessageCatalog
{
	private static final String RESOURCE = "messages.properties";

	private static Properties table = null;

	public static String getMessage( String key )
	{
		if( key == null )
			return "";
		String message = getTable().getProperty( key );
		return ( message != null ) ? message : key;
	}

	private static synchronized Properties getTable()
	{
		if( table == null )
		{
			table = new Properties();
			try( InputStream in = MessageCatalog.class.getResourceAsStream( RESOURCE ) )
			{
				if( in != null )
					table.load( in );
			}
			catch( IOException e )
			{
				table.clear();
			}
		}
		return table;
	}
}
