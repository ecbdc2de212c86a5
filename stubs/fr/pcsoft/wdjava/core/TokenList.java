// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core;

import java.util.ArrayList;

/**
 * Texte découpé en éléments séparés par des virgules (les guillemets
 * protègent les virgules d'un élément). Passé là où une procédure est
 * attendue, le premier élément nomme la procédure et les suivants sont des
 * arguments supplémentaires pour elle.
 */
public class TokenList extends WDCallback
{
	private static final char SEPARATOR = ',';

	private static final char QUOTE = '"';

	private final String[] tokens;

	private TokenList( String[] tokens )
	{
		super( tokens.length > 0 ? tokens[0] : "", rest( tokens ) );
		this.tokens = tokens;
	}

	/**
	 * Découpe le texte.
	 *
	 * @param text
	 *            le texte à découper
	 * @param max
	 *            nombre maximal d'éléments (le dernier garde alors la fin du
	 *            texte), -1 pour ne pas limiter
	 */
	public static TokenList parse( String text, int max )
	{
		ArrayList<String> list = new ArrayList<String>();
		if( text != null && text.trim().length() > 0 )
		{
			StringBuilder current = new StringBuilder();
			boolean quoted = false;
			for( int i = 0; i < text.length(); i++ )
			{
				char c = text.charAt( i );
				if( c == QUOTE )
				{
					quoted = !quoted;
				}
				else if( c == SEPARATOR && !quoted && ( max < 0 || list.size() < max - 1 ) )
				{
					list.add( current.toString().trim() );
					current.setLength( 0 );
				}
				else
				{
					current.append( c );
				}
			}
			list.add( current.toString().trim() );
		}
		return new TokenList( list.toArray( new String[list.size()] ) );
	}

	public int getCount()
	{
		return tokens.length;
	}

	private static String[] rest( String[] tokens )
	{
		String[] retour = new String[Math.max( 0, tokens.length - 1 )];
		if( retour.length > 0 )
			System.arraycopy( tokens, 1, retour, 0, retour.length );
		return retour;
	}
}
