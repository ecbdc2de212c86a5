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
import android.widget.LinearLayout;
import android.widget.TextView;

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
		int marge = enPixels(a, 2);
		int h = enPixels(a, hauteur);
		// The caption takes the top 15 of 39 units, as the windows' caption rectangles give it.
		int hLibelle = libelle.isEmpty() ? 0 : h * 15 / 39;
		e.setPadding(marge, marge, marge, marge);
		ajusterLigne(e, h - hLibelle - 2 * marge);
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
		if (libelle.isEmpty())
			return e;
		// The caption stands above the edit.
		LinearLayout l = new LinearLayout(a);
		l.setOrientation(LinearLayout.VERTICAL);
		TextView t = new TextView(a);
		t.setText(libelle);
		t.setTextColor(Color.DKGRAY);
		t.setMaxLines(1);
		appliquerPolice(t);
		ajusterTexte(t);
		l.addView(t, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hLibelle));
		l.addView(e, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h - hLibelle));
		return l;
	}

	@Override
	public void lierVue(View v)
	{
		super.lierVue(v instanceof LinearLayout ? ((LinearLayout) v).getChildAt(1) : v);
	}

	@Override
	protected void afficher(View v)
	{
		EditText e = (EditText) v;
		if (!e.getText().toString().equals(valeur))
			e.setText(valeur);
	}
}
