/*
 * Lists the screens of the base-station replacement wizard, pairing each step with the fragment
 * class to show, a toolbar title string, a back-button flag and a skip flag. Wizard code that
 * works through WizardStepNew asks a step for its fragment, name and title, and can read or change
 * the skip flag while running. Because enum constants are single shared instances, a change made
 * by setSkipStep stays on that constant for the rest of the process, not only for one run of the
 * wizard.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ConnectWithStationFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InitWifiNetworkFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.PressInitFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.RegistrationBsOnServerFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ResetBsFirstFragment;

public enum ReplaceBsWizardNew implements WizardStepNew {
    /**
     * Welcome, InitWifiNetwork, ConnectingToBs, RegistrationBs and ReconnectDevices use the
     * four-argument form with back disabled. ResetBs and ManualConnectToWiFi start in skip mode,
     * and PressInitBs keeps back enabled with skip off.
     */
    Welcome(WelcomeReplaceBsFragment.class, false, R.string.wizard_new_welcome_title, false),
    InitWifiNetwork(InitWifiNetworkFragment.class, false, R.string.wizard_new_init_wi_fi_network_title, false),
    ResetBs(ResetBsFirstFragment.class, R.string.wizard_new_reset_bs_title, true),
    PressInitBs(PressInitFragment.class, R.string.wizard_new_press_init_bs_title),
    ManualConnectToWiFi(InstructionWifiFragment.class, R.string.wizard_new_manual_wifi_toolbar_title, true),
    ConnectingToBs(ConnectWithStationFragment.class, false, R.string.wizard_new_connecting_to_bs_title, false),
    RegistrationBs(RegistrationBsOnServerFragment.class, false, R.string.wizard_new_registration_bs_title, false),
    ReconnectDevices(ReconnectDevicesFragment.class, false, R.string.wizrad_new_reconnect_devices_toolbar_title, false);

    /**
     * Only skipped changes after construction; the other three fields are set once by the
     * constructor.
     */
    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;
    private int title;
    private boolean skipped;

    /**
     * Short form: back button enabled and skip mode off.
     */
    ReplaceBsWizardNew(Class<? extends AbsWizardFragment> fragmentClass, @StringRes int title) {
        this(fragmentClass, true, title, false);
    }

    /**
     * Back button enabled, with the caller choosing the starting skip mode.
     */
    ReplaceBsWizardNew(Class<? extends AbsWizardFragment> fragmentClass, @StringRes int title, boolean skipped) {
        this(fragmentClass, true, title, skipped);
    }

    ReplaceBsWizardNew(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled, @StringRes int title, boolean skipped) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
        this.title = title;
        this.skipped = skipped;
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Hands this step's fragment class to AbsWizardFragment.createFromClass to build the
        // screen.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // The name comes from the fragment's simple class name, so steps that share a fragment
        // class with the settings wizard report the same name.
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
        // Overwrites the shared flag on the constant; isSkippedMode returns the new value until it
        // is set again.
        skipped = skip;
    }
}
