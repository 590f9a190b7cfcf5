/*
 * Extension kinds. CONDITIONER is read from and written to JSON as ac.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public enum ExtensionType {
    
    @SerializedName("ac")
    CONDITIONER
}
