/*
 * Lists the three CO2Plus help steps: connect, plug in and reset. Each constant holds its fragment
 * class, which getFragment instantiates through AbsWizardFragment.createFromClass and getName
 * reports by simple name. Back is enabled and the title is -1 for every step.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevicehelp;

import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;

public enum AttachCo2PlusHelpWizard implements WizardStep {
    
    // CO2Plus helps
    ConnectCo2PlusHelp(ConnectCo2PlusHelpFragment.class),
    PlugInCo2PlusHelp(PlugInCo2PlusHelpFragment.class),
    /**
     * ResetCo2PlusHelpFragment refers to ConnectCo2PlusHelp by constant when it jumps back, so
     * renaming that constant affects that screen.
     */
    ResetCo2PlusHelp(ResetCo2PlusHelpFragment.class);

    private Class<? extends AbsWizardFragment> fragmentClass;

    AttachCo2PlusHelpWizard(Class<? extends AbsWizardFragment> fragmentClass) {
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
