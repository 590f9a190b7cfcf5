/*
 * Declares the ordered steps of the wizard that changes the base station's Wi-Fi. Each constant
 * pairs a wizard fragment class with a toolbar title, a back-button flag and a skip flag. The
 * hosting wizard reads these through the WizardStepNew methods to build and label each screen.
 * Because enum constants exist once per process, a change made through setSkipStep is seen by
 * every later use of that step.
 */
package com.milelia.magicair.ui.fragments.wizards.changeWifiBs;

import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ConnectWithStationFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InitWifiNetworkFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.LastFragmentNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.PressInitFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.RegistrationBsOnServerFragment;

/**
 * Constant order is the step order; only ManualConnectToWiFi starts in skip mode, and only
 * PressInitBs allows going back.
 */
public enum ChangeBsWifiWizard implements WizardStepNew {

    InitWifiNetwork(InitWifiNetworkFragment.class, false, R.string.wizard_new_init_wi_fi_network_title, false),
    PressInitBs(PressInitFragment.class, true, R.string.wizard_new_press_init_bs_title, false),
    ManualConnectToWiFi(InstructionWifiFragment.class, R.string.wizard_new_manual_wifi_toolbar_title, true),
    ConnectingToBs(ConnectWithStationFragment.class, false, R.string.wizard_new_connecting_to_bs_title, false),
    RegistrationBs(RegistrationBsOnServerFragment.class, false, R.string.wizard_new_registration_bs_title, false),
    Success(LastFragmentNew.class, false, R.string.wizard_new_success_title, false);

    private boolean backButtonEnabled;
    private Class<? extends AbsWizardFragment> fragmentClass;
    private int titleRes;
    private boolean skipMode;

    /**
     * Shorthand for a step that allows going back and starts not skipped.
     */
    ChangeBsWifiWizard(Class<? extends AbsWizardFragment> fragmentClass, int titleRes) {
        this(fragmentClass, true, titleRes, false);
    }

    /**
     * Shorthand for a step that allows going back, with the given starting skip flag.
     */
    ChangeBsWifiWizard(Class<? extends AbsWizardFragment> fragmentClass, int titleRes, boolean skipMode) {
        this(fragmentClass, true, titleRes, skipMode);
    }

    ChangeBsWifiWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled, @StringRes int titleRes, boolean skipMode) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
        this.titleRes = titleRes;
        this.skipMode = skipMode;
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Builds the screen from the stored class through AbsWizardFragment.createFromClass.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // Uses the fragment's simple class name, which differs for each constant here.
        return fragmentClass.getSimpleName();
    }

    @Override
    public int getTitle() {
        return titleRes;
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }

    @Override
    public boolean isSkippedMode() {
        return skipMode;
    }

    @Override
    public void setSkipStep(boolean skip) {
        // Changes the shared constant, so the new flag holds for every later run of this wizard in
        // the same process.
        this.skipMode = skip;
    }
}
