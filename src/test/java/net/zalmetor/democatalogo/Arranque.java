package net.zalmetor.democatalogo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app the way Android does and prints each window that comes up (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class Arranque
{
	@Test
	public void arrancar()
	{
		Usuario u = new Usuario();
		// With mostrar set, each window is printed as it comes up.
		u.mostrar = true;
		u.arrancar();
	}
}
