/*
 * Checks the Procesos window's buttons and three of its processes on data imported with
 * ImportacionTest's helpers. Reorganising keeps the records; deleting asks twice, then empties
 * articulos, codbar and fichas; receiving asks first, then fails to connect. A port taken from a
 * socket that is then closed makes the connection fail. The same port drives the receives run by a
 * first install with test data.
 */
package net.zalmetor.democatalogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Procesos window and its processes: reorganise, delete, receive; the first run's receives. */
@RunWith(RobolectricTestRunner.class)
public class ProcesosTest
{
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** A port on 127.0.0.1 that nothing listens on. */
	static String puertoCerrado() throws IOException
	{
		// Port 0 makes the system pick a free port on 127.0.0.1. The socket closes when the try
		// block ends, so nothing listens on the number returned.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			return String.valueOf(s.getLocalPort());
		}
	}

	/** Installs with this test's folder, goes to Procesos and imports two articles, a barcode and a ficha. */
	Usuario procesosConDatos() throws IOException
	{
		// Two articles with two $CB barcode lines, and one ficha with code 10.
		ImportacionTest.escribir(carpeta.getRoot(), "articulos.csv", ImportacionTest.articulo("A1", "Tuerca", "", "1", "0"),
				ImportacionTest.articulo("A2", "Tornillo", "", "2", "0"), "$CB;A1;8410009", "$CB;A2;8410008");
		ImportacionTest.escribir(carpeta.getRoot(), "fichas.csv", ImportacionTest.ficha("10", "Sol S.L.", "Sol", "Getafe", "0"));
		InicioTest.instalar("", carpeta.getRoot().getPath(), "No");
		Usuario u = new Usuario().arrancar().pulsar("BTN_Aceptar").pulsar("BTN_Procesos");
		// Both imports start and end on Procesos, so the returned Usuario is on Procesos.
		ImportacionTest.importar(u, "BTN_DesArti");
		ImportacionTest.importar(u, "BTN_DesCli");
		return u;
	}

	@Test
	public void procesosAbreCadaUnaDeSusVentanas()
	{
		InicioTest.instalar("");
		Usuario u = new Usuario().arrancar().pulsar("BTN_Aceptar").pulsar("BTN_Procesos");
		String[][] ventanas = {{"BTN_Recibir", "Recibir Archivos"}, {"BTN_Actualizar", "Actualizar Archivos"},
				{"BTN_Reorganizar", "Reorganización"}, {"BTN_Borrados", "Borrados"}, {"BTN_DatosGenerales", "Datos Generales"}};
		// Each button must open its window, and Atrás must return to Procesos before the next one.
		for (String[] v : ventanas)
		{
			assertEquals("Procesos", u.titulo());
			assertEquals(v[1], u.pulsar(v[0]).titulo());
			u.pulsar("BTN_Atrás");
		}
		assertEquals("Procesos", u.titulo());
		assertEquals("Demo Catálogo", u.pulsar("BTN_Atrás").titulo());
	}

	@Test
	public void reorganizarMantieneLosDatos() throws IOException
	{
		// The first BTN_Reorganizar, on Procesos, opens Reorganización; the second, on that
		// window, asks to start.
		Usuario u = procesosConDatos().pulsar("BTN_Reorganizar").pulsar("BTN_Reorganizar");
		assertTrue(u.mensaje().endsWith("¿ Desea iniciar el proceso ?"));
		u.responder("Si");
		assertEquals("El proceso ha terminado correctamente.", u.mensaje());
		u.responder("OK");
		assertEquals("Procesos", u.titulo());
		assertEquals(2, Usuario.contar("articulos"));
		assertEquals("Tornillo", Usuario.dato("articulos", "descripcion", "codigo", "A2"));
		assertEquals("A1", Usuario.dato("codbar", "barcodart", "barcodigo", "8410009"));
		assertEquals("Sol", Usuario.dato("fichas", "ncomercial", "codigo", "10"));
	}

	@Test
	public void borradoPreguntaDosVecesYVaciaLosTresArchivos() throws IOException
	{
		// After the first Si a second question follows. Only the second Si deletes, and OK then
		// returns to Procesos.
		Usuario u = procesosConDatos().pulsar("BTN_Borrados").pulsar("BTN_Borrar");
		assertEquals("ATENCION : Se van a BORRAR TODOS LOS ARCHIVOS\r\n\r\n¿ Desea iniciar el proceso ?", u.mensaje());
		// No at the first question keeps the data and the Borrados window.
		u.responder("No");
		assertEquals("Borrados", u.titulo());
		assertEquals(2, Usuario.contar("articulos"));
		u.pulsar("BTN_Borrar").responder("Si");
		assertTrue(u.mensaje().endsWith("¿ Está seguro ?"));
		u.responder("Si");
		assertEquals("El proceso ha terminado correctamente.", u.mensaje());
		u.responder("OK");
		assertEquals("Procesos", u.titulo());
		assertEquals(0, Usuario.contar("articulos"));
		assertEquals(0, Usuario.contar("codbar"));
		assertEquals(0, Usuario.contar("fichas"));
	}

	@Test
	public void recibirConNoNoConectaYConSiNoPuedeConectar() throws IOException
	{
		String ruta = carpeta.getRoot().getPath();
		InicioTest.instalar("", ruta, "No");
		Usuario u = new Usuario().arrancar().pulsar("BTN_Aceptar").pulsar("BTN_Procesos").pulsar("BTN_DatosGenerales");
		// Sets the FTP port to a closed one and names the connection Oficina, then saves with
		// Aceptar, which returns to Procesos.
		u.escribir("EDT_FTPPuerto", puertoCerrado()).escribir("EDT_FTPConexion", "Oficina").pulsar("BTN_Aceptar");
		u.pulsar("BTN_Recibir").pulsar("BTN_DesArti");
		assertEquals("Recibir Artículos", u.titulo());
		assertEquals("Oficina", u.texto("EDT_Conexion"));
		assertEquals("/export", u.texto("EDT_FTPCarpOri"));
		assertEquals(ruta, u.texto("EDT_FTPCarpDest"));
		assertEquals("articulos.csv", u.texto("EDT_FTPArchivo"));
		u.pulsar("BTN_Conectar");
		// The summary joins the host and local folders to the file name with a trailing slash.
		assertEquals("Ruta en Host : /export/\r\nRuta en Local : " + ruta + "/\r\nArchivo Origen : articulos.csv\r\n\r\n¿ Desea iniciar el proceso ?",
				u.mensaje());
		u.responder("No");
		// No leaves no dialog and no toast.
		assertNull(u.dialogo());
		assertNull(u.ultimoToast());
		assertEquals("Recibir Artículos", u.titulo());
		u.pulsar("BTN_Conectar").responder("Si");
		// With Si, a toast names the connection before the failure message, and OK then goes back
		// to Recibir Archivos.
		assertEquals("Conexión Oficina\r\n\r\nConectando...", u.ultimoToast());
		assertEquals("No se puede realizar la conexión.", u.mensaje());
		u.responder("OK");
		assertEquals("Recibir Archivos", u.titulo());
	}

	@Test
	public void primeraInstalacionConDatosDePruebaRecibeLosTresArchivos() throws IOException
	{
		// Answering Si at install with a closed port runs the receives for articles, fichas and
		// photos, in that order, each ending in the failure message.
		Usuario u = InicioTest.instalar("", carpeta.getRoot().getPath(), "Si", puertoCerrado());
		for (String ventana : new String[] {"Recibir Artículos", "Recibir Fichas", "Recibir Fotos Artículos"})
		{
			assertEquals(ventana, u.titulo());
			assertEquals("No se puede realizar la conexión.", u.mensaje());
			// instalfec stays empty while the receives run; it is set to today only after the last
			// one, when the menu appears.
			assertEquals("", Usuario.dato("datosgenerales", "instalfec"));
			u.responder("OK");
		}
		assertEquals("Demo Catálogo", u.titulo());
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), Usuario.dato("datosgenerales", "instalfec"));
	}
}
