/*
 * Describes how one device type is presented for promotion: the type plus string and drawable
 * resource ids for its name, subtitle, description, icon and shop link. Instances come only from
 * the nested Builder, and the private constructor copies its values, so later builder changes
 * leave a built object untouched. The nested Collection holds a fixed catalog of nine entries,
 * filled once in a static initializer. It returns the whole list or looks an entry up by device
 * type.
 */
package com.milelia.magicair.ui.fragments.wizards;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DevicePromotion {
    /**
     * This is the key that Collection.get matches on. It is null only if a builder never set it.
     */
    private DeviceType deviceType;
    /**
     * The annotations mark which kind of resource id each int holds, for lint only. They add no
     * runtime check.
     */
    @StringRes
    private int nameRes;
    @StringRes
    private int subNameRes;
    @StringRes
    private int descriptionRes;
    @DrawableRes
    private int iconRes;
    /**
     * This is the resource id of a string that holds the shop address, not the address itself.
     */
    @StringRes
    private int shopUrlRes;

    /**
     * Reachable only through Builder.build(). Any field left unset on the builder arrives as 0 or
     * null.
     */
    private DevicePromotion(Builder builder) {
        deviceType = builder.deviceType;
        nameRes = builder.nameRes;
        subNameRes = builder.subNameRes;
        descriptionRes = builder.descriptionRes;
        iconRes = builder.iconRes;
        shopUrlRes = builder.shopUrlRes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getShopUrlRes() {
        return shopUrlRes;
    }

    public int getSubNameRes() {
        return subNameRes;
    }

    /**
     * Each setter stores one value and returns the same builder, so calls can be chained. build()
     * can be called repeatedly, and each call makes a new object from the current values.
     */
    public static final class Builder {
        private int descriptionRes;
        private DeviceType deviceType;
        private int iconRes;
        private int nameRes;
        private int shopUrlRes;
        private int subNameRes;

        public Builder() {
        }

        public DevicePromotion build() {
            return new DevicePromotion(this);
        }

        public Builder descriptionRes(int val) {
            descriptionRes = val;
            return this;
        }

        public Builder deviceType(DeviceType val) {
            deviceType = val;
            return this;
        }

        public Builder iconRes(int val) {
            iconRes = val;
            return this;
        }

        public Builder nameRes(int val) {
            nameRes = val;
            return this;
        }

        public Builder shopUrlRes(int val) {
            shopUrlRes = val;
            return this;
        }

        public Builder subNameRes(int val) {
            subNameRes = val;
            return this;
        }

        /**
         * Starts from every value of an existing promotion, so a variant can be built by calling
         * only the setters that differ.
         */
        public Builder(DevicePromotion source) {
            deviceType = source.getDeviceType();
            nameRes = source.getNameRes();
            subNameRes = source.getSubNameRes();
            descriptionRes = source.getDescriptionRes();
            iconRes = source.getIconRes();
            shopUrlRes = source.getShopUrlRes();
        }
    }

    /**
     * A static catalog whose list is filled when the Collection class is first initialized, before
     * any all() or get() call returns.
     */
    public static class Collection {
        private static List<DevicePromotion> promotions = new ArrayList<>();

        static {
            // The order of insertion here is the order that all() reports. Each entry takes its
            // icon from its own device type's big icon, so icon and type always match.
            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.TION_O2_RF)
                    .iconRes(DeviceType.TION_O2_RF.getBigIconRes())
                    .nameRes(R.string.device_name_tion_o2)
                    .subNameRes(R.string.device_type_tion_02)
                    .descriptionRes(R.string.description_breezier)
                    .shopUrlRes(R.string.url_breezier_shop)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.TION_3S)
                    .iconRes(DeviceType.TION_3S.getBigIconRes())
                    .nameRes(R.string.device_name_breezer_3s)
                    .subNameRes(R.string.device_type_breezer_3s)
                    .descriptionRes(R.string.description_breezier3s)
                    .shopUrlRes(R.string.url_breezier3s_shop)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.TION_4S)
                    .iconRes(DeviceType.TION_4S.getBigIconRes())
                    .nameRes(R.string.device_name_breezer_4s)
                    .subNameRes(R.string.device_type_breezer_4s)
                    .descriptionRes(R.string.description_breezier4s)
                    .shopUrlRes(R.string.url_breezier4s_shop)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.IQ_200)
                    .iconRes(DeviceType.IQ_200.getBigIconRes())
                    .nameRes(R.string.common_deviceType_purifierIq200_fullName)
                    .subNameRes(R.string.common_deviceType_purifierIq200_nameDescription)
                    .descriptionRes(R.string.addDeviceScreen_deviceDescription_purifierIq200)
                    .shopUrlRes(R.string.url_purifier_iq200)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.IQ_400)
                    .iconRes(DeviceType.IQ_400.getBigIconRes())
                    .nameRes(R.string.common_deviceType_purifierIq400_fullName)
                    .subNameRes(R.string.common_deviceType_purifierIq400_nameDescription)
                    .descriptionRes(R.string.addDeviceScreen_deviceDescription_purifierIq400)
                    .shopUrlRes(R.string.url_purifier_iq400)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.IR_MODULE)
                    .iconRes(DeviceType.IR_MODULE.getBigIconRes())
                    .nameRes(R.string.device_name_ir_module)
                    .subNameRes(R.string.device_type_ir_module)
                    .descriptionRes(R.string.magic_air_irm330_description)
                    .shopUrlRes(R.string.url_ir_module)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.TION_CLEVER)
                    .iconRes(DeviceType.TION_CLEVER.getBigIconRes())
                    .nameRes(R.string.device_name_clever)
                    .subNameRes(R.string.device_type_clever)
                    .descriptionRes(R.string.description_clever)
                    .shopUrlRes(R.string.url_clever_shop)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.CO2_PLUS)
                    .iconRes(DeviceType.CO2_PLUS.getBigIconRes())
                    .nameRes(R.string.device_name_co2)
                    .subNameRes(R.string.device_type_co2)
                    .descriptionRes(R.string.description_co2_plus)
                    .shopUrlRes(R.string.url_co2_plus_shop)
                    .build());

            promotions.add(DevicePromotion.builder()
                    .deviceType(DeviceType.DANFOSS_ECO_2)
                    .iconRes(DeviceType.DANFOSS_ECO_2.getBigIconRes())
                    .nameRes(R.string.device_name_danfoss_eco_2)
                    .subNameRes(R.string.device_type_thermostat)
                    .descriptionRes(R.string.description_danfoss_eco_2)
                    .shopUrlRes(R.string.url_danfoss_shop)
                    .build());
        }

        /**
         * Returns the shared static list itself, not a copy. Any change a caller makes is seen by
         * every later all() and get() call.
         */
        public static List<DevicePromotion> all() {
            return promotions;
        }

        /**
         * A linear scan that returns the first entry whose type equals the argument, or null when
         * no entry has that type. For example, get(DeviceType.IQ_400) returns the fifth entry, and
         * a type not added in the static block yields null.
         */
        @Nullable
        public static DevicePromotion get(@NonNull DeviceType deviceType) {
            for (DevicePromotion devicePromotion : promotions) {
                // equals is called on the entry's type, not on the argument, so every entry needs
                // a non-null type. All nine entries here set one.
                if (devicePromotion.getDeviceType().equals(deviceType)) {
                    return devicePromotion;
                }
            }

            return null;
        }
    }
}
