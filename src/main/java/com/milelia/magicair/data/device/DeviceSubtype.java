/*
 * Lists device subtypes. Each constant's @SerializedName and its mServerName hold the same string,
 * so Gson output and getServerName agree.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public enum DeviceSubtype {
    @SerializedName("notSet")
    NOT_SET                ("notSet"),
    @SerializedName("tionO2Sp3Ir")
    O2_SP3_INFRARED        ("tionO2Sp3Ir"),
    @SerializedName("tionO2Sp4LiteIr")
    O2_SP4_LITE_INFRARED   ("tionO2Sp4LiteIr"),
    @SerializedName("tionO2Sp4BaseIr")
    O2_SP4_BASE_INFRARED   ("tionO2Sp4BaseIr"),
    @SerializedName("tionO2Sp4StandardIr")
    O2_SP4_STANDARD_INFRARED("tionO2Sp4StandardIr");
    
    /**
     * Returns NOT_SET for every value of includeHeater.
     */
    public static DeviceSubtype from(int includeHeater) {
        return NOT_SET;
    }
    
    /**
     * Changing one constant's string means changing its annotation too, so that the two stay
     * matched.
     */
    private final String mServerName;
    
    DeviceSubtype(String serverName) {
        mServerName = serverName;
    }
    
    public String getServerName() {
        return mServerName;
    }
}
