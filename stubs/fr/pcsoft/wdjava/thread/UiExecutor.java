// Stand-in for the fr.pcsoft.wdjava runtime: runs what touches views, activities, dialogs or
// toasts on Android's main thread.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public class UiExecutor
{
	public static void execute(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
			r.run();
		else
			new Handler(Looper.getMainLooper()).post(r);
	}
}
