package fr.pcsoft.wdjava.email;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.error.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Classe permettant de créer un message lors de l'envoi d'un email
 */
public class EmailIntent
{
	private static final String[]	extraKeys			= {xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
			xorDecode(prepare("")),
	};
	private static final String		multiAction			= xorDecode(prepare(""));
	private static final String		mimeType			= xorDecode(prepare(""));
	
	public static final void sendEmail(final String... extra) throws WDException
	{
		boolean multipleUri = false;
		Intent	intent	= new Intent();
		intent.setType(mimeType);
		if (extra == null || extra.length == 0) 
		{
			if (WDAPIEmail.NbAttache.getInt() > 1) 
			{
				// On gère le cas où il y a plusieurs pièces jointes à gérer
				intent.setAction(multiAction);
				multipleUri = intent.resolveActivity(WDAppManager.getPackageManager()) != null;
			}
			if (!multipleUri) 
			{
				intent.setAction(extraKeys[2]);
				// Aucune application ne peut traiter l'envoi
				if (intent.resolveActivity(WDAppManager.getPackageManager()) == null)
					throw new WDException(MessageCatalog.getMessage(extraKeys[7]));
			}
			
			int	iCpt;
			String[] valeur;
			int	nbDest	= WDAPIEmail.NbDestinataire.getInt();
			if(nbDest>0)
			{
				valeur = new String[nbDest];
				for(iCpt=1;iCpt<=nbDest;iCpt++)
					valeur[iCpt-1]=WDAPIEmail.Destinataire.get(iCpt).getString();
				intent.putExtra(extraKeys[6], valeur);
			}
			nbDest	= WDAPIEmail.NbCc.getInt();
			if(nbDest>0) {
				valeur = new String[nbDest];
				for(iCpt=1;iCpt<=nbDest;iCpt++)
					valeur[iCpt-1]=WDAPIEmail.Cc.get(iCpt).getString();
				intent.putExtra(extraKeys[1], valeur);
			}
			nbDest	= WDAPIEmail.NbCci.getInt()+WDAPIEmail.NbBcc.getInt();
			if(nbDest>0) {
				valeur = new String[nbDest];
				int	cci	= WDAPIEmail.NbCci.getInt();
				for(iCpt=1;iCpt<=cci;iCpt++)
					valeur[iCpt-1]=WDAPIEmail.Cci.get(iCpt).getString();
				int	bcc	= WDAPIEmail.NbBcc.getInt();
				for(iCpt=1;iCpt<=bcc;iCpt++)
					valeur[iCpt+cci-1]=WDAPIEmail.Bcc.get(iCpt).getString();
				intent.putExtra(extraKeys[4], valeur);
			}
			String	valStr	= WDAPIEmail.Sujet.getString();
			if(!valStr.equals(""))
				intent.putExtra(extraKeys[5], valStr);
			valStr	= WDAPIEmail.Message.getString();
			if(!valStr.equals(""))
				intent.putExtra(extraKeys[3], valStr);
			// Gestion génération de l'URI
			if (multipleUri)
			{
				int	nbFile	= WDAPIEmail.NbAttache.getInt();
				ArrayList<Uri> listUri	= new ArrayList<Uri>(nbFile);
				for(iCpt=1;iCpt<=nbFile;iCpt++)
				{
					valStr	= WDAPIEmail.Attache.get(iCpt).getString();
					
					if(!valStr.equals(""))
					{
						File fichier = FileHelper.getFile(valStr);
						if (fichier.exists())
							listUri.add(Uri.fromFile(fichier));
					}
				}
				if(listUri.size()>0)
					intent.putParcelableArrayListExtra(extraKeys[0], listUri);
			}
			else
			{
				if(WDAPIEmail.NbAttache.getInt() > 0)
				{
					valStr	 = WDAPIEmail.Attache.get(1).getString();
					
					if(!valStr.equals(""))
					{
						File fichier = FileHelper.getFile(valStr);
						if (fichier.exists())
							intent.putExtra(extraKeys[0], Uri.fromFile(fichier));
					}
				}
			}
		}
		else
		{
			String valStr;
			intent.setAction(extraKeys[2]);
			if (intent.resolveActivity(WDAppManager.getPackageManager()) == null)
				throw new WDException(MessageCatalog.getMessage(extraKeys[7]));
			intent.putExtra(extraKeys[6], new String[] {extra[0] != null ? extra[0] : ""});
			valStr	= extra.length >1 && extra[1] != null ? extra[1] :"";
			if(!valStr.equals(""))
				intent.putExtra(extraKeys[5], valStr);
			valStr	= extra.length >2 && extra[2] != null?extra[2]:"";
			if(!valStr.equals(""))
				intent.putExtra(extraKeys[3], valStr);
		}
		ActivityHolder.getCurrentActivity().startActivity(intent);
	}
	private static String xorDecode(final char[] buf)
	{
		for (int i = 0, len = buf.length; len > i; i++) 
		{
			final int key;
			switch (i % 5) 
			{
				case 0:
					key = '2';
					break;
				case 1:
					key = 'C';
					break;
				case 2:
					key = '3';
					break;
				case 3:
					key = '\"';
					break;
				default:
					key = '\u0002';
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
			buf[0] ^= '\u0002';
		return buf;
	}
}
