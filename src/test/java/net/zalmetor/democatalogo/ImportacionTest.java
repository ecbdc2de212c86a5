/*
 * Checks the import of the articles and fichas CSV files through the app's windows, and reads the
 * stored data back with Usuario.dato and Usuario.contar. Files are written like the office
 * software's output into a per-test folder, which instalar saves as the local folder. procesos()
 * installs and opens Procesos; importar() runs one import from there and returns to Procesos with
 * the final message. The tests cover column mapping, trimming, replacement of earlier data,
 * skipped lines, a missing or unreadable file, a No answer and the help text.
 */
package net.zalmetor.democatalogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Importing the office's CSV files: Procesos → Actualizar → Artículos / Fichas. */
@RunWith(RobolectricTestRunner.class)
public class ImportacionTest
{
	/** The items that the columns 2 to 36 of an $AR line fill, in column order. */
	static final List<String> COLUMNAS_AR = Arrays.asList("codigo", "descripcion", "cbarras", "pvp1", "pvp2", "pvp3", "pvp4",
			"pcompra", "dtofra", "dto1", "dto2", "imptrans", "impreci", "pcosteneto", "dtopvoferta", "pvoferta", "tipodto",
			"stockactual", "stockminimo", "famcod", "famdes", "marcod", "mardes", "procod", "profis", "referencia", "estanteria",
			"observaciones", "porciva", "pdto1", "pdto2", "pdto3", "pdto4", "pdto5", "pdto6");
	/**
	 * The $AR items kept as text; every other item in COLUMNAS_AR is read and stored as a number.
	 */
	static final List<String> TEXTOS_AR = Arrays.asList("codigo", "descripcion", "cbarras", "tipodto", "famcod", "famdes",
			"marcod", "mardes", "procod", "profis", "referencia", "estanteria", "observaciones");

	/**
	 * A new folder for each test, written into the general data as the local folder by procesos().
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Writes a file as the office software does: Windows-1252, CRLF. */
	static void escribir(File carpeta, String nombre, String... lineas) throws IOException
	{
		// Every line, the last one too, ends in CRLF, and accented letters become single
		// Windows-1252 bytes.
		Files.write(new File(carpeta, nombre).toPath(), String.join("\r\n", lineas).concat("\r\n").getBytes(Charset.forName("windows-1252")));
	}

	/** An $AR line of 36 columns: code, description, barcode, pvp1, then zeros, and pdto6 last. */
	static String articulo(String codigo, String descripcion, String cbarras, String pvp1, String pdto6)
	{
		// Columns: 1 is $AR, 2 the code, 3 the description, 4 the barcode and 5 pvp1. Columns 6 to
		// 35 are thirty zeros, and 36 is pdto6.
		return "$AR;" + codigo + ";" + descripcion + ";" + cbarras + ";" + pvp1 + ";0".repeat(30) + ";" + pdto6;
	}

	/** A $CL line of 19 columns. */
	static String ficha(String codigo, String nfiscal, String ncomercial, String poblacion, String tipodto)
	{
		// Column 15 holds C, the Cliente type in the help text, and column 19 holds tipodto.
		// Columns 11 to 14 and 16 to 18 stay empty.
		return "$CL;" + codigo + ";" + nfiscal + ";" + ncomercial + ";Calle Mayor 1;28001;" + poblacion
				+ ";Madrid;B12345678;910000000;;;;;C;;;;" + tipodto;
	}

	/** From Procesos: imports the file of that button (BTN_DesArti, BTN_DesCli), answering Si; the final message. */
	static String importar(Usuario u, String boton)
	{
		// Expects to start on Procesos. Actualizar opens Actualizar Archivos, the button opens
		// that file's window, and its Actualizar asks for confirmation.
		u.pulsar("BTN_Actualizar").pulsar(boton).pulsar("BTN_Actualizar");
		assertTrue(u.mensaje().endsWith("¿ Desea iniciar el proceso ?"));
		u.responder("Si");
		// The final message is read before OK closes it, so the caller can check the counts.
		String mensaje = u.mensaje();
		u.responder("OK");
		assertEquals("Actualizar Archivos", u.titulo());
		// Atrás goes from Actualizar Archivos back to Procesos, ready for another import.
		u.pulsar("BTN_Atrás");
		return mensaje;
	}

	/** Installs with this test's folder and goes to Procesos. */
	Usuario procesos()
	{
		// instalar leaves its Usuario on the menu. A new Usuario then starts the app again,
		// accepts the empty key and opens Procesos, using the data saved at install.
		InicioTest.instalar("", carpeta.getRoot().getPath(), "No");
		return new Usuario().arrancar().pulsar("BTN_Aceptar").pulsar("BTN_Procesos");
	}

	static double numero(String fichero, String rubrica, String clave, String valor)
	{
		// dato returns the stored item as text, so numbers are parsed here to compare as doubles.
		return Double.parseDouble(Usuario.dato(fichero, rubrica, clave, valor));
	}

	/**
	 * The spaces around the description and both barcodes are stored trimmed. The $FA header's
	 * day/month/year and hour:minute are stored as yyyyMMdd and HHmm. A second import then
	 * replaces all articles and barcodes instead of adding to them.
	 */
	@Test
	public void importarArticulosLosCreaYBorraLosAnteriores() throws IOException
	{
		escribir(carpeta.getRoot(), "articulos.csv", "$FA;15/03/2024;10:45", articulo("A1", "  Tuerca de latón ", " 8410001 ", "12.50", "3.5"),
				articulo("A2", "Tornillo", "8410002", "0.75", "0"), "$CB;A1; 8410009 ;6;Caja de 6");
		Usuario u = procesos().pulsar("BTN_Actualizar").pulsar("BTN_DesArti");
		assertEquals("Actualizar Artículos", u.titulo());
		// The local folder and file name come from the general data saved at install.
		assertEquals(carpeta.getRoot().getPath(), u.texto("EDT_FTPCarpDest"));
		assertEquals("articulos.csv", u.texto("EDT_FTPArchivo"));
		u.pulsar("BTN_Actualizar").responder("Si");
		// This toast is shown while the import runs.
		assertEquals("Actualizando...", u.ultimoToast());
		assertEquals("El proceso ha terminado correctamente.\r\n\r\nNº Artículos creados : 2\r\nNº Cod.Barras auxiliares : 1", u.mensaje());
		u.responder("OK");
		assertEquals("Actualizar Archivos", u.titulo());
		assertEquals("Tuerca de latón", Usuario.dato("articulos", "descripcion", "codigo", "A1"));
		assertEquals("8410001", Usuario.dato("articulos", "cbarras", "codigo", "A1"));
		assertEquals(12.5, numero("articulos", "pvp1", "codigo", "A1"), 0);
		assertEquals(3.5, numero("articulos", "pdto6", "codigo", "A1"), 0);
		assertEquals(0.75, numero("articulos", "pvp1", "codigo", "A2"), 0);
		assertEquals("A1", Usuario.dato("codbar", "barcodart", "barcodigo", "8410009"));
		assertEquals(6, numero("codbar", "barcan", "barcodigo", "8410009"), 0);
		assertEquals("Caja de 6", Usuario.dato("codbar", "barobs", "barcodigo", "8410009"));
		assertEquals("20240315", Usuario.dato("datosgenerales", "impartfecha"));
		assertEquals("1045", Usuario.dato("datosgenerales", "imparthora"));

		escribir(carpeta.getRoot(), "articulos.csv", "$FA;02/04/2024;09:05", articulo("B1", "Arandela", "", "1", "0"),
				articulo("B2", "Clavo", "", "2", "0"));
		// After OK the window is still Actualizar Archivos, so DesArti can be pressed again
		// without going back through Procesos.
		u.pulsar("BTN_DesArti").pulsar("BTN_Actualizar").responder("Si");
		assertTrue(u.mensaje().contains("Nº Artículos creados : 2\r\nNº Cod.Barras auxiliares : 0"));
		u.responder("OK");
		assertEquals(2, Usuario.contar("articulos"));
		assertNull(Usuario.dato("articulos", "codigo", "codigo", "A1"));
		assertEquals("Clavo", Usuario.dato("articulos", "descripcion", "codigo", "B2"));
		// The second file has no $CB line and the earlier barcode is gone too, so codbar is
		// cleared along with articulos.
		assertEquals(0, Usuario.contar("codbar"));
		assertEquals("20240402", Usuario.dato("datosgenerales", "impartfecha"));
	}

	/**
	 * The ficha with code 0 is not stored, so two of the three lines are created. ncomercial is
	 * trimmed like article text, and the $FF header fills impclifecha and impclihora.
	 */
	@Test
	public void importarFichasSaltaElCodigoCero() throws IOException
	{
		escribir(carpeta.getRoot(), "fichas.csv", "$FF;02/01/2024;08:30", ficha("10", "Ferretería Sol S.L.", " Ferretería Sol ", "Getafe", "2"),
				ficha("0", "Sin código", "Sin código", "Toledo", "1"), ficha("11", "Suministros Luna S.A.", "Luna", "Alcorcón", "3"));
		Usuario u = procesos().pulsar("BTN_Actualizar").pulsar("BTN_DesCli");
		assertEquals("Actualizar Fichas", u.titulo());
		assertEquals("fichas.csv", u.texto("EDT_FTPArchivo"));
		u.pulsar("BTN_Actualizar").responder("Si");
		assertEquals("El proceso ha terminado correctamente.\r\n\r\nNº Registros creados : 2", u.mensaje());
		u.responder("OK");
		assertEquals(2, Usuario.contar("fichas"));
		assertNull(Usuario.dato("fichas", "codigo", "codigo", "0"));
		assertEquals("Ferretería Sol", Usuario.dato("fichas", "ncomercial", "codigo", "10"));
		assertEquals("Ferretería Sol S.L.", Usuario.dato("fichas", "nfiscal", "codigo", "10"));
		assertEquals("Alcorcón", Usuario.dato("fichas", "poblacion", "codigo", "11"));
		assertEquals("3", Usuario.dato("fichas", "tipodto", "codigo", "11"));
		assertEquals("20240102", Usuario.dato("datosgenerales", "impclifecha"));
		assertEquals("0830", Usuario.dato("datosgenerales", "impclihora"));
	}

	@Test
	public void sinArchivoOConNoLosDatosQuedanIgual() throws IOException
	{
		// A file with no $FA header line still imports its $AR line.
		escribir(carpeta.getRoot(), "articulos.csv", articulo("A1", "Tuerca", "", "1", "0"));
		Usuario u = procesos();
		// importar starts and ends on Procesos, so the next press opens Actualizar Archivos again.
		importar(u, "BTN_DesArti");
		u.pulsar("BTN_Actualizar").pulsar("BTN_DesCli").pulsar("BTN_Actualizar");
		// fichas.csv was never written. The message names the folder plus the file name, and the
		// window stays open.
		assertEquals("No se encuentra el Archivo : \r\n" + carpeta.getRoot().getPath() + "/fichas.csv", u.mensaje());
		u.responder("OK");
		assertEquals("Actualizar Fichas", u.titulo());

		escribir(carpeta.getRoot(), "articulos.csv", articulo("Z1", "Otra", "", "1", "0"));
		// Atrás goes back to Actualizar Archivos. Answering No to the confirmation shows no
		// further message and keeps A1, although the file now holds Z1.
		u.pulsar("BTN_Atrás").pulsar("BTN_DesArti").pulsar("BTN_Actualizar").responder("No");
		assertNull(u.dialogo());
		assertEquals("Actualizar Artículos", u.titulo());
		assertEquals(1, Usuario.contar("articulos"));
		assertEquals("Tuerca", Usuario.dato("articulos", "descripcion", "codigo", "A1"));

		// With no file name the folder itself is found but cannot be read: nothing is deleted.
		u.escribir("EDT_FTPArchivo", "").pulsar("BTN_Actualizar").responder("Si");
		assertEquals("Error en líneas del Archivo : \r\n" + carpeta.getRoot().getPath() + "/", u.mensaje());
		u.responder("OK");
		assertEquals(1, Usuario.contar("articulos"));
	}

	@Test
	public void ayudaMuestraElFormatoDeCadaArchivo()
	{
		// The help text lists each column by number, starting with the line mark, first for
		// articles and then for fichas.
		Usuario u = procesos().pulsar("BTN_Actualizar").pulsar("BTN_DesArti").pulsar("BTN_Ayuda");
		assertEquals("Ayuda - Artículos", u.titulo());
		assertTrue(u.texto("STC_Aviso1").startsWith("1 - $AR (Obligatorio)\r\n2 - Código Artículo\r\n3 - Descripción\r\n"));
		u.pulsar("BTN_Atrás");
		assertEquals("Actualizar Artículos", u.titulo());
		u.pulsar("BTN_Atrás").pulsar("BTN_DesCli").pulsar("BTN_Ayuda");
		assertEquals("Ayuda -Fichas", u.titulo());
		assertTrue(u.texto("STC_Aviso1").startsWith("1 - $CL (Obligatorio)\r\n2 - Codigo\r\n3 - Nombre Fiscal\r\n"));
		assertTrue(u.texto("STC_Aviso1").contains("15 - Tipo Ficha (C=Cliente/P=Proveedor/E=Empleado)"));
	}

	/** Each $AR column lands in its item; numbers past the end of a short $AR or $CB line read 0. */
	@Test
	public void cadaColumnaVaASuRubricaYLoQueFaltaEsCero() throws IOException
	{
		// Builds one 36-column $AR line: text items hold c plus the column number, numeric items
		// the column number plus .25. For example, column 2 (codigo) is c2 and column 5 (pvp1) is
		// 5.25; c2 is then the key used to read the record back.
		StringBuilder linea = new StringBuilder("$AR");
		for (int i = 2; i <= 36; i++)
			linea.append(';').append(TEXTOS_AR.contains(COLUMNAS_AR.get(i - 2)) ? "c" + i : i + ".25");
		// The second $AR line stops at column 5 with an empty barcode, and the $CB line has no
		// quantity column.
		escribir(carpeta.getRoot(), "articulos.csv", linea.toString(), "$AR;K2;Corto;;7.5", "$CB;K2;8400001");
		Usuario u = procesos();
		assertTrue(importar(u, "BTN_DesArti").contains("Nº Artículos creados : 2\r\nNº Cod.Barras auxiliares : 1"));
		// Checks every column of the full line against its item.
		for (int i = 2; i <= 36; i++)
		{
			String rubrica = COLUMNAS_AR.get(i - 2);
			if (TEXTOS_AR.contains(rubrica))
				assertEquals(rubrica, "c" + i, Usuario.dato("articulos", rubrica, "codigo", "c2"));
			else
				assertEquals(rubrica, i + 0.25, numero("articulos", rubrica, "codigo", "c2"), 0);
		}
		assertEquals(7.5, numero("articulos", "pvp1", "codigo", "K2"), 0);
		// subList(4, 35) covers pvp2 through pdto6, columns 6 to 36, all missing from the short
		// line; its text items are skipped.
		for (String rubrica : COLUMNAS_AR.subList(4, 35))
			if (!TEXTOS_AR.contains(rubrica))
				assertEquals(rubrica, 0, numero("articulos", rubrica, "codigo", "K2"), 0);
		assertEquals("K2", Usuario.dato("codbar", "barcodart", "barcodigo", "8400001"));
		// The missing quantity column reads 0.
		assertEquals(0, numero("codbar", "barcan", "barcodigo", "8400001"), 0);
	}

	/** Only $AR, $CB (with a code) and $CL (with a numeric code above 0) create records. */
	@Test
	public void soloLasMarcasConocidasCreanRegistros() throws IOException
	{
		// articulos.csv holds many lines that are not stored: a $XX mark, a line without its $, a
		// lowercase $ar, an empty line, loose text, a $CB with no article code and a $CL line.
		// Only M1 and the $CB for 8401 count.
		escribir(carpeta.getRoot(), "articulos.csv", articulo("M1", "Bueno", "", "1", "0"), articulo("M2", "x", "", "1", "0").replace("$AR", "$XX"),
				articulo("M3", "x", "", "1", "0").substring(1), articulo("M4", "x", "", "1", "0").replace("$AR", "$ar"), "",
				"texto suelto", "$CB;M1;8401", "$CB;;8402", ficha("5", "x", "x", "x", "x"));
		// fichas.csv holds lines that are not stored: a non-numeric code, a negative code, a $XX
		// mark and an $AR line. Only ficha 7 counts.
		escribir(carpeta.getRoot(), "fichas.csv", ficha("7", "Buena", "Buena", "x", "x"), ficha("abc", "x", "x", "x", "x"),
				ficha("-3", "x", "x", "x", "x"), ficha("8", "x", "x", "x", "x").replace("$CL", "$XX"), articulo("9", "x", "", "1", "0"));
		Usuario u = procesos();
		assertTrue(importar(u, "BTN_DesArti").contains("Nº Artículos creados : 1\r\nNº Cod.Barras auxiliares : 1"));
		assertTrue(importar(u, "BTN_DesCli").endsWith("Nº Registros creados : 1"));
		// Each file holds one record, so the two-argument dato reads that record's item.
		assertEquals("Bueno", Usuario.dato("articulos", "descripcion"));
		assertEquals(1, Usuario.contar("articulos"));
		assertEquals("8401", Usuario.dato("codbar", "barcodigo"));
		assertEquals(1, Usuario.contar("codbar"));
		assertEquals("7", Usuario.dato("fichas", "codigo"));
		assertEquals(1, Usuario.contar("fichas"));
	}
}
