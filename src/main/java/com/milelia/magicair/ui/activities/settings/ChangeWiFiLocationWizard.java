/*
 * Lists the steps of a wizard in declaration order, each tied to a fragment class and a flag
 * saying whether back navigation is allowed. Steps built with the one-argument constructor allow
 * back. ConnectWithStation, ShowWifiList and CheckReadyToWork turn it off. Each step creates a new
 * fragment from its class when asked and names itself by that class's simple name.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.ui.fragments.CheckBsLocationWifiFragment;
import com.milelia.magicair.ui.fragments.CheckStationConnectionFragment;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.PressInitFragmentDeprecated;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ReadStationNameFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.SetWifiSettingsFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ShowWifiListFragment;

public enum ChangeWiFiLocationWizard implements WizardStep {
    PressInitializationButton(PressInitFragmentDeprecated.class),

    ReadNameStation(ReadStationNameFragment.class),
    InstructionWifi(InstructionWifiFragment.class),
    ConnectWithStation(CheckStationConnectionFragment.class, false),
    ShowWifiList(ShowWifiListFragment.class, false),
    SetWifiSettings(SetWifiSettingsFragment.class),

    CheckReadyToWork(CheckBsLocationWifiFragment.class, false);

    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;

    ChangeWiFiLocationWizard(Class<? extends AbsWizardFragment> fragmentClass) {
        // Steps that do not pass a flag get back navigation enabled.
        this(fragmentClass, true);
    }

    ChangeWiFiLocationWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public int getTitle() {
        // Every step returns the same value, so no step has a title resource of its own.
        return -1;
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Each call builds a new fragment instance from the stored class, so callers get a fresh
        // fragment every time.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // All seven steps use different fragment classes, so their names are distinct.
        return fragmentClass.getSimpleName();
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }
}
