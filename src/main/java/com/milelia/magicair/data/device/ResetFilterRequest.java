/*
 * A Gson-mapped object carrying one flag under the key reset_filter_timer; the constructor sets it
 * and the accessors read or replace it.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class ResetFilterRequest {

    @SerializedName("reset_filter_timer")
    private boolean resetFilterTimer;

    public ResetFilterRequest(boolean resetFilterTimer) {
        this.resetFilterTimer = resetFilterTimer;
    }

    public boolean isResetFilterTimer() {
        return resetFilterTimer;
    }

    public void setResetFilterTimer(boolean resetFilterTimer) {
        this.resetFilterTimer = resetFilterTimer;
    }
}
