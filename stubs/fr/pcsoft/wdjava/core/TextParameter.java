// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core;

/**
 * Paramètre texte facultatif passé à une fonction du runtime.
 */
public class TextParameter
{
	private final String text;

	public TextParameter( String text )
	{
		this.text = ( text != null ) ? text : "";
	}

	@Override
	public String toString()
	{
		return text;
	}
}
