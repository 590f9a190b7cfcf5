/*
 * Describes one user's access to a location as Gson reads it from JSON, pairing a location-wide
 * access level with a list of per-zone entries; with only getters, every value comes from
 * deserialization.
 */
package com.milelia.magicair.data.location;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.zone.ZoneAccess;

import java.util.List;

public class LocationAccess
{
    @SerializedName("user_guid")
    private String mUserGuid;

    @Nullable
    @SerializedName("photo")
    private String mPhoto;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("level")
    private LocationAccessLevel mLevel;

    @SerializedName("zones")
    private List<ZoneAccess> mZoneAccesses;

    public String getEmail()
    {
        return mEmail;
    }

    public LocationAccessLevel getLevel()
    {
        return mLevel;
    }

    @Nullable
    public String getPhoto()
    {
        return mPhoto;
    }

    public String getUserGuid()
    {
        return mUserGuid;
    }

    /**
     * Returns the stored list itself, which is null if the JSON lacked zones.
     */
    public List<ZoneAccess> getZoneAccesses()
    {
        return mZoneAccesses;
    }
}
