// Stand-in for the fr.pcsoft.wdjava runtime: the one thread that runs all the program's code,
// taking events from a queue. A call that waits for the user keeps taking and running events from
// that queue until it is done (a nested loop), so the window on top stays usable.
package fr.pcsoft.wdjava.thread;

import android.util.Log;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

public class WLThread
{
	private static volatile WLThread courant;
	private static final ThreadLocal<WLThread> local = new ThreadLocal<>();

	private final ArrayDeque<Runnable> file = new ArrayDeque<>();
	private final Thread thread;
	private boolean enAttente;
	/** The window whose code runs now. */
	public WDFenetre maFenetre;
	/** The open windows, the one on top last. */
	public final List<WDFenetre> pile = new ArrayList<>();

	private WLThread()
	{
		thread = new Thread(this::boucle, "WL");
		thread.setDaemon(true);
	}

	public static synchronized void demarrer()
	{
		if (courant != null)
			courant.thread.interrupt();
		courant = new WLThread();
		courant.thread.start();
	}

	/** The state of the run that the calling thread belongs to. */
	public static WLThread get()
	{
		WLThread t = local.get();
		return t != null ? t : courant;
	}

	public static void executer(Runnable r)
	{
		WLThread t = get();
		synchronized (t)
		{
			t.file.add(r);
			t.notifyAll();
		}
	}

	/** True when no event is waiting and the WL thread is waiting for one. */
	public static boolean estInactif()
	{
		WLThread t = courant;
		if (t == null || !t.thread.isAlive())
			return true;
		synchronized (t)
		{
			return t.enAttente && t.file.isEmpty();
		}
	}

	/** Runs events on the WL thread until the condition holds. */
	public static void attendre(BooleanSupplier fini)
	{
		WLThread t = get();
		while (!fini.getAsBoolean())
			t.executerEvenement(t.prendre());
	}

	private synchronized Runnable prendre()
	{
		try
		{
			while (file.isEmpty())
			{
				enAttente = true;
				wait();
			}
		}
		catch (InterruptedException e)
		{
			throw new FinProgramme();
		}
		enAttente = false;
		return file.poll();
	}

	private void executerEvenement(Runnable r)
	{
		try
		{
			r.run();
		}
		catch (RuntimeException e)
		{
			Log.e("WL", "Erreur dans un traitement", e);
		}
	}

	private void boucle()
	{
		local.set(this);
		try
		{
			while (true)
				executerEvenement(prendre());
		}
		catch (FinProgramme fin)
		{
			// The program has ended: the thread stops.
		}
	}
}
