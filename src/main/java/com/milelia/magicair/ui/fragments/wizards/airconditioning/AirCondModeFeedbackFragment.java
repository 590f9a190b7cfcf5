/*
 * Wizard step where the user switches the air conditioner on or off in a shown mode and reports
 * whether the unit reacted. The switch and the two feedback buttons only call the presenter. The
 * presenter drives the screen back through setMode, setModeEnabled, setControlsEnabled, the
 * progress calls and showError. It ends the step through next, which advances the wizard, or fail,
 * which swaps in the fail-mode feedback screen under a fixed tag.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirCondModeFeedbackView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.views.AirConditioningModeItemView;

import moxy.presenter.InjectPresenter;

public class AirCondModeFeedbackFragment extends AbsWizardFragment implements AirCondModeFeedbackView {

    @InjectPresenter
    AirCondModeFeedbackPresenter airCondModeFeedbackPresenter;

    @InjectView(R.id.frag_add_air_conditioning_mode_feedback_mode_view)
    AirConditioningModeItemView modeItemView;
    @InjectView(R.id.frag_add_air_conditioning_mode_feedback_button_feedback_negative)
    Button negativeButton;
    @InjectView(R.id.frag_add_air_conditioning_mode_feedback_button_feedback_positive)
    Button positiveButton;
    @InjectView(R.id.frag_add_air_conditioning_mode_feedback_switch_air_cond)
    SwitchCompat airCondSwitch;
    @InjectView(R.id.totalProgressBar)
    ProgressBar progressBar;

    /**
     * Kept in a field so setModeEnabled can remove this same listener and attach it again.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> onAirCondEnabledChanged(buttonView, isChecked);

    /**
     * Tag under which fail places the fail-mode feedback screen, so that fragment can later be
     * found by this name.
     */
    public static final String FAIL_FEEDBACK_TAG = "FailFeedback";

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_mode_feedback;
    }

    private void onAirCondEnabledChanged(CompoundButton button, boolean value) {

        airCondModeFeedbackPresenter.airCondEnabled(value);
    }

    private void onNoFeedbackClicked(View view) {

        airCondModeFeedbackPresenter.noFeedback();
    }

    private void onFeedbackPresentClicked(View view) {

        airCondModeFeedbackPresenter.feedbackIsPresent();
    }

    @Override
    public void fail() {
        // Replaces this step instead of advancing the wizard, so the fail screen sits outside the
        // normal step order.
        replaceFragment(new AirCondFailModeFeedbackFragment(), FAIL_FEEDBACK_TAG);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not
        // shift when it hides.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void next() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        negativeButton.setOnClickListener(this::onNoFeedbackClicked);
        positiveButton.setOnClickListener(this::onFeedbackPresentClicked);
        // Marks the mode view as selected once here; nothing in this class clears it.
        modeItemView.setSelected(true);
        airCondSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setControlsEnabled(boolean enable) {
        // Turns all three inputs on or off together, so none of them stays active while the others
        // are blocked.
        negativeButton.setEnabled(enable);
        positiveButton.setEnabled(enable);
        airCondSwitch.setEnabled(enable);
    }

    @Override
    public void setMode(AirCondModeItem irModeInfo) {
        // Only temperature, mode and speed are taken from the item and passed to the view.
        modeItemView.setData(irModeInfo.getTemperature(), irModeInfo.getMode(), irModeInfo.getSpeed());
    }

    @Override
    public void setModeEnabled(boolean enabled) {
        // Detach the listener so the programmatic change is not reported to the presenter
        airCondSwitch.setOnCheckedChangeListener(null);
        airCondSwitch.setChecked(enabled);
        // Attached again before the label update so that later taps by the user reach the
        // presenter.
        airCondSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // The label follows the new state: true shows the enabled string and false shows the
        // disabled one.
        airCondSwitch.setText(enabled ? R.string.enabled : R.string.disabled);
    }

    @Override
    public void showError(MagicAirApiException error) {
        showErrorMessage(error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
