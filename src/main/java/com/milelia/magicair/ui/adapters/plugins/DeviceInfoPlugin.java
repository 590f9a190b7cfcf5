/*
 * Adds an info button to a device row that opens DeviceInformationActivity for the bound device.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.view.View;
import android.widget.ImageView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.activities.DeviceInformationActivity;
import com.milelia.magicair.ui.adapters.home.DeviceHolder;

public class DeviceInfoPlugin extends DeviceSettingPlugin {

    @InjectView(R.id.layout_device_info_plugin_button_info)
    ImageView infoButton;

    @InjectView(R.id.layout_device_info_plugin_container)
    View containerView;

    public DeviceInfoPlugin(View root, DeviceHolder.DeviceUpdateListener deviceUpdateListener) {
        super(root, deviceUpdateListener);
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }

    private void onInfoClick(DeviceShortInfo deviceShortInfo, View view) {
        DeviceInformationActivity.startFor(getContext(), deviceShortInfo);
    }

    @Override
    public void onBind(DeviceShortInfo deviceShortInfo) {
        super.onBind(deviceShortInfo);
        // Reset on every bind because the lambda captures deviceShortInfo, so the button always
        // opens the device from the latest bind.
        infoButton.setOnClickListener(view -> onInfoClick(deviceShortInfo, view));
    }

}
