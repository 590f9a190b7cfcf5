/*
 * Hides the device-info plugin on the preset screen by calling setVisible(false) straight after
 * construction.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.ui.adapters.plugins.DeviceInfoPlugin;

public class PresetDeviceInfoPlugin extends DeviceInfoPlugin {
    public PresetDeviceInfoPlugin(View rootView, DevicePresetPresenter presenter) {
        super(rootView, null);
        setVisible(false);
    }
}
