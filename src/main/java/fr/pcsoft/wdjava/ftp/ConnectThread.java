package fr.pcsoft.wdjava.ftp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Ouvre une socket vers le serveur dans le délai du client. La socket
 * connectée est rangée dans <code>result[0]</code> ; elle y reste
 * <code>null</code> si la connexion échoue.
 */
class ConnectThread extends Thread
{
	private final FtpClient client;

	private final Socket[] result;

	private final String host;

	private final int port;

	ConnectThread( FtpClient _client, Socket[] _result, String _host, int _port )
	{
		client = _client;
		result = _result;
		host = _host;
		port = _port;
	}

	@Override
	public void run()
	{
		Socket socket = new Socket();
		try
		{
			// The timeout is in seconds and Socket.connect takes milliseconds, so 30 becomes
			// 30000. A negative value becomes 0, which Socket.connect treats as no time limit.
			socket.connect( new InetSocketAddress( host, port ), Math.max( 0, client.timeoutSeconds ) * 1000 );
			// The socket is stored under the array's lock, so a thread that synchronizes on the
			// same array sees it once connected.
			synchronized( result )
			{
				result[0] = socket;
			}
		}
		catch( IOException | IllegalArgumentException | SecurityException e )
		{
			try
			{
				// The socket never connected and is not stored, so it is closed here. A close
				// failure is ignored because result[0] stays null either way.
				socket.close();
			}
			catch( IOException e2 )
			{
			}
		}
	}
}
