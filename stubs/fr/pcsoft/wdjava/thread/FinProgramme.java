// Stand-in for the fr.pcsoft.wdjava runtime: unwinds the WL thread when the program ends.
package fr.pcsoft.wdjava.thread;

public class FinProgramme extends Error
{
	public FinProgramme()
	{
		super("Fin du programme");
	}
}
