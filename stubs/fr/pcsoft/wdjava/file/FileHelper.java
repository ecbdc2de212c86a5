// Stands in for the fr.pcsoft.wdjava runtime (not shipped with the project): members its callers use.
package fr.pcsoft.wdjava.file;

import java.io.File;

/**
 * Chemins et fichiers locaux.
 */
public class FileHelper
{
	/** Parties d'un chemin pour extractPath, à combiner. */
	private static final int PART_DRIVE = 1;

	private static final int PART_DIRECTORY = 2;

	private static final int PART_NAME = 4;

	private static final int PART_EXTENSION = 8;

	public static File getFile( String path )
	{
		return new File( path != null ? path : "" );
	}

	/**
	 * Parties demandées d'un chemin ('/' ou '\' séparent les répertoires) :
	 * 1 le lecteur ("C:"), 2 le répertoire (avec son séparateur final), 4 le
	 * nom du fichier sans extension, 8 l'extension (avec son point).
	 */
	public static String extractPath( String path, int parts )
	{
		if( path == null )
			return "";
		int driveEnd = ( path.length() >= 2 && path.charAt( 1 ) == ':' && Character.isLetter( path.charAt( 0 ) ) ) ? 2 : 0;
		int lastSep = lastSeparator( path );
		int dirEnd = Math.max( driveEnd, lastSep + 1 );
		String fileName = path.substring( dirEnd );
		int dot = fileName.lastIndexOf( '.' );
		if( dot <= 0 )
			dot = fileName.length();

		StringBuilder retour = new StringBuilder();
		if( ( parts & PART_DRIVE ) != 0 )
			retour.append( path, 0, driveEnd );
		if( ( parts & PART_DIRECTORY ) != 0 )
			retour.append( path, driveEnd, dirEnd );
		if( ( parts & PART_NAME ) != 0 )
			retour.append( fileName, 0, dot );
		if( ( parts & PART_EXTENSION ) != 0 )
			retour.append( fileName.substring( dot ) );
		return retour.toString();
	}

	/**
	 * Le chemin terminé par un séparateur (celui qu'il emploie déjà, sinon
	 * celui du système) ; un chemin vide reste vide.
	 */
	public static String completePath( String path )
	{
		if( path == null || path.length() == 0 )
			return "";
		char last = path.charAt( path.length() - 1 );
		if( last == '/' || last == '\\' )
			return path;
		int sep = lastSeparator( path );
		return path + ( sep >= 0 ? path.charAt( sep ) : File.separatorChar );
	}

	/**
	 * Le répertoire désigné par le chemin, terminé par un séparateur : le
	 * chemin lui-même, ou le répertoire qui contient le fichier qu'il nomme.
	 */
	public static String toDirectoryPath( String path )
	{
		if( path != null && new File( path ).isFile() )
			return extractPath( path, PART_DRIVE | PART_DIRECTORY );
		return completePath( path );
	}

	/**
	 * Crée le répertoire et ceux qui lui manquent au-dessus.
	 */
	public static void createDirectory( String path ) throws FileException
	{
		File dir = getFile( path );
		if( !dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory() )
			throw new FileException( path );
	}

	/**
	 * Taille en octets d'un fichier, ou des fichiers d'un répertoire.
	 *
	 * @param recursive
	 *            compter aussi les sous-répertoires
	 * @param includeHidden
	 *            compter aussi les fichiers et répertoires cachés
	 */
	public static long computeSize( String path, boolean recursive, boolean includeHidden ) throws FileException
	{
		File file = getFile( path );
		if( !file.exists() )
			throw new FileException( path );
		return size( file, recursive, includeHidden );
	}

	private static long size( File file, boolean recursive, boolean includeHidden ) throws FileException
	{
		if( !file.isDirectory() )
			return file.length();
		File[] children = file.listFiles();
		if( children == null )
			throw new FileException( file.getPath() );
		long total = 0;
		for( int i = 0; i < children.length; i++ )
		{
			File child = children[i];
			if( !includeHidden && child.isHidden() )
				continue;
			if( child.isDirectory() )
			{
				if( recursive )
					total += size( child, true, includeHidden );
			}
			else
			{
				total += child.length();
			}
		}
		return total;
	}

	private static int lastSeparator( String path )
	{
		return Math.max( path.lastIndexOf( '/' ), path.lastIndexOf( '\\' ) );
	}
}
