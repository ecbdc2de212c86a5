// Stand-in for the fr.pcsoft.wdjava runtime: a toast, short, at the bottom, centred.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.toast.ToastUtil;

public class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		ToastUtil.show(message, 0, 2, 1);
	}
}
