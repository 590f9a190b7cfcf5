/*
 * Reset step of the older wizard. Its Next button either returns to the press-init step or
 * advances, depending on the replace flag.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class ResetBsFragment extends AbsCreateLocationFragment {

    @InjectView(R.id.frag_new_location_reset_bs_button_next)
    Button nextButton;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_reset_bs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        // When not replacing a station, the wizard goes back to the PressInit step instead of
        // moving forward. When replacing, it advances normally.
        if (!isReplaceBs()) {
            goBack(CreateLocationWizard.PressInit);
        } else {
            goNext();
        }

    }
}
