package net.zalmetor.democatalogo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.thread.WLThread;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import net.zalmetor.democatalogo.wdgen.GWDPCatalogo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Plays the user: starts the app or opens one window, launches what the app starts, types, clicks, answers. */
public class Usuario
{
	/**
	 * Searched in this order; the first visible button whose text matches is the one pressed.
	 */
	private static final int[] BOTONES = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> lanzadas = new ArrayList<>();
	/**
	 * The latest dialog can stay reported after it is answered, so the one answered last is
	 * ignored by dialogo.
	 */
	private AlertDialog dialogoRespondido;
	/** Prints each window that comes up. */
	public boolean mostrar;
	/**
	 * The window printed last, so that esperar prints each window only once.
	 */
	private Activity mostrada;

	/** Starts the app as Android does: its launcher activity. */
	public Usuario arrancar()
	{
		// setup takes the activity through create, start and resume; index 0 is always this
		// launcher, which primera relies on.
		lanzadas.add(Robolectric.buildActivity(WDActiviteLanceur.class).setup());
		if (mostrar)
			System.out.println(describir(lanzadas.get(0).get()));
		return esperar();
	}

	/** Opens one window on the WL thread, as the program does, after the project's init. */
	public Usuario abrir(WDFenetre ventana, WDObjet... parametros)
	{
		WDAppManager.demarrer(app);
		WLThread.executer(() -> {
			new GWDPCatalogo.WDLanceur().init();
			// No parameters are passed as null, not as an empty array, the same as the
			// one-argument ouvreFille.
			WDAPIFenetre.ouvreFille(ventana, parametros.length == 0 ? null : parametros);
		});
		return esperar();
	}

	/** Waits until the WL thread and the main looper settle, launching each activity that the app starts. */
	public Usuario esperar()
	{
		ShadowLooper principal = shadowOf(Looper.getMainLooper());
		// Fails the test after 30 seconds instead of hanging when the app keeps working.
		long limite = System.currentTimeMillis() + 30000;
		// Three quiet checks in a row, 2 ms apart, are needed, because one idle check can fall
		// between two posts of the WL thread.
		int estable = 0;
		while (estable < 3)
		{
			assertTrue("La aplicación no se queda quieta", System.currentTimeMillis() < limite);
			principal.idle();
			Intent siguiente = shadowOf(app).getNextStartedActivity();
			if (siguiente != null)
			{
				// A new activity may queue more work, so the count starts again.
				lanzar(siguiente);
				estable = 0;
				continue;
			}
			// Quiet only when both the WL thread and the main looper have nothing left.
			estable = WLThread.estInactif() && principal.isIdle() ? estable + 1 : 0;
			try
			{
				Thread.sleep(2);
			}
			catch (InterruptedException e)
			{
				// An interrupted wait ends the test as a failure.
				throw new AssertionError(e);
			}
		}
		Activity a = actividad();
		if (mostrar && a != null && a != mostrada)
		{
			mostrada = a;
			System.out.println(describir(a));
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	private void lanzar(Intent intent)
	{
		try
		{
			// The class is taken from the intent's component; an unknown class fails the test.
			Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			lanzadas.add(Robolectric.buildActivity(clase, intent).setup());
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	/** The first activity launched: the launcher, with the splash screen. */
	public Activity primera()
	{
		return lanzadas.get(0).get();
	}

	/** One value of the first record of a data file, as stored. */
	public static String dato(String fichero, String rubrica)
	{
		// Opens catalogo.db read-only on each call. The file and item names go into the SQL as
		// written, so an expression such as count(*) works; only the key value is bound.
		try (android.database.sqlite.SQLiteDatabase base = android.database.sqlite.SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("catalogo.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
				android.database.Cursor c = base.rawQuery("SELECT " + rubrica + " FROM " + fichero + " ORDER BY rowid LIMIT 1", null))
		{
			// null when the file has no record.
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	/** One value of the record whose key item holds that value, as stored; null when none. */
	public static String dato(String fichero, String rubrica, String clave, String valor)
	{
		try (android.database.sqlite.SQLiteDatabase base = android.database.sqlite.SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("catalogo.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
				android.database.Cursor c = base.rawQuery("SELECT " + rubrica + " FROM " + fichero + " WHERE " + clave + " = ?", new String[] {valor}))
		{
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	/** How many records a data file holds. */
	public static int contar(String fichero)
	{
		// count(*) always returns one row, so dato gives no null here.
		return Integer.parseInt(dato(fichero, "count(*)"));
	}

	/** The activity on top: the last launched that is not finishing. */
	public Activity actividad()
	{
		// Searched from the last launched back to the first; null when every activity is
		// finishing.
		for (int i = lanzadas.size() - 1; i >= 0; i--)
			if (!lanzadas.get(i).get().isFinishing())
				return lanzadas.get(i).get();
		return null;
	}

	public String titulo()
	{
		return String.valueOf(actividad().getTitle());
	}

	public <V extends View> V vista(String nombre)
	{
		Activity a = actividad();
		assertNotNull("Ninguna ventana abierta", a);
		// Controls are found by their tag, which holds the control's name.
		V v = a.getWindow().getDecorView().findViewWithTag(nombre);
		assertNotNull("No hay control " + nombre + " en " + a.getTitle(), v);
		return v;
	}

	public String texto(String nombre)
	{
		return ((TextView) vista(nombre)).getText().toString();
	}

	public Usuario escribir(String nombre, String texto)
	{
		EditText e = vista(nombre);
		e.setText(texto);
		return esperar();
	}

	public Usuario pulsar(String nombre)
	{
		// performClick returns false when the view has no click listener, so such a control fails
		// here.
		assertTrue(nombre + " no responde", vista(nombre).performClick());
		return esperar();
	}

	/** The dialog showing now, null when none. */
	public AlertDialog dialogo()
	{
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() && d != dialogoRespondido ? d : null;
	}

	public String mensaje()
	{
		AlertDialog d = dialogo();
		assertNotNull("Ningún diálogo", d);
		return String.valueOf(shadowOf(d).getMessage());
	}

	/** Answers the dialog showing now with the button of that text. */
	public Usuario responder(String boton)
	{
		AlertDialog d = dialogo();
		assertNotNull("Ningún diálogo para responder " + boton, d);
		for (int b : BOTONES)
		{
			Button v = d.getButton(b);
			if (v != null && v.getVisibility() == View.VISIBLE && boton.contentEquals(v.getText()))
			{
				// Recorded before the click, so that dialogo no longer returns this dialog once it
				// is answered.
				dialogoRespondido = d;
				v.performClick();
				return esperar();
			}
		}
		throw new AssertionError("El diálogo «" + mensaje() + "» no tiene botón " + boton);
	}

	public String ultimoToast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	/** A window as the user sees it: its title, then each control's name and text. */
	public static String describir(Activity a)
	{
		StringBuilder s = new StringBuilder("== ").append(a.getTitle()).append('\n');
		// Starts at the content view, so the window decor is left out.
		describir(a.findViewById(android.R.id.content), s);
		return s.toString();
	}

	private static void describir(View v, StringBuilder s)
	{
		// An EditText is listed even when it is empty, other text views only when they have text,
		// and images only when they have a drawable; children follow depth first, in order.
		if (v instanceof TextView && (v instanceof EditText || ((TextView) v).getText().length() > 0))
			s.append("  ").append(v.getTag() == null ? "" : v.getTag() + ": ").append(((TextView) v).getText()).append('\n');
		else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null)
			s.append("  ").append(v.getTag() == null ? "" : v.getTag() + ": ").append("[imagen]\n");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describir(((ViewGroup) v).getChildAt(i), s);
	}
}
