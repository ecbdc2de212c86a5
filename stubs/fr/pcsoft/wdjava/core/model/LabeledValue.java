// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core.model;

/**
 * Valeur accompagnée du libellé qui la présente.
 */
public class LabeledValue
{
	protected final String libelle;

	protected final String valeur;

	public LabeledValue( String libelle )
	{
		this( libelle, null );
	}

	public LabeledValue( String libelle, String valeur )
	{
		this.libelle = libelle;
		this.valeur = valeur;
	}
}
