/*
 * Gson-mapped body of a server error reply, exposing the error and error_description fields
 * through read-only getters.
 */
package com.milelia.magicair.network;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
