/*
 * Asks the device API to reset a device's filter timer: performRequest sends the stored device id
 * and reset payload to resetFilterTimer and returns the Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.ResetFilterRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class ResetFilterDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private ResetFilterRequest resetFilterRequest;

    /**
     * The deviceSettings argument is stored as resetFilterRequest, the payload later given to
     * resetFilterTimer.
     */
    public ResetFilterDeviceSettingsRequest(String deviceGuid, ResetFilterRequest deviceSettings) {
	this.deviceGuid = deviceGuid;
	this.resetFilterRequest = deviceSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().resetFilterTimer(deviceGuid, resetFilterRequest);
    }
}
