package fr.pcsoft.wdjava.ftp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Analyseur utilisé quand le serveur n'est pas reconnu comme Unix. Il lit le
 * format DOS des serveurs Windows :
 * <pre>01-12-20  10:30AM       &lt;DIR&gt;          name</pre>
 * les lignes au format Unix, et prend sinon la ligne entière comme un nom de
 * fichier (liste de noms seuls).
 */
public class DefaultListParser extends FtpListParser
{
	/**
	 * Groups: 1 month, 2 day, 3 year in two or four digits, 4 and 5 hour and minute, 6 optional
	 * AM/PM, 7 "<DIR>" or the size, 8 the name, which may contain spaces.
	 */
	private static final Pattern DOS_LINE = Pattern.compile(
			"^(\\d{2})-(\\d{2})-(\\d{2}|\\d{4})\\s+(\\d{1,2}):(\\d{2})\\s*([AaPp][Mm])?\\s+(<DIR>|\\d+)\\s+(.+)$" );

	private static final Pattern TOTAL_LINE = Pattern.compile( "^total\\s+\\d+$" );

	private static final String DIR_MARK = "<DIR>";

	private final UnixListParser unixParser = new UnixListParser();

	@Override
	public FileEntry parseLine( FileEntry entry, String line )
	{
		if( line == null || line.trim().length() == 0 )
			return null;

		Matcher m = DOS_LINE.matcher( line );
		if( m.matches() )
		{
			int month = Integer.parseInt( m.group( 1 ) );
			int day = Integer.parseInt( m.group( 2 ) );
			int year = Integer.parseInt( m.group( 3 ) );
			if( m.group( 3 ).length() == 2 )
				year += ( year < 70 ) ? 2000 : 1900;
			int hour = Integer.parseInt( m.group( 4 ) );
			int minute = Integer.parseInt( m.group( 5 ) );
			String ampm = m.group( 6 );
			if( ampm != null )
			{
				// Converts the 12-hour clock: 12AM gives 0, 12PM stays 12, and 3PM gives 15.
				hour = hour % 12;
				if( Character.toUpperCase( ampm.charAt( 0 ) ) == 'P' )
					hour += 12;
			}
			boolean directory = m.group( 7 ).equalsIgnoreCase( DIR_MARK );

			FileEntry retour = ( entry != null ) ? entry : new FileEntry();
			retour.setType( directory ? FileEntry.TYPE_DIRECTORY : FileEntry.TYPE_FILE );
			retour.setAttributes( directory ? DIR_MARK : "" );
			// The size is all digits, but one longer than a long can hold throws
			// NumberFormatException.
			retour.setSize( directory ? 0 : Long.parseLong( m.group( 7 ) ) );
			retour.setDate( String.format( "%04d%02d%02d", year, month, day ) );
			// Seconds and hundredths are always 00, so 10:30PM is stored as "22300000".
			retour.setTime( String.format( "%02d%02d0000", hour, minute ) );
			retour.setName( m.group( 8 ) );
			// Only a DOS line sets this parser's flag. Unix lines below set the flag of
			// unixParser.
			setForced();
			return retour;
		}

		if( UnixListParser.matches( line ) )
			return unixParser.parseLine( entry, line );

		// Skips the "total N" line that ls prints before the entries.
		if( TOTAL_LINE.matcher( line.trim() ).matches() )
			return null;

		// Liste de noms seuls
		FileEntry retour = ( entry != null ) ? entry : new FileEntry();
		// A bare name says nothing about its type, so it is always recorded as a file.
		retour.setType( FileEntry.TYPE_FILE );
		retour.setName( line.trim() );
		return retour;
	}

	@Override
	public void release()
	{
		super.release();
		// Also clears the inner Unix parser, so a reused parser starts with no format confirmed.
		unixParser.release();
	}
}
