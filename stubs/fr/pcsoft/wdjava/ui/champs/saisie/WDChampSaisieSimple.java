// Stand-in for the fr.pcsoft.wdjava runtime: an edit, masked when setMotDePasse(true); what the
// user types becomes its value.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private boolean motDePasse;

	public void setMotDePasse(boolean motDePasse)
	{
		this.motDePasse = motDePasse;
	}

	@Override
	public View creerVue(Activity a)
	{
		EditText e = new EditText(a);
		e.setSingleLine(true);
		e.setTextColor(Color.BLACK);
		e.setInputType(InputType.TYPE_CLASS_TEXT | (motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
		if (!libelle.isEmpty())
			e.setHint(libelle);
		appliquerPolice(e);
		e.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			public void afterTextChanged(Editable s)
			{
				valeur = s.toString();
			}
		});
		return e;
	}

	@Override
	protected void afficher(View v)
	{
		EditText e = (EditText) v;
		if (!e.getText().toString().equals(valeur))
			e.setText(valeur);
	}
}
