/*
 * Describes one Wi-Fi network decoded from a device reply, along with a password that is only ever
 * set through setPassword. listFrom walks the reply record by record, and newInstance decodes one
 * record's name, security type, BSID and signal level, in that order, from the shared
 * ResponseDataParser. SecurityType maps wire codes to string resource ids for display text.
 * getFormattedSignalLevel turns the raw level into one of three localized labels.
 */
package com.milelia.magicair.data;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.network.udp.ResponseDataParser;

import java.io.Serializable;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class WifiNetworkInfo implements Serializable {

    /**
     * Fixed so that serialized instances do not depend on a computed default UID.
     */
    private static final long serialVersionUID = 6526939753585838333L;

    public enum SecurityType {
        OPEN(0x00, R.string.wifi_open),
        WPE(0x01, R.string.wifi_wpe),
        WPA_1(0x02, R.string.wifi_wpa_1),
        WPA_2(0x03, R.string.wifi_wpa_2);

        private final int mCode;
        private final int mUserText;

        SecurityType(int code, int userText) {
            mCode = code;
            mUserText = userText;
        }

        /**
         * Returns null for an unknown code, whereas valueOf(int) throws for the same input.
         */
        public static SecurityType getByCode(int code) {
            for (SecurityType type : values()) {
                if (type.toCode() == code) {
                    return type;
                }
            }
            return null;
        }

        public int getUserText() {
            return mUserText;
        }

        public int toCode() {
            return mCode;
        }

        public static SecurityType valueOf(int code) {
            switch (code) {
                case 0x00:
                    return OPEN;

                case 0x01:
                    return WPE;

                case 0x02:
                    return WPA_1;

                case 0x03:
                    return WPA_2;

                default:
                    throw new IllegalArgumentException("Wrong code for SecurityType. Code = " + code);
            }
        }
    }

    private String mName;
    private SecurityType mSecurityType;
    /**
     * Not part of the decoded record; stays null until setPassword is called.
     */
    private String password;
    private long mBsid;
    private int mSignalLevel;

    public static List<WifiNetworkInfo> listFrom(ResponseDataParser responseDataParser) {

        List<WifiNetworkInfo> networkInfos = new ArrayList<>();

        // Loops until the parser reports the end. Before each record, one value is read and
        // discarded so that the next read lands on the name.
        while (!responseDataParser.isEnd()) {
            responseDataParser.getInt(1);
            networkInfos.add(newInstance(responseDataParser));
        }

        return networkInfos;
    }

    /**
     * Call order matches the record layout. The BSID is read as a big-endian long, and an unknown
     * security code throws IllegalArgumentException, which also aborts listFrom.
     */
    public static WifiNetworkInfo newInstance(ResponseDataParser responseDataParser) {

        WifiNetworkInfo model = new WifiNetworkInfo();

        model.setName(responseDataParser.getString(32));
        model.setSecurityType(SecurityType.valueOf(responseDataParser.getInt(1)));
        model.setBsid(responseDataParser.getLong(ByteOrder.BIG_ENDIAN, 6));
        model.setSignalLevel(responseDataParser.getInt(1));

        return model;
    }

    public long getBsid() {
        return mBsid;
    }

    /**
     * Looks up all three labels on every call, then buckets the level: -70 or below is bad, -50 or
     * above is good, and anything between, such as -60, is mid.
     */
    public String getFormattedSignalLevel() {
        String badSignal = MagicAirApp.getInstance().getStringByResId(R.string.bad_signal);
        String midSignal = MagicAirApp.getInstance().getStringByResId(R.string.mid_signal);
        String goodSignal = MagicAirApp.getInstance().getStringByResId(R.string.good_signal);
        if (mSignalLevel <= -70) {
            return badSignal;
        } else if (mSignalLevel >= (-50)) {
            return goodSignal;
        } else {
            return midSignal;
        }

    }

    public String getName() {
        return mName;
    }

    public String getPassword() {
        return password;
    }

    public SecurityType getSecurityType() {
        return mSecurityType;
    }

    public int getSignalLevel() {
        return mSignalLevel;
    }

    public void setBsid(long bsid) {
        this.mBsid = bsid;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityType(SecurityType securityType) {
        this.mSecurityType = securityType;
    }

    public void setSignalLevel(int signalLevel) {
        this.mSignalLevel = signalLevel;
    }

    @Override
    public String toString() {
        return "WifiNetworkInfo{" +
                "mName='" + mName + '\'' +
                ", password='" + password + '\'' +
                ", mSecurityType=" + mSecurityType +
                ", mBsid=" + mBsid +
                ", mSignalLevel=" + mSignalLevel +
                '}';
    }
}
