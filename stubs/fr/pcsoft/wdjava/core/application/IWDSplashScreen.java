// Stand-in for the fr.pcsoft.wdjava runtime: what the launcher activity shows while the program starts.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	int getIdImageFond();

	IWDDegrade getFondDegrade();

	int getCouleurFond();

	int getModeAffichageImageFond();

	int getIdLogo();

	int getIdNomApplication();

	int getIdInfoVersion();

	boolean isAvecAnimationChargement();

	int getIdMessageChargement();

	int getCouleurLibelle();
}
