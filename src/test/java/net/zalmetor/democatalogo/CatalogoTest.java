/*
 * Drives the app through Usuario as a person would, checking what each window shows. Each test
 * installs with the temporary folder as its local and photo folder, writes an articles or fichas
 * CSV there, and imports it from the menu. It then checks the Artículos and Fichas windows: order
 * by codigo, stops at the first and last record, searches by code, text prefix and barcode, and
 * the full record windows with their photo. The company page is checked too. Each Usuario call
 * returns the same Usuario, so steps chain, and each check reads the window the previous step
 * reached.
 */
package net.zalmetor.democatalogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue: articles and fichas on screen, found and shown in full, and the company page. */
@RunWith(RobolectricTestRunner.class)
public class CatalogoTest
{
	/**
	 * Each test gets a fresh folder. It serves as both the local CSV folder and the photo folder,
	 * because instalar writes the same path into both fields.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Three articles, not in codigo order, and an extra barcode of B002 in codbar. */
	private static final String[] ARTICULOS = {
			"$FA;01/02/2024;10:30",
			linea(36, "$AR", "B002", "TUERCA M8", "8410000000022", "0.35", "", "", "", "", "", "", "", "", "", "", "", "", "", "7"),
			linea(36, "$AR", "A001", "ARANDELA PLANA", "8410000000015", "10", "", "", "", "", "", "", "", "", "", "", "", "", "", "120"),
			linea(36, "$AR", "C003", "TORNILLO HEXAGONAL", "8410000000039", "12.3512"),
			"$CB;B002;7770000000001;6;Caja de 6"};

	/** Three fichas, not in codigo order. */
	private static final String[] FICHAS = {
			"$FF;01/02/2024;10:30",
			ficha("002", "Hierros del Norte SA", "HIERROS NORTE", "Bilbao", "944000002"),
			ficha("001", "Almacenes García SL", "FERRETERÍA GARCÍA", "Toledo", "925000001"),
			ficha("003", "Suministros Levante SL", "SUMILEV", "Valencia", "963000003")};

	/** The fields joined with ';', as many columns as the import reads. */
	static String linea(int columnas, String... campos)
	{
		// copyOf pads the array to columnas with nulls. If more fields than columns are given it
		// truncates instead, and the fill below then throws because its start is past its end.
		String[] todos = Arrays.copyOf(campos, columnas);
		// Without this fill, String.join would write the word null into each padded column. For
		// example, linea(36, five fields) gives the five values followed by 31 empty columns, with
		// 35 separators in all.
		Arrays.fill(todos, campos.length, columnas, "");
		return String.join(";", todos);
	}

	/**
	 * Builds a 19-column $CL line. The blank columns 5, 6, 8 and 9 are the address, postal code,
	 * province and NIF, as laFichaMuestraTodosSusDatos fills them, and telefonos lands in column
	 * 10.
	 */
	static String ficha(String codigo, String nfiscal, String ncomercial, String poblacion, String telefonos)
	{
		return linea(19, "$CL", codigo, nfiscal, ncomercial, "", "", poblacion, "", "", telefonos);
	}

	/** Writes the CSV file to the local folder and imports it from the menu: Procesos, Actualizar, then that button; back to the menu. */
	static Usuario importar(Usuario u, File carpeta, String boton, String... lineas) throws IOException
	{
		// The file name must match the one instalar saved for that button: articulos.csv for
		// BTN_DesArti, and fichas.csv for any other button.
		String archivo = boton.equals("BTN_DesArti") ? "articulos.csv" : "fichas.csv";
		// Writes Windows-1252 with CRLF line ends and a final CRLF, so accented letters become
		// single bytes as in the office files.
		Files.write(new File(carpeta, archivo).toPath(), (String.join("\r\n", lineas) + "\r\n").getBytes(Charset.forName("windows-1252")));
		// Starts from the menu: Procesos, Actualizar, the file's own window, its Actualizar
		// button, then Si to the confirmation.
		u.pulsar("BTN_Procesos").pulsar("BTN_Actualizar").pulsar(boton).pulsar("BTN_Actualizar").responder("Si");
		// The message is also the assertion text, so a failed import shows what the app reported.
		assertTrue(u.mensaje(), u.mensaje().startsWith("El proceso ha terminado correctamente."));
		// OK closes the report, and the two Atrás steps go back through Actualizar Archivos and
		// Procesos to the menu.
		u.responder("OK").pulsar("BTN_Atrás").pulsar("BTN_Atrás");
		assertEquals("Demo Catálogo", u.titulo());
		return u;
	}

	/**
	 * Installs with an empty key, this test's folder and no test data, then imports; the Usuario
	 * is left on the menu.
	 */
	private Usuario conDatos(String boton, String... lineas) throws IOException
	{
		Usuario u = InicioTest.instalar("", carpeta.getRoot().getPath(), "No");
		return importar(u, carpeta.getRoot(), boton, lineas);
	}

	/**
	 * Prices show at least two decimals: a file value of 10 reads 10.00, while 12.3512 keeps all
	 * four.
	 */
	private void verArticulo(Usuario u, String codigo, String descripcion, String pvp1)
	{
		assertEquals(codigo, u.texto("EDT_Codigo"));
		assertEquals(descripcion, u.texto("EDT_Descripcion"));
		assertEquals(pvp1, u.texto("EDT_PVP1"));
	}

	/**
	 * Checks only the code and trade name, which is enough to tell which record is on screen.
	 */
	private void verFicha(Usuario u, String codigo, String ncomercial)
	{
		assertEquals(codigo, u.texto("EDT_Codigo"));
		assertEquals(ncomercial, u.texto("EDT_NComercial"));
	}

	/**
	 * Looks a view up by name and returns it as an ImageView for the drawable checks.
	 */
	private static ImageView imagen(Usuario u, String nombre)
	{
		return u.vista(nombre);
	}

	/**
	 * The file lists B002, A001, C003, yet the window opens at A001 and steps A001, B002, C003.
	 * Anterior on the first record and Siguiente on the last leave the record unchanged.
	 */
	@Test
	public void losArticulosSeRecorrenPorCodigoEnAmbosSentidosYSeParanEnLosExtremos() throws IOException
	{
		Usuario u = conDatos("BTN_DesArti", ARTICULOS).pulsar("BTN_Articulos");
		assertEquals("Artículos", u.titulo());
		verArticulo(u, "A001", "ARANDELA PLANA", "10.00");
		assertEquals("8410000000015", u.texto("EDT_CBarras"));
		assertEquals("120", u.texto("EDT_Stock"));
		u.pulsar("BTN_Anterior");
		verArticulo(u, "A001", "ARANDELA PLANA", "10.00");
		u.pulsar("BTN_Siguiente");
		verArticulo(u, "B002", "TUERCA M8", "0.35");
		u.pulsar("BTN_Siguiente");
		verArticulo(u, "C003", "TORNILLO HEXAGONAL", "12.3512");
		u.pulsar("BTN_Siguiente");
		verArticulo(u, "C003", "TORNILLO HEXAGONAL", "12.3512");
		u.pulsar("BTN_Anterior");
		verArticulo(u, "B002", "TUERCA M8", "0.35");
		// B002's pvp2 column is empty in the file and shows as 0.00.
		assertEquals("0.00", u.texto("EDT_PVP2"));
		u.pulsar("BTN_Atrás");
		assertEquals("Demo Catálogo", u.titulo());
	}

	/**
	 * A code matches exactly, while other text matches the start of the description: TUER finds
	 * TUERCA M8. A miss leaves the search window open, Atrás returns to the last article found,
	 * and Siguiente continues from there.
	 */
	@Test
	public void unArticuloSeBuscaPorCodigoYPorElPrincipioDeSuDescripcion() throws IOException
	{
		Usuario u = conDatos("BTN_DesArti", ARTICULOS).pulsar("BTN_Articulos").pulsar("BTN_Buscar");
		assertEquals("Buscar Artículo", u.titulo());
		u.escribir("EDT_Buscar", "C003").pulsar("BTN_Buscar");
		assertEquals("Artículos", u.titulo());
		verArticulo(u, "C003", "TORNILLO HEXAGONAL", "12.3512");
		u.pulsar("BTN_Buscar").escribir("EDT_Buscar", "TUER").pulsar("BTN_Buscar");
		verArticulo(u, "B002", "TUERCA M8", "0.35");
		u.pulsar("BTN_Buscar").escribir("EDT_Buscar", "PERNO").pulsar("BTN_Buscar");
		assertEquals("No se encuentra el artículo.", u.mensaje());
		u.responder("OK");
		assertEquals("Buscar Artículo", u.titulo());
		u.pulsar("BTN_Atrás");
		verArticulo(u, "B002", "TUERCA M8", "0.35");
		u.pulsar("BTN_Siguiente");
		assertEquals("C003", u.texto("EDT_Codigo"));
	}

	/**
	 * Both the article's own barcode and an extra one from a $CB line lead to the article: the $CB
	 * code 7770000000001 opens B002.
	 */
	@Test
	public void unArticuloSeBuscaPorSuCodigoDeBarrasOPorUnoDeCodbar() throws IOException
	{
		Usuario u = conDatos("BTN_DesArti", ARTICULOS).pulsar("BTN_Articulos").pulsar("BTN_CodBarras");
		assertEquals("Buscar Código de Barras", u.titulo());
		u.escribir("EDT_Buscar", "8410000000039").pulsar("BTN_Buscar");
		verArticulo(u, "C003", "TORNILLO HEXAGONAL", "12.3512");
		u.pulsar("BTN_CodBarras").escribir("EDT_Buscar", "7770000000001").pulsar("BTN_Buscar");
		assertEquals("Artículos", u.titulo());
		verArticulo(u, "B002", "TUERCA M8", "0.35");
	}

	@Test
	public void laFichaDelArticuloMuestraTodoYSuFotoCuandoLaHay() throws IOException
	{
		// Writes a 4 by 4 JPEG named after A001's code into the photo folder before the import, so
		// the record window has a photo to load.
		try (FileOutputStream foto = new FileOutputStream(carpeta.newFile("A001.jpg")))
		{
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, foto);
		}
		// A001 fills all 36 columns. B002 has only the first five, so it has no other data and no
		// photo file.
		Usuario u = conDatos("BTN_DesArti", "$FA;01/02/2024;10:30",
				linea(36, "$AR", "A001", "ARANDELA PLANA", "8410000000015", "10", "9.5", "9", "8.25", "5.1234", "3", "2", "1", "0.5", "0.25",
						"4.75", "15", "8.5", "N", "120", "20", "FAM1", "Ferretería", "MAR1", "Marca Uno", "PRO1", "Proveedor Uno SL", "REF-1",
						"E-12", "Frágil", "21", "1", "2", "3", "4", "5", "6"),
				linea(36, "$AR", "B002", "TUERCA M8", "8410000000022", "0.35"));
		u.pulsar("BTN_Articulos").pulsar("BTN_Ficha");
		assertEquals("Ficha del Artículo", u.titulo());
		// Expected screen text per field: pvp1 to pvp4 and pvoferta gain two decimals (9.5 shows
		// 9.50), pcompra keeps 5.1234, and other numbers show as written. Of the pdto fields, only
		// the first and the last are checked.
		String[][] esperado = {{"EDT_Codigo", "A001"}, {"EDT_Descripcion", "ARANDELA PLANA"}, {"EDT_CBarras", "8410000000015"},
				{"EDT_PVP1", "10.00"}, {"EDT_PVP2", "9.50"}, {"EDT_PVP3", "9.00"}, {"EDT_PVP4", "8.25"}, {"EDT_PCompra", "5.1234"},
				{"EDT_DtoFra", "3"}, {"EDT_Dto1", "2"}, {"EDT_Dto2", "1"}, {"EDT_ImpTrans", "0.5"}, {"EDT_ImpReci", "0.25"},
				{"EDT_PCosteNeto", "4.75"}, {"EDT_DtoPVOferta", "15"}, {"EDT_PVOferta", "8.50"}, {"EDT_TipoDto", "N"},
				{"EDT_StockActual", "120"}, {"EDT_StockMinimo", "20"}, {"EDT_FamCod", "FAM1"}, {"EDT_FamDes", "Ferretería"},
				{"EDT_MarCod", "MAR1"}, {"EDT_MarDes", "Marca Uno"}, {"EDT_ProCod", "PRO1"}, {"EDT_ProFis", "Proveedor Uno SL"},
				{"EDT_Referencia", "REF-1"}, {"EDT_Estanteria", "E-12"}, {"EDT_Observaciones", "Frágil"}, {"EDT_PorcIva", "21"},
				{"EDT_PDto1", "1"}, {"EDT_PDto6", "6"}};
		// The field name is the assertion message, so a failure says which field differs.
		for (String[] e : esperado)
			assertEquals(e[0], e[1], u.texto(e[0]));
		// A001.jpg exists, so the photo view holds a drawable. B002 has no file, so its view below
		// is empty.
		assertNotNull(imagen(u, "IMG_Foto").getDrawable());
		// Atrás returns to the article still showing A001, and Siguiente then moves to B002 before
		// its record window opens.
		u.pulsar("BTN_Atrás");
		assertEquals("A001", u.texto("EDT_Codigo"));
		u.pulsar("BTN_Siguiente").pulsar("BTN_Ficha");
		assertEquals("B002", u.texto("EDT_Codigo"));
		assertEquals("0.35", u.texto("EDT_PVP1"));
		assertNull(imagen(u, "IMG_Foto").getDrawable());
	}

	/**
	 * Same walk as for articles: the file order 002, 001, 003 is shown as 001, 002, 003, and the
	 * ends do not move.
	 */
	@Test
	public void lasFichasSeRecorrenPorCodigoEnAmbosSentidosYSeParanEnLosExtremos() throws IOException
	{
		Usuario u = conDatos("BTN_DesCli", FICHAS).pulsar("BTN_Fichas");
		assertEquals("Fichas", u.titulo());
		verFicha(u, "001", "FERRETERÍA GARCÍA");
		assertEquals("Almacenes García SL", u.texto("EDT_NFiscal"));
		assertEquals("Toledo", u.texto("EDT_Poblacion"));
		assertEquals("925000001", u.texto("EDT_Telefonos"));
		u.pulsar("BTN_Anterior");
		verFicha(u, "001", "FERRETERÍA GARCÍA");
		u.pulsar("BTN_Siguiente").pulsar("BTN_Siguiente");
		verFicha(u, "003", "SUMILEV");
		u.pulsar("BTN_Siguiente");
		verFicha(u, "003", "SUMILEV");
		u.pulsar("BTN_Anterior");
		verFicha(u, "002", "HIERROS NORTE");
		u.pulsar("BTN_Atrás");
		assertEquals("Demo Catálogo", u.titulo());
	}

	/**
	 * 003 matches the code and HIERROS the start of a trade name. Almacenes matches only the start
	 * of record 001's fiscal name, since its trade name starts differently. A miss shows a
	 * message, and OK then Atrás return to the last ficha found.
	 */
	@Test
	public void unaFichaSeBuscaPorCodigoPorNombreComercialOFiscal() throws IOException
	{
		Usuario u = conDatos("BTN_DesCli", FICHAS).pulsar("BTN_Fichas").pulsar("BTN_Buscar");
		assertEquals("Buscar Ficha", u.titulo());
		u.escribir("EDT_Buscar", "003").pulsar("BTN_Buscar");
		assertEquals("Fichas", u.titulo());
		verFicha(u, "003", "SUMILEV");
		u.pulsar("BTN_Buscar").escribir("EDT_Buscar", "HIERROS").pulsar("BTN_Buscar");
		verFicha(u, "002", "HIERROS NORTE");
		u.pulsar("BTN_Buscar").escribir("EDT_Buscar", "Almacenes").pulsar("BTN_Buscar");
		verFicha(u, "001", "FERRETERÍA GARCÍA");
		u.pulsar("BTN_Buscar").escribir("EDT_Buscar", "Talleres").pulsar("BTN_Buscar");
		assertEquals("No se encuentra la ficha.", u.mensaje());
		u.responder("OK").pulsar("BTN_Atrás");
		verFicha(u, "001", "FERRETERÍA GARCÍA");
	}

	@Test
	public void laFichaMuestraTodosSusDatos() throws IOException
	{
		// Record 002 fills all 19 $CL columns, so each column can be matched to one field below.
		Usuario u = conDatos("BTN_DesCli", "$FF;01/02/2024;10:30", ficha("001", "Almacenes García SL", "FERRETERÍA GARCÍA", "Toledo", "925000001"),
				linea(19, "$CL", "002", "Hierros del Norte SA", "HIERROS NORTE", "Calle Mayor 5", "48001", "Bilbao", "Vizcaya", "A48000002",
						"944000002", "944000099", "pedidos@hierros.example", "www.hierros.example", "Paga a 60 días", "C", "Banco Uno", "0042",
						"1234567890", "2"));
		// Siguiente moves from 001 to 002 before opening its record window.
		u.pulsar("BTN_Fichas").pulsar("BTN_Siguiente").pulsar("BTN_Ficha");
		assertEquals("Ficha", u.titulo());
		String[][] esperado = {{"EDT_Codigo", "002"}, {"EDT_NFiscal", "Hierros del Norte SA"}, {"EDT_NComercial", "HIERROS NORTE"},
				{"EDT_Direccion", "Calle Mayor 5"}, {"EDT_CPostal", "48001"}, {"EDT_Poblacion", "Bilbao"}, {"EDT_Provincia", "Vizcaya"},
				{"EDT_NIF", "A48000002"}, {"EDT_Telefonos", "944000002"}, {"EDT_Fax", "944000099"}, {"EDT_Email", "pedidos@hierros.example"},
				{"EDT_Web", "www.hierros.example"}, {"EDT_Observaciones", "Paga a 60 días"}, {"EDT_Tipo", "C"}, {"EDT_Banco", "Banco Uno"},
				{"EDT_Sucursal", "0042"}, {"EDT_CtaCte", "1234567890"}, {"EDT_TipoDto", "2"}};
		for (String[] e : esperado)
			assertEquals(e[0], e[1], u.texto(e[0]));
		u.pulsar("BTN_Atrás");
		assertEquals("Fichas", u.titulo());
		verFicha(u, "002", "HIERROS NORTE");
	}

	@Test
	public void laPaginaDeLaEmpresaMuestraLaVersionYElLogo()
	{
		// This test imports nothing, so it installs with the default folder.
		Usuario u = InicioTest.instalar("").pulsar("IMG_Zalmetor");
		assertEquals("Zalmetor", u.titulo());
		assertEquals("Demo Catálogo", u.texto("STC_Nombre"));
		assertEquals("Versión 19.07.1", u.texto("STC_Version"));
		// Robolectric's shadow of the drawable records the resource it was built from, which
		// identifies the logo image.
		assertEquals(R.drawable.zalmetor_p_28, shadowOf(imagen(u, "IMG_Logo").getDrawable()).getCreatedFromResId());
		u.pulsar("BTN_Atrás");
		assertEquals("Demo Catálogo", u.titulo());
	}
}
