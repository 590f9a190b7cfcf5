/*
 * Full-screen first page of the replacement wizard: it turns off the app-level back action and
 * moves forward when the next button is pressed.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragmentNew;

public class WelcomeReplaceBsFragment extends AbsCreateLocationFragmentNew {
    @InjectView(R.id.btn_next)
    Button nextButton;

    /**
     * goNext hands control to the wizard base, which picks the following step.
     */
    private void onNextClicked(View v) {
        goNext();
    }

    /**
     * Blocks app back navigation on this first page, so the only way to leave it is forward.
     */
    private void disableAppBack() {
        setEnableAppBack(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableAppBack();
        // nextButton is filled by view injection in the superclass call, so this must run after
        // super.onViewCreated.
        nextButton.setOnClickListener(v -> onNextClicked(v));
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_replcace_bs_welcome;
    }

    @Override
    public boolean isFullScreenWizardFragment() {
        // Returning true asks the wizard to show this page as a full-screen fragment.
        return true;
    }


}
