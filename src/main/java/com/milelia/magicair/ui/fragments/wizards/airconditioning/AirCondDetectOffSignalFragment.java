/*
 * Wizard step that asks the user to turn the air conditioner off and shows a countdown that its
 * presenter pushes through setProgress. Unlike the detect-mode step, retry is passed to the
 * presenter, and openRetryConfirmationDialog offers to send the wizard back to the Explain step.
 * Errors are shown through the view error plugin, and next advances the wizard.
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
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.view.DetectOffSignalAirConditioningView;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.plugin.ViewErrorPlugin;
import com.milelia.magicair.ui.views.CircleProgressView;

import java.util.Date;

import moxy.presenter.InjectPresenter;

public class AirCondDetectOffSignalFragment extends AbsWizardFragment implements DetectOffSignalAirConditioningView {

    @InjectPresenter
    AirCondDetectOffSignalPresenter detectOffSignalPresenter;

    @InjectView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @InjectView(R.id.connectionProgressView)
    CircleProgressView connectionProgressView;

    @InjectView(R.id.connectionTextView)
    TextView connectionTextView;

    @InjectView(R.id.retryButton)
    Button retryButton;

    /**
     * Assigned in initPlugins, so an error call made before then would find this field null.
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

        // Both steps use the same layout, so on screen this text is what sets this step apart from
        // the detect-mode step.
        descriptionTextView.setText(R.string.add_unknown_conditioning_turn_off_conditioning);
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void openRetryConfirmationDialog() {
        // Shown on the child fragment manager under a fixed tag. Only positive is overridden here,
        // and it jumps back to the Explain step.
        ShowMessageManager.showDialogWithTwoActions(
                getString(R.string.repeat_setting_air_cond_title),
                getString(R.string.repeat_setting_air_cond),
                getString(R.string.action_reconfigure),
                getString(R.string.action_cancel),
                getChildFragmentManager(),
                "MagicAirFragment.error_dialog",
                new SimpleDialogListener() {
                    @Override
                    public void positive() {
                        // The qualified this reaches the fragment from inside the anonymous
                        // listener.
                        AirCondDetectOffSignalFragment.this.goBack(AirCondWizard.Explain);
                    }
                });
    }

    private void onRetryClicked(View v) {
        // Retry is delegated to the presenter instead of navigating directly, as the detect-mode
        // step does.
        detectOffSignalPresenter.retryClicked();
    }

    @Override
    public void setProgress(int progress, int progressMax) {
        connectionProgressView.setMax(progressMax);
        connectionProgressView.setProgress(progress, true);
        // The remaining time is progressMax minus progress, read as milliseconds. For example,
        // 60000 and 45000 leave 15000, which is formatted as 00:15.
        connectionTextView.setText(dateFormatter.format(new Date(progressMax - progress)));
    }

    @Override
    public void showError(MagicAirApiException e) {
        errorPlugin.showError(e.getMessage());
    }
}
