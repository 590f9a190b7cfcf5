/*
 * Sends heater on/off changes for a device preset to a DevicePresetPresenter as editing functions.
 * The function always sets the heater flag. For one device type only, it also sets the heater mode
 * to match the switch.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.EnabledHeaterPlugin;

public class PresetEnabledHeaterDevicePlugin extends EnabledHeaterPlugin {

    DevicePresetPresenter presenter;
    private final OnFaqClickListener faqClickListener;

    public PresetEnabledHeaterDevicePlugin(View rootView, DevicePresetPresenter presenter, OnFaqClickListener faqClickListener) {
        super(rootView, faqClickListener, null);
        this.presenter = presenter;
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        // Only the function is forwarded; the parameter kind is dropped.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void switchChanged(DeviceShortInfo device, boolean isChecked) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.HEATER_ENABLE, deviceData -> {
            deviceData.setHeaterEnable(isChecked);
            // The type test uses the device passed with the switch event, captured by the lambda.
            // For that type, checked gives HEAT and unchecked gives MAINTENANCE.
            if (device.getType() == DeviceType.TION_4S) {
                deviceData.setHeaterMode(isChecked ? DeviceData.HeaterMode.HEAT : DeviceData.HeaterMode.MAINTENANCE);
            }
        });
    }
}
