/*
 * Retrofit declarations for device calls; each method returns a Single that emits one parsed
 * response or an error.
 */
package com.milelia.magicair_v2.data.network.api_services;

import com.milelia.magicair.data.device.DeviceFullInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateData;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeviceApi {
    /**
     * The leading slash makes each path resolve from the root of the base URL's host, dropping any
     * path the base URL has.
     */
    @GET("/device/{guid}")
    Single<DeviceFullInfo> getDeviceFullInfo(@Path("guid") String deviceGuid);

    @POST("/device/{guid}/mode")
    Single<Task> setDeviceSettings(@Path("guid") String deviceGuid, @Body DeviceUpdateData deviceUpdateData);

    @GET("/location")
    Single<List<Location>> getLocations();
}
