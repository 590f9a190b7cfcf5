/*
 * Steps of the older location wizard. Each constant ties a fragment class to a back-button flag,
 * and the single-argument constructor enables back by default. None of the steps has a title
 * resource.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;

public enum CreateLocationWizard implements WizardStep {
    Welcome(WelcomeFragment.class, false),
    SetLocationName(SetLocationNameFragmentDeprecated.class),
    SetZoneName(SetZoneNameFragmentDeprecated.class),
    SetTimeZone(SetTimeZoneFragment.class),
    ResetBsFirst(ResetBsFirstFragment.class, false),
    PressInit(PressInitFragmentDeprecated.class),
    ReadStationName(ReadStationNameFragment.class),
    InstructionWifi(InstructionWifiFragment.class),
    ShowWifiList(ShowWifiListFragment.class, false),
    SetWifiSettings(SetWifiSettingsFragment.class),
    CheckReadyToWork(CheckBsReadyToWorkFragment.class, false),
    Last(LastFragment.class, false);

    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;

    /**
     * Steps declared with only a class get the back button enabled.
     */
    CreateLocationWizard(Class<? extends AbsWizardFragment> fragmentClass) {
        this(fragmentClass, true);
    }

    CreateLocationWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Builds a new fragment instance on each call.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        // The name is the fragment's simple class name, so two steps using the same class would
        // share a name.
        return fragmentClass.getSimpleName();
    }

    @Override
    public int getTitle() {
        // Returns -1 for every step, so no title resource applies.
        return -1;
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }
}
