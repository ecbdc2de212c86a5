/*
 * Implements an FTP client that holds one control connection and opens a separate data socket for
 * each transfer or listing. connect opens the control socket through a timed helper thread, reads
 * the greeting and logs in; every later command goes through sendCommand, which writes one line
 * and then always calls readReply to collect the full reply into lastReply and replyCode.
 * Transfers and listings call openDataSocket (passive or active), stream the data, close the data
 * socket and then read the closing reply on the control connection. The reader, writer, reply
 * fields, transfer type, byte counters and cached parser are shared by every call on an instance,
 * so each command's reply must be consumed before the next command is sent.
 */
package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.ByteConverter;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.text.StringHelper;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class FtpClient
{
	private static final String EMPTY = "";

	private static final String EMPTY_PATH = "";

	/**
	 * Line-ending bytes used when converting text transfers in downloadStream and uploadStream.
	 */
	private static final byte CR = 0x0d;

	private static final byte LF = 0x0a;

	/**
	 * Chunk size in bytes: downloads fill a whole chunk before converting it, and each chunk
	 * triggers one progress callback.
	 */
	private static final int BUFFER_SIZE = 64000;

	public static final byte TYPE_IMAGE = 0x03;

	public static final byte TYPE_ASCII = 0x02;

	public static final byte MODE_TEXT_OFF = 0x00;

	public static final byte REPLY_ONE = 1;

	public static final int NOT_SET = -1;

	public static final int MODE_PASSIVE = 5;

	/**
	 * Compared with transferType; when equal, downloads and uploads convert line endings instead
	 * of copying bytes unchanged.
	 */
	public static final int MODE_ON = 1;

	public static final int MODE_BINARY = 2;

	public static final int TYPE_ASCII_CODE = 4;

	public static final int TYPE_BINARY_CODE = 3;

	public static final int REPLY_NONE = 0;

	/**
	 * First digit of a positive-completion reply. replyCode holds only the first digit of a reply,
	 * so callers compare it with 2, or with 3 for steps that need a further command.
	 */
	private static final int REPLY_COMPLETED = 2;

	private static final int CMD_LIST = 1;

	private static final int CMD_RMD = 4;

	private static final int CMD_RENAME_FROM = 12;

	private static final int CMD_MKD = 13;

	private static final int CMD_PORT = 14;

	private static final int UNIX_SYSTEM = 16;

	/**
	 * Table of command words and message texts built once at class load by decodeString; the rest
	 * of the class refers to entries by index, through the CMD_ constants or literal indexes.
	 */
	private static final String[] commandStrings = new String[]
	{ decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ),
			decodeString( decodeChars( "" ) ), decodeString( decodeChars( "" ) ) };

	/**
	 * For each REPLIES_ index, the first digits that readReply accepts for that command; readReply
	 * treats an index past the end of this table as a set that no reply matches.
	 */
	private static final int[][] replyCodeSets = new int[][]
	{};

	/**
	 * Index correspondant dans la tableau replyCodeSets.
	 */
	private static final int REPLIES_USER = 0;

	private static final int REPLIES_PASS = 1;

	private static final int REPLIES_GREETING = 2;

	private static final int REPLIES_QUIT = 3;

	private static final int REPLIES_MKD = 4;

	private static final int REPLIES_PWD = 5;

	private static final int REPLIES_CWD = 6;

	private static final int REPLIES_DELETE = 7;

	private static final int REPLIES_RENAME_FROM = 8;

	private static final int REPLIES_RENAME_TO = 9;

	private static final int REPLIES_PASV = 10;

	private static final int REPLIES_PORT = 11;

	private static final int REPLIES_LIST = 12;

	private static final int REPLIES_SYST = 13;

	private static final int REPLIES_TYPE = 14;

	private static final int REPLIES_RETR = 15;

	private static final int REPLIES_STOR = 16;

	/**
	 * Local line separator as bytes, read from a system property whose name comes from the same
	 * string table; downloads write it in place of CR LF and uploads replace it with CR LF.
	 */
	private static final byte[] lineSeparatorBytes = ByteConverter.toBytes( System.getProperties().getProperty( decodeString(
			decodeChars( "" ) ) ) );

	/**
	 * Both are reset by startTransfer. bytesTransferred grows by each chunk's raw byte count, and
	 * both values are passed to progress callbacks.
	 */
	private long bytesTransferred = 0, restartOffset = 0;

	private String host = EMPTY;

	/**
	 * Used in three places: the wait for the connect thread, the control socket read timeout and
	 * the accept timeout in active mode, each as timeoutSeconds * 1000 milliseconds (20 gives
	 * 20000 ms).
	 */
	int timeoutSeconds = 20;
	/**
	 * Chooses openPassiveSocket, which connects to the server, or openPortServer, which listens
	 * for the server, in openDataSocket.
	 */
	private boolean passiveMode = true;
	private Socket controlSocket = null;
	private PrintWriter writer = null;
	private BufferedReader reader = null;
	/**
	 * First digit of the last final reply line; NOT_SET between resetReply and the next completed
	 * readReply.
	 */
	private int replyCode = NOT_SET;
	private String lastReply = EMPTY;
	/**
	 * Cached remainder of the system-type reply, fetched once per connection and cleared by reset.
	 */
	private String systemType = null;
	/**
	 * Chosen lazily by getListParser and possibly replaced by selectListParser after the first
	 * listing line is seen.
	 */
	private FtpListParser listParser = null;
	/**
	 * NOT_SET until setTransferMode runs; after that it is either MODE_ON (line endings converted)
	 * or MODE_TEXT_OFF (bytes copied as is).
	 */
	private int transferType = NOT_SET;

	public FtpClient( boolean _passiveMode, int _timeoutSeconds )
	{
		passiveMode = _passiveMode;
		timeoutSeconds = _timeoutSeconds;
	}

	/**
	 * Builds up to six arguments, as many as the callback declares: name, size, attributes, date,
	 * time, then the user parameter (or 0 when it is null). A callback with three parameters gets
	 * name, size and attributes. A null result counts as true, meaning go on; an exception is
	 * reported and yields false, which makes listFiles stop and return the entries found so far.
	 */
	private WDObjet runCallback( WDCallback callback, FileEntry file, WDObjet userParameter )
	{
		WDObjet retour = null;

		int nbParams = Math.min( callback.getParameterCount(), 6 );
		WDObjet[] params = new WDObjet[nbParams];
		if( nbParams > 0 )
		{
			for( int i = 1; i <= nbParams; i++ )
			{
				switch( i )
				{
					case 1 :
						params[i - 1] = WDCallback.wrap( file.getName() );
						break;
					case 2 :
						params[i - 1] = WDCallback.wrap( file.getSize() );
						break;
					case 3 :
						params[i - 1] = WDCallback.wrap( file.getAttributes() );
						break;
					case 4 :
						params[i - 1] = WDCallback.wrap( file.getDate() );
						break;
					case 5 :
						params[i - 1] = WDCallback.wrap( file.getTime() );
						break;
					case 6 :
						if( userParameter != null )
							params[i - 1] = userParameter;
						else
							params[i - 1] = WDCallback.wrap( 0 );
						break;
				}
			}
		}

		try
		{
			retour = callback.execute( params, 0 );
			if( retour == null )
			{
				retour = new WDBooleen( true );
			}
		}
		catch( Exception e )
		{
			WDErreurManager.reportError( e.getMessage() );
			retour = new WDBooleen( false );
		}

		return retour;
	}

	/**
	 * Hands the one-slot array to a daemon ConnectThread and waits at most timeoutSeconds for it,
	 * then returns whatever is in the slot, so a connection not made in time gives null. The
	 * daemon flag keeps a still-blocked thread from holding the JVM open, and an interrupt only
	 * ends the wait early.
	 */
	private Socket openSocketWithTimeout( String host, int port )
	{
		Socket[] result = new Socket[1];

		Thread thread = new ConnectThread( this, result, host, port );
		thread.setDaemon( true );
		thread.start();

		try
		{
			thread.join( timeoutSeconds * 1000 );
		}
		catch( InterruptedException e )
		{
		}

		return result[0];
	}

	/**
	 * The user step must answer with digit 3 (password needed) or 2 (already logged in); the
	 * password step must answer with 2. Otherwise a ConnectionException carries the server's reply
	 * text.
	 */
	private void sendLogin( final String username, final String password )
			throws ConnectionException, IOException
	{
		this.sendCommand( REPLIES_USER, commandStrings[18], username );
		if( !( this.replyCode == 3 || this.replyCode == REPLY_COMPLETED ) )
		{
			throw new ConnectionException( this.lastReply );
		}
		this.sendCommand( REPLIES_PASS, commandStrings[19], password );
		if( this.replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( this.lastReply );
		}
	}

	/**
	 * Copies the data socket to the file until end of stream and returns false only when a
	 * progress callback asks to stop. In text mode, CR LF becomes the local separator, a CR
	 * followed by any other byte is written unchanged, and a lone LF is dropped; for example
	 * "a\r\nb" gives a, separator, b, while "a\nb" gives "ab". A pending CR is carried across
	 * chunks by eolFound and written at the end if the stream ends on it.
	 */
	private boolean downloadStream( FileOutputStream fos, Socket socket, FileEntry file, WDCallback callback )
			throws IOException
	{
		boolean retour = true;

		BufferedInputStream dataInputStream = null;
		BufferedOutputStream fileOutputStream = new BufferedOutputStream( fos );
		try
		{
			dataInputStream = new BufferedInputStream( new DataInputStream( socket.getInputStream() ) );

			int nbRead;
			byte[] bytes = new byte[BUFFER_SIZE];
			boolean eolFound = false;

			// The stop flag is tested after the next read, so a stop request takes effect at the
			// following loop test.
			while( ( nbRead = dataInputStream.read( bytes, 0, BUFFER_SIZE ) ) >= 0 && retour )
			{
				// Remplit entièrement le buffer avant de le traiter
				int virtualRead = nbRead;
				// Keeps reading until the buffer is full or the stream ends; Math.max keeps a
				// final -1 from being added. After the end of the stream, the outer read returns
				// -1 and ends the loop.
				while( nbRead >= 0 && virtualRead < BUFFER_SIZE )
				{
					nbRead = dataInputStream.read( bytes, virtualRead, BUFFER_SIZE - virtualRead );
					virtualRead += Math.max( 0, nbRead );
				}
				nbRead = virtualRead;

				// Counts raw bytes received, before any line-ending conversion.
				bytesTransferred += nbRead;
				if( transferType == MODE_ON )
				{
					for( int i = 0; i < nbRead && retour; i++ )
					{
						// CR LF est remplacé par le séparateur de lignes local
						boolean lineFeed = bytes[i] == LF;
						if( eolFound )
						{
							if( lineFeed )
								fileOutputStream.write( lineSeparatorBytes, 0, lineSeparatorBytes.length );
							else
								fileOutputStream.write( CR );
						}
						eolFound = bytes[i] == CR;
						if( !eolFound && !lineFeed )
						{
							fileOutputStream.write( bytes[i] );
						}
					}
				}
				else
				{
					fileOutputStream.write( bytes, 0, nbRead );
				}

				if( callback != null )
				{
					// Passes the restart offset and then the running byte count, as far as the
					// callback declares parameters. A false result stops the transfer; an
					// exception is only reported and the transfer goes on.
					int nbParam = Math.min( callback.getParameterCount(), 2 );
					WDObjet[] params = new WDObjet[nbParam];
					switch( nbParam )
					{
						case 1 :
							params[0] = WDCallback.wrap( restartOffset );
							break;
						case 2 :
							params[0] = WDCallback.wrap( restartOffset );
							params[1] = WDCallback.wrap( bytesTransferred );
							break;
					}
					try
					{
						WDObjet result = callback.execute( params, 0 );
						if( result != null )
						{
							retour = result.getBoolean();
						}
					}
					catch( Exception e )
					{
						WDErreurManager.reportError( e.getMessage() );
					}
				}
			}

			// A CR that was the last byte received has not been written yet, because the loop
			// waits for the next byte to decide.
			if( transferType == MODE_ON && eolFound )
			{
				fileOutputStream.write( CR );
			}
		}
		finally
		{
			if( dataInputStream != null )
				dataInputStream.close();
			if( fileOutputStream != null )
			{
				fileOutputStream.flush();
				fileOutputStream.close();
			}
		}

		return retour;
	}

	/**
	 * Applies three tests in order and stops at the first failure: the name is neither empty nor
	 * equal to commandStrings[15]; it matches the wildcard pattern when one is given; and the
	 * entry kind is allowed by flags, where bit value 2 admits directories and 1 admits files. So
	 * flags 3 admits both and flags 2 admits only directories.
	 */
	private boolean matchesFilter( Pattern pattern, String filter, FileEntry entry, int flags )
	{
		boolean retour = true;
		for( int i = 1; retour && i <= 3; i++ )
		{
			switch( i )
			{
				case 1 :
					retour = !( entry.getName().compareTo( EMPTY ) == 0 || entry.getName().compareTo(
							commandStrings[15] ) == 0 );
					break;
				case 2 :
					if( pattern != null )
					{
						retour = pattern.matcher( entry.getName() ).matches();
					}
					else
					{
						retour = true;
					}
					break;
				case 3 :
					retour = ( ( ( flags & 2 ) == 2 ) && entry.isDirectory() ) || ( ( ( flags & 1 ) == 1 ) && !entry
							.isDirectory() );
					break;
			}
		}

		return retour;
	}

	/**
	 * For active mode, takes the four numbers of the control socket's local address, opens a
	 * listening socket on a free port and appends the port as high and low bytes; port 50000 gives
	 * 195 and 80, since 195*256+80 = 50000. The six numbers are joined and sent with
	 * commandStrings[CMD_PORT]. If the command fails, the listening socket is closed before the
	 * error is rethrown.
	 */
	private ServerSocket openPortServer() throws IOException, ConnectionException
	{
		int[] hostPort = new int[6];
		String localAddress = this.controlSocket.getLocalAddress().getHostAddress();
		StringTokenizer addressTokens = new StringTokenizer( localAddress, "" );
		int index = 0;
		while( index < 4 )
		{
			hostPort[index] = Integer.parseInt( addressTokens.nextToken() );
			index += 1;
		}

		ServerSocket serverSocket = new ServerSocket( 0 );
		int localPort = serverSocket.getLocalPort();
		hostPort[4] = ( 0xFF00 & localPort ) >> 8;
		hostPort[5] = 0x00FF & localPort;

		StringBuffer argument = new StringBuffer();
		for( int i = 0; i < hostPort.length; i++ )
		{
			argument.append( hostPort[i] );
			if( i < hostPort.length - 1 )
			{
				argument.append( "" );
			}
		}
		try
		{
			sendCommand( REPLIES_PORT, commandStrings[CMD_PORT], argument.toString() );
		}
		catch( IOException | ConnectionException e )
		{
			serverSocket.close();
			throw e;
		}

		return serverSocket;
	}

	/**
	 * Splits the path at its last separator into a directory part (which keeps the separator) and
	 * a name. It lists that directory with flags 2, which admits only directories, and returns the
	 * first entry whose name matches ignoring case. Any exception, or no match, gives null.
	 */
	private FileEntry findEntryByName( String filePath )
	{
		FileEntry entry = null;
		try
		{
			String dirPath = EMPTY_PATH;
			String name = filePath;
			int pos = filePath.lastIndexOf( "" );
			if( pos >= 0 )
			{
				dirPath = filePath.substring( 0, pos + 1 );
				name = filePath.substring( pos + 1, filePath.length() );
			}
			FileEntry[] list = listFiles( dirPath, 2, null, null );
			if( list != null )
			{
				for( int i = 0; i < list.length; i++ )
				{
					FileEntry f = list[i];
					if( f.getName().equalsIgnoreCase( name ) )
					{
						entry = f;
						break;
					}
				}
			}
		}
		catch( Exception e )
		{
		}
		return entry;
	}

	/**
	 * Sends the passive command, keeps the text between the first '(' and the first ')' of the
	 * reply, and reads six tokens from it. The first four are joined into the host, and the port
	 * is the fifth token times 256 plus the sixth, so a reply ending in 4,1 gives port 1025.
	 * lastReply is overwritten with the extracted text, and a reply lacking either parenthesis
	 * makes substring throw.
	 */
	private Socket openPassiveSocket() throws IOException, ConnectionException
	{
		this.sendCommand( REPLIES_PASV, commandStrings[5], null );
		String[] hostPort = new String[6];
		this.lastReply = this.lastReply.substring( this.lastReply.indexOf( '(' ) + 1, this.lastReply
				.indexOf( ')' ) );
		StringTokenizer tok = new StringTokenizer( this.lastReply, "" );
		int index = 0;
		while( index < 6 )
		{
			hostPort[index] = tok.nextToken();
			index += 1;
		}
		String host = hostPort[0] + "" + hostPort[1] + "" + hostPort[2] + "" + hostPort[3];
		int port = ( Integer.parseInt( hostPort[4] ) << 8 ) + Integer.parseInt( hostPort[5] );
		return openSocketWithTimeout( host, port );
	}

	/**
	 * Checks a response to see if it is the final line (e.g. is not an
	 * intermediary response line). This is required because some servers send
	 * multi-line responses.
	 *
	 * @param reply
	 *            a response line from the server
	 * @return <code>true</code> if the line is the final line of the response.
	 */
	private boolean isFinalReplyLine( String reply )
	{
		// Example: "220-Welcome" returns false and reading goes on; "220 Ready" returns true and
		// ends the reply.
		boolean ret = true;
		// A line is the final reply line sent by the server if it is at least 4
		// chars long, if the 4th char is a space, and if the first 3 chars are each digits.
		if( reply == null || reply.length() < 4 )
		{
			ret = false; // too short
		}
		else if( !(reply.charAt( 3 ) == ' ' && Character.isDigit(reply
						.charAt( 0 ) )
						&& Character.isDigit( reply.charAt( 1 ) ) && Character.isDigit(reply
						.charAt( 2 ) ) ) )
		{
			ret = false; // not a final reply line
		}
		return ret;
	}

	/**
	 * Returns system type
	 *
	 * @throws IOException
	 * @throws ConnectionException
	 */
	private String getSystemType() throws IOException, ConnectionException
	{
		// Only the first call sends the system-type command; substring(4) drops the three-digit
		// code and the space, so "215 UNIX Type: L8" is cached as "UNIX Type: L8".
		if( systemType == null )
		{
			sendCommand( REPLIES_SYST, commandStrings[7], null );
			if( replyCode != REPLY_COMPLETED )
			{
				throw new ConnectionException( lastReply );
			}
			systemType = lastReply.substring( 4 );
		}

		return systemType;
	}

	/**
	 * Affecte un listParser adapté au serveur FTP courant.
	 *
	 * @param _line
	 *            une ligne de la liste envoyée par le serveur
	 * @throws IOException
	 * @throws ConnectionException
	 */
	private void selectListParser( String _line ) throws IOException, ConnectionException
	{
		// Replaces the current parser with a UnixListParser only when it is not forced and the
		// sample line matches the Unix listing format. getListParser may first send the
		// system-type command if no parser exists yet.
		FtpListParser p = getListParser();
		if( !p.isForced() && UnixListParser.matches( _line ) )
		{
			listParser = new UnixListParser();
		}
	}

	/**
	 * Extract reply code from the first digit of a response line.
	 *
	 * @param line
	 *            a response line from the server
	 * @return Reply code.
	 */
	private int parseReplyCode( String line )
	{
		// Only the first character counts: "550 No such file" gives 5. An empty line, a non-digit
		// first character or '0' gives REPLY_NONE.
		int retour = REPLY_NONE;

		if( line != null && line.length() > 0 )
		{
			char code = line.charAt( 0 );
			if( Character.isDigit( code ) )
			{
				int value = Integer.parseInt( String.valueOf( code ) );
				if( value >= 1 || value < 0 )
					retour = value;
			}
		}

		return retour;
	}

	/**
	 * Called first by sendCommand so that stale values are not read back; when there is no writer,
	 * replyCode stays NOT_SET and the callers' completion checks fail.
	 */
	private void resetReply()
	{
		replyCode = NOT_SET;
		lastReply = EMPTY;
	}

	private void quit() throws IOException, ConnectionException
	{
		// The quit command must be answered with completion digit 2, or a ConnectionException
		// carries the reply text.
		sendCommand( REPLIES_QUIT, commandStrings[22], null );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	/**
	 * Returns <code>true</code> if server is UNIX (e.g. replies to SYST with
	 *         UNIX*)
	 */
	private boolean isUnixServer() throws IOException, ConnectionException
	{
		// Compares the upper-cased cached system type with the prefix in
		// commandStrings[UNIX_SYSTEM].
		return getSystemType().toUpperCase().startsWith( commandStrings[UNIX_SYSTEM] );
	}

	/**
	 * Changes the array in place, XOR-ing each character with a key chosen by its position modulo
	 * five, and returns the interned string.
	 */
	private static String decodeString( char[] tChars )
	{
		char key = 66;
		int length = tChars.length;
		for( int i = 0; length > i; i++ )
		{
			char c = tChars[i];
			switch( i % 5 )
			{
				case 0 :
					key = 81;
					break;
				case 1 :
					key = 83;
					break;
				case 2 :
					key = (char)119;
					break;
				case 3 :
					key = (char)9;
					break;
				default :
					key = 66;
					break;
			}
			tChars[i] = (char)( c ^ key );
		}
		return new String( tChars ).intern();
	}

	/**
	 * True only when child is neither "." nor "..", and the canonical form of its absolute parent
	 * is dir itself. Names that contain a separator or resolve through ".." are therefore
	 * rejected, which keeps remote names from placing files outside the chosen local directory.
	 */
	private static boolean isChildOf( File dir, File child ) throws IOException
	{
		String name = child.getName();
		File parent = child.getAbsoluteFile().getParentFile();
		return parent != null && !name.equals( "." ) && !name.equals( ".." )
				&& parent.getCanonicalFile().equals( dir.getCanonicalFile() );
	}

	/**
	 * Converts the string to a char array; a one-character string has that character XOR-ed with a
	 * fixed key first.
	 */
	private static char[] decodeChars( String s )
	{
		char[] c = s.toCharArray();
		if( c.length == 1 )
			c[0] ^= 66;
		return c;
	}

	//
	// public fields
	//
	//
	public int downloadFile( FileEntry file, String localFilePath, WDCallback callback )
			throws IOException, ConnectionException
	{
		File localFile = new File( localFilePath );

		// Prepare the stream:
		// - check the permissions
		// - create the file if it does not exist
		FileOutputStream fos = null;
		try
		{
			if( localFile.exists() )
			{
				// Check if the file is writeable
				if( !localFile.canWrite() )
				{
					throw new IOException( commandStrings[26] + localFilePath
							+ commandStrings[27] );
				}
			}
			// File is a directory ?
			if( localFile.isDirectory() )
			{
				File dir = localFile;
				localFile = new File( dir, file.getName() );
				if( !isChildOf( dir, localFile ) )
				{
					throw new IOException( file.getName() );
				}
			}
			// Prepare the stream to receive data
			fos = new FileOutputStream( localFile );
		}
		catch( IOException e )
		{
			// Any problem on the local side returns 2 before anything is sent to the server.
			return 2;
		}

		Socket socket = null;
		int errorCode = 0;
		try
		{
			try
			{
				boolean retour;
				try
				{
					socket = openDataSocket( REPLIES_RETR, commandStrings[25], file.getPath() );

					SessionManager.setCurrentEntry( file );

					retour = downloadStream( fos, socket, file, callback );
				}
				catch( Throwable e )
				{
					// Read the reply to the transfer command before failing
					if( socket != null )
					{
						readReply( REPLIES_RETR );
					}
					throw e;
				}
				// A callback stop is reported as 1, but the closing reply is still read below.
				errorCode = ( retour ? 0 : 1 );
				if( socket != null )
				{
					readReply( REPLIES_RETR );
				}
			}
			catch( Exception e )
			{
				// This also catches ConnectionException from readReply, so every failure after the
				// stream is opened becomes code 1 instead of an exception.
				localFile.delete();
				errorCode = 1;
			}
		}
		finally
		{
			fos.close();
			if( socket != null )
			{
				socket.close();
			}
		}
		return errorCode;
	}

	/**
	 * Returns 2 if the local file cannot be opened; otherwise it returns 0 or 1 from uploadStream.
	 * Unlike downloadFile, errors from the server propagate as exceptions.
	 */
	public int uploadFile( File fileToSend, String filename, WDCallback callback )
			throws IOException, ConnectionException
	{
		// Open the file
		Socket socket = null;
		FileInputStream fis = null;
		String remoteFileName = normalizePath( filename );

		try
		{
			fis = new FileInputStream( fileToSend );
		}
		catch( IOException e )
		{
			return 2;
		}
		try
		{
			// Initiate transfer negotiation
			socket = openDataSocket( REPLIES_STOR, commandStrings[24], remoteFileName );

			// Transfer the file
			boolean retour = uploadStream( fis, socket, callback );
			return( retour ? 0 : 1 );
		}
		finally
		{
			fis.close();
			// Close socket
			if( socket != null )
			{
				// The data socket is closed before the reply is read: closing it marks the end of
				// the upload for the server, which then sends the completion reply.
				socket.close();
				// Read the reply to the transfer command
				readReply( REPLIES_STOR );
			}
		}
	}

	/**
	 * Downloads each entry into localDir, creating local folders and recursing into remote
	 * directories listed with flags 3 (files and directories). Names that would fall outside
	 * localDir are skipped, and a failure to create a folder is only logged. The first nonzero
	 * code stops the whole walk and is returned.
	 */
	public int retrieveEntries( FileEntry[] entries, String localDir, WDCallback callback )
			throws IOException, ConnectionException
	{
		String targetPath;
		// Tree recursion (directories) is managed here
		for( int i = 0; i < entries.length; i++ )
		{
			FileEntry remote = entries[i];

			// If directory, retrieve it recursively
			if( remote.isDirectory() )
			{
				targetPath = fr.pcsoft.wdjava.file.FileHelper.completePath( localDir ) + remote.getName();
				if( !isChildOf( new File( localDir ), new File( targetPath ) ) )
				{
					continue;
				}
				// Create the directory locally
				try
				{
					fr.pcsoft.wdjava.file.FileHelper.createDirectory( targetPath );
				}
				catch( fr.pcsoft.wdjava.file.FileException fe )
				{
					DebugLog.error( commandStrings[6], fe );
				}
				// Get the FTP tree below this one
				FileEntry[] children = listFiles( remote.getPath(), 3, null, null );
				int errorCode = retrieveEntries( children, targetPath, callback );
				if( errorCode != 0 )
				{
					return errorCode;
				}
			}
			else
			{
				// If file, just get it
				targetPath = fr.pcsoft.wdjava.file.FileHelper.completePath( localDir ) + remote.getName();
				if( !isChildOf( new File( localDir ), new File( targetPath ) ) )
				{
					continue;
				}
				int errorCode = downloadFile( remote, targetPath, callback );
				if( errorCode != 0 )
				{
					return errorCode;
				}
			}
		}
		return 0; // No error
	}

	/**
	 * Sends each local file to the remote path built from localDir and the file name, creating
	 * remote directories and recursing into them. A null array gives 2; File.listFiles returns
	 * null for a folder it cannot read, so the recursion reports 2 in that case. A failure to
	 * create a remote directory is ignored, and the first nonzero upload code stops the walk.
	 */
	public int retrieveFiles( File[] files, String localDir, WDCallback callback ) throws IOException,
			ConnectionException
	{
		// A local directory that cannot be read cannot be sent
		if( files == null )
		{
			return 2;
		}
		// Tree recursion (directories) is managed here
		for( int i = 0; i < files.length; i++ )
		{
			File file = files[i];

			// If directory, send it recursively
			if( file.isDirectory() )
			{
				String targetPath = normalizePath( localDir ) + "" + file.getName();
				// Create the directory remotely
				try
				{
					createDirectory( targetPath );
				}
				catch( Exception e )
				{
					// ignored, directory probably exists
				}
				File[] tempFiles = file.listFiles();
				int errorCode = retrieveFiles( tempFiles, targetPath, callback );
				if( errorCode != 0 )
				{
					return errorCode;
				}
			}
			else
			{
				// If file, just upload it
				int errorCode = uploadFile( file, normalizePath( localDir ) + ""
						+ file.getName(), callback );
				if( errorCode != 0 )
				{
					return errorCode;
				}
			}
		}
		return 0; // No error
	}

	/**
	 * Lists each directory level with flags 3 and adds file sizes, recursing into subdirectories;
	 * an empty or null listing adds 0.
	 */
	public long getDirectorySize( FileEntry file ) throws IOException, ConnectionException
	{
		DebugLog.check( file.isDirectory(), commandStrings[8] );

		long retour = 0;
		// Get the FTP tree below this one
		FileEntry[] children = listFiles( file.getPath(), 3, null, null );
		int nb = ( children != null ? children.length : 0 );
		for( int i = 0; i < nb; i++ )
		{
			FileEntry remote = children[i];

			if( remote.isDirectory() )
			{
				retour += getDirectorySize( remote );
			}
			else
			{
				retour += remote.getSize();
			}
		}

		return retour;
	}

	/**
	 * Lists the path itself and keeps the first line, skipping one leading line that starts with
	 * commandStrings[2] in lower case. The closing reply is read before parsing. If the line
	 * cannot be parsed, or its name differs from the requested one, the parent listing is searched
	 * through findEntryByName. An empty parsed name is filled in from the path. When no line came
	 * back, a reply that is not a completion throws, and otherwise the parent listing is searched.
	 */
	public FileEntry getFileInfo( String filePath ) throws IOException, ConnectionException
	{
		String fileName = normalizePath( filePath );
		Socket dataSocket = null;
		BufferedReader reader = null;
		String line = null;
		try
		{
			dataSocket = openDataSocket( REPLIES_LIST, commandStrings[CMD_LIST], fileName );
			reader = new BufferedReader( new InputStreamReader( dataSocket.getInputStream() ) );
			line = reader.readLine();

			// Filtre les lignes à ignorer dans la liste fournie par le serveur
			if( line != null )
			{
				if( line.toLowerCase().startsWith( commandStrings[2] ) )
					line = reader.readLine();
			}
		}
		finally
		{
			if( reader != null )
			{
				reader.close();
			}
			if( dataSocket != null )
			{
				dataSocket.close();
				readReply( REPLIES_LIST );
			}
		}

		FileEntry retour = null;
		if( line != null && line.length() > 0 )
		{
			selectListParser( line );
			retour = listParser.parseLine( null, line );
			if( retour == null )
				return findEntryByName( fileName );
			// Complete FileEntry object
			String nom = fr.pcsoft.wdjava.file.FileHelper.extractPath( fileName, 12 );
			if( retour.getName().equals( EMPTY ) )
				retour.setName( nom );
			else if( !retour.getName().equalsIgnoreCase( nom ) )
			{
				// Bon ce n'est pas ce qui a été demandé :
				// On va essayer de trouver le fichier donc
				// on va regarder si le fichier recherché
				// est trouvable dans la liste des fichiers
				// d'un parent.
				FileEntry tempFile = findEntryByName( fileName );
				if( tempFile != null )
				{
					// On l'a trouvé, donc on le renvoie
					return tempFile;
				}
			}
			retour.setPath( fileName );
		}
		else
		{
			// Maybe this file does not exist
			if( replyCode != REPLY_COMPLETED )
				throw new ConnectionException( EMPTY );
			// On va essayer de trouver le fichier donc
			// on va regarder si le fichier recherché
			// est trouvable dans la liste des fichiers
			// d'un parent.
			retour = findEntryByName( fileName );
		}
		return retour;
	}

	public String getHost()
	{
		return host;
	}

	/**
	 * Sends the type command only when the value differs from the cached transferType, and any
	 * value other than MODE_ON is stored as MODE_TEXT_OFF. Passing MODE_BINARY (2) therefore
	 * stores 0, so a second call with 2 sends the command again.
	 */
	public void setTransferMode( int value ) throws IOException, ConnectionException
	{
		if( value != transferType )
		{
			if( value == MODE_ON )
			{
				sendCommand( REPLIES_TYPE, commandStrings[0], EMPTY );
				transferType = MODE_ON;
			}
			else
			{
				sendCommand( REPLIES_TYPE, commandStrings[0], EMPTY );
				transferType = MODE_TEXT_OFF;
			}
		}
	}

	/**
	 * Call before each transfer: it zeroes the byte count and sets the mode. The offset is only
	 * reported to progress callbacks.
	 */
	public void startTransfer( int value, long offset ) throws IOException, ConnectionException
	{
		bytesTransferred = 0;
		restartOffset = offset;
		setTransferMode( value );
	}

	/**
	 * Writes the command, then a space and the argument when one is given, then the terminator
	 * commandStrings[3]. readReply sits in finally, so the reply is read even if writing throws.
	 * With no writer (not connected), nothing is sent or read.
	 */
	public void sendCommand( int replyCodeSetIndex, final String command, final String argument )
			throws ConnectionException, IOException
	{
		resetReply();
		if( writer != null )
		{
			try
			{
				if( argument != null )
					writer.print( command + " " + argument + commandStrings[3] );
				else
					writer.print( command + commandStrings[3] );
				writer.flush();
			}
			finally
			{
				// always try to read the reply.
				readReply( replyCodeSetIndex );
			}
		}
	}

	/**
	 * In text mode, the bytes at each position are compared with the local line separator. A full
	 * match writes CR LF and skips the matched bytes; a mismatch writes the byte unchanged. With a
	 * one-byte separator LF, "a\nb" is sent as "a\r\nb". A match cut off by the end of a chunk is
	 * kept in toWrite and written after the loop. Progress callbacks and stop requests work as in
	 * downloadStream, and bytesTransferred counts bytes read from the file.
	 */
	public boolean uploadStream( FileInputStream fis, Socket socket, WDCallback callback )
			throws IOException, ConnectionException
	{
		boolean retour = true;

		BufferedInputStream fileInputStream = null;
		BufferedOutputStream dataOutputStream = null;
		try
		{
			fileInputStream = new BufferedInputStream( fis );
			dataOutputStream = new BufferedOutputStream( new DataOutputStream( socket.getOutputStream() ) );

			int nbRead = -1;
			byte[] bytes = new byte[BUFFER_SIZE];
			byte[] toWrite = null;
			int lineSeparatorIndex = 0;

			// Get data to send
			while( ( nbRead = fileInputStream.read( bytes ) ) > 0 && retour )
			{
				// Write data to the stream
				if( this.transferType == MODE_ON )
				{
					for( int i = 0; i < nbRead; i++ )
					{
						boolean found = true;
						// On regarde si lineSeparator est dans buffer à partir d'ici
						int j = 0;
						while( lineSeparatorIndex < lineSeparatorBytes.length && i + lineSeparatorIndex < nbRead )
						{
							if( bytes[i + lineSeparatorIndex] != lineSeparatorBytes[lineSeparatorIndex] )
							{
								found = false;
								break;
							}
							j++;
							lineSeparatorIndex++;
						}
						if( found )
						{
							if( lineSeparatorIndex == lineSeparatorBytes.length )
							{
								dataOutputStream.write( CR );
								dataOutputStream.write( LF );
								// C'est traité on peut conclure
								lineSeparatorIndex = 0;
								// Du coup il faut repartir 
								i += j-1;
								toWrite = null;
							}
							else
							{
								// Séparateur incomplet en fin de bloc :
								// on garde la partie déjà trouvée
								toWrite = new byte[j];
								System.arraycopy( bytes, i, toWrite, 0, j );
							}
						}
						else
						{
							if( toWrite != null )
							{
								dataOutputStream.write( toWrite );
								toWrite = null;
							}
							dataOutputStream.write( bytes[i] );
							lineSeparatorIndex = 0;
						}
					}
				}
				else
				{
					dataOutputStream.write( bytes, 0, nbRead );
				}
				// On a quand meme le reste à traiter
				if( toWrite != null )
				{
					dataOutputStream.write( toWrite );
				}
				bytesTransferred += nbRead;
				if( callback != null )
				{
					int nbParam = Math.min( callback.getParameterCount(), 2 );
					WDObjet[] params = new WDObjet[nbParam];
					switch( nbParam )
					{
						case 1 :
							params[0] = WDCallback.wrap( restartOffset );
							break;
						case 2 :
							params[0] = WDCallback.wrap( restartOffset );
							params[1] = WDCallback.wrap( bytesTransferred );
							break;
					}
					try
					{
						WDObjet result = callback.execute( params, 0 );
						if( result != null )
						{
							retour = result.getBoolean();
						}
					}
					catch( Exception e )
					{
						WDErreurManager.reportError( e.getMessage() );
					}
				}
			}
		}
		finally
		{
			if( fileInputStream != null )
				fileInputStream.close();
			if( dataOutputStream != null )
			{
				dataOutputStream.flush();
				dataOutputStream.close();
			}
		}

		return retour;
	}

	/**
	 * Stores the host first, and uses commandStrings[23] as the login when none is given. A
	 * connection not made within timeoutSeconds returns false without throwing. Otherwise it sets
	 * the read timeout, creates an auto-flushing writer, reads the greeting and logs in; a failed
	 * greeting or login throws ConnectionException.
	 */
	public boolean connect( String host, String login, String password, int port )
			throws ConnectionException, IOException
	{
		boolean retour = true;
		this.host = host;
		// Default login
		if( login == null || login.equals( EMPTY ) )
			login = commandStrings[23];
		// Initialize the client
		controlSocket = openSocketWithTimeout( host, port );
		if( null != controlSocket )
		{
			this.controlSocket.setSoTimeout( timeoutSeconds * 1000 );
			this.reader = new BufferedReader( new InputStreamReader( this.controlSocket
					.getInputStream() ) );
			this.writer = new PrintWriter( new OutputStreamWriter( this.controlSocket
					.getOutputStream() ), true );
			// Read the reply from the server.
			this.readReply( REPLIES_GREETING );
			// Log in using the supplied username and password.
			this.sendLogin( login, password );
		}
		else
		{
			retour = false;
		}

		return retour;
	}

	/**
	 * A '*' or '?' in the last path component becomes a case-insensitive pattern, and the parent
	 * directory is listed instead. The first line selects the parser. The first parsed entry fixes
	 * the base path used to build every entry's path: the parent when that entry's name equals the
	 * requested name (the path named a single file), otherwise the requested path. Entries go
	 * through matchesFilter with flag, and a callback returning false ends the listing early with
	 * the entries kept so far.
	 */
	public FileEntry[] listFiles( String path, int flag, WDCallback callback, WDObjet userParameter )
			throws IOException, ConnectionException
	{
		ArrayList<FileEntry> entries = new ArrayList<FileEntry>( 500 );

		String fileName = normalizePath( path );
		String shortFileName = fr.pcsoft.wdjava.file.FileHelper.extractPath( fileName, 12 );
		Pattern pattern = null;
		if( shortFileName.indexOf( '*' ) != -1 || shortFileName.indexOf( '?' ) != -1 )
		{
			String patternString = StringHelper.wildcardToRegex( shortFileName, true );
			pattern = Pattern.compile( patternString, Pattern.CASE_INSENSITIVE );
			fileName = normalizePath( fr.pcsoft.wdjava.file.FileHelper.extractPath( fileName, 2 ) );
		}

		listParser = getListParser();

		BufferedReader br = null;
		Socket s = null;
		try
		{
			s = openDataSocket( REPLIES_LIST, commandStrings[CMD_LIST], fileName );
			br = new BufferedReader( new InputStreamReader( s.getInputStream() ) );
			String line = br.readLine();

			if( line == null || line.length() <= 0 )
			{
				// Empty directory
				return new FileEntry[0];
			}

			selectListParser( line );
			String debutPath = null;
			while( line != null )
			{
				FileEntry entry = listParser.parseLine( null, line );
				if( entry != null )
				{
					// Le premier entry détermine le chemin de base
					// utilisé pour toutes les entrées de la liste.
					if( debutPath == null )
					{
						if( !entry.getName().equals( EMPTY ) && pattern == null )
						{
							if( entry.getName().equalsIgnoreCase( shortFileName ) )
							{
								// Le nom est celui demandé : on se place
								// sur le dossier parent
								debutPath = normalizePath( fr.pcsoft.wdjava.file.FileHelper.extractPath(
										fileName, 2 ) );
							}
							else
							{
								debutPath = fileName;
							}
						}
						else
						{
							debutPath = fileName;
						}
						// Si le path ne contient pas
						// de séparateur final on en ajoute un
						// Sauf si vide.
						if( !debutPath.equals( EMPTY_PATH )
								&& !debutPath
										.endsWith( "" ) )
						{
							debutPath += "";
						}
					}

					boolean ok = matchesFilter( pattern, shortFileName, entry, flag );
					if( ok )
					{
						entry.setPath( debutPath + entry.getName() );
						entries.add( entry );
						if( callback != null )
						{
							WDObjet retourCB = runCallback( callback, entry, userParameter );
							// Le callback demande l'arrêt : on renvoie
							// les entrées déjà trouvées
							if( !retourCB.getBoolean() )
							{
								return entries.toArray( new FileEntry[entries.size()] );
							}
							// l'utilisateur a déconnecté
							// la connection dans le
							// callback
							// donc on lève une
							// exception
							else if( !isConnected() )
							{
								throw new ConnectionException(
										Messages.getMessage( commandStrings[10] ) );
							}
						}
					}
				}
				else
				{
					DebugLog.trace( commandStrings[9] + line );
				}
				line = br.readLine();
			}
		}
		finally
		{
			if( br != null )
			{
				br.close();
			}
			if( s != null )
			{
				s.close();
				// The reply is read only while still connected, since a callback may have closed
				// the control connection.
				if( isConnected() )
				{
					readReply( REPLIES_LIST );
				}
			}
		}

		FileEntry[] result = new FileEntry[entries.size()];
		entries.toArray( result );
		return result;
	}

	/**
	 * Created on first use: a UnixListParser when the system type looks Unix, else a
	 * DefaultListParser.
	 */
	public FtpListParser getListParser() throws IOException, ConnectionException
	{
		if( listParser == null )
		{
			if( isUnixServer() )
				listParser = new UnixListParser();
			else
				listParser = new DefaultListParser();
		}
		return listParser;
	}

	/**
	 * In passive mode, the data connection is made before the command is sent; in active mode, the
	 * client listens, sends the command and then waits in accept, bounded by timeoutSeconds. The
	 * listening socket is always closed in finally, while the accepted or connected socket is
	 * returned open for the caller to close. On error, the data socket is closed before
	 * rethrowing.
	 */
	public Socket openDataSocket( int replyCodeSetIndex, final String command,
			final String argument ) throws IOException, ConnectionException
	{
		Socket socket = null;
		ServerSocket server = null;
		try
		{
			if( passiveMode )
				socket = openPassiveSocket();
			else
			{
				server = openPortServer();
				server.setSoTimeout( timeoutSeconds * 1000 );
			}
			this.sendCommand( replyCodeSetIndex, command, argument );
			if( !passiveMode )
				socket = server.accept();
		}
		catch( IOException | ConnectionException e )
		{
			if( socket != null )
				socket.close();
			throw e;
		}
		finally
		{
			if( server != null )
			{
				server.close();
			}
		}

		return socket;
	}

	/**
	 * Reads lines, skipping blank ones, until a final reply line arrives; end of stream throws
	 * ConnectionException. lastReply holds every line, each followed by "\n". replyCode is the
	 * first digit of the final line, and for any index other than -1 that digit must be in the
	 * matching replyCodeSets entry, or the call throws.
	 */
	public void readReply( int replyCodeSetIndex ) throws ConnectionException, IOException
	{
		StringBuffer buffer = new StringBuffer();
		String line;
		do
		{
			// Skip empty lines
			line = this.reader.readLine();
			while( line != null && line.length() == 0 )
			{
				line = this.reader.readLine();
			}

			if( line == null )
			{
				throw new ConnectionException( EMPTY );
			}
			buffer.append( line ).append( "\n" );
		}
		while( !this.isFinalReplyLine( line ) );

		this.lastReply = buffer.toString();

		replyCode = parseReplyCode( line );
		// Check the reply code against the expected ones
		if( replyCodeSetIndex != -1 )
		{
			int[] codes = replyCodeSetIndex < replyCodeSets.length ? replyCodeSets[replyCodeSetIndex] : new int[0];
			boolean found = false;
			for( int i = 0; i < codes.length; i++ )
			{
				if( replyCode == codes[i] )
				{
					found = true;
					break;
				}
			}
			if( !found )
				throw new ConnectionException( lastReply );
		}
	}

	/**
	 * The directory command must be answered with completion digit 2, or the reply text is thrown.
	 */
	public void createDirectory( String dir ) throws IOException, ConnectionException
	{
		String directory = normalizePath( dir );
		sendCommand( REPLIES_MKD, commandStrings[CMD_MKD], directory );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	/**
	 * Each from-step must answer with digit 3 (waiting for the target name), and the to-step must
	 * answer with 2; any other digit throws with the server's reply.
	 */
	public void rename( String from, String to )
			throws IOException, ConnectionException
	{
		String fromPath = normalizePath( from );
		String toPath = normalizePath( to );
		sendCommand( REPLIES_RENAME_FROM, commandStrings[CMD_RENAME_FROM], fromPath );
		if( replyCode != 3 )
		{
			throw new ConnectionException( lastReply );
		}
		sendCommand( REPLIES_RENAME_FROM, commandStrings[CMD_RENAME_FROM], fromPath );
		if( replyCode != 3 )
		{
			throw new ConnectionException( lastReply );
		}
		sendCommand( REPLIES_RENAME_TO, commandStrings[11], toPath );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	public synchronized void changeDirectory( String dir ) throws IOException, ConnectionException
	{
		String directory = normalizePath( dir );
		if( directory.equals( EMPTY_PATH ) )
			directory = "";
		sendCommand( REPLIES_CWD, commandStrings[21], directory );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	/**
	 * The delete command must be answered with completion digit 2.
	 */
	public void deleteFile( String filePath ) throws IOException, ConnectionException
	{
		String fileName = normalizePath( filePath );
		sendCommand( REPLIES_DELETE, commandStrings[17], fileName );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	/**
	 * Errors from quit propagate, but the reader, writer and socket are closed and set to null
	 * either way, so isConnected turns false afterwards. true is returned only when quit
	 * succeeded.
	 */
	public boolean disconnect() throws IOException, ConnectionException
	{
		try
		{
			quit();
		}
		finally
		{
			try
			{
				if( this.reader != null )
				{
					this.reader.close();
					this.reader = null;
				}
				if( this.writer != null )
				{
					this.writer.close();
					this.writer = null;
				}
			}
			finally
			{
				if( this.controlSocket != null )
				{
					this.controlSocket.close();
					this.controlSocket = null;
				}
			}
		}
		return true;
	}

	public final int getReplyCode()
	{
		return replyCode;
	}

	/**
	 * A null path gives EMPTY_PATH. Otherwise the replacements and trim are applied, and one
	 * trailing separator is removed unless the path is only that single character.
	 */
	public final String normalizePath( String path )
	{
		if( path != null )
		{
			path = StringHelper.replace( path, "", "" );
			String pathTemp = path.trim();
			path = StringHelper.replace( pathTemp, "", EMPTY_PATH );
			if( path.endsWith( "" ) && path.length() > 1 )
				path = path.substring( 0, path.length() - 1 );
		}
		else
			path = EMPTY_PATH;
		return path;
	}

	public String getLastReply()
	{
		return lastReply;
	}

	/**
	 * The remove command must be answered with completion digit 2.
	 */
	public void removeDirectory( String dir ) throws IOException, ConnectionException
	{
		String directory = normalizePath( dir );
		sendCommand( REPLIES_DELETE, commandStrings[CMD_RMD], directory );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
	}

	/**
	 * Drops the connection references without closing them, and releases the list parser.
	 * lastReply and host become null, while replyCode and transferType keep their values.
	 */
	public void reset()
	{
		host = null;
		controlSocket = null;
		writer = null;
		reader = null;
		lastReply = null;
		systemType = null;
		if( listParser != null )
		{
			listParser.release();
			listParser = null;
		}
	}

	public boolean isConnected()
	{
		// Socket.isConnected stays true even after the socket is closed, so this relies on
		// disconnect setting controlSocket to null.
		return ( controlSocket != null ) && controlSocket.isConnected();
	}

	/**
	 * Requires completion digit 2, then returns the text between the first and the last occurrence
	 * of the delimiter literal, without the delimiters themselves.
	 */
	public synchronized String getCurrentDirectory() throws IOException, ConnectionException
	{
		sendCommand( REPLIES_PWD, commandStrings[20], null );
		if( replyCode != REPLY_COMPLETED )
		{
			throw new ConnectionException( lastReply );
		}
		// pathname
		int deb = lastReply.indexOf( "" );
		int fin = lastReply.lastIndexOf( "" );
		return lastReply.substring( deb + 1, fin );
	}
}
