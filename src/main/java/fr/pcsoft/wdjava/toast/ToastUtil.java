/*
 * Shows a toast by passing a ToastRunnable built from the arguments to UiExecutor.execute.
 */
package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.UiExecutor;

public class ToastUtil
{
	public static final void show(final String message, final int duration, final int verticalAlign, final int horizontalAlign)
	{
		// A duration of 1 gives a long toast and any other value a short one; alignment 0 or 2
		// picks an edge, and any other value centres.
		UiExecutor.execute(new ToastRunnable(message, duration, verticalAlign, horizontalAlign));
	}
}
