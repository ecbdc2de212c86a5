// Stand-in for the fr.pcsoft.wdjava runtime: a list of values written in the code, 1-based.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements)
	{
		this.elements = elements;
	}

	public int getNbElements()
	{
		return elements.length;
	}

	@Override
	public WDObjet get(int indice)
	{
		return elements[indice - 1];
	}
}
