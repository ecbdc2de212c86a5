// Stand-in for the fr.pcsoft.wdjava runtime: a text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return WDAPIChaine.valeurNumerique(valeur);
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	/** Bytes received, one character each. */
	public void setValeur(byte[] octets)
	{
		valeur = new String(octets, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
	}
}
