/*
 * Wizard screen that waits for a device to connect, showing a timed progress ring and, on failure,
 * an error panel with retry and call buttons. The fragment does not decide anything itself. Its
 * presenter calls the view methods to switch between progress and error, report elapsed time,
 * store the found device and then move on or roll back. Device-specific pictures come from the
 * wizard's config bundle, so the same screen serves every device type.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter;
import com.milelia.magicair.migratemvp.presentation.view.FindBleDeviceView;
import com.milelia.magicair.ui.views.CircleProgressView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FindBleDeviceFragment
        extends AbsAttachBleDeviceFragment
        implements FindBleDeviceView {

    @InjectView(R.id.frag_attach_device_find_text_view_status)
    TextView statusText;
    @InjectView(R.id.frag_attach_device_find_image_view_status)
    ImageView statusImage;
    @InjectView(R.id.frag_attach_device_find_progress_container)
    View progressContainer;
    @InjectView(R.id.frag_attach_device_find_progress)
    CircleProgressView progressView;

    @InjectPresenter
    FindBleDevicePresenter mPresenter;

    @ProvidePresenter
    FindBleDevicePresenter createPresenter() {
        // Moxy reaches this through the generated binder's providePresenter, so the config bundle
        // must already be available when the presenter is first created.
        return new FindBleDevicePresenter(getConfigBundle().getBleDeviceType());
    }

    @InjectView(R.id.frag_attach_device_find_container_error)
    View errorContainer;
    @InjectView(R.id.frag_attach_device_find_button_retry)
    Button retryButton;
    @InjectView(R.id.frag_attach_device_find_button_help)
    Button helpButton;
    @InjectView(R.id.frag_attach_device_find_button_call)
    Button callButton;

    @Override
    public void hideBackButton() {
        // Blocks back navigation while the presenter holds the screen in a state that must not be
        // left.
        setEnableAppBack(false);
    }

    @Override
    public void hideError() {
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void nextScreen() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the connecting picture before the presenter has sent any command.
        statusImage.setImageResource(getConfigBundle().getConnectingDeviceImageRes());
        retryButton.setOnClickListener(this::onRetryClick);
        callButton.setOnClickListener(this::onCallClick);
        // The help button exists in the layout but is never shown on this screen.
        helpButton.setVisibility(View.GONE);
    }

    @Override
    public void rollback() {
        // A rollback jumps to the wizard's welcome step, not just one screen back.
        goBack(AttachBleDeviceWizard.WelcomeStep);
    }

    @Override
    public void setDevice(DeviceShortInfo deviceShortInfo) {
        // The device is kept in the wizard so later steps can read it; LastStepBleFragment looks
        // it up by MAC address through getAddedDevice.
        setAddedDevice(deviceShortInfo);
    }

    @Override
    public void setTime(int currentTime, int timeMax) {
        // The maximum is set before the progress so the new value is never applied against a stale
        // maximum.
        progressView.setMax(timeMax);
        progressView.setProgress(currentTime, false);
    }

    @Override
    public void showBackButton() {
        setEnableAppBack(true);
    }

    @Override
    public void showError(String text) {
        // Only the error panel is shown here; the progress container keeps its visibility, so the
        // presenter must call hideProgress itself, and likewise hideError before showProgress.
        errorContainer.setVisibility(View.VISIBLE);
        statusText.setText(text);
        statusImage.setImageResource(getConfigBundle().getFailedConnectDeviceImageRes());
    }

    @Override
    public void showProgress() {
        // Resets the status text and picture that showError may have replaced, so a retry starts
        // from the connecting look.
        progressContainer.setVisibility(View.VISIBLE);
        statusText.setText(R.string.connecting);
        statusImage.setImageResource(getConfigBundle().getConnectingDeviceImageRes());
    }

    private void callToServiceCenter() {
        PackageManager packageManager = getActivity().getPackageManager();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.service_center_phone)));
        // resolveActivity returns null when no installed app handles dialing; checking first shows
        // an error message instead of letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            showErrorMessage(new MagicAirApiException(getString(R.string.dial_fail)));
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_attach_device_find;
    }

    private void onRetryClick(View view) {
        // Retry is decided by the presenter, which then drives the view back into its progress
        // state.
        mPresenter.userClickRetry();
    }

    private void onCallClick(View view) {
        callToServiceCenter();
    }
}
