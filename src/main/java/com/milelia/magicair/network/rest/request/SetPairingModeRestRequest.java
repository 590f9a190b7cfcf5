/*
 * Holds a device id and an on/off flag; performRequest calls the device API's pair with both and a
 * new plain Object and returns the Task; the result type parameter is Boolean.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetPairingModeRestRequest extends AbsTaskRestRequest<Boolean> {
    private String deviceGuid;
    private boolean enabled;

    public SetPairingModeRestRequest(String deviceGuid, boolean enabled) {
	this.deviceGuid = deviceGuid;
	this.enabled = enabled;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().pair(deviceGuid, enabled, new Object());
    }
}
