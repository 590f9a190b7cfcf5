package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DanfossChildLockDevicePlugin;

/**
 * Preset-editing form of the child lock switch. Changes go through the preset presenter.
 */
public class PresetDanfossChildLockDevicePlugin extends DanfossChildLockDevicePlugin {

    private DevicePresetPresenter presenter;

    public PresetDanfossChildLockDevicePlugin(View rootView, OnFaqClickListener listener, DevicePresetPresenter presenter) {
        super(rootView, listener, null);
        // The presenter must be assigned first, because the next line already uses it.
        this.presenter = presenter;
        // Every construction sends a change that sets mounted to true, so creating this plugin
        // edits the preset.
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_ENABLED, deviceData -> deviceData.setMounted(true));
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected void switchChanged(DeviceShortInfo device, boolean isChecked) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_CHILD_LOCK, deviceData -> deviceData.setChildLock(isChecked));
    }

    @Override
    public void onBind(DeviceShortInfo device) {
        super.onBind(device);
        // The controls are enabled only while device data exists.
        setViewState(device.getDeviceData() != null);
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

}
