/*
 * Declares paged event queries for a location: either the newest count events, or count events
 * older than a given int date. When the proxy is built by ApiFactory, each element passes through
 * EventDeserializer, so unknown event types appear as null entries.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.event.EventBase;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface EventApi {
    @GET("/event/{locationGuid}/top/{count}")
    Observable<List<EventBase>> getEvents(@Path("locationGuid") String locationGuid, @Path("count") int count);

    @GET("/event/{locationGuid}/older/{date}/{count}")
    Observable<List<EventBase>> getEvents(@Path("locationGuid") String locationGuid, @Path("date") int date, @Path("count") int count);
}
