/*
 * Shows details of a device with a filter and lets its name be edited. Each bind fills the name,
 * MAC and firmware and, when live data is present, the airflow, run days and filter days. It also
 * attaches a tap on the filter row that opens the filter screen for this device. Device info is
 * reloaded every time the fragment starts, so values refresh when the user returns from another
 * screen.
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
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.ui.activities.DeviceFilterActivity;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

import java.util.concurrent.TimeUnit;

public class CleverDeviceInfoFragment extends AbsRenamingDeviceInformationFragment {

    @InjectView(R.id.fragment_clever_device_info_device_name)
    EditText deviceNameEditText;
    @InjectView(R.id.fragment_clever_device_info_device_input_layout)
    TextInputLayout deviceNameInputLayout;
    @InjectView(R.id.fragment_clever_device_info_work_time)
    TitleValueTextView workTimeView;
    @InjectView(R.id.fragment_clever_device_info_filter_view)
    View filterView;
    @InjectView(R.id.fragment_clever_device_info_before_filter_value)
    TitleValueTextView beforeFilterValueView;
    @InjectView(R.id.fragment_clever_device_info_mac)
    TitleValueTextView macView;
    @InjectView(R.id.fragment_clever_device_info_software_id)
    TitleValueTextView softwareIdView;
    @InjectView(R.id.fragment_clever_device_info_cube_m_h)
    TitleValueTextView cubeMeterPerHourView;

    private void initEditorActionListener() {
        deviceNameEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * Starts the filter activity with the device info captured by the bind that set the listener.
     */
    private void openFilterScreen(DeviceShortInfo deviceInfo, View clicked) {
        DeviceFilterActivity.start(getContext(), deviceInfo);
    }

    /**
     * On Done, clears focus and hides the keyboard; returning false lets the default action
     * handling continue.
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

        // All live-data values and the filter row's tap handler are set only when data exists.
        // Without data the views keep their previous text and this bind attaches no handler.
        if (deviceData != null) {
            cubeMeterPerHourView
                    .setValueText(String.valueOf((int) deviceData.getSpeedCubeMeterPerHour()));
            // Both durations are whole days, rounded down by TimeUnit; for example, 90000 seconds
            // shows as 1.
            workTimeView
                    .setValueText(String.valueOf(TimeUnit.SECONDS
                            .toDays(deviceData.getRunSeconds())));
            beforeFilterValueView
                    .setValueText(String.valueOf(TimeUnit.SECONDS
                            .toDays(deviceData.getFilterSeconds())));
            // The listener is replaced on each bind, so it uses the most recently bound device
            // info.
            filterView
                    .setOnClickListener(clicked -> openFilterScreen(deviceInfo, clicked));
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.fragment_clever_device_info;
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return deviceNameEditText;
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return deviceNameInputLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start, not only on creation, refreshes the values after returning
        // from screens such as the filter activity.
        reloadDeviceInfo();
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo updateInfo) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEditorActionListener();
    }

}
