package fr.pcsoft.wdjava.ftp;

/**
 * Analyse les lignes d'une liste de fichiers renvoyée par un serveur FTP.
 */
public abstract class FtpListParser
{
	/** Vrai dès qu'une ligne a été reconnue dans le format propre à l'analyseur. */
	private boolean forced = false;

	/**
	 * Analyse une ligne de la liste.
	 *
	 * @param entry
	 *            l'entrée à remplir, ou <code>null</code> pour en créer une
	 * @param line
	 *            la ligne envoyée par le serveur
	 * @return l'entrée décrite par la ligne, ou <code>null</code> si la
	 *         ligne ne décrit pas d'entrée
	 */
	public abstract FileEntry parseLine( FileEntry entry, String line );

	/**
	 * Indique si le format de l'analyseur a été confirmé par une ligne
	 * reconnue : on ne le remplace plus alors par un autre.
	 */
	public boolean isForced()
	{
		return forced;
	}

	/**
	 * Only subclasses set the flag. It stays set until release().
	 */
	protected void setForced()
	{
		forced = true;
	}

	public void release()
	{
		// Clears the flag so the same parser can read another list from scratch.
		forced = false;
	}
}
