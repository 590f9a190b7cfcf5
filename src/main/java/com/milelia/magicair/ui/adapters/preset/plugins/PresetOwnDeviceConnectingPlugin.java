/*
 * Supplies the own-device connecting container to the plugin base and hides it as soon as it is
 * built. It stays hidden on the preset screen unless something later makes it visible.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;

public class PresetOwnDeviceConnectingPlugin extends DeviceSettingPlugin {
    @InjectView(R.id.layout_own_device_connectiong_plugin_container_view)
    View containerView;

    public PresetOwnDeviceConnectingPlugin(View rootView) {
        super(rootView, null);
        setVisible(false);
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }
}
