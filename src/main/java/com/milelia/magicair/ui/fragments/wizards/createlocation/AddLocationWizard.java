/*
 * Declares the ordered steps of the add-location wizard. It starts by naming the location and
 * zone, then runs the same Wi-Fi, reset, init, connect and registration screens as the other
 * base-station wizards. The mutable skip flag lives on the shared enum constants, so setSkipStep
 * affects every later run in the process.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;

/**
 * ResetBs and ManualConnectToWiFi start skipped. SetLocationAndZoneName, ResetBs, PressInitBs and
 * ManualConnectToWiFi allow going back.
 */
public enum AddLocationWizard implements WizardStepNew {

    SetLocationAndZoneName(SetLocationAndZoneNameFragment.class, R.string.wizard_new_set_location_and_name_title),
    InitWifiNetwork(InitWifiNetworkFragment.class, false, R.string.wizard_new_init_wi_fi_network_title, false),
    ResetBs(ResetBsFirstFragment.class, R.string.wizard_new_reset_bs_title, true),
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
    AddLocationWizard(Class<? extends AbsWizardFragment> fragmentClass, int titleRes) {
        this(fragmentClass, true, titleRes, false);
    }

    /**
     * Shorthand for a step that allows going back, with the given starting skip flag.
     */
    AddLocationWizard(Class<? extends AbsWizardFragment> fragmentClass, int titleRes, boolean skipMode) {
        this(fragmentClass, true, titleRes, skipMode);
    }

    AddLocationWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled, @StringRes int titleRes, boolean skipMode) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
        this.titleRes = titleRes;
        this.skipMode = skipMode;
    }

    @Override
    public AbsWizardFragment getFragment() {
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // Simple class name; each constant here uses a different fragment class.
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
        // Changes the shared constant for the rest of the process.
        this.skipMode = skip;
    }
}
