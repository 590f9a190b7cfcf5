/*
 * Describes a created location, either parsed from JSON by Gson through the empty constructor or
 * built in memory from a Location, optionally combined with a base station replacement result.
 */
package com.milelia.magicair.data.location;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateLocationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("guid")
    private String mGuid;

    @SerializedName("unique_key")
    @Nullable
    private String mUniqueKey;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private LocationType mType;

    @SerializedName("comment")
    @Nullable
    private String mComment;

    public CreateLocationResponse() {}

    /**
     * Copies identity and descriptive fields straight from the location, including a unique key
     * that may be null.
     */
    public CreateLocationResponse(final Location location)
    {
        mGuid = location.getGuid();
        mUniqueKey = location.getUniqueKey();
        mName = location.getName();
        mComment = location.getComment();
        mType = location.getType();
    }

    /**
     * Takes the guid and unique key from the replacement response instead of the location, while
     * name, comment and type still come from the location, so the result pairs the location's
     * description with the identifiers the replacement returned.
     */
    public CreateLocationResponse(final Location location,
                                  final ReplaceBaseStationResponse response)
    {
        mGuid = response.getLocationGuid();
        mUniqueKey = response.getUniqueKey();
        mName = location.getName();
        mComment = location.getComment();
        mType = location.getType();
    }

    @Nullable
    public String getComment()
    {
        return mComment;
    }

    public String getGuid()
    {
        return mGuid;
    }

    public String getName()
    {
        return mName;
    }

    public LocationType getType()
    {
        return mType;
    }

    @Nullable
    public String getUniqueKey()
    {
        return mUniqueKey;
    }
}
