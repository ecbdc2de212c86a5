// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.text;

import java.util.regex.Pattern;

/**
 * Traitements de textes du runtime.
 */
public class StringHelper
{
	/**
	 * Remplace chaque occurrence de <code>search</code> ; un texte cherché vide
	 * ne change rien.
	 */
	public static String replace( String text, String search, String replacement )
	{
		if( text == null || search == null || search.length() == 0 )
			return text;
		return text.replace( search, ( replacement != null ) ? replacement : "" );
	}

	/**
	 * Expression régulière d'un masque de fichiers : <code>*</code> vaut un
	 * nombre quelconque de caractères, <code>?</code> un caractère, le reste
	 * vaut pour lui-même.
	 *
	 * @param entier
	 *            vrai si le masque décrit tout le texte, faux s'il peut n'en
	 *            décrire qu'une partie
	 */
	public static String wildcardToRegex( String wildcard, boolean entier )
	{
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		String masque = ( wildcard != null ) ? wildcard : "";
		if( !entier )
			regex.append( ".*" );
		for( int i = 0; i < masque.length(); i++ )
		{
			char c = masque.charAt( i );
			if( c == '*' || c == '?' )
			{
				if( literal.length() > 0 )
				{
					regex.append( Pattern.quote( literal.toString() ) );
					literal.setLength( 0 );
				}
				regex.append( c == '*' ? ".*" : "." );
			}
			else
			{
				literal.append( c );
			}
		}
		if( literal.length() > 0 )
			regex.append( Pattern.quote( literal.toString() ) );
		if( !entier )
			regex.append( ".*" );
		return regex.toString();
	}
}
