/*
 * Shows a device's name, MAC, firmware, creation date and a backlight switch, with renaming
 * handled through the base class. Flipping the switch sends a LIGHT_INDICATION change through
 * changeParameter and disables the switch. A later bind re-enables it once
 * isParameterChangingInProgress no longer reports that change. In local control mode the switch is
 * disabled with an explanatory label and the creation date row is hidden.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

public class Co2InfoFragment extends AbsRenamingDeviceInformationFragment {

    @InjectView(R.id.frag_co2_information_name)
    EditText nameEditText;
    @InjectView(R.id.frag_co2_information_input_layout)
    TextInputLayout inputLayout;
    @InjectView(R.id.frag_co2_information_backlight)
    SwitchCompat backlightSwitch;
    @InjectView(R.id.frag_co2_information_mac)
    TitleValueTextView macView;
    @InjectView(R.id.frag_co2_information_software_id)
    TitleValueTextView softwareIdView;
    @InjectView(R.id.frag_co2_information_created_time)
    TitleValueTextView createdTimeView;

    private void initEditorActionListener() {
        nameEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * Maps the switch state to the brightness field: on becomes 1, off becomes 0.
     */
    private static void setBacklight(boolean isBacklightEnabled, DeviceData dataToUpdate) {
        int newBacklightValue = isBacklightEnabled ? 1 : 0;
        dataToUpdate.setBacklightBrightness(newBacklightValue);
    }

    /**
     * Disables the switch first so another tap cannot start a second change while this one is
     * pending; a later bindDeviceInfo re-enables it. The lambda edits the DeviceData that
     * changeParameter hands in, and the analytics event is logged after the request is issued.
     */
    private void onBacklightChanged(CompoundButton buttonView, boolean isChecked) {
        backlightSwitch.setEnabled(false);
        changeParameter(
                DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION,
                deviceData -> setBacklight(isChecked, deviceData)
        );
        Analytics.reportEvent(R.string.analytics_indication_switch);
    }

    /**
     * On Done, clears focus and hides the keyboard; returning false keeps the default action
     * handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            nameEditText.clearFocus();
            AndroidUtils.hideKeyboard(nameEditText);
        }

        return false;
    }

    @Override
    protected void bindDeviceInfo(DeviceShortInfo deviceInfo, boolean isLocalControlMode) {
        nameEditText.setText(deviceInfo.getName());

        // In local mode the backlight cannot be changed, so the switch text explains why and the
        // switch is disabled.
        if (isLocalControlMode) {
            backlightSwitch.setText(R.string.backlight_disabled_in_local_control_mode);
            backlightSwitch.setEnabled(false);
        }
        else {
            DeviceData deviceData = deviceInfo.getDeviceData();

            backlightSwitch.setText(R.string.backlight);
            // Stays disabled while a backlight change is still pending, so a rebind in the middle
            // of a change does not unlock it.
            backlightSwitch.setEnabled(!isParameterChangingInProgress(DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION));
            // The listener is detached around setChecked. Otherwise showing the device state would
            // fire onBacklightChanged and send that same value back as a new change.
            backlightSwitch.setOnCheckedChangeListener(null);
            backlightSwitch
                    .setChecked(deviceData != null && deviceData.getBacklightBrightness() == 1);
            backlightSwitch
                    .setOnCheckedChangeListener(this::onBacklightChanged);
        }

        macView.setValueText(deviceInfo.getFormattedMacAddress());
        softwareIdView.setValueText(deviceInfo.getFirmwareVersion());
        // Creation time is hidden in local mode; otherwise it is formatted in the current time
        // zone by the shared static helper.
        if (isLocalControlMode) {
            createdTimeView.setVisibility(View.GONE);
        }
        else {
            AbsDeviceInfoFragment.setDateValueText(
                    createdTimeView,
                    deviceInfo.getCreationTime(),
                    getCurrentTimeZone()
            );
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_co2_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEditorActionListener();
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo updateInfo) {
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return nameEditText;
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return inputLayout;
    }

}
