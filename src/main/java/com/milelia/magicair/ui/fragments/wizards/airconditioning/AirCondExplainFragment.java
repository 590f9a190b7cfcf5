/*
 * Wizard step for the unknown air conditioner setup. Both buttons and the back key are passed to
 * the presenter, and the view interface lets the presenter navigate through back, next, exit or
 * finish. exit shows the host wizard's exit dialog, and confirming that dialog calls the
 * presenter's restore. showDeviceRestoringProgress and hideDeviceRestoringProgress turn the
 * content progress indicator on and off.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ExplainUnknownAirConditioningView;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import moxy.presenter.InjectPresenter;

public class AirCondExplainFragment extends AbsWizardFragment implements ExplainUnknownAirConditioningView,
        DialogCallbackProvider.SimpleListener {

    @InjectPresenter
    AirCondExplainUnknownPresenter explainPresenter;

    @InjectView(R.id.frag_add_unknown_conditioning_explain_button_next)
    Button nextButton;

    @InjectView(R.id.frag_add_unknown_conditioning_explain_button_cancel)
    Button cancelButton;

    @Override
    public void back() {
        goBack();
    }

    @Override
    public void exit() {
        // Does nothing when the fragment is detached or is hosted outside a wizard activity.
        if (getActivity() != null) {
            if (getActivity() instanceof AbsWizardActivity) {
                AbsWizardActivity absWizardActivity = (AbsWizardActivity) getActivity();
                // Passes this fragment, which is a DialogCallbackProvider.SimpleListener, to the
                // exit dialog. Its provideDialogCallbackListener supplies the dialog's actions.
                absWizardActivity.showExitDialog().setUsingListener(this, true);
            }
        }
    }

    /**
     * Overrides the base finish with a null check, so a call made after detaching does nothing
     * instead of crashing.
     */
    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideDeviceRestoringProgress() {
        setContentProgress(false);
    }

    @Override
    public void next() {
        goNext();
    }

    /**
     * Returning true marks the press as handled here, and the presenter chooses what happens next.
     */
    @Override
    public boolean onBackButtonPressed() {
        explainPresenter.userPressBack();
        return true;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_unknown_explain;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this::onNextClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void onNextClicked(View v) {
        explainPresenter.userPressNext();
    }

    private void onCancelClicked(View v) {
        explainPresenter.userPressCancel();
    }

    @Override
    public @Nullable SimpleDialogListener provideDialogCallbackListener(String tag) {
        return new SimpleDialogListener() {
            @Override
            public void positive() {
                explainPresenter.restore();
            }
        };
    }

    @Override
    public void showDeviceRestoringProgress() {
        setContentProgress(true);
    }

    @Override
    public void showError(MagicAirApiException e) {
        showErrorMessage(e);
    }
}
