// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core;

/**
 * Conversions entre textes et octets.
 */
public class ByteConverter
{
	/**
	 * Octets du texte dans le jeu de caractères de la plateforme ; aucun octet
	 * pour un texte absent.
	 */
	public static byte[] toBytes( String text )
	{
		return ( text != null ) ? text.getBytes() : new byte[0];
	}
}
