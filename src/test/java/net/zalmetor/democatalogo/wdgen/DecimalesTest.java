package net.zalmetor.democatalogo.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;

/** The rules of the global procedures Num_Dec and Sel_Dec, on the examples of their comments. */
public class DecimalesTest
{
	/**
	 * Each number is checked against both procedures, with the expected count given for each.
	 */
	private static void decimales(double numero, int numDec, int selDec)
	{
		assertEquals("Num_Dec(" + numero + ")", numDec, GWDCPCOL_GlobalProcedures.fWD_num_Dec(new WDReel(numero)).getInt());
		assertEquals("Sel_Dec(" + numero + ")", selDec, GWDCPCOL_GlobalProcedures.fWD_sel_Dec(new WDReel(numero)).getInt());
	}

	@Test
	public void sinDecimalesODosSeMuestranDosYConTerceraOCuartaCuatro()
	{
		decimales(12, 2, 2);
		decimales(12.35, 2, 2);
		decimales(0.35, 2, 2);
		decimales(12.3512, 4, 4);
		// Zeros before the fourth decimal still make it count as four.
		decimales(12.0012, 4, 4);
		// Past the fourth decimal nothing counts
		decimales(12.00001, 2, 2);
	}
}
