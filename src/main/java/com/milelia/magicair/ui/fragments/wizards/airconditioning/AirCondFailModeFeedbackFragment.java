/*
 * Screen of the air-conditioner wizard that offers three actions: check again, start over, or
 * phone for help. Each button only forwards to the presenter, which calls back through
 * callToPhone, checkAgain or startFromBeginning. Starting over asks the hosting wizard activity
 * for an exit dialog registered against this fragment. Its positive answer returns through
 * provideDialogCallbackListener and handleDialogPositive to goBackByWizardType.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirCondFailModeFeedbackView;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class AirCondFailModeFeedbackFragment extends AbsWizardFragment implements
        AirCondFailModeFeedbackView, DialogCallbackProvider.SimpleListener {

    @InjectPresenter
    AirCondFailModeFeedbackPresenter airCondFailModeFeedbackPresenter;

    @InjectView(R.id.frag_air_cond_fail_mode_feedback_button_check_again)
    Button checkAgainButton;
    @InjectView(R.id.frag_air_cond_fail_mode_feedback_button_from_beginning)
    Button fromBeginningButton;
    @InjectView(R.id.frag_air_cond_fail_mode_feedback_button_make_call)
    Button makeCallButton;

    /**
     * Stored by startFromBeginning because the exit-dialog answer arrives later and still needs it
     * to pick the step to return to.
     */
    private AirCondWizardInfo.WizardType wizardType;

    private void goBackByWizardType() {
        // Both add-conditioner types return to Explain; every other type, including null when
        // startFromBeginning never ran, returns to OffSignalSuccess.
        if (wizardType == AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_NEW_IR || wizardType == AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_EXISTING_IR) goBack(AirCondWizard.Explain);
        else goBack(AirCondWizard.OffSignalSuccess);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_fail_mode_feedback;
    }

    private void onCheckAgainClicked(View view) {
        airCondFailModeFeedbackPresenter.checkAgain();
    }

    private void onStartFromBeginningClicked(View view) {
        airCondFailModeFeedbackPresenter.startFromBeginning();
    }

    private void onMakeCallClicked(View view) {
        airCondFailModeFeedbackPresenter.makeCall();
    }

    @Override
    public void callToPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // tel: prefix makes the URI read as a phone number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void checkAgain() {
        goBack();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        checkAgainButton.setOnClickListener(this::onCheckAgainClicked);
        fromBeginningButton.setOnClickListener(this::onStartFromBeginningClicked);
        makeCallButton.setOnClickListener(this::onMakeCallClicked);
    }

    @Nullable
    @Override
    public SimpleDialogListener provideDialogCallbackListener(String tag) {
        // The tag is ignored, so every dialog routed to this fragment gets the same listener; only
        // its positive answer is acted on.
        return new SimpleDialogListener() {

            @Override
            public void positive() {
               handleDialogPositive(AirCondFailModeFeedbackFragment.this);
            }
        };
    }

    @Override
    public void startFromBeginning(AirCondWizardInfo.WizardType wizardType) {
        this.wizardType = wizardType;
        // With no wizard activity as host there is no exit dialog, so the fragment steps back at
        // once using the type just stored.
        if (getActivity() != null && getActivity() instanceof AbsWizardActivity)
        ((AbsWizardActivity) getActivity()).showExitDialog(AbsWizardActivity.WizardType.AIR_COND_SETTING).setUsingListener(this, true);
        else goBackByWizardType();
    }

    // Called when the exit dialog is confirmed
    static void handleDialogPositive(AirCondFailModeFeedbackFragment target) {
        target.goBackByWizardType();
    }

}
