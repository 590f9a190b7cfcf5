/*
 * Describes a country as the server sends it: an id read from the name key, a display name, and a
 * Link holding document URLs.
 */
package com.milelia.magicair.data.country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

	@SerializedName("name") private String id;

	@SerializedName("display_name") private String displayName;

	private Link link;

	public String getDisplayName() {
		return displayName;
	}

	public String getId() {
		return id;
	}

	public Link getLink() {
		return link;
	}
}
