/*
 * Retrofit endpoints for listing, adding, updating and deleting presets and schedules, each set
 * scoped to a zone id in the path. Every call returns an RxJava Observable: the list calls emit
 * the decoded list and the change calls emit no value.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface PresetApi {

    /**
     * The zone id is substituted into the path, so the id must be non-null.
     */
    @GET("/preset/{zoneId}")
	Observable<List<ApiPreset>> getPresetList(
            @Path("zoneId") String zoneId);

    @POST("/preset/{zoneId}")
	Observable<Void> addPreset(
            @Path("zoneId") String zoneId,
            @Body ApiPreset preset);

    /**
     * The zone goes in the path while the preset being replaced is picked by the presetId query
     * parameter, and the new content travels as the body.
     */
    @PUT("/preset/{zoneId}")
	Observable<Void> updatePreset(
            @Path("zoneId") String zoneId,
            @Query("presetId") String presetId,
            @Body ApiPreset preset);

    /**
     * Deletion reuses the collection path and names the preset only through the presetId query
     * parameter.
     */
    @DELETE("/preset/{zoneId}")
	Observable<Void> deletePreset(
            @Path("zoneId") String zoneId,
            @Query("presetId") String presetId);

	@GET("/schedule/{zoneId}")
	Observable<List<ApiSchedule>> getSchedules(
			@Path("zoneId") String zoneId);

	@POST("/schedule/{zoneId}")
	Observable<Void> addSchedule(
			@Path("zoneId") String zoneId,
			@Body ApiSchedule schedule);

	/**
	 * Follows the same path-plus-query shape as updatePreset, keyed by scheduleId.
	 */
	@PUT("/schedule/{zoneId}")
	Observable<Void> updateSchedule(
			@Path("zoneId") String zoneId,
			@Query("scheduleId") String scheduleId,
			@Body ApiSchedule schedule);

	@DELETE("/schedule/{zoneId}")
	Observable<Void> deleteSchedule(
			@Path("zoneId") String zoneId,
			@Query("scheduleId") String scheduleId);

}
