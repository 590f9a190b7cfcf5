/*
 * Declares synchronous Retrofit 1 location endpoints keyed by location GUID in the path. They
 * cover listing, creating, reading, changing and deleting locations, as well as base-station
 * replacement and MAC registration. The rest handle user access lists, device and zone ordering,
 * and zone creation.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.location.CreateLocationRequest;
import com.milelia.magicair.data.location.CreateLocationResponse;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.LocationAccess;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.data.location.ReplaceDataResponse;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.network.rest.request.UpdateOrderRequest;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface LocationApi {
    @GET("/location")
    List<Location> getLocations();

    @POST("/location")
    CreateLocationResponse createLocation(@Body CreateLocationRequest request);

    /**
     * The body is declared as Object, so whatever the caller passes is serialized to JSON as is.
     */
    @POST("/location/{guid}/replace")
    ReplaceBaseStationResponse replaceBaseStation(@Path("guid") String replacedDeviceGuid, @Body Object changeBsRequest);

    /**
     * The long MAC is formatted into the path as decimal digits.
     */
    @POST("/location/{guid}/mac/{mac}")
    Void setBsMacAddress(@Path("guid") String locationGuid, @Path("mac") long mac, @Body Object body);

    @GET("/location/{guid}")
    Location getLocation(@Path("guid") String locationGuid);

    @DELETE("/location/{guid}")
    Void deleteLocation(@Path("guid") String guid);

    @PUT("/location/{guid}")
    Void changeLocation(@Path("guid") String guid, @Body Location location);

    @GET("/location/{guid}/replaceData")
    ReplaceDataResponse replaceDataGet(@Path("guid") String guid);

    @GET("/location/{guid}/users")
    List<LocationAccess> getUsersAccesses(@Path("guid") String guid);

    /**
     * The nested map is serialized as a JSON object whose values are objects mapping string keys
     * to integers.
     */
    @POST("/location/{guid}/deviceOrder")
    Void updateDeviceOrder(@Path("guid") String locationGuid, @Body Map<String, Map<String, Integer>> integerMap);

    /**
     * Zone ordering uses a typed request and its own /order path, separate from the device
     * ordering above.
     */
    @POST("/location/{guid}/order")
    Void updateZoneOrder(@Path("guid") String locationGuid, @Body UpdateOrderRequest updateOrderRequest);

    @POST("/location/{guid}/zone")
    Task createZone(@Path("guid") String guid, @Body CreateZoneRequest request);

}
