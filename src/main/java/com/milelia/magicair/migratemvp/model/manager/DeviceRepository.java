/*
 * Wraps device network calls as RxJava observables whose work runs on the io scheduler once
 * subscribed. Calls offered by DeviceApi are returned directly with subscribeOn. Record and
 * preset-setting requests go through IRestNetworker inside fromCallable, which defers the blocking
 * request until subscription and turns a thrown exception into onError.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.ExtensionResponse;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.device.PresetsRemovingRequest;
import com.milelia.magicair.data.device.RecordRequest;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.DeviceApi;
import com.milelia.magicair.network.rest.IRestNetworker;
import com.milelia.magicair.network.rest.request.RecordPresetDeviceRequest;
import com.milelia.magicair.network.rest.request.SetDevicePresetRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class DeviceRepository extends BaseRepository
{
	private DeviceApi      deviceApi;
	private IRestNetworker networker;

	@Inject
	public DeviceRepository(DeviceApi deviceApi, NetworkFacade facade, IRestNetworker networker)
	{
		super(facade);
		this.deviceApi = deviceApi;
		this.networker = networker;
	}

	/**
	 * Blocking call, reached only from inside fromCallable, so it runs on an io thread.
	 */
	private Void performRecord(String deviceGuid, RecordRequest request, String presetId) throws Exception
	{
		return networker.performRequest(new RecordPresetDeviceRequest(deviceGuid, request, presetId));
	}

	private Void performSetPreset(String deviceGuid, String direction, String presetId) throws Exception
	{
		return networker.performRequest(new SetDevicePresetRequest(deviceGuid, direction, presetId));
	}

	public Observable<ExtensionResponse> addExtensionDevice(String guid, ExtensionRequest extensionRequest)
	{
		// subscribeOn moves the request off the caller's thread. Results also arrive on that io
		// thread unless the caller adds observeOn.
		return deviceApi.addExtension(guid, extensionRequest).subscribeOn(Schedulers.io());
	}

	public Observable<List<OwnDevice>> getOwnDevices()
	{
		return deviceApi.getOwnDevices().subscribeOn(Schedulers.io());
	}

	/**
	 * systemId is passed as the request's device guid.
	 */
	public Observable<Void> record(String systemId, RecordRequest request, String preset)
	{
		return Observable.fromCallable(() -> performRecord(systemId, request, preset)).subscribeOn(Schedulers.io());
	}

	public Observable<Void> removeOwnDevice(String id)
	{
		return deviceApi.removeOwnDevice(id).subscribeOn(Schedulers.io());
	}

	public Observable<Void> removePresets(String zoneGuid, List<String> presets)
	{
		return deviceApi.removePresets(zoneGuid, new PresetsRemovingRequest(presets)).subscribeOn(Schedulers.io());
	}

	/**
	 * zoneId fills SetDevicePresetRequest's device guid parameter and guid fills its direction
	 * parameter.
	 */
	public Observable<Void> setPresetMode(String zoneId, String guid, String id)
	{
		return Observable.fromCallable(() -> performSetPreset(zoneId, guid, id)).subscribeOn(Schedulers.io());
	}
}
