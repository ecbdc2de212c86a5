// Stand-in for the fr.pcsoft.wdjava runtime: the project, with its windows, globals, listeners,
// resources and fonts.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WDProjet
{
	private static WDProjet instance;
	private static final List<IWDEcouteurProjet> ecouteurs = new ArrayList<>();

	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private final Map<String, Integer> ressources = new HashMap<>();
	private final Map<String, String> polices = new HashMap<>();
	private String nomAnalyse = "";

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		if (instance == null)
			new WDProjet();
		return instance;
	}

	public void ajouterEcouteurProjet(IWDEcouteurProjet ecouteur)
	{
		synchronized (ecouteurs)
		{
			ecouteurs.add(ecouteur);
		}
	}

	public static void notifierFinProjet()
	{
		List<IWDEcouteurProjet> copie;
		synchronized (ecouteurs)
		{
			copie = new ArrayList<>(ecouteurs);
		}
		for (IWDEcouteurProjet e : copie)
			e.onFinProjet();
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		globales.put(nom, valeur);
	}

	/** Paths compared without case, as on the machine that wrote them. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		ressources.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	public int getIdRessource(String chemin)
	{
		Integer id = chemin == null ? null : ressources.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	protected void ajouterPolicePerso(String famille, String fichier)
	{
		polices.put(famille, fichier);
	}

	public String getFichierPolice(String famille)
	{
		return polices.get(famille);
	}

	protected void declarerRessources()
	{
	}

	public void initProjet()
	{
	}

	public void initialiserProjet(String nom, String description, String[] args)
	{
		declarerRessources();
		initProjet();
	}

	/** Opens the first window, on the WL thread, and returns when it is closed. */
	public void lancerProjet(String nomFenetre)
	{
		fenetres.get(nomFenetre).ouvrir(null);
	}

	public String getPackageRacine()
	{
		return "";
	}

	public int getIdNomApplication()
	{
		return 0;
	}
}
