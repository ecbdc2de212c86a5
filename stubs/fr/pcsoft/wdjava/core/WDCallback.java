// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Procédure du programme appelée par le runtime (procédure de progression,
 * de parcours...), désignée par son nom. La procédure "Nom" est la méthode
 * statique <code>fWD_nom</code> générée dans la classe du projet ou dans
 * l'une de ses classes internes ; le nom est comparé sans tenir compte de la
 * casse. Les arguments supplémentaires donnés avec le nom complètent les
 * paramètres que l'appelant ne fournit pas.
 */
public class WDCallback
{
	private static final String PROCEDURE_PREFIX = "fWD_";

	private final String procedureName;

	private final String[] extraArguments;

	private Method method = null;

	private boolean resolved = false;

	protected WDCallback( String procedureName, String[] extraArguments )
	{
		this.procedureName = ( procedureName != null ) ? procedureName.trim() : "";
		this.extraArguments = ( extraArguments != null ) ? extraArguments : new String[0];
	}

	/**
	 * Nombre de paramètres de la procédure ; 0 si elle est introuvable.
	 */
	public int getParameterCount()
	{
		Method m = resolve();
		return ( m != null ) ? m.getParameterCount() : 0;
	}

	/**
	 * Appelle la procédure.
	 *
	 * @param params
	 *            les paramètres fournis par l'appelant
	 * @param options
	 *            options d'appel (aucune n'est gérée ici)
	 * @return la valeur renvoyée par la procédure, <code>null</code> si elle
	 *         ne renvoie rien
	 */
	public WDObjet execute( WDObjet[] params, int options ) throws Exception
	{
		Method m = resolve();
		if( m == null )
		{
			throw new NoSuchMethodException( procedureName );
		}
		int nb = m.getParameterCount();
		int given = ( params != null ) ? params.length : 0;
		if( given + extraArguments.length < nb )
		{
			throw new IllegalArgumentException( procedureName + ": " + nb + " / " + ( given + extraArguments.length ) );
		}
		Object[] args = new Object[nb];
		for( int i = 0; i < nb; i++ )
		{
			args[i] = ( i < given ) ? params[i] : wrap( extraArguments[i - given] );
		}
		try
		{
			Object retour = m.invoke( null, args );
			return ( retour instanceof WDObjet ) ? (WDObjet)retour : null;
		}
		catch( InvocationTargetException e )
		{
			Throwable cause = e.getCause();
			if( cause instanceof Exception )
				throw (Exception)cause;
			if( cause instanceof Error )
				throw (Error)cause;
			throw e;
		}
	}

	public static WDObjet wrap( String value )
	{
		return new WDChaineU( value );
	}

	public static WDObjet wrap( long value )
	{
		return new WDEntier( value );
	}

	private synchronized Method resolve()
	{
		if( !resolved )
		{
			resolved = true;
			if( procedureName.length() > 0 )
			{
				WDProjet projet = WDProjet.getInstance();
				if( projet != null )
				{
					Class<?> classe = projet.getClass();
					method = findProcedure( classe );
					Class<?>[] internes = classe.getDeclaredClasses();
					for( int i = 0; method == null && i < internes.length; i++ )
					{
						method = findProcedure( internes[i] );
					}
				}
			}
		}
		return method;
	}

	private Method findProcedure( Class<?> classe )
	{
		String name = PROCEDURE_PREFIX + procedureName;
		Method[] methods = classe.getDeclaredMethods();
		for( int i = 0; i < methods.length; i++ )
		{
			Method m = methods[i];
			if( Modifier.isStatic( m.getModifiers() ) && m.getName().equalsIgnoreCase( name ) && acceptsWDObjets( m ) )
			{
				m.setAccessible( true );
				return m;
			}
		}
		return null;
	}

	private static boolean acceptsWDObjets( Method m )
	{
		Class<?>[] types = m.getParameterTypes();
		for( int i = 0; i < types.length; i++ )
		{
			if( !types[i].isAssignableFrom( WDObjet.class ) )
				return false;
		}
		return true;
	}
}
