/*
 * Carries a device id, a RecordRequest payload and a preset name, all set in the constructor;
 * performRequest forwards the three, in that order, to the device API's recordPreset, reached
 * through the app's network facade, and returns the Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.RecordRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class RecordPresetDeviceRequest extends AbsTaskRestRequest<Void> {
    private final String deviceGuid;
    private final RecordRequest recordRequest;
    private String presetName;

    public RecordPresetDeviceRequest(String deviceGuid, RecordRequest recordRequest, String presetName) {
	this.deviceGuid = deviceGuid;
	this.recordRequest = recordRequest;
	this.presetName = presetName;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().recordPreset(deviceGuid, recordRequest, presetName);
    }
}
