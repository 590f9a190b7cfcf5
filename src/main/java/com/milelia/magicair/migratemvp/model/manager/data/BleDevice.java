/*
 * Describes a Bluetooth LE device as a serializable value object that has getters only. Instances
 * come from builder(): the Builder collects fields through chained setters, and the private
 * constructor copies them across through the Builder's static extract accessors.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import com.milelia.magicair.data.device.DeviceType;

import java.io.Serializable;

public class BleDevice implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 631126300269670440L;

    /**
     * These initial values are always overwritten by the constructor, so a builder field that was
     * never set yields null here, not an empty string or the listed device type.
     */
    private String name = "";
    private String guid = "";
    private String macAddress = "";
    private DeviceType deviceType = DeviceType.TION_3S;

    private boolean bonded;

    /**
     * Copies every builder field, including nulls and the default false for bonded, with no
     * validation.
     */
    private BleDevice(Builder builder) {
        this.name = Builder.extractName(builder);
        this.guid = Builder.extractGuid(builder);
        this.macAddress = Builder.extractMacAddress(builder);
        this.deviceType = Builder.extractDeviceType(builder);
        this.bonded = Builder.extractBonded(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getGuid() {
        return guid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public boolean isBonded() {
        return bonded;
    }

    @Override
    public String toString() {
        return "BleDevice{" +
            "name='" + name + '\'' +
            ", guid='" + guid + '\'' +
            ", macAddress='" + macAddress + '\'' +
            ", deviceType=" + deviceType +
            ", bonded=" + bonded +
            '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Each setter returns this for chaining, and build() may be called repeatedly, each time
     * producing a new device from the builder's current values.
     */
    public static final class Builder {
        private String name;
        private String guid;
        private String macAddress;
        private DeviceType deviceType;
        private boolean bonded;

        public Builder bonded(boolean bonded) {
            this.bonded = bonded;
            return this;
        }

        public BleDevice build() {
            return new BleDevice(this);
        }

        public Builder deviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder macAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The package-private static accessors let the outer class read builder fields without
         * exposing getters on the public builder API.
         */
        static boolean extractBonded(Builder builder) {
            return builder.bonded;
        }

        static DeviceType extractDeviceType(Builder builder) {
            return builder.deviceType;
        }

        static String extractGuid(Builder builder) {
            return builder.guid;
        }

        static String extractMacAddress(Builder builder) {
            return builder.macAddress;
        }

        static String extractName(Builder builder) {
            return builder.name;
        }
    }
}
