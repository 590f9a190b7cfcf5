/*
 * Result of replacing a location's base station as Gson reads it, giving the location's new
 * identifiers plus optional TCP server details and base station guid; CreateLocationResponse takes
 * the location guid and unique key from it.
 */
package com.milelia.magicair.data.location;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplaceBaseStationResponse implements Serializable
{
    private static final long serialVersionUID = -6292560654841896070L;

    @SerializedName( "location_guid" )
    private String mLocationGuid;

    @SerializedName( "unique_key" )
    private String mUniqueKey;

    @SerializedName( "server_address" )
    @Nullable
    private String mTcpServerAddress;

    /**
     * A primitive int, so it reads 0 when the JSON has no server_port key.
     */
    @SerializedName( "server_port" )
    private int mTcpServerPort;

    @SerializedName( "base_station_guid" )
    @Nullable
    private String mBaseStationGuid;

    @Nullable
    public String getBaseStationGuid()
    {
        return mBaseStationGuid;
    }

    public String getLocationGuid()
    {
        return mLocationGuid;
    }

    @Nullable
    public String getTcpServerAddress()
    {
        return mTcpServerAddress;
    }

    public int getTcpServerPort()
    {
        return mTcpServerPort;
    }

    public String getUniqueKey()
    {
        return mUniqueKey;
    }

}
