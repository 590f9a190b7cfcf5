/*
 * Builds the JSON body for reordering zones or locations: each constructor walks its list and
 * records every item's guid with its position, so list order becomes the order values Gson writes
 * under order_list.
 */
package com.milelia.magicair.network.rest.request;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

import java.util.ArrayList;
import java.util.List;

public class UpdateOrderRequest {

    @SerializedName("order_list")
    private List<OrderEntry> orders;

    /**
     * For zones A, B, C this yields entries (A, 0), (B, 1), (C, 2); a null list leaves orders
     * null, and a null element throws NullPointerException on getGuid.
     */
    public UpdateOrderRequest(List<Zone> zones) {
	if (zones != null) {
	    int i = 0;
	    orders = new ArrayList<>(zones.size());
	    for (Zone zone : zones) {
		orders.add(new OrderEntry(zone.getGuid(), i++));
	    }
	}
    }

    public UpdateOrderRequest(List<Location> selectedLocations, boolean notNull) {
	if (selectedLocations != null) {
	    int i = 0;
	    orders = new ArrayList<>(selectedLocations.size());
	    for (Location location : selectedLocations) {
		orders.add(new OrderEntry(location.getGuid(), i++));
	    }
	}
    }

    private static class OrderEntry {
	@SerializedName("guid")
	private String guid;
	@SerializedName("order")
	private int order;

	public OrderEntry(String guid, int order) {
	    this.guid = guid;
	    this.order = order;
	}
    }
}
