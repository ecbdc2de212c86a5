// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * Variables de l'email en cours (structure Email) : nombres d'éléments et
 * tableaux de textes (indices à partir de 1), sujet et corps du message.
 */
public class WDAPIEmail
{
	public static final WDObjet NbAttache = new WDEntier( 0 );

	public static final WDObjet Attache = nouveauTableau();

	public static final WDObjet NbDestinataire = new WDEntier( 0 );

	public static final WDObjet Destinataire = nouveauTableau();

	public static final WDObjet NbCc = new WDEntier( 0 );

	public static final WDObjet Cc = nouveauTableau();

	public static final WDObjet NbCci = new WDEntier( 0 );

	public static final WDObjet Cci = nouveauTableau();

	public static final WDObjet NbBcc = new WDEntier( 0 );

	public static final WDObjet Bcc = nouveauTableau();

	public static final WDObjet Sujet = new WDChaineU( "" );

	public static final WDObjet Message = new WDChaineU( "" );

	private static WDObjet nouveauTableau()
	{
		// Tableau de textes à une dimension, vide
		return new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
	}
}
