/*
 * Sends speed edits made on a preset screen to a DevicePresetPresenter instead of the base
 * plugin's own handling. When the user releases the range bar, its right index is converted to a
 * speed. That speed is wrapped in a function that sets it on a DeviceData, and the function is
 * passed to the presenter. The presenter can be swapped later through setDevicePresetPresenter.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.appyvet.materialrangebar.RangeBar;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;
import com.milelia.magicair.ui.adapters.plugins.SpeedSettingPlugin;

public class PresetSpeedSettingPlugin extends SpeedSettingPlugin {

    DevicePresetPresenter presenter;

    private final OnFaqClickListener faqListener;

    public PresetSpeedSettingPlugin(View v, DevicePresetPresenter presenter, OnFaqClickListener faqListener) {
        super(v, faqListener, null);
        this.presenter = presenter;
        this.faqListener = faqListener;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter param, DeviceSettingPlugin.ParameterChangingFunction function) {
        // Only the function reaches the presenter; the ChangedParameter tag is dropped. The
        // presenter must already be set when a touch ends.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    private static void applySpeed(float speed, DeviceData deviceData) {
        deviceData.setSpeedValue(speed);
    }

    @Override
    protected void onStopTrackingTouch(DeviceShortInfo device, RangeBar seekBar) {
        // The bar's right index is read and converted once, when the touch ends. The resulting
        // value is captured by the lambda rather than read again when the function runs.
        float speed = seekBarValueToSpeed(seekBar.getRightIndex());
        changeParameter(DeviceProcessingSettings.ChangedParameter.SPEED, state -> applySpeed(speed, state));
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
