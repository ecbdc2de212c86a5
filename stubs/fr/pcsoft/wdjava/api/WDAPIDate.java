// Stand-in for the fr.pcsoft.wdjava runtime: dates are "YYYYMMDD" texts, times "HHMMSSCC".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIDate
{
	private static final Pattern JJMMAAAA = Pattern.compile("^\\s*(\\d{1,2})/(\\d{1,2})/(\\d{4})");

	public static WDObjet dateDuJour()
	{
		return new WDChaineU(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
	}

	public static WDObjet maintenant()
	{
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000));
	}

	/** Reads "DD/MM/YYYY"; an empty date when the text is not one. */
	public static WDObjet chaineVersDate(String date)
	{
		Matcher m = JJMMAAAA.matcher(date);
		if (!m.find())
			return new WDChaineU("");
		return new WDChaineU(m.group(3) + String.format("%02d%02d", Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))));
	}
}
