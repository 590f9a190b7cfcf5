/*
 * Base for zone-card plugins. onBind stores the zone settings, and changeParameter applies an edit
 * to a copy and hands it straight to the zone settings manager with the zone and hardware ids.
 * getPendingDeviceData looks up a request still queued for the zone and parameter. Unlike the
 * device plugin, there is no delay and no local update before the server answers.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;

import com.milelia.magicair.anlibLibrary.inject.injectors.ViewInjector;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.network.services.ChangeZoneSettingsManager;
import com.milelia.magicair.network.services.ZoneProcessingSettings;

public abstract class ZoneSettingPlugin extends HolderPlugin<ZoneModeSettings> {
    protected ZoneModeSettings zoneModeSettings;

    ZoneSettingPlugin(View containerView) {
        // Injection into this object runs before any subclass constructor body.
        ViewInjector.forObject(containerView, this).inject();
    }


//    ---------------------------------------------------- Custom setter

    protected void changeParameter(ZoneProcessingSettings.ChangedParameter changedParameter,
                                   ParameterChangingFunction function) {
        // Requires a prior onBind; the bound settings stay unchanged and only the copy goes into
        // the request.
        ZoneModeSettings copy = zoneModeSettings.copy();
        function.call(copy);

        ZoneProcessingSettings requestData = new ZoneProcessingSettings(
                zoneModeSettings.getZoneId(),
                zoneModeSettings.getHardwareId(),
                copy,
                changedParameter);
        ChangeZoneSettingsManager.getInstance().sendNewZoneSettings(requestData);
    }

    protected Context getContext() {
        return getContainerView().getContext();
    }

    protected abstract View getContainerView();

    /**
     * Also needs a bound zone; returns null when the manager holds no request for it and this
     * parameter.
     */
    protected ZoneModeSettings getPendingDeviceData(ZoneProcessingSettings.ChangedParameter parameter) {
        ZoneProcessingSettings pendingRequest = ChangeZoneSettingsManager.getInstance().getPendingRequest(
                zoneModeSettings.getZoneId(),
                parameter);
        return null != pendingRequest
                ? pendingRequest.getNewInitializedZoneSettings()
                : null;
    }

    public void setVisible(boolean visible) {
        getContainerView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //    ---------------------------------------------------- HolderPlugin

    @CallSuper
    @Override
    public void onBind(ZoneModeSettings zoneModeSettings) {
     this.zoneModeSettings = zoneModeSettings;
    }

    public interface ParameterChangingFunction {
        void call(ZoneModeSettings zoneModeSettings);
    }
}
