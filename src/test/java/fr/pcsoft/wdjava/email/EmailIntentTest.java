/*
 * Starts the app, then expects EmailIntent.sendEmail to throw WDException twice: once with no
 * arguments and once with three strings. Both calls run on a Robolectric device that has no mail
 * application.
 */
package fr.pcsoft.wdjava.email;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.error.WDException;
import net.zalmetor.democatalogo.Usuario;

/** Sending a mail on a device with no mail application. */
@RunWith(RobolectricTestRunner.class)
public class EmailIntentTest
{
	@Test
	public void sinAplicacionDeCorreoFallaConSuError()
	{
		new Usuario().arrancar();
		assertThrows(WDException.class, () -> EmailIntent.sendEmail());
		assertThrows(WDException.class, () -> EmailIntent.sendEmail("cliente@example.com", "Pedido", "Texto"));
	}
}
