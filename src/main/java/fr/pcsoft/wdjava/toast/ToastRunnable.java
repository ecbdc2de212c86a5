package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.text.StringHelper;

final class ToastRunnable implements Runnable
{
	private final static String prefix	= xorDecode(prepare(""));
	final String	message;
	final int		duration;
	final int		verticalAlign;
	final int		horizontalAlign;

	ToastRunnable(final String message, final int duration, final int verticalAlign, final int horizontalAlign)
	{
		this.message = message;
		this.duration = duration;
		this.verticalAlign = verticalAlign;
		this.horizontalAlign = horizontalAlign;
	}
	private static String xorDecode(final char[] buf)
	{
		for (int i = 0, len = buf.length; len > i; i++) 
		{
			final int key;
			switch (i % 5) 
			{
				case 0:
					key = 'G';
					break;
				case 1:
					key = 'r';
					break;
				case 2:
					key = '\u007f';
					break;
				case 3:
					key = '\u0002';
					break;
				default:
					key = '\u001C';
					break;
			}
			buf[i] = (char) (buf[i] ^ key);
		}
		return new String(buf).intern();
	}

	private static char[] prepare(final String b)
	{
		final char[] buf = b.toCharArray();
		if (buf.length == 1)
			buf[0] ^= '\u001C';
		return buf;
	}
	
	@Override
	public void run()
	{
		int xOffset, yOffset;
		final Toast toast = Toast.makeText(WDAppManager.getContext(), StringHelper.replace(message, prefix, "\n"), duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		xOffset = toast.getXOffset();
		yOffset = toast.getYOffset();
		int hGravity, vGravity, offsetX, offsetY;
		hGravity = Gravity.CENTER_HORIZONTAL;
		offsetX = 0;
		switch (verticalAlign) 
		{
			case 0:
				vGravity = Gravity.TOP;
				offsetY = yOffset;
				break;
			case 2:
				vGravity = Gravity.BOTTOM;
				offsetY = yOffset;
				break;
			default:
				vGravity = Gravity.CENTER_VERTICAL;
				offsetY = 0;
				break;
		}
		switch (horizontalAlign) 
		{
			case 0:
				hGravity = Gravity.LEFT;
				offsetX = xOffset;
				break;
			case 2:
				hGravity = Gravity.RIGHT;
				offsetX = xOffset;
				break;
		}
		toast.setGravity((hGravity & Gravity.HORIZONTAL_GRAVITY_MASK) | (vGravity & Gravity.VERTICAL_GRAVITY_MASK), offsetX, offsetY);
		toast.show();
	}
}
