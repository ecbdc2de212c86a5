// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.file;

/**
 * Échec d'une opération sur un fichier ou un répertoire.
 */
public class FileException extends Exception
{
	public FileException( String message )
	{
		super( message );
	}
}
