/*
 * Single-step tutorial wizard together with the check that decides whether it should appear.
 * needShow returns true only when the tutorial has not been passed and the app is not a fresh
 * install. getFragment always returns a TutorialFragment, which records the passed flag when it
 * closes.
 */
package com.milelia.magicair.ui.fragments.wizards.tutorial;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.utils.preferences.TutorialUtils;

public enum TutorialWizard implements WizardStep {
    /**
     * Only one step; an indicator of 0 means no indicator image.
     */
    TutorialStep1(R.drawable.ic_danfoss_what_new, 0,
            R.string.danfoss_what_new_title, R.string.danfoss_what_new_description, false);

    TutorialWizard(@DrawableRes int picture, @DrawableRes int indicator, @StringRes int title, @StringRes int description, boolean darkTheme) {
        TutorialBundle bundle = new TutorialBundle(picture, indicator, title, description, darkTheme);
    }

    /**
     * Treats the app as freshly installed when its first-install time equals its last-update time,
     * which holds until the first update.
     */
    private static boolean isFreshInstall(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (Exception ex) {
            // If the package info cannot be read, the app counts as fresh, so needShow then
            // returns false.
            return true;
        }
    }

    /**
     * Example: an updated app (firstInstallTime differs from lastUpdateTime) whose passed flag is
     * unset returns true; a new install, or a user who has passed the tutorial, returns false.
     */
    public static boolean needShow() {
        Context context = MagicAirApp.context;
        boolean isFreshInstall = isFreshInstall(context);
        return !TutorialUtils.isPassed(MagicAirApp.getInstance()) && !isFreshInstall;
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Returns a fresh TutorialFragment whatever the constant, so the step's picture and text
        // resources do not affect what is shown.
        return TutorialFragment.newInstance();
    }

    @Override
    public String getName() {
        // The constant's name, such as "TutorialStep1", serves as the step name.
        return this.toString();
    }

    @Override
    public int getTitle() {
        // -1 stands for no toolbar title resource for this step.
        return -1;
    }

    @Override
    public boolean isBackButtonEnabled() {
        // The back button stays disabled, so the tutorial can only be left through its accept
        // button.
        return false;
    }
}
