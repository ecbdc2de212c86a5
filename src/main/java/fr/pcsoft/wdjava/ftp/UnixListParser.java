package fr.pcsoft.wdjava.ftp;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Analyse les lignes au format <code>ls -l</code> des serveurs Unix :
 * <pre>drwxr-xr-x   2 owner group   4096 Jan 12 10:30 name</pre>
 * Le nombre de liens et le groupe peuvent manquer ; l'heure est remplacée par
 * l'année pour les entrées de plus de six mois.
 */
public class UnixListParser extends FtpListParser
{
	/**
	 * Groups: 1 type, 2 nine permission characters, 3 size, 4 month, 5 day, 6 "HH:MM" or year, 7
	 * name. The link count and group are optional, and \S* accepts a marker after the permissions.
	 */
	private static final Pattern LINE = Pattern.compile(
			"^([-bcdlps])([-rwxsStTlL]{9})\\S*\\s+(?:\\d+\\s+)?\\S+\\s+(?:\\S+\\s+)?(\\d+)\\s+([A-Za-z]{3})\\s+(\\d{1,2})\\s+(\\d{1,2}:\\d{2}|\\d{4})\\s+(.+)$" );

	private static final String[] MONTHS = new String[]
	{ "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };

	private static final String LINK_ARROW = " -> ";

	/**
	 * Indique si la ligne est au format Unix.
	 */
	public static boolean matches( String line )
	{
		return line != null && LINE.matcher( line ).matches();
	}

	@Override
	public FileEntry parseLine( FileEntry entry, String line )
	{
		if( line == null )
			return null;
		Matcher m = LINE.matcher( line );
		if( !m.matches() )
			return null;

		// A month not in the English list rejects the line with null, even though matches()
		// returned true for it.
		int month = monthIndex( m.group( 4 ) );
		if( month < 0 )
			return null;
		int day = Integer.parseInt( m.group( 5 ) );
		String yearOrTime = m.group( 6 );
		int year, hour = 0, minute = 0;
		Calendar now = Calendar.getInstance();
		int pos = yearOrTime.indexOf( ':' );
		if( pos >= 0 )
		{
			hour = Integer.parseInt( yearOrTime.substring( 0, pos ) );
			minute = Integer.parseInt( yearOrTime.substring( pos + 1 ) );
			// Sans année : la date est dans les six derniers mois, donc pas dans le futur
			year = now.get( Calendar.YEAR );
			Calendar date = Calendar.getInstance();
			// Clearing zeroes the seconds and milliseconds, so only the listed minute is compared.
			date.clear();
			date.set( year, month, day, hour, minute );
			// Allows up to one day ahead. On Jan 5, "Dec 30 10:00" falls after tomorrow, so it is
			// dated the previous year.
			now.add( Calendar.DAY_OF_MONTH, 1 );
			if( date.after( now ) )
				year--;
		}
		else
		{
			year = Integer.parseInt( yearOrTime );
		}

		char type = m.group( 1 ).charAt( 0 );
		String name = m.group( 7 );
		if( type == FileEntry.TYPE_LINK )
		{
			int arrow = name.indexOf( LINK_ARROW );
			// Keeps only the link name before " -> ". A name that starts with the arrow is kept
			// whole.
			if( arrow > 0 )
				name = name.substring( 0, arrow );
		}

		FileEntry retour = ( entry != null ) ? entry : new FileEntry();
		retour.setType( type );
		retour.setAttributes( m.group( 1 ) + m.group( 2 ) );
		retour.setSize( Long.parseLong( m.group( 3 ) ) );
		// month is 0-based here, so "Jan 12 2020" gives "20200112".
		retour.setDate( String.format( "%04d%02d%02d", year, month + 1, day ) );
		retour.setTime( String.format( "%02d%02d0000", hour, minute ) );
		retour.setName( name );
		setForced();
		return retour;
	}

	private static int monthIndex( String month )
	{
		// Matching ignores case. The index is 0-based as Calendar expects, and -1 means unknown.
		String m = month.toLowerCase();
		for( int i = 0; i < MONTHS.length; i++ )
		{
			if( MONTHS[i].equals( m ) )
				return i;
		}
		return -1;
	}
}
