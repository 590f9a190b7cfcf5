/*
 * Declares Retrofit 1 device endpoints keyed by device GUID. Methods returning Task or plain types
 * run synchronously on the calling thread. Methods returning Observable, namely the byod endpoints
 * and addExtension, run when subscribed and deliver errors through onError. Several methods share
 * one URL and differ only in body type, so the operation sent depends on the JSON that the body
 * object serializes to.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.device.BacklightDeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceDanfossModeRequest;
import com.milelia.magicair.data.device.DeviceDanfossSettingsRequest;
import com.milelia.magicair.data.device.DeviceFullInfo;
import com.milelia.magicair.data.device.DevicePresetRequest;
import com.milelia.magicair.data.device.DeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.ExtensionResponse;
import com.milelia.magicair.data.device.NameRequest;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.device.OwnDeviceModeRequest;
import com.milelia.magicair.data.device.PresetsRemovingRequest;
import com.milelia.magicair.data.device.RecordRequest;
import com.milelia.magicair.data.device.ResetFilterRequest;
import com.milelia.magicair.data.device.SoundDeviceSettingsRequest;
import com.milelia.magicair.data.device.TurboModeDeviceSettingsRequest;
import com.milelia.magicair.data.task.Task;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface DeviceApi {
    @DELETE("/device/{guid}")
    Task deleteDevice(@Path("guid") String guid);

    @PUT("/device/{guid}")
    Void renameDevice(@Path("guid") String guid, @Body NameRequest request);

    @GET("/device/{guid}/updates")
    DeviceUpdateInfo getDeviceUpdateInfo(@Path("guid") String deviceGuid);

    /**
     * The boolean becomes the query ?on=true or ?on=false, and the body object is serialized as
     * JSON.
     */
    @PUT("/device/{guid}/pair")
    Task pair(@Path("guid") String deviceGuid, @Query("on") boolean on, @Body Object body);

    /**
     * resetFilterTimer and the four set...Settings methods all post to this same /settings URL,
     * each with its own request type.
     */
    @POST("/device/{guid}/settings")
    Task resetFilterTimer(@Path("guid") String deviceGuid, @Body ResetFilterRequest request);

    @POST("/device/{deviceGuid}/zone/{zoneGuid}")
    Task moveDeviceToZone(@Path("deviceGuid") String deviceGuid, @Path("zoneGuid") String zoneGuid, @Body Object body);

    @GET("/device/{guid}")
    DeviceFullInfo getDeviceFullInfo(@Path("guid") String deviceGuid);

    /**
     * This /mode URL is shared with setDanfossDeviceMode and with both mode overloads.
     */
    @POST("/device/{guid}/mode")
    Task setDeviceSettings(@Path("guid") String deviceGuid, @Body DeviceSettingsRequest deviceSettingsRequest);

    @POST("/device/{guid}/settings")
    Task setDanfossDeviceSettings(@Path("guid") String deviceGuid, @Body DeviceDanfossSettingsRequest deviceDanfossSettingsRequest);

    @POST("/device/{guid}/mode")
    Task setDanfossDeviceMode(@Path("guid") String deviceGuid, @Body DeviceDanfossModeRequest deviceDanfossModeRequest);

    @POST("/device/{guid}/settings")
    Task setBacklightDeviceSettings(@Path("guid") String deviceGuid, @Body BacklightDeviceSettingsRequest backlightDeviceSettingsRequest);

    @POST("/device/{guid}/settings")
    Task setTurboModeDeviceSettings(@Path("guid") String deviceGuid, @Body TurboModeDeviceSettingsRequest turboModeDeviceSettingsRequest);

    @POST("/device/{guid}/settings")
    Task setSoundDeviceSettings(@Path("guid") String deviceGuid, @Body SoundDeviceSettingsRequest soundDeviceSettingsRequest);

    @GET("/device/byod")
    Observable<List<OwnDevice>> getOwnDevices();

    @DELETE("/device/byod/{id}")
    Observable<Void> removeOwnDevice(@Path("id") String id);

    /**
     * The path placeholder is named id but is filled from the deviceGuid argument.
     */
    @POST("/device/byod/{id}/deletePreset")
    Observable<Void> removePresets(@Path("id") String deviceGuid, @Body PresetsRemovingRequest request);

    /**
     * The compiler picks between the two mode overloads by argument type; both post to the same
     * URL.
     */
    @POST("/device/{id}/mode")
    Task mode(@Path("id") String id, @Body DevicePresetRequest request);

    @POST("/device/{id}/mode")
    Task mode(@Path("id") String id, @Body OwnDeviceModeRequest request);

    /**
     * The extension id travels as the query parameter extId, next to the JSON body.
     */
    @POST("/device/{id}/record")
    Task recordPreset(@Path("id") String id, @Body RecordRequest request, @Query("extId") String extId);

    @POST("/device/{guid}/extension")
    Observable<ExtensionResponse> addExtension(@Path("guid") String id, @Body ExtensionRequest request);
}
