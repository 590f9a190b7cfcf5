/*
 * Tracks a pairing session: its stage, time left, result flag, MAC, type and subtype. It is filled
 * either by Gson from JSON, where the MAC arrives as a colon-separated string, or from a
 * ResponseDataParser, where it arrives as a long. getMac reconciles the two by parsing the string
 * when one is present and otherwise returning the stored long.
 */
package com.milelia.magicair.data.device;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.network.udp.ResponseDataParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PairingStatus implements Serializable {

    private static final long serialVersionUID = -1418209631607127370L;

    @SerializedName("stage") private Stage mStage;
    @SerializedName("time_left") private int mTimeLeft;
    @SerializedName("pairing_result") private boolean mPairingResult;
    @SerializedName("mac") private String mStringMac;
    private long mMac;
    @SerializedName("type") private String mType;
    @SerializedName("subtype") private String mSubtype;
    
    /**
     * Copies every field, so the copy's getMac() returns what the original's would.
     * A null argument leaves all fields at their defaults, with stage null.
     */
    public PairingStatus(PairingStatus status) {
        if(status != null) {
            mStage = status.mStage;
            mTimeLeft = status.mTimeLeft;
            mPairingResult = status.mPairingResult;
            mMac = status.mMac;
            mStringMac = status.mStringMac;
            mType = status.mType;
            mSubtype = status.mSubtype;
        }
    }
    
    /**
     * The stage code goes through Stage.from, so an unmatched code becomes OFF. The MAC is stored
     * through setMac, which leaves mStringMac null.
     */
    public PairingStatus(ResponseDataParser data) {
        mStage = Stage.from(data.getInt(1));
        mTimeLeft = data.getInt(4);
        mPairingResult = data.getBoolean(1);
        setMac(data.getLong(6));
        mType = data.getString(2);
        mSubtype = data.getString(2);
    }
    
    /**
     * For example, "01:02:03" reverses to 03, 02, 01, joins to "030201" and parses as 0x030201,
     * which is 197121. A part that is not hex, or a total above Long.MAX_VALUE, makes
     * Long.parseLong throw NumberFormatException. The parsed value is also stored in mMac,
     * replacing anything passed to setMac.
     */
    public long getMac() {

        if(!TextUtils.isEmpty(mStringMac)) {
            // "aa:bb:cc" is read in reverse byte order as a hex number
            List<String> items = new ArrayList<>(Arrays.asList(mStringMac.split(":")));
            Collections.reverse(items);
            String macResult = "";
            for(String item : items)
                macResult += item;
            
            mMac = Long.parseLong(macResult,16);
        }
        return mMac;
    }
    
    public Stage getStage() {
        return mStage;
    }
    
    public String getSubtype() {
        return mSubtype;
    }
    
    public int getTimeLeft() {
        return mTimeLeft;
    }
    
    public String getType() {
        return mType;
    }
    
    public boolean isPairingResult() {
        return mPairingResult;
    }
    
    public void setMac(long mac) {
        this.mMac = mac;
    }
    
    public void setPairingResult(boolean pairingResult) {
        this.mPairingResult = pairingResult;
    }
    
    public void setStage(Stage stage) {
        this.mStage = stage;
    }
    
    public void setSubtype(String subtype) {
        this.mSubtype = subtype;
    }
    
    public void setTimeLeft(int timeLeft) {
        this.mTimeLeft = timeLeft;
    }
    
    public void setType(String type) {
        this.mType = type;
    }
    
    public enum Stage {
        @SerializedName("off")
        OFF              (0),
        @SerializedName("ChannelScan")
        CHANNEL_SCAN     (1),
        @SerializedName("WaitingConnection")
        WAITING_CONNECTION(2);
    
        /**
         * Scans the constants in order. An unmatched code, such as 5, gives OFF, the same result
         * as code 0.
         */
        public static Stage from(int code) {
            for(Stage status : Stage.values()) {
                if(status.getCode() == code) {
                    return status;
                }
            }
            return OFF;
        }
    
        private int mCode;
    
        Stage(int code) {
            this.mCode = code;
        }
    
        public int getCode() {
            return mCode;
        }
    }
}
