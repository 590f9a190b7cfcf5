/*
 * Sends speed-range edits made on a preset screen to a DevicePresetPresenter instead of the base
 * plugin's own handling. When the range bar stops moving, onRangeChangeFinish wraps both indices
 * in a function that writes the auto-mode minimum and maximum speed onto a DeviceData.
 * changeParameter then passes that function to the presenter. The presenter can be replaced after
 * construction through setDevicePresetPresenter.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;
import com.milelia.magicair.ui.adapters.plugins.SpeedLimitSettingsPlugin;

public class PresetSpeedLimitSettingsPlugin extends SpeedLimitSettingsPlugin {

    private final OnFaqClickListener faqListener;

    DevicePresetPresenter presenter;

    public PresetSpeedLimitSettingsPlugin(View v, DevicePresetPresenter presenter, OnFaqClickListener faqListener) {
        super(v, faqListener, null);
        this.presenter = presenter;
        this.faqListener = faqListener;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter param, DeviceSettingPlugin.ParameterChangingFunction function) {
        // The param argument is ignored and only the function is forwarded, so the presenter
        // decides which DeviceData it is applied to. The presenter must be non-null by the time
        // this runs.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    private static void applySpeedLimit(float rightIndex, float leftIndex, DeviceData deviceData) {
        deviceData.setAutoModeSpeedMin(rightIndex);
        deviceData.setAutoModeSpeedMax(leftIndex);
    }

    @Override
    protected void onRangeChangeFinish(float rightIndex, float leftIndex) {
        // The lambda captures the two floats as they are now, so later bar movement does not alter
        // this change. The right index becomes the minimum and the left index the maximum.
        changeParameter(DeviceProcessingSettings.ChangedParameter.SPEED_LIMIT, state -> applySpeedLimit(rightIndex, leftIndex, state));
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
