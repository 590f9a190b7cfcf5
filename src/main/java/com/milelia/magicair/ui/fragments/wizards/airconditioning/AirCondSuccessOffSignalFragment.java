/*
 * Wizard step shown once the off signal has been captured. The next button reports to
 * AirCondSuccessOffSignalPresenter, next() moves the wizard on through goNext, and setWizardType
 * adapts the header and instruction text to the kind of wizard that is running.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.view.SuccessOffSignalAirConditioningView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class AirCondSuccessOffSignalFragment extends AbsWizardFragment implements SuccessOffSignalAirConditioningView {

    @InjectView(R.id.frag_add_air_cond_off_signal_success_button_next)
    Button nextButton;

    @InjectView(R.id.frag_air_cond_off_signal_success_header_text_view)
    TextView headerTextView;

    @InjectView(R.id.frag_air_cond_off_signal_success_instruction_text_view)
    TextView instructionTextView;

    @InjectPresenter
    AirCondSuccessOffSignalPresenter mAirCondSuccessOffSignalPresenter;

    private void onNextClicked(View view) {
        mAirCondSuccessOffSignalPresenter.next();
    }

    @Override
    public void next() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void setWizardType(AirCondWizardInfo.WizardType wizardType) {
        // The two add-conditioner types show the header and the basic instruction. Every other
        // type, including ADD_PRESETS, REPLACE_PRESET and null, hides the header and shows the
        // add-or-replace-preset instruction.
        if (wizardType == AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_NEW_IR
                || wizardType == AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_EXISTING_IR) {
            headerTextView.setVisibility(View.VISIBLE);
            instructionTextView.setText(R.string.add_unknown_conditioning_off_signal_next);
        } else {
            // INVISIBLE rather than GONE keeps the header's space in the layout, so the rest of
            // the screen stays in place whichever wizard type is running.
            headerTextView.setVisibility(View.INVISIBLE);
            instructionTextView.setText(R.string.add_unknown_conditioning_off_signal_next_add_or_replace_preset);
        }

    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_off_signal_success;
    }
}
