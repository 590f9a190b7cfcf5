package com.milelia.magicair.ui.fragments.wizards.createlocation;

import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;

/**
 * Steps of the newer location wizard. Each constant carries a fragment class, a back-button flag,
 * a toolbar title resource and a skippedMode flag that can change at runtime. ResetBs and
 * ManualConnectToWiFi start skipped, and all others start not skipped. Steps built with the
 * shorter constructors have back enabled.
 */
public enum CreateLocationWizardNew implements WizardStepNew {
    Welcome(WelcomeFragment.class, false, R.string.wizard_new_welcome_title, false),
    SetLocationAndZoneName(SetLocationAndZoneNameFragment.class, R.string.wizard_new_set_location_and_name_title),
    InitWifiNetwork(InitWifiNetworkFragment.class, false, R.string.wizard_new_init_wi_fi_network_title, false),
    ResetBs(ResetBsFirstFragment.class, R.string.wizard_new_reset_bs_title, true),
    PressInitBs(PressInitFragment.class, R.string.wizard_new_press_init_bs_title),
    ManualConnectToWiFi(InstructionWifiFragment.class, R.string.wizard_new_manual_wifi_toolbar_title, true),
    ConnectingToBs(ConnectWithStationFragment.class, false, R.string.wizard_new_connecting_to_bs_title, false),
    RegistrationBs(RegistrationBsOnServerFragment.class, false, R.string.wizard_new_registration_bs_title, false),
    Success(LastFragmentNew.class, false, R.string.wizard_new_success_title, false);

    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;
    /**
     * String resource id returned by getTitle.
     */
    private int titleRes;
    /**
     * Mutable state on an enum constant, shared by every user of that constant. Each new wizard
     * puts it back to the declared default (NewBsWizardActivity.resetWizardToDefaultState).
     */
    private boolean skippedMode;

    /**
     * Back enabled and not skipped.
     */
    CreateLocationWizardNew(Class<? extends AbsWizardFragment> fragmentClass, int titleRes) {
        this(fragmentClass, true, titleRes, false);
    }

    /**
     * Back enabled, with the given initial skip flag.
     */
    CreateLocationWizardNew(Class<? extends AbsWizardFragment> fragmentClass, int titleRes, boolean skippedMode) {
        this(fragmentClass, true, titleRes, skippedMode);
    }

    CreateLocationWizardNew(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled, @StringRes int titleRes, boolean skippedMode) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
        this.titleRes = titleRes;
        this.skippedMode = skippedMode;
    }


    @Override
    public AbsWizardFragment getFragment() {
        // Builds a new fragment instance on each call.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // Simple class name of the fragment.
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
        return skippedMode;
    }

    @Override
    public void setSkipStep(boolean skippedMode) {
        // Changes the flag on the shared constant, so every wizard using this step sees the change
        // until it is reset.
        this.skippedMode = skippedMode;
    }
}
