/*
 * Steps of the BLE attach wizard, declared as choose device, welcome, find device and last step,
 * each bound to its fragment class. getFragment builds a new fragment from that class on each
 * call, and getName uses the class's simple name. getTitle returns -1 for every step, and only
 * LastStep disables the back button.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;

public enum AttachBleDeviceWizard implements WizardStep {

    ChooseDeviceForPairing(ChooseBleDeviceForPairingFragment.class),
    WelcomeStep(AttachBleDeviceWelcomeFragment.class),
    FindDevice(FindBleDeviceFragment.class),
    LastStep(LastStepBleFragment.class, false),;

    private Class<? extends AbsWizardFragment> fragmentClass;
    private boolean backButtonEnabled;

    AttachBleDeviceWizard(Class<? extends AbsWizardFragment> fragmentClass) {
        this(fragmentClass, true);
    }

    AttachBleDeviceWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
    }

    @Override
    public AbsWizardFragment getFragment() {
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public int getTitle() {
        return -1;
    }

    @Override
    public String getName() {
        return fragmentClass.getSimpleName();
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }
}
