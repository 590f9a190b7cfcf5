/*
 * Base for wizard step fragments. A reflective factory builds a step from its class, and helpers
 * finish the host activity or pass navigation on to it. goBack, goNext and replaceFragment cast
 * the host to AbsWizardActivity without a check, while goToHomeScreen and setAnimationEnabled
 * check the type first.
 */
package com.milelia.magicair.ui.fragments.wizards;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

public class AbsWizardFragment extends MagicAirFragment {

    /**
     * Needs an accessible no-argument constructor. Any failure, including an exception thrown by
     * that constructor, is rethrown unchecked with the class name.
     */
    public static AbsWizardFragment createFromClass(Class<? extends AbsWizardFragment> aClass) {
        try {
            return aClass.newInstance();

        } catch (Exception e) {
            throw new RuntimeException("Unable to instantiate fragment " + aClass.getName(), e);
        }
    }

    /**
     * By default the press is not handled here. AirCondExplainFragment returns true after passing
     * the press to its presenter.
     */
    public boolean onBackButtonPressed() {
        return false;
    }

    protected void finish() {
        getActivity().finish();
    }

    /**
     * The result is set before finish so that the finishing activity carries it.
     */
    protected void finishWithResult(int resultCode) {
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    protected void goBack() {
        ((AbsWizardActivity) getActivity()).goBack();
    }

    protected void goBack(WizardStep step) {
        ((AbsWizardActivity) getActivity()).goBack(step);
    }

    protected void goNext() {
        ((AbsWizardActivity) getActivity()).goNext();
    }

    /**
     * When the host is not a wizard activity, this starts the home screen directly instead.
     */
    protected void goToHomeScreen() {
        if (getActivity() instanceof AbsWizardActivity) {
            ((AbsWizardActivity) getActivity()).goToHomeScreen();
        } else {
            HomeActivity.startHomeActivity(getActivity());
        }
    }

    protected void openAttachDeviceScreen() {
        Intent i = new Intent(getContext(), AttachDeviceActivity.class);
        i.putExtra("AttachDeviceActivity.screenMode", AttachDeviceActivity.Mode.OTHER);
        startActivity(i);
    }

    protected void replaceFragment(Fragment fragment, String fragmentTag) {
        ((AbsWizardActivity) getActivity()).replaceFragment(fragment, fragmentTag);
    }

    protected void setAnimationEnabled(boolean isEnabled) {
        if (getActivity() instanceof AbsWizardActivity) {
            ((AbsWizardActivity) getActivity()).setAnimationEnabled(isEnabled);
        }
    }
}
