// Stand-in for the fr.pcsoft.wdjava runtime (not served by any registry): a value of the
// generated code's language, with its conversions and operators.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;

public class WDObjet
{
	public String getString()
	{
		return "";
	}

	public double getDouble()
	{
		return 0;
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	/** Numbers and booleans compare and add as numbers; everything else as text. */
	public boolean isNumerique()
	{
		return false;
	}

	public boolean isChaine()
	{
		return false;
	}

	public void setValeur(WDObjet valeur)
	{
		throw new UnsupportedOperationException("Affectation impossible : " + getClass().getSimpleName());
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public WDObjet get(int indice)
	{
		throw new UnsupportedOperationException("Pas un tableau : " + getClass().getSimpleName());
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public static WDObjet versWD(Object o)
	{
		if (o instanceof WDObjet)
			return (WDObjet) o;
		if (o instanceof Boolean)
			return new WDBooleen((Boolean) o);
		if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte)
			return new WDEntier(((Number) o).longValue());
		if (o instanceof Number)
			return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(o == null ? "" : o.toString());
	}

	public int comparer(Object o)
	{
		WDObjet autre = versWD(o);
		if (isNumerique() || autre.isNumerique())
			return Double.compare(getDouble(), autre.getDouble());
		return getString().compareTo(autre.getString());
	}

	public boolean opEgal(Object o)
	{
		return comparer(o) == 0;
	}

	public boolean opDiff(Object o)
	{
		return comparer(o) != 0;
	}

	public boolean opSup(Object o)
	{
		return comparer(o) > 0;
	}

	public boolean opInf(Object o)
	{
		return comparer(o) < 0;
	}

	public boolean opSupEgal(Object o)
	{
		return comparer(o) >= 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(o) <= 0;
	}

	/** A text concatenates; a number adds. */
	public WDObjet opPlus(Object o)
	{
		WDObjet autre = versWD(o);
		if (!isNumerique())
			return new WDChaineU(getString() + autre.getString());
		if (this instanceof WDEntier && autre instanceof WDEntier)
			return new WDEntier(getLong() + autre.getLong());
		return new WDReel(getDouble() + autre.getDouble());
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	/** A number as the language writes it: 12, 12.5, never 12.0. */
	public static String nombreVersChaine(double d)
	{
		if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
