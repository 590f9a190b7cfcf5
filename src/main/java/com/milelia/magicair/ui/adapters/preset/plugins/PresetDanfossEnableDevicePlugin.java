/*
 * Maps the enable switch of a device preset onto the mounted flag of the device data. Each change
 * goes to a DevicePresetPresenter as an editing function only.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.plugins.DanfossEnableDevicePlugin;

public class PresetDanfossEnableDevicePlugin extends DanfossEnableDevicePlugin {

    private DevicePresetPresenter presenter;

    public PresetDanfossEnableDevicePlugin(View rootView, DevicePresetPresenter presenter) {
        super(rootView, null);
        this.presenter = presenter;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        // The parameter kind is dropped; only the function reaches the presenter.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected void switchChanged(DeviceShortInfo device, boolean isChecked) {
        // The switch writes setMounted, so checked means mounted.
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_ENABLED, deviceData -> deviceData.setMounted(isChecked));
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
