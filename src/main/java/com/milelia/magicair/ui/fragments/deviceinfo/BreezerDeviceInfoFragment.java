/*
 * Shows details of a breezer-type device and lets its name be edited. Each bind writes the name,
 * MAC and firmware into labelled value views and, when live data is present, the airflow,
 * temperatures and run time. The name field and its input layout are handed to the renaming base
 * class through the two provide methods. The editor listener is attached in onViewCreated after
 * super.onViewCreated returns.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

import java.util.concurrent.TimeUnit;

public class BreezerDeviceInfoFragment extends AbsRenamingDeviceInformationFragment{

    @InjectView(R.id.frag_breezer_information_device_name)
    EditText deviceNameEditText;
    @InjectView(R.id.frag_breezer_information_device_input_layout)
    TextInputLayout deviceNameInputLayout;
    @InjectView(R.id.frag_breezer_information_temp_in)
    TitleValueTextView tempInView;
    @InjectView(R.id.frag_breezer_information_temp_out)
    TitleValueTextView tempOutView;
    @InjectView(R.id.frag_breezer_information_temp_target)
    TitleValueTextView tempTargetView;
    @InjectView(R.id.frag_breezer_information_work_time)
    TitleValueTextView workTimeView;
    @InjectView(R.id.frag_breezer_information_mac)
    TitleValueTextView macView;
    @InjectView(R.id.frag_breezer_information_software_id)
    TitleValueTextView softwareIdView;
    @InjectView(R.id.frag_breezer_information_cube_m_h)
    TitleValueTextView cubeMeterPerHourView;

    /**
     * Routes the name field's keyboard action to handleEditorAction; it is called from
     * onViewCreated once the view exists.
     */
    private void initEditorActionListener() {
        deviceNameEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * On the keyboard's Done action, drops focus from the name field and hides the keyboard.
     * Returning false leaves the action unconsumed, so the platform's default handling for it
     * still runs.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            deviceNameEditText.clearFocus();
            AndroidUtils.hideKeyboard(deviceNameEditText);
        }

        return false;
    }

    @Override
    protected void bindDeviceInfo(DeviceShortInfo deviceInfo, boolean isLocalControlMode) {
        deviceNameEditText.setText(deviceInfo.getName());

        macView.setValueText(deviceInfo.getFormattedMacAddress());
        softwareIdView.setValueText(deviceInfo.getFirmwareVersion());

        DeviceData deviceData = deviceInfo.getDeviceData();

        // Temperature rows are hidden when there is no live data or no heater, and shown
        // otherwise. The else branch matters: a rebind after the heater state changes brings the
        // rows back.
        if (deviceData == null || !deviceData.isHeaterInstalled()) {
            tempInView.setVisibility(View.GONE);
            tempOutView.setVisibility(View.GONE);
            tempTargetView.setVisibility(View.GONE);
        }
        else {
            tempInView.setVisibility(View.VISIBLE);
            tempOutView.setVisibility(View.VISIBLE);
            tempTargetView.setVisibility(View.VISIBLE);
        }

        // Run time is shown only for the TION_O2_RF type; every other type hides the row.
        boolean isO2Rf = deviceInfo.getType() == DeviceType.TION_O2_RF;
        workTimeView.setVisibility(isO2Rf ? View.VISIBLE : View.GONE);

        // Without live data the value views keep whatever text they had before; only the
        // visibility above is updated.
        if (deviceData != null) {
            // The int cast drops any fractional part, so a reading of 21.7 is shown as 21.
            cubeMeterPerHourView
                    .setValueText(String.valueOf((int) deviceData.getSpeedCubeMeterPerHour()));
            // Unit suffix with a leading space, appended to each temperature: the number, a space,
            // then the symbol.
            String tempPostfix = " " + getString(R.string.temperature_symbol);
            tempInView
                    .setValueText(String.valueOf((int) deviceData.getTemperatureIn()) + tempPostfix);
            tempOutView
                    .setValueText(String.valueOf((int) deviceData.getTemperatureOut()) + tempPostfix);
            tempTargetView
                    .setValueText(String.valueOf((int) deviceData.getTemperatureTarget()) + tempPostfix);
            // Seconds become whole days, rounded down. For example, 200000 seconds is 2 days and
            // about 7.5 hours, and shows as 2.
            workTimeView
                    .setValueText(String.valueOf(TimeUnit.SECONDS.toDays(deviceData.getRunSeconds())));
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_breezer_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEditorActionListener();
    }

    /**
     * Firmware update info is not shown on this screen, so the override does nothing.
     */
    @Override
    protected void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo updateInfo) {
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return deviceNameEditText;
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return deviceNameInputLayout;
    }
}
