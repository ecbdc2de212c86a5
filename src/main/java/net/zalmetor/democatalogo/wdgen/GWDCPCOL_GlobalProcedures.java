/*
 * Works out how many decimal places a number needs, as 2 or 4, and Sel_Dec maps that result onto
 * the same two values. Each procedure calls initExecProcGlobale first and finExecProcGlobale in a
 * finally block, so the end call runs even when the body throws.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

@SuppressWarnings("all")
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

    /**
     * Procédure globale
     */
    public static WDObjet fWD_num_Dec(WDObjet vWD_iNro) {
        initExecProcGlobale("Num_Dec");
        try {
            // Déclarations des variables locales
            WDObjet vWD_vlResp = new WDMonetaire();
            WDObjet vWD_vlSel = new WDMonetaire();
            WDObjet vWD_vsRepr = new WDChaineU();
            // Debut code procedure
            vWD_vlResp.setValeur(0);
            vWD_vlSel.setValeur(WDAPIMath.partieDecimale(vWD_iNro));
            // The fraction is printed with four decimals and only its last four characters are
            // kept: 12.345 gives 0.345, then "0.3450", then "3450".
            vWD_vsRepr.setValeur(WDAPINum.numeriqueVersChaine(vWD_vlSel, "10.4f"));
            vWD_vsRepr.setValeur(WDAPIChaine.droite(vWD_vsRepr, 4));
            // When the digits are not all zero, a nonzero first pair sets 2 and a nonzero second
            // pair overrides it with 4. "3450" ends at 4, and "5000" (from 12.5) stays at 2.
            if (WDAPIChaine.val(vWD_vsRepr).opDiff(0)) {
                if (WDAPIChaine.val(WDAPIChaine.gauche(vWD_vsRepr, 2)).opSup(0)) {
                    vWD_vlResp.setValeur(2);
                }
                if (WDAPIChaine.val(WDAPIChaine.droite(vWD_vsRepr, 2)).opSup(0)) {
                    vWD_vlResp.setValeur(4);
                }
            } else {
                // A whole number has all-zero digits and still gets 2.
                vWD_vlResp.setValeur(2);
            }
            // The result is 2 or 4.
            return vWD_vlResp;
        } finally {
            finExecProcGlobale();
        }
    }


    /**
     * Procédure globale
     */
    public static WDObjet fWD_sel_Dec(WDObjet vWD_iNro) {
        initExecProcGlobale("Sel_Dec");
        try {
            // Déclarations des variables locales
            WDObjet vWD_vlSel = new WDMonetaire();
            // Debut code procedure
            if (fWD_num_Dec(vWD_iNro).opSup(2)) {
                vWD_vlSel.setValeur(4);
            } else {
                vWD_vlSel.setValeur(2);
            }

            return vWD_vlSel;
        } finally {
            finExecProcGlobale();
        }
    }


}
