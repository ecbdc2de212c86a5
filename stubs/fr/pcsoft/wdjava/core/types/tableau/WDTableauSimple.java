// Stand-in for the fr.pcsoft.wdjava runtime: a one-dimension array, 1-based.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDSerie;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		for (int i = 0; i < dimensions[0]; i++)
			elements.add(new WDChaineU());
	}

	public int getNbElements()
	{
		return elements.size();
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > elements.size())
			throw new IndexOutOfBoundsException("Indice " + indice + " hors du tableau (1 a " + elements.size() + ")");
		return elements.get(indice - 1);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		elements.clear();
		WDSerie serie = (WDSerie) v;
		for (int i = 1; i <= serie.getNbElements(); i++)
			elements.add(new WDChaineU(serie.get(i).getString()));
	}
}
