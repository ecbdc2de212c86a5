// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.error;

/**
 * Erreur d'une fonction du runtime, destinée au programme.
 */
public class WDException extends Exception
{
	public WDException( String message )
	{
		super( message );
	}
}
