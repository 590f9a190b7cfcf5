/*
 * Adds MVP delegate handling to a device plugin. The delegate made through MvpPlugin is torn down
 * and rebuilt whenever a different device is bound. The device guid is reported as the child id
 * under the parent delegate.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.view.View;

import androidx.annotation.CallSuper;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.adapters.home.DeviceHolder;
import com.milelia.magicair.ui.plugin.MvpPlugin;
import com.milelia.magicair.ui.plugin.delegate.MvpPluginDelegate;

import moxy.MvpDelegate;

public abstract class MvpDeviceSettingPlugin extends DeviceSettingPlugin implements MvpPluginDelegate {
    private MvpDelegate<?> parentDelegate;

    private DeviceShortInfo device;
    private MvpPlugin mvpPlugin;

    public MvpDeviceSettingPlugin(View containerView,
                                  MvpDelegate<?> parentDelegate,
                                  DeviceHolder.DeviceUpdateListener listener) {
        super(containerView, listener);
        this.parentDelegate = parentDelegate;
        this.mvpPlugin = new MvpPlugin(this);
    }


//    --------------------------------------------- MvpDelegate

    protected String getDeviceGuid() {
        // Returns an empty string until a device is bound.
        return device != null
                ? device.getGuid()
                : "";
    }


//    --------------------------------------------- MvpPluginDelegate

    @Override
    public String getMvpChildId() {
        return getDeviceGuid();
    }

    @Override
    public MvpDelegate<?> getParentDelegate() {
        return parentDelegate;
    }


//    --------------------------------------------- DeviceSettingPlugin

    @Override
    @CallSuper
    public void onBind(DeviceShortInfo shortInfo) {
        super.onBind(shortInfo);

        // The check uses equals, so rebinding an equal device keeps the existing delegate. device
        // is assigned between destroy and create, so getMvpChildId switches to the new guid at
        // exactly that point.
        if (device == null || !device.equals(shortInfo)) {
            mvpPlugin.destroyMvpDelegate();
            device = shortInfo;
            mvpPlugin.createMvpDelegate();
        }
    }
}
