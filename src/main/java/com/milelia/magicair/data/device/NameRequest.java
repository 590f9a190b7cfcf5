/*
 * Request body carrying a single name, sent under the JSON key name.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class NameRequest {
    
    @SerializedName("name") private String mName;
    
    public NameRequest(String name) {
        this.mName = name;
    }
    
    public String getName() {
        return mName;
    }
}
