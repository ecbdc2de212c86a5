// Stand-in for the fr.pcsoft.wdjava runtime: a currency, kept as a real.
package fr.pcsoft.wdjava.core.types;

public class WDMonetaire extends WDReel
{
}
