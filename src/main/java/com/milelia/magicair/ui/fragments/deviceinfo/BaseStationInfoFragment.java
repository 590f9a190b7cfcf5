/*
 * Shows a base station's name, a backlight switch, MAC address, firmware version and creation
 * time. In local (Udp) mode the backlight switch is disabled with an explanatory label and the
 * creation time is hidden. Otherwise the switch shows whether brightness equals 1, and toggling it
 * sends a LIGHT_INDICATION change through the base class. Firmware-update info is received but not
 * displayed.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.views.TitleValueTextView;

public class BaseStationInfoFragment extends AbsDeviceInfoFragment {

    @InjectView(R.id.frag_base_station_information_name)
    TextView nameText;

    @InjectView(R.id.frag_base_station_information_backlight)
    SwitchCompat backlightSwitch;

    @InjectView(R.id.frag_base_station_information_mac)
    TitleValueTextView macText;

    @InjectView(R.id.frag_base_station_information_software_id)
    TitleValueTextView softwareIdText;

    @InjectView(R.id.frag_base_station_information_created_time)
    TitleValueTextView createdTimeText;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_base_station_information;
    }

    @Override
    protected void bindDeviceInfo(final DeviceShortInfo deviceShortInfo, final boolean local) {
        nameText.setText(deviceShortInfo.getName());

        // In local mode the listener and checked state are left untouched; only the label and
        // enabled state change.
        if(local) {
            backlightSwitch.setText(R.string.backlight_disabled_in_local_control_mode);
            backlightSwitch.setEnabled(false);
        } else {
            final DeviceData deviceData = deviceShortInfo.getDeviceData();

            backlightSwitch.setText(R.string.backlight);
            // Stays disabled while an earlier backlight request is pending, so the user can't
            // toggle again until it clears.
            backlightSwitch.setEnabled(!isParameterChangingInProgress(DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION));
            // The listener is removed while setting the checked state, so a programmatic
            // setChecked does not send a change request; it is reattached afterwards.
            backlightSwitch.setOnCheckedChangeListener(null);
            // On only when brightness is exactly 1; null data or any other value shows as off.
            backlightSwitch.setChecked(deviceData != null && deviceData.getBacklightBrightness() == 1);
            backlightSwitch.setOnCheckedChangeListener(this::onBacklightChanged);
        }

        macText.setValueText(deviceShortInfo.getFormattedMacAddress());
        softwareIdText.setValueText(deviceShortInfo.getFirmwareVersion());

        // In remote mode, a creation time of 0 still hides the row through setDateValueText.
        if(local) {
            createdTimeText.setVisibility(View.GONE);
        } else {
            setDateValueText(createdTimeText, deviceShortInfo.getCreationTime(), getCurrentTimeZone());
        }
    }

    /**
     * Disables the switch right away; the next bindDeviceInfo enables it again once no request is
     * pending. The analytics event is sent on every toggle, even if changeParameter had no data to
     * send.
     */
    private void onBacklightChanged(final CompoundButton compoundButton, final boolean isChecked) {
        backlightSwitch.setEnabled(false);
        changeParameter(DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION,
                deviceData -> BaseStationInfoFragment.applyBacklight(isChecked, deviceData));
        Analytics.reportEvent(R.string.analytics_indication_switch);
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(final DeviceUpdateInfo deviceUpdateInfo) {

    }

    /**
     * Maps checked to 1 and unchecked to 0, matching the "== 1" test used when binding.
     */
    private static void applyBacklight(final boolean checked, final DeviceData deviceData) {
        final int newValue;
        if(checked) {
            newValue = 1;
        } else {
            newValue = 0;
        }

        deviceData.setBacklightBrightness(newValue);
    }
}
