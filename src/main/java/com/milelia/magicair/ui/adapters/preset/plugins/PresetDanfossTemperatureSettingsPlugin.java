/*
 * Lets the user set a target temperature in a device preset through a seek bar, with changes sent
 * to a DevicePresetPresenter as editing functions. The heater counts as enabled whenever the
 * device has device data, and that same test sets the view state on bind.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;
import android.widget.SeekBar;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DanfossTemperatureSettingsPlugin;

public class PresetDanfossTemperatureSettingsPlugin extends DanfossTemperatureSettingsPlugin {

    private DevicePresetPresenter presenter;

    public PresetDanfossTemperatureSettingsPlugin(View rootView, OnFaqClickListener listener, DevicePresetPresenter presenter) {
        super(rootView, listener, null);
        this.presenter = presenter;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected boolean isHeaterEnable(DeviceShortInfo device) {
        // Only the presence of device data is checked, not any heater flag inside it.
        return device.getDeviceData() != null;
    }

    @Override
    protected void onStopTrackingTouch(SeekBar seekBar, boolean changed) {
        // The change is sent on every release, whether or not the changed argument is set, and the
        // temperature comes from the bar's final progress.
        float frameTemperature = seekBarValueToTemperature(seekBar.getProgress());
        changeParameter(DeviceProcessingSettings.ChangedParameter.TEMPERATURE, deviceData -> deviceData.setTemperatureTarget(frameTemperature));
    }

    @Override
    public void onBind(DeviceShortInfo device) {
        super.onBind(device);
        // This is applied after super.onBind, so it is the final view state.
        setViewState(isHeaterEnable(device));
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

}
