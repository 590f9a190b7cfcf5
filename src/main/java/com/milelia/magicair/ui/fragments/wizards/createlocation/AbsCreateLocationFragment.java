/*
 * Base for location wizard screens. It reads the shared location config from the host activity and
 * restarts the flow, going one of two ways depending on whether the host is
 * ReplaceBsWizardActivity.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.ui.activities.LocationConfigurator;
import com.milelia.magicair.ui.activities.ReplaceBsWizardActivity;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReplaceBsWizard;

public abstract class AbsCreateLocationFragment extends AbsWizardFragment {

    /**
     * Fails fast with IllegalArgumentException when the host does not implement
     * LocationConfigurator.
     */
    protected CreateLocationConfig getLocationConfig() {
        if (!(getActivity() instanceof LocationConfigurator)) {
            throw new IllegalArgumentException("Activity should implements LocationConfigurator");
        }

        return ((LocationConfigurator)getActivity()).getCreateLocationConfig();
    }

    protected boolean isReplaceBs(){
        return getActivity() instanceof ReplaceBsWizardActivity;
    }

    /**
     * Outside the replace wizard it swaps in ResetBsFragment, blanks the title and turns off app
     * back. In the replace wizard it steps back to ReplaceBsWizard.ResetBs.
     */
    protected void retryFromBegin() {
        if (!isReplaceBs()) {
            replaceFragment(new ResetBsFragment(), "ResetBsFragment");
            getActivity().setTitle(" ");
            setEnableAppBack(false);
        } else {
            goBack(ReplaceBsWizard.ResetBs);
        }
    }
}
