/*
 * Shows an enable switch, with status and description texts, for a device's mounted flag under the
 * DANFOSS_ENABLED changed parameter. onBind picks which DeviceData to display, writes the switch
 * and texts from its mounted flag, and reattaches the listener. Toggling passes changeParameter a
 * mutation that sets mounted and reports an analytics event for some device types.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.home.DeviceHolder;

public class DanfossEnableDevicePlugin extends DeviceSettingPlugin{

    @InjectView(R.id.layout_enabled_device_plugin_container)
    View containerView;

    @InjectView(R.id.layout_enabled_device_plugin_switch)
    SwitchCompat enabledSwitch;

    @InjectView(R.id.layout_enabled_device_plugin_text_view)
    TextView statusText;

    @InjectView(R.id.layout_enabled_device_description_plugin_text_view)
    TextView descriptionText;

    public DanfossEnableDevicePlugin(View root, DeviceHolder.DeviceUpdateListener deviceUpdateListener) {
        super(root, deviceUpdateListener);
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }

    private DeviceData resolveDeviceData(DeviceShortInfo deviceShortInfo) {
        DeviceData deviceData = deviceShortInfo.getDeviceData();
        DeviceData newDeviceState = getPendingDeviceData(DeviceProcessingSettings.ChangedParameter.DANFOSS_ENABLED);

       // Precedence is device data with local changes first, then a pending DANFOSS_ENABLED
       // change, then the device data as it is, which may be null. For example, with no local
       // changes and a pending mounted=false, the row shows disabled even if the device reports
       // mounted.
       return deviceData != null && deviceData.isLocalChanges()
                ? deviceData
                : newDeviceState != null
                ? newDeviceState
                : deviceData;
    }

    private void onSwitchCheckedChanged(DeviceShortInfo deviceShortInfo, CompoundButton compoundButton, boolean active) {
        switchChanged(deviceShortInfo, active);
    }

    protected void switchChanged(DeviceShortInfo deviceShortInfo, boolean active) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_ENABLED, deviceData -> applyMountedState(active, deviceData));
        reportSwitchAnalytics(deviceShortInfo.getType());
    }

    private static void applyMountedState(boolean active, DeviceData deviceData) {
        deviceData.setMounted(active);
    }

    private void reportSwitchAnalytics(DeviceType deviceType) {
        // Only TION_3S and TION_4S share the breezer event, and only TION_CLEVER reports the
        // clever event. Every other type reports nothing.
        switch (deviceType) {
            case TION_3S:
            case TION_4S:
                Analytics.reportEvent(R.string.analytics_breezer_switch);
                break;
            case TION_CLEVER:
                Analytics.reportEvent(R.string.analytics_clever_switch);
                break;
        }
    }

    @Override
    public void onBind(DeviceShortInfo deviceShortInfo) {
        super.onBind(deviceShortInfo);

        DeviceData deviceData = resolveDeviceData(deviceShortInfo);

        // When nothing resolves, the switch and texts keep whatever the previous bind left in
        // them.
        if(deviceData != null) {
            // Detached during setChecked so restoring state is not taken as a user toggle that
            // would call changeParameter and report analytics.
            enabledSwitch.setOnCheckedChangeListener(null);
            enabledSwitch.setChecked(deviceData.isMounted());
            statusText.setText(deviceData.isMounted() ? R.string.enabled : R.string.disabled);
            descriptionText.setText(deviceData.isMounted() ? R.string.danfoss_settings_enabled_descritpion : R.string.danfoss_settings_disabled_descritpion);
            // The lambda captures this bind's deviceShortInfo, so analytics use the type of the
            // device currently shown.
            enabledSwitch.setOnCheckedChangeListener((compoundButton, aBoolean) -> this.onSwitchCheckedChanged(deviceShortInfo, compoundButton, aBoolean));
        }

    }

}
