/*
 * Lists the two breezer help steps, connect and upgrade. Each constant holds its fragment class:
 * getFragment instantiates it through AbsWizardFragment.createFromClass, and getName returns the
 * class's simple name. Every step has back enabled and reports -1 as its title.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;

public enum AttachBreezerHelpWizard implements WizardStep {

    ConnectBreezerHelp(ConnectBreezerHelpFragment.class),
    UpgradeBreezerHelp(UpgradeBreezerHelpFragment.class);

    private Class<? extends AbsWizardFragment> fragmentClass;

    AttachBreezerHelpWizard(Class<? extends AbsWizardFragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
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
    public boolean isBackButtonEnabled() {
        return true;
    }

    @Override
    public int getTitle() {
        return -1;
    }

}
