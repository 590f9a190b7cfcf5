/*
 * Request body for creating a location, turned by Gson into name, type and comment keys; under
 * Gson's default settings a null comment is left out of the JSON.
 */
package com.milelia.magicair.data.location;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreateLocationRequest
{
    @SerializedName("name")
    private String mName;
    /**
     * Written as the type enum's JSON name, such as house or office.
     */
    @SerializedName("type")
    private LocationType mType;
    @SerializedName("comment")
    @Nullable
    private String mComment;

    @Nullable
    public String getComment()
    {
        return mComment;
    }

    public String getName()
    {
        return mName;
    }

    public LocationType getType()
    {
        return mType;
    }

    public void setComment(@Nullable final String comment)
    {
        mComment = comment;
    }

    public void setName(final String name)
    {
        mName = name;
    }

    public void setType(final LocationType type)
    {
        mType = type;
    }
}
