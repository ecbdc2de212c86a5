package fr.pcsoft.wdjava.ftp;

/**
 * Une entrée (fichier, répertoire ou lien) d'une liste fournie par le serveur FTP.
 */
public class FileEntry
{
	/**
	 * These codes are the first character of an ls -l line, so UnixListParser stores that
	 * character as is. Others, such as 'b' or 'p', are neither file nor directory here.
	 */
	static final char TYPE_FILE = '-';

	static final char TYPE_DIRECTORY = 'd';

	static final char TYPE_LINK = 'l';

	/**
	 * Fields are never null: every setter turns null into "". A new entry is an empty file of size
	 * 0.
	 */
	private char type = TYPE_FILE;

	private String name = "";

	private String path = "";

	private long size = 0;

	/** Date au format AAAAMMJJ. */
	private String date = "";

	/** Heure au format HHMMSSCC. */
	private String time = "";

	private String attributes = "";

	FileEntry()
	{
	}

	void setType( char _type )
	{
		type = _type;
	}

	void setSize( long _size )
	{
		size = _size;
	}

	void setDate( String _date )
	{
		date = ( _date != null ) ? _date : "";
	}

	void setTime( String _time )
	{
		time = ( _time != null ) ? _time : "";
	}

	void setAttributes( String _attributes )
	{
		attributes = ( _attributes != null ) ? _attributes : "";
	}

	public void setName( String _name )
	{
		name = ( _name != null ) ? _name : "";
	}

	public void setPath( String _path )
	{
		path = ( _path != null ) ? _path : "";
	}

	public String getName()
	{
		return name;
	}

	public String getPath()
	{
		return path;
	}

	/**
	 * Chemin complet de l'entrée sur le serveur : son chemin quand il est
	 * connu, sinon son nom.
	 */
	public String getFullName()
	{
		// An entry named "a.txt" with path "/pub/a.txt" gives "/pub/a.txt". With an empty path it
		// gives "a.txt".
		return path.length() > 0 ? path : name;
	}

	public long getSize()
	{
		return size;
	}

	public String getDate()
	{
		return date;
	}

	public String getTime()
	{
		return time;
	}

	public String getAttributes()
	{
		return attributes;
	}

	public boolean isDirectory()
	{
		return type == TYPE_DIRECTORY;
	}

	public boolean isFile()
	{
		return type == TYPE_FILE;
	}
}
