/*
 * Holds a user's email and GUID as a short reference parsed by Gson.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public class UserShortInfo {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("guid")
    private String mGuid;

    public String getEmail() {
        return mEmail;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

}
