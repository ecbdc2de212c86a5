// Stand-in for the fr.pcsoft.wdjava runtime: told when the program ends.
package fr.pcsoft.wdjava.core.application;

public interface IWDEcouteurProjet
{
	void onFinProjet();
}
