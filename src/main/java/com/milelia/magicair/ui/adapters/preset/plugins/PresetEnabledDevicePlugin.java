/*
 * Turns the enable switch of a device preset into an editing function for a DevicePresetPresenter.
 * A change sets the enable flag and, in the same function, marks the heater value as needing a
 * reset, so both edits reach the presenter together.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.plugins.EnabledDevicePlugin;

public class PresetEnabledDevicePlugin extends EnabledDevicePlugin {

    DevicePresetPresenter presenter;

    public PresetEnabledDevicePlugin(View rootView, DevicePresetPresenter presenter) {
        super(rootView, null);
        this.presenter = presenter;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        // The ENABLE parameter kind is not passed on; only the function is.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected void switchChanged(DeviceShortInfo device, boolean isChecked) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.ENABLE, deviceData -> {
            deviceData.setEnable(isChecked);
            deviceData.setNeedsToResetHeaterValue(true);
        });
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
