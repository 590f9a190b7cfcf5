/*
 * Declares blocking Retrofit calls that change a zone's schedule switch, synced preset, mode or
 * definition, delete a zone, and read sensor history. The change calls return a Task rather than
 * the changed zone. Sensor history can be requested either by a named period or by an explicit
 * start and stop pair.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeRequest;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ZoneApi {

    /**
     * The on/off state travels in the query string; the Object body only fills the request body
     * slot of the POST.
     */
    @POST("/zone/{guid}/schedule")
    Task changeScheduleStatus(@Path("guid") String zoneGuid,
                              @Query("on") boolean mode,
                              @Body Object dumbBody);

    /**
     * Names the preset in the presetId query parameter and sends a body object that carries none
     * of the request's data.
     */
    @POST("/zone/{guid}/schedule/preset")
    Task syncSchedulePreset(@Path("guid") String zoneGuid,
                                   @Query("presetId") String guid,
                                   @Body Object dumbBody);

    @POST("/zone/{guid}/mode")
    Task setZoneMode(@Path("guid") String zoneGuid,
                     @Body ZoneModeRequest body);

    @DELETE("/zone/{guid}")
    Task deleteZone(@Path("guid") String zoneGuid);

    @PUT("/zone/{guid}")
    Task changeZone(@Path("guid") String zoneGuid,
                           @Body Zone body);

    /**
     * The period value is placed in the path using its string form.
     */
    @GET("/zone/{guid}/data/{period}")
    List<SensorData> getZoneStats(@Path("guid") String zoneGuid, @Path("period") ZoneStatsPeriod period);

    /**
     * Both bounds are written as plain numbers into the path; their unit is set by the server, not
     * here.
     */
    @GET("/zone/{guid}/data/{start}/{stop}")
    List<SensorData> getZoneStats(@Path("guid") String zoneGuid, @Path("start") long start, @Path("stop") long stop);

}
