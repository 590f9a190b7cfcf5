/*
 * Lists the screens of the base-station setup wizard, using the same step layout and the same
 * WizardStepNew contract as the replacement wizard. Six of the steps use the same fragment classes
 * and flags as the replacement wizard. This wizard has no welcome screen, and it ends on a success
 * fragment instead of the device reconnect screen. Skip flags live on the shared enum constants,
 * so a value set through setSkipStep lasts for the rest of the process.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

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
import com.milelia.magicair.ui.fragments.wizards.createlocation.ResetBsFirstFragment;

public enum SettingBsWizard implements WizardStepNew {
    /**
     * ResetBs and ManualConnectToWiFi start in skip mode. InitWifiNetwork, ConnectingToBs,
     * RegistrationBs and Success block the back button.
     */
    InitWifiNetwork(InitWifiNetworkFragment.class, false, R.string.wizard_new_init_wi_fi_network_title, false),
    ResetBs(ResetBsFirstFragment.class, R.string.wizard_new_reset_bs_title, true),
    PressInitBs(PressInitFragment.class, R.string.wizard_new_press_init_bs_title),
    ManualConnectToWiFi(InstructionWifiFragment.class, R.string.wizard_new_manual_wifi_toolbar_title, true),
    ConnectingToBs(ConnectWithStationFragment.class, false, R.string.wizard_new_connecting_to_bs_title, false),
    RegistrationBs(RegistrationBsOnServerFragment.class, false, R.string.wizard_new_registration_bs_title, false),
    Success(LastFragmentNew.class, false, R.string.wizard_new_success_title, false)
    ;

    /**
     * skipped is the only field that changes after construction.
     */
    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;
    private int title;
    private boolean skipped;

    /**
     * Short form: back button enabled and skip mode off.
     */
    SettingBsWizard(Class<? extends AbsWizardFragment> fragmentClass, @StringRes int title) {
        this(fragmentClass, true, title, false);
    }

    /**
     * Back button enabled, with the caller choosing the starting skip mode.
     */
    SettingBsWizard(Class<? extends AbsWizardFragment> fragmentClass, @StringRes int title, boolean skipped) {
        this(fragmentClass, true, title, skipped);
    }

    SettingBsWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled, @StringRes int title, boolean skipped) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
        this.title = title;
        this.skipped = skipped;
    }


    @Override
    public AbsWizardFragment getFragment() {
        // Builds the step's screen by passing its fragment class to the shared factory.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // The simple class name is the step name, so InitWifiNetwork here and in the replacement
        // wizard return the same string.
        return fragmentClass.getSimpleName();
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }


    @Override
    public boolean isSkippedMode() {
        return skipped;
    }

    @Override
    public void setSkipStep(boolean skip) {
        // Changes the flag on the single enum instance, so every later reader sees it.
        skipped = skip;
    }
}
