/*
 * Decodes a base station status reply into a snapshot of its network and update state. newInstance
 * pulls the fields from a ResponseDataParser in a fixed order and turns each numeric code into one
 * of the nested enums. Each enum's valueOf(int) throws IllegalArgumentException on an unknown
 * code, so a malformed reply yields no object. Which of the trailing fields are kept depends on
 * the decoded UpdatingStatus, and the enums map back to their codes through toCode.
 */
package com.milelia.magicair.data;

import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.network.udp.ResponseDataParser;

public class BsNetworkState {

    private BaseServerStatus mBaseServerStatus;
    private DeviceType mDeviceType;
    private ServerConnectionMode mServerConnectionMode;
    private UpdatingStatus mUpdatingStatus;
    private WorkMode mWorkMode;
    private boolean isConnectedToNetwork;
    private boolean isInitialized;
    /**
     * Stays 0 unless newInstance keeps the progress for the decoded status.
     */
    private int mUpdateProgress;
    private String mDeviceMac;

    /**
     * Reads are sequential, so this call order is the reply layout, and the parser must be
     * positioned at the first status field.
     */
    public static BsNetworkState newInstance(ResponseDataParser responseDataParser) {

        BsNetworkState bsNetworkState = new BsNetworkState();

        bsNetworkState.setIsInitialized(responseDataParser.getBoolean(1));
        bsNetworkState.setWorkMode(WorkMode.valueOf(responseDataParser.getInt(1)));
        bsNetworkState.setConnectedToNetwork(responseDataParser.getBoolean(1));
        bsNetworkState.setBaseServerStatus(BaseServerStatus.valueOf(responseDataParser.getInt(1)));
        bsNetworkState.setServerConnectionMode(ServerConnectionMode.valueOf(responseDataParser.getInt(1)));
        bsNetworkState.setUpdatingStatus(UpdatingStatus.valueOf(responseDataParser.getInt(1)));

        // The type, MAC and progress are always read, whatever the status, so the parser moves
        // past all three before any of them is filtered below.
        int typeInt = responseDataParser.getInt(2);
        String mac = responseDataParser.getString(6);
        int progress = responseDataParser.getInt(1);

        // Device type is kept for every status except NO_INFORMATION_ABOUT_UPDATE; for example,
        // status 0x01 (DOWNLOADING_UPDATE) keeps the type but leaves the MAC null and the progress
        // at 0.
        if (!bsNetworkState.getUpdatingStatus().equals(UpdatingStatus.NO_INFORMATION_ABOUT_UPDATE)) {
            bsNetworkState.setDeviceType(DeviceType.from(typeInt));
        }

        // The MAC is stored only for status 0x03 (UPDATE_IN_PROGRESS); for any other status
        // getDeviceMac returns null.
        if (bsNetworkState.getUpdatingStatus().equals(UpdatingStatus.UPDATE_IN_PROGRESS)) {
            bsNetworkState.setDeviceMac(mac);
        }

        // Progress is kept for statuses 0x00 and 0x03 and stays 0 for 0x01 and 0x02.
        if (bsNetworkState.getUpdatingStatus().equals(UpdatingStatus.NO_INFORMATION_ABOUT_UPDATE) ||
                bsNetworkState.getUpdatingStatus().equals(UpdatingStatus.UPDATE_IN_PROGRESS)) {
            bsNetworkState.setUpdateProgress(progress);
        }

        return bsNetworkState;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public int getUpdateProgress() {
        return mUpdateProgress;
    }

    public ServerConnectionMode getServerConnectionMode() {
        return mServerConnectionMode;
    }

    public UpdatingStatus getUpdatingStatus() {
        return mUpdatingStatus;
    }

    public WorkMode getWorkMode() {
        return mWorkMode;
    }

    /**
     * True for CONNECTED and TCP_AVAILABLE_BS_NOT_REGISTERED. Because equals is called on the
     * constant, an unset status gives false rather than an exception.
     */
    public boolean isConnectedToBaseServer() {
        return BaseServerStatus.CONNECTED.equals(mBaseServerStatus) ||
                BaseServerStatus.TCP_AVAILABLE_BS_NOT_REGISTERED.equals(mBaseServerStatus);
    }

    public boolean isConnectedToNetwork() {
        return isConnectedToNetwork;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setBaseServerStatus(BaseServerStatus baseServerStatus) {
        this.mBaseServerStatus = baseServerStatus;
    }

    public void setConnectedToNetwork(boolean connectedToNetwork) {
        this.isConnectedToNetwork = connectedToNetwork;
    }

    public void setDeviceMac(String mac) {
        this.mDeviceMac = mac;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * The initialized flag and the work mode have private setters, so only newInstance fills them.
     */
    private void setIsInitialized(boolean initialized) {
        this.isInitialized = initialized;
    }

    public void setServerConnectionMode(ServerConnectionMode serverConnectionMode) {
        this.mServerConnectionMode = serverConnectionMode;
    }

    public void setUpdateProgress(int updateProgress) {
        this.mUpdateProgress = updateProgress;
    }

    public void setUpdatingStatus(UpdatingStatus updatingStatus) {
        this.mUpdatingStatus = updatingStatus;
    }

    private void setWorkMode(WorkMode workMode) {
        this.mWorkMode = workMode;
    }

    public enum BaseServerStatus {
        CONNECTED(0x01),
        DISCONNECTED(0x02),
        TCP_AVAILABLE_BS_NOT_REGISTERED(0x03);

        private int mCode;

        BaseServerStatus(int code) {
            mCode = code;
        }

        public int toCode() {
            return mCode;
        }

        /**
         * Inverse of toCode; any value outside 0x01 to 0x03 throws, which aborts newInstance.
         */
        public static BaseServerStatus valueOf(int code) {
            switch (code) {
                case 0x01:
                    return CONNECTED;

                case 0x02:
                    return DISCONNECTED;

                case 0x03:
                    return TCP_AVAILABLE_BS_NOT_REGISTERED;

                default:
                    throw new IllegalArgumentException("Wrong code for wifi BaseServerStatus. Code = " + code);
            }
        }
    }

    public enum ServerConnectionMode {
        FULL(0),
        LIMITED(1);

        private int mCode;

        ServerConnectionMode(int code) {
            mCode = code;
        }

        public int toCode() {
            return mCode;
        }

        /**
         * Only 0 and 1 are accepted; these codes start at zero, unlike BaseServerStatus and
         * WorkMode.
         */
        public static ServerConnectionMode valueOf(int code) {
            switch (code) {
                case 0:
                    return FULL;

                case 1:
                    return LIMITED;

                default:
                    throw new IllegalArgumentException("Undefined code for create enum " + ServerConnectionMode.class.getCanonicalName() + ". Code = " + code);
            }
        }
    }

    public enum UpdatingStatus {
        NO_INFORMATION_ABOUT_UPDATE(0x00),
        DOWNLOADING_UPDATE(0x01),
        WAIT_UPDATE(0x02),
        UPDATE_IN_PROGRESS(0x03);

        private int mCode;

        UpdatingStatus(int code) {
            mCode = code;
        }

        public int toCode() {
            return mCode;
        }

        /**
         * Maps 0x00 to 0x03 in declaration order; other codes throw.
         */
        public static UpdatingStatus valueOf(int code) {
            switch (code) {
                case 0x00:
                    return NO_INFORMATION_ABOUT_UPDATE;

                case 0x01:
                    return DOWNLOADING_UPDATE;

                case 0x02:
                    return WAIT_UPDATE;

                case 0x03:
                    return UPDATE_IN_PROGRESS;

                default:
                    throw new IllegalArgumentException("Wrong code for wifi UpdatingStatus. Code = " + code);
            }
        }
    }

    public enum WorkMode {
        WIFI_CLIENT(0x01),
        WIFI_HOT_SPOT(0x02);

        private int mCode;

        WorkMode(int code) {
            mCode = code;
        }

        public int toCode() {
            return mCode;
        }

        /**
         * Accepts only 0x01 and 0x02 and throws for anything else, including 0.
         */
        public static WorkMode valueOf(int code) {
            switch (code) {
                case 0x01:
                    return WIFI_CLIENT;

                case 0x02:
                    return WIFI_HOT_SPOT;

                default:
                    throw new IllegalArgumentException("Wrong code for wifi WorkMode. Code = " + code);
            }
        }
    }
}
