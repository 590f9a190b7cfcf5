/*
 * Holds a firmware-update status report parsed by Gson: the state, device type, MAC and progress
 * of one device. The nested State enum maps each server state string to a string resource for the
 * message shown to the user. The class is Serializable, so instances can be passed through Java
 * serialization.
 */
package com.milelia.magicair.data.location;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;

import java.io.Serializable;

public class UpdateStatus implements Serializable {

    /**
     * Keeping this value fixed keeps previously serialized instances readable; changing it breaks
     * deserialization of older data.
     */
    private static final long serialVersionUID = -645863040103686583L;

    @SerializedName("state")
    private State mState;
    @SerializedName("device_type")
    private DeviceType mDeviceType;
    /**
     * The MAC arrives as a JSON number and is held as a long, not as a formatted string.
     */
    @SerializedName("mac")
    private long mMac;
    /**
     * Stored as received; no range is enforced here.
     */
    @SerializedName("progress")
    private int mProgress;

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public long getMac() {
        return mMac;
    }

    public int getProgress() {
        return mProgress;
    }

    public State getState() {
        return mState;
    }

    public void setDeviceType(DeviceType deviceType) {
        mDeviceType = deviceType;
    }

    public void setMac(long mac) {
        mMac = mac;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public void setState(State state) {
        mState = state;
    }

    @Override
    public String toString() {
        return "UpdateStatus{" +
                "mState=" + mState +
                ", mDeviceType=" + mDeviceType +
                ", mMac=" + mMac +
                ", mProgress=" + mProgress +
                '}';
    }

    public enum State {

        @SerializedName("no")
        NO(R.string.bs_no_updating),
        @SerializedName("unknown")
        UNKNOWN(R.string.bs_unknown_state),
        @SerializedName("downloading")
        DOWNLOADING(R.string.bs_downloading),
        @SerializedName("downloaded")
        DOWNLOADED(R.string.bs_downloaded),
        @SerializedName("flashing")
        FLASHING(R.string.bs_flashing),
        /**
         * WAITING reuses the flashing message, so it shows the same text as FLASHING.
         */
        @SerializedName("waiting")
        WAITING(R.string.bs_flashing);

        @StringRes
        private int mMessageTextRes;

        State(@StringRes int text) {
            mMessageTextRes = text;
        }

        public int getMessageTextRes() {
            return mMessageTextRes;
        }
    }

}
