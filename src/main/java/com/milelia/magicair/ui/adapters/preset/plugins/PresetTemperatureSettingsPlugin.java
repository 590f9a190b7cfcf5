/*
 * Sends target-temperature edits made on a preset screen to a DevicePresetPresenter instead of the
 * base plugin's own handling. When the user releases the SeekBar, its progress is converted to a
 * temperature. That temperature is wrapped in a function that sets it as the DeviceData target,
 * and the function is passed to the presenter. The presenter can be replaced later through
 * setDevicePresetPresenter.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;
import android.widget.SeekBar;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;
import com.milelia.magicair.ui.adapters.plugins.TemperatureSettingsPlugin;

public class PresetTemperatureSettingsPlugin extends TemperatureSettingsPlugin {

    private final OnFaqClickListener faqListener;

    DevicePresetPresenter presenter;

    public PresetTemperatureSettingsPlugin(View v, DevicePresetPresenter presenter, OnFaqClickListener faqListener) {
        super(v, faqListener, null);
        this.presenter = presenter;
        this.faqListener = faqListener;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter param, DeviceSettingPlugin.ParameterChangingFunction function) {
        // The TEMPERATURE tag is ignored here, and the presenter alone applies the function to its
        // device state.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    private static void applyTemperature(float temperature, DeviceData deviceData) {
        deviceData.setTemperatureTarget(temperature);
    }

    @Override
    protected void onStopTrackingTouch(SeekBar seekBar, boolean changed) {
        // The progress is converted as soon as the touch ends, so the lambda holds a fixed
        // temperature and not a live reference to the bar.
        float temperature = seekBarValueToTemperature(seekBar.getProgress());
        changeParameter(DeviceProcessingSettings.ChangedParameter.TEMPERATURE, state -> applyTemperature(temperature, state));
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
