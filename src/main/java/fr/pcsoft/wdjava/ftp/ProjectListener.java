package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.application.IWDEcouteurProjet;

/**
 * Ferme toutes les sessions FTP à la fin du programme.
 */
class ProjectListener implements IWDEcouteurProjet
{
	@Override
	public void onFinProjet()
	{
		// Called when the project ends, so no FTP session stays open past it.
		SessionManager.closeAllSessions();
	}
}
