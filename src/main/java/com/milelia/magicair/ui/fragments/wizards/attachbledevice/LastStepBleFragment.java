/*
 * Final wizard screen shown once a device has been attached. It tells the user either that the
 * device was already in the location or that it is now connected, and it offers to finish or to
 * add another device.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class LastStepBleFragment
        extends AbsAttachBleDeviceFragment {
    @InjectView(R.id.frag_attach_device_connected_image_view_picture)
    ImageView pictureImage;
    @InjectView(R.id.frag_attach_device_connected_text_view_title1)
    TextView firstTitleText;
    @InjectView(R.id.frag_attach_device_connected_text_view_title2)
    TextView secondTitleText;
    @InjectView(R.id.frag_attach_device_connected_button_add_more)
    TextView addMoreButton;
    @InjectView(R.id.frag_attach_device_connected_button_complete)
    TextView completeButton;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device stored by an earlier step through setAddedDevice is looked up by MAC address
        // in the location as it was before this wizard run. A match means the device was already
        // there, so the first title is hidden and a fixed message replaces the second.
        // getAddedDevice must have been set before this screen opens.
        if (getOldLocation().findDeviceByMac(getAddedDevice().getMacAddress()) != null) {
            firstTitleText.setVisibility(View.GONE);
            secondTitleText.setText(R.string.device_already_added);
        } else {
            // The template receives the device name, so the message names the device that was just
            // connected.
            String statusString = getString(
                    R.string.template_device_connected,
                    getAddedDevice().getName());
            secondTitleText.setText(statusString);
        }
        pictureImage.setImageResource(getConfigBundle().getConnectedDeviceImageRes());
        completeButton.setOnClickListener(this::onCompleteClick);
        addMoreButton.setOnClickListener(this::onAddMoreClick);
    }

    private void onCompleteClick(View view) {
        goToHomeScreen();
    }

    private void onAddMoreClick(View view) {
        // Adding more goes back to the device-choice step rather than restarting at the welcome
        // step.
        goBack(AttachBleDeviceWizard.ChooseDeviceForPairing);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_attach_device_connected;
    }
}
