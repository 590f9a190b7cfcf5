/*
 * Base screen that shows a base station's readiness check, driven by CheckBsPresenter through the
 * CheckBsMvpView calls. The presenter reports the current step and elapsed time, which fill the
 * status text and progress ring. It calls nextScreen when the check passes and showErrorView when
 * it fails. Retry hands control back to the presenter. Subclasses supply the step set as an enum
 * implementing CheckBsStep.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.CheckBsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.CheckBsMvpView;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.views.CircleProgressView;
import com.milelia.magicair.utils.common.TryTask;

import java.util.EnumSet;

import moxy.presenter.InjectPresenter;

public abstract class BaseCheckBsReadyToWorkFragment<T extends Enum<T> & BaseCheckBsReadyToWorkFragment.CheckBsStep> extends AbsCreateLocationFragment implements CheckBsMvpView {

    @InjectView(R.id.frag_new_location_check_bs_text_view_status)
    TextView statusText;

    @InjectView(R.id.frag_new_location_check_bs_image_view_status)
    ImageView statusImage;

    @InjectView(R.id.frag_new_location_check_bs_container_progress)
    ViewGroup progressContainer;

    @InjectView(R.id.frag_new_location_check_bs_progress)
    CircleProgressView progressView;

    /**
     * Package-private so the Moxy binder in this package can assign it.
     */
    @InjectPresenter
    CheckBsPresenter mPresenter;

    @InjectView(R.id.frag_new_location_check_bs_container_error)
    ViewGroup errorContainer;

    @InjectView(R.id.frag_new_location_check_bs_button_retry)
    Button retryButton;

    /**
     * The presenter decides how a retry restarts the check.
     */
    private void onRetryClicked(View view) {
        mPresenter.userClickRetry();
    }

    @Override
    public void nextScreen() {
        goNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retryButton.setOnClickListener(clicked -> onRetryClicked(clicked));
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_check_bs;
    }

    public abstract EnumSet<T> getSteps();

    /**
     * Only the step's summary text is shown.
     */
    @Override
    public void setCurrentStep(CheckBsStep step) {
        statusText.setText(step.getStepSummaryRes());
    }

    @Override
    public void setTime(int currentTime, int maximumTime) {
        // The ring's maximum is set before the current time is applied.
        progressView.setMax(maximumTime);
        progressView.setProgress(currentTime, false);
    }

    @Override
    public void showErrorView() {
        // Swaps the progress area for the error area and shows the fixed failure text and image.
        progressContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        statusText.setText(R.string.connect_bs_to_server_fail);
        statusImage.setImageResource(R.drawable.failed_connect_bs_to_server);
    }

    /**
     * A check step gives its order, the summary shown while it runs, an error code, and a TryTask
     * built from the network facade and extra arguments.
     */
    public interface CheckBsStep {
        int getOrder();
        @StringRes int getStepSummaryRes();
        int errorCode();
        TryTask getTask(NetworkFacade networkFacade, Object... args);
    }
}
