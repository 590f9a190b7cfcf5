/*
 * Welcome step of the BLE attach wizard. It shows the image and text from the shared config bundle
 * and sends Next taps to AttachBleDeviceWelcomePresenter, which advances the wizard through the
 * goNext view callback. The presenter also drives a location check: showLocationProviderDisabled
 * opens a dialog whose buttons report back to the presenter. The presenter can then open the
 * system location settings, hide the dialog, or step back through locationProviderDisabled.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter;
import com.milelia.magicair.migratemvp.presentation.view.AttachBleDeviceWelcomeView;

import moxy.presenter.InjectPresenter;

public class AttachBleDeviceWelcomeFragment extends AbsAttachBleDeviceFragment implements AttachBleDeviceWelcomeView {

    @InjectView(R.id.frag_attach_device_welcome_image_view)
    ImageView imageView;
    @InjectView(R.id.frag_attach_device_welcome_text_view_description)
    TextView descriptionView;
    @InjectView(R.id.btn_next)
    View nextButton;

    @InjectPresenter
    AttachBleDeviceWelcomePresenter presenter;

    private AlertDialog locationDisabledDialog;

    private void onNextClicked(View v) {
        presenter.goNext();
    }

    private void onEnableLocationClicked(DialogInterface dialog, int which) {
        presenter.enableLocationAccess();
    }

    private void onCancelLocationClicked(DialogInterface dialog, int which) {
        presenter.cancelLocationProviderDisabledDialog();
    }

    @Override
    public void goNext() {
        // Makes the wizard's step advance available as the view callback the presenter invokes.
        super.goNext();
    }

    @Override
    public void hideLocationProviderDisabled() {
        if (locationDisabledDialog != null) {
            // The dismiss listener is cleared first, so dismissing the dialog from code runs no
            // listener.
            locationDisabledDialog.setOnDismissListener(null);
            locationDisabledDialog.dismiss();
        }
    }

    @Override
    public void locationProviderDisabled() {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not stay on screen after the
        // fragment is destroyed.
        if (locationDisabledDialog != null) {
            locationDisabledDialog.setOnDismissListener(null);
            locationDisabledDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The bundle must already be set on the host activity.
        // ChooseBleDeviceForPairingFragment.goNext stores it before advancing, and a null bundle
        // would throw on the next line.
        AttachBleDeviceConfigBundle configBundle = getConfigBundle();

        imageView.setImageResource(configBundle.getWelcomeStepImageRes());
        descriptionView.setText(configBundle.getWelcomeStepDescription());
        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void showLocationProviderDisabled() {
        // The later setCancelable(true) overrides the earlier false, so the dialog can be
        // cancelled without pressing a button. In that case neither presenter handler runs.
        locationDisabledDialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.location_access_is_disabled_but_required)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, this::onEnableLocationClicked)
                .setNegativeButton(R.string.cancel, this::onCancelLocationClicked)
                .setCancelable(true)
                .show();
    }

    @Override
    public void showLocationSourceSettings() {
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_attach_device_welcome;
    }
}
