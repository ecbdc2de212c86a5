// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Accès aux messages du runtime par leur clé.
 */
public class Messages
{
	public static String getMessage( String key )
	{
		return MessageCatalog.getMessage( key );
	}
}
