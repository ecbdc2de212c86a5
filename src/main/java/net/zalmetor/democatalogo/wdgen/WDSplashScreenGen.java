/*
 * Supplies the application's splash screen settings to the runtime through IWDSplashScreen. Each
 * method returns a constant: a drawable background image with no gradient, the background and
 * label colours, the image display mode, no logo, string resources for the name, version and
 * loading message, and an animated loading indicator.
 */
package net.zalmetor.democatalogo.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

import net.zalmetor.democatalogo.R;

public class WDSplashScreenGen implements IWDSplashScreen {


    @Override
    public int getIdImageFond() {
    	return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
    }


    @Override
    public IWDDegrade getFondDegrade() {
        // Returns null instead of a gradient object, so the splash background comes from the image
        // and colour settings only.
        return null;
    }


    @Override
    public int getCouleurFond() {
        return 0xFFFFFF;
    }


    @Override
    public int getModeAffichageImageFond() {
        return 8;
    }


    @Override
    public int getIdLogo() {
    	// Returns 0 instead of a resource id, while every other getIdXxx method returns an R
    	// constant.
    	return 0;
    }


    @Override
    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }


    @Override
    public int getIdInfoVersion() {
        return R.string.splashscreen_version;
    }


    @Override
    public boolean isAvecAnimationChargement() {
        return true;
    }


    @Override
    public int getIdMessageChargement() {
        return R.string.splashscreen_message;
    }


    @Override
    public int getCouleurLibelle() {
        return 0xFFFFFF;
    }
}
