/*
 * Wizard step that asks the user to turn the air conditioner on and shows a countdown driven by
 * its presenter. The presenter calls setProgress to update the progress ring and the remaining
 * time, showError or hideError for failures, and next to advance the wizard. The retry button
 * sends the wizard back to the PressOff step.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.arellomobile.plugins.ErrorPlugin;
import com.arellomobile.plugins.base.CompositionPlugin;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.formatter.DateStringFormatter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirConditioningDetectModeView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.plugin.ViewErrorPlugin;
import com.milelia.magicair.ui.views.CircleProgressView;

import java.util.Date;

import moxy.presenter.InjectPresenter;

public class AirCondDetectModeFragment extends AbsWizardFragment implements AirConditioningDetectModeView {

    @InjectPresenter
    AirCondDetectModePresenter detectModePresenter;

    @InjectView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @InjectView(R.id.connectionProgressView)
    CircleProgressView connectionProgressView;

    @InjectView(R.id.connectionTextView)
    TextView connectionTextView;

    @InjectView(R.id.retryButton)
    Button retryButton;

    /**
     * Set in initPlugins, so hideError and showError depend on initPlugins having run first.
     */
    ErrorPlugin<String> errorPlugin;
    private DateStringFormatter dateFormatter = DateStringFormatter.utc("mm:ss");

    @Override
    public void hideError() {
        errorPlugin.hideError();
    }

    @Override
    protected void initPlugins(CompositionPlugin composition) {
        super.initPlugins(composition);
        // Assigning inside the attach call keeps the field and the attached plugin the same
        // object.
        composition.attach(errorPlugin = new ViewErrorPlugin(R.id.errorContent, R.id.contentLinearLayout));
    }

    @Override
    public void next() {
        goNext();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_detect;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descriptionTextView.setText(R.string.add_unknown_conditioning_turn_on_conditioning);
        // The injected views are used right after super.onViewCreated, so they must already be
        // bound by then.
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onRetryClicked(View v) {
        goBack(AirCondWizard.PressOff);
    }

    @Override
    public void setProgress(int progress, int progressMax) {
        // The maximum is set before the progress so that the new value is drawn against the
        // current maximum.
        connectionProgressView.setMax(progressMax);
        connectionProgressView.setProgress(progress, true);
        // Date takes milliseconds, so the remaining amount is read as milliseconds. For example,
        // progressMax 120000 and progress 30000 give 90000, which the mm:ss pattern shows as
        // 01:30.
        connectionTextView.setText(dateFormatter.format(new Date(progressMax - progress)));
    }

    @Override
    public void showError(MagicAirApiException e) {
        errorPlugin.showError(e.getMessage());
    }
}
