// Stand-in for the fr.pcsoft.wdjava runtime: the entry point that the launcher activity calls,
// init() then run(), on the WL thread.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
