/*
 * Lists, in order, the steps of the base-station replacement wizard. Each step is tied to the
 * fragment class that shows it and to whether the back button is enabled there. All steps but the
 * last reuse create-location fragments; the last shows the devices to reconnect. getFragment
 * builds a fresh fragment from the class on each call, and getName returns the class's simple
 * name, so two steps sharing a class would share a name.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CheckBsReadyToWorkFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.PressInitFragmentDeprecated;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ReadStationNameFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ResetBsFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.SetWifiSettingsFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ShowWifiListFragment;

public enum ReplaceBsWizard implements WizardStep {

    ResetBs(ResetBsFragment.class),
    PressInitializationButton(PressInitFragmentDeprecated.class),
    ReadNameStation(ReadStationNameFragment.class),
    InstructionWifi(InstructionWifiFragment.class),
    ShowWifiList(ShowWifiListFragment.class, false),
    SetWifiSettings(SetWifiSettingsFragment.class),
    CheckReadyToWork(CheckBsReadyToWorkFragment.class, false),
    ReconnectDevices(ReconnectDevicesFragment.class, false);

    private Class<? extends AbsWizardFragment> fragmentClass;
    /**
     * True through the one-argument constructor. ShowWifiList, CheckReadyToWork and
     * ReconnectDevices set it to false.
     */
    private boolean backButtonEnabled;

    ReplaceBsWizard(Class<? extends AbsWizardFragment> fragmentClass) {
        this(fragmentClass, true);
    }

    ReplaceBsWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public AbsWizardFragment getFragment() {
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        return fragmentClass.getSimpleName();
    }

    @Override
    public int getTitle() {
        // Every step returns -1 here instead of a string resource id.
        return -1;
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }
}
