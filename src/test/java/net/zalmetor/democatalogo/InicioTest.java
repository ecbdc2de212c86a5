/*
 * Covers the first start, where Datos Generales follows the key window, and later starts, the key
 * check, the general data window and leaving the app. The other test classes share the static
 * instalar overloads. Each overload starts the app, fills Datos Generales and answers the
 * test-data question, then returns the Usuario at whatever window follows.
 */
package net.zalmetor.democatalogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, access key, general data and leaving the program. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest
{
	/** A new install: the key is empty, the general data is asked for first, then the menu. */
	static Usuario instalar(String clave)
	{
		// The default folder holds no files, for tests that import nothing.
		return instalar(clave, "/sdcard/catalogo", "No");
	}

	/** Installs with that local folder (also the photo folder), answering the test-data question. */
	static Usuario instalar(String clave, String carpeta, String datosDePrueba)
	{
		// Defaults the FTP port to 2121, the value primerArranque reads back from the general
		// data.
		return instalar(clave, carpeta, datosDePrueba, "2121");
	}

	/** The same, with that FTP port on 127.0.0.1. */
	static Usuario instalar(String clave, String carpeta, String datosDePrueba, String puerto)
	{
		// On a first start the empty key field is accepted and leads to Datos Generales instead of
		// the menu.
		Usuario u = new Usuario().arrancar();
		assertEquals("Clave de Acceso", u.titulo());
		u.pulsar("BTN_Aceptar");
		assertEquals("Datos Generales", u.titulo());
		// The same folder is written as the local folder and the photo folder. EDT_FTPArticulo and
		// EDT_FTPArchivo hold the articles and fichas file names, and EDT_Clave becomes the key
		// asked for on later starts.
		u.escribir("EDT_FTPHost", "127.0.0.1").escribir("EDT_FTPPuerto", puerto).escribir("EDT_FTPUsuario", "vendedor")
				.escribir("EDT_FTPCarpOri", "/export").escribir("EDT_FTPCarpDest", carpeta).escribir("EDT_CarpFotos", carpeta)
				.escribir("EDT_FTPArticulo", "articulos.csv").escribir("EDT_FTPArchivo", "fichas.csv").escribir("EDT_Clave", clave)
				.pulsar("BTN_Aceptar");
		assertTrue(u.mensaje().startsWith("¿Desea instalar los datos de prueba"));
		// With No the menu follows; with Si the receive windows follow, as ProcesosTest checks.
		u.responder(datosDePrueba);
		return u;
	}

	@Test
	public void primerArranqueGuardaLosDatosYElSiguienteVaAlMenu()
	{
		Usuario u = instalar("");
		assertEquals("Demo Catálogo", u.titulo());
		// The description of the first window shown contains Cargando...
		assertTrue(Usuario.describir(u.primera()).contains("Cargando..."));
		assertEquals("127.0.0.1", Usuario.dato("datosgenerales", "ftphost"));
		assertEquals("2121", Usuario.dato("datosgenerales", "ftppuerto"));
		assertEquals("articulos.csv", Usuario.dato("datosgenerales", "ftparticulo"));
		// After the No answer, instalfec holds today's date as yyyyMMdd; instalhora is checked
		// only for its length of 8.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), Usuario.dato("datosgenerales", "instalfec"));
		assertEquals(8, Usuario.dato("datosgenerales", "instalhora").length());

		// A second start with the empty key goes straight to the menu with no dialog, so the
		// general data is not asked for again.
		Usuario otra = new Usuario().arrancar();
		otra.pulsar("BTN_Aceptar");
		assertEquals("Demo Catálogo", otra.titulo());
		assertNull(otra.dialogo());
	}

	@Test
	public void laClaveGuardadaSePide()
	{
		instalar("1234");
		Usuario u = new Usuario().arrancar();
		// A wrong key shows a message, clears the field and stays on the key window.
		u.escribir("EDT_Clave", "9999").pulsar("BTN_Aceptar");
		assertEquals("Clave incorrecta.", u.mensaje());
		u.responder("OK");
		assertEquals("", u.texto("EDT_Clave"));
		assertEquals("Clave de Acceso", u.titulo());
		u.escribir("EDT_Clave", "1234").pulsar("BTN_Aceptar");
		assertEquals("Demo Catálogo", u.titulo());
	}

	@Test
	public void datosGeneralesMuestraYGuardaSoloConAceptar()
	{
		instalar("");
		Usuario u = new Usuario().arrancar().pulsar("BTN_Aceptar").pulsar("BTN_Procesos").pulsar("BTN_DatosGenerales");
		assertEquals("127.0.0.1", u.texto("EDT_FTPHost"));
		assertEquals("2121", u.texto("EDT_FTPPuerto"));
		// Atrás discards the edit; only Aceptar stores it and returns to Procesos.
		u.escribir("EDT_FTPHost", "localhost").pulsar("BTN_Atrás");
		assertEquals("127.0.0.1", Usuario.dato("datosgenerales", "ftphost"));
		u.pulsar("BTN_DatosGenerales").escribir("EDT_FTPHost", "localhost").escribir("EDT_ActAlDescargar", "S").pulsar("BTN_Aceptar");
		assertEquals("Procesos", u.titulo());
		assertEquals("localhost", Usuario.dato("datosgenerales", "ftphost"));
		assertEquals("S", Usuario.dato("datosgenerales", "actaldescargar"));
	}

	@Test
	public void salirPreguntaAntesDeTerminar()
	{
		Usuario u = instalar("");
		u.pulsar("BTN_Salir");
		assertEquals("¿Desea salir del programa ?", u.mensaje());
		u.responder("No");
		assertEquals("Demo Catálogo", u.titulo());
		u.pulsar("BTN_Salir").responder("Si");
		// After Si, u.actividad() is null.
		assertNull(u.actividad());
	}
}
