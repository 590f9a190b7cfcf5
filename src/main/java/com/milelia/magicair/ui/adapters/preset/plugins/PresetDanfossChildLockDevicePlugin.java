/*
 * Edits the child-lock setting of a device preset through a DevicePresetPresenter, forwarding only
 * the editing function on each change. On bind it enables or disables the view depending on
 * whether the device has device data.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.DanfossChildLockDevicePlugin;

public class PresetDanfossChildLockDevicePlugin extends DanfossChildLockDevicePlugin {

    private DevicePresetPresenter presenter;

    public PresetDanfossChildLockDevicePlugin(View rootView, OnFaqClickListener listener, DevicePresetPresenter presenter) {
        super(rootView, listener, null);
        this.presenter = presenter;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected void switchChanged(DeviceShortInfo device, boolean isChecked) {
        // The switch state is copied straight into the child-lock flag of the device data.
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_CHILD_LOCK, deviceData -> deviceData.setChildLock(isChecked));
    }

    @Override
    public void onBind(DeviceShortInfo device) {
        super.onBind(device);
        // This runs after super.onBind, so this view state is the one left in place once binding
        // ends.
        setViewState(device.getDeviceData() != null);
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

}
