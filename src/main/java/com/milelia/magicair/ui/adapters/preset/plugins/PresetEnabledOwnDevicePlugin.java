/*
 * Shows a single on/off switch for a device whose state is carried by presets. Binding reads
 * whether the current preset is on, then sets the switch and the status text. The switch is
 * enabled only when the device has a first "on" preset. Flipping the switch asks the presenter to
 * make the first preset returned for the new state current.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DevicePreset;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;

public class PresetEnabledOwnDevicePlugin extends DeviceSettingPlugin {

    @InjectView(R.id.layout_enabled_device_plugin_text_view)
    TextView statusText;
    @InjectView(R.id.layout_enabled_device_plugin_container)
    View containerView;
    @InjectView(R.id.layout_enabled_device_plugin_switch)
    SwitchCompat toggleSwitch;

    private DevicePresetPresenter presenter;

    public PresetEnabledOwnDevicePlugin(View rootView, DevicePresetPresenter presenter) {
        super(rootView, null);
        this.presenter = presenter;
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBind(DeviceShortInfo device) {
        super.onBind(device);
        DevicePreset devicePreset = device.getCurrentPreset();
        // A missing current preset counts as off.
        boolean isChecked = devicePreset != null && devicePreset.getParameters().isOn();

        // The listener is removed before setChecked so the programmatic update does not fire
        // switchChanged, and it is re-attached below.
        toggleSwitch.setOnCheckedChangeListener(null);
        toggleSwitch.setChecked(isChecked);

        DevicePreset firstOnPreset = device.getFirstPreset(true);
        // When no preset is returned for true, the switch is disabled, so the user cannot turn it
        // on.
        toggleSwitch.setEnabled(firstOnPreset != null);

        statusText.setText(isChecked ? R.string.enabled : R.string.disabled);
        // The listener captures this bind's device, so a later event uses that object until the
        // next bind.
        toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked1) -> onSwitchChecked(device, buttonView, isChecked1));
    }

    private void onSwitchChecked(DeviceShortInfo device, CompoundButton buttonView, boolean isChecked) {
        switchChanged(device, isChecked);
    }

    private void switchChanged(DeviceShortInfo device, boolean isChecked) {
        presenter.userChangeDeviceSettingsInfo(deviceData -> {
            DevicePreset firstPreset = device.getFirstPreset(isChecked);
            // When no preset is returned, the function leaves the device data unchanged, though it
            // is still handed to the presenter.
            if (firstPreset != null) {
                deviceData.setCurrentPresetId(firstPreset.getId());
            }
        });
    }
}
