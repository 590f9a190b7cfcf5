/*
 * Gson-mapped preset payload with a builder, plus factories that turn a presentation Preset, or a
 * zone's current state, into one. Both factories collect device settings through provideDevices.
 * That method skips sensor devices and, for one device type, replaces a zero temperature with the
 * device's minimum. equals and hashCode compare all seven fields, so two presets that differ only
 * in notUpdating or incompleteDeviceList are unequal.
 */
package com.milelia.magicair.migratemvp.model.network.data;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiPreset implements Serializable {
    private static final long serialVersionUID = -6035618536374046475L;
    @SerializedName("guid")
    private String guid;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private int icon;

    @SerializedName("incomplete_device_list")
    private boolean incompleteDeviceList;

    @SerializedName("climate_settings")
    private PresetModeSettings climateSettings;

    /**
     * May be null when the builder never sets devices; equals, hashCode and toString handle that
     * case.
     */
    @SerializedName("devices")
    private List<DevicePresetSettings> devices;

    /**
     * Unlike the other JSON keys, this key is camelCase.
     */
    @SerializedName("notUpdating")
    private boolean notUpdating;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The second icon call overrides the first, so the result carries the type's ordinal, or -1
     * when the type is null. notUpdating and incompleteDeviceList stay false.
     */
    public static ApiPreset createApiPreset(Preset preset) {
        return ApiPreset.builder()
                .icon(preset.getIcon())
                .climateSettings(new PresetModeSettings(preset.getZoneModeSettings()))
                .name(preset.getTitle())
                .guid(preset.getId())
                .icon(preset.getType() == null ? -1 : preset.getType().ordinal())
                .devices(provideDevices(preset.getDeviceShortInfos()))
                .build();
    }

    /**
     * Builds a new preset with no guid and with notUpdating set to true. CO2 falls back to 1000
     * when the zone has no auto-mode settings. The zone and its mode settings must be non-null,
     * and type must be non-null because ordinal() is called on it.
     */
    public static ApiPreset createDefault(Preset.Type type, String title, Zone zone) {
        return ApiPreset.builder()
                .name(title)
                .icon(type.ordinal())
                .climateSettings(PresetModeSettings.builder()
                        .zoneState(zone.getZoneModeSettings().getCurrentState())
                        .co2(zone.getZoneModeSettings().getAutoModeSettings() == null ? 1000 : zone.getZoneModeSettings().getAutoModeSettings().getMaxCo2())
                        .build())
                .devices(provideDevices(zone.getDevices()))
                .notUpdating(true)
                .build();
    }

    /**
     * Returns a new list, which is empty for null input and otherwise follows the input order.
     * Sensor devices, and devices for which createFromDevice returns null, are left out.
     */
    public static List<DevicePresetSettings> provideDevices(List<DeviceShortInfo> devices) {
        List<DevicePresetSettings> devicePresetSettings = new ArrayList<>();
        if (devices == null) {
            return devicePresetSettings;
        }
        for (DeviceShortInfo device : devices) {
            if (!device.isSensorDevice()) {
                DevicePresetSettings devicePresetSetting = DevicePresetSettings.createFromDevice(device);
                if (devicePresetSetting != null) {
                    devicePresetSettings.add(devicePresetSetting);
                    // The setting is added to the list before this adjustment, which still takes
                    // effect because the list holds the same object. For example, a DANFOSS_ECO_2
                    // setting at 0.0 takes the device's minimum temperature.
                    if(device.getType() == DeviceType.DANFOSS_ECO_2 && devicePresetSetting.getTemperature() == 0.0f){
                        devicePresetSetting.setTemperature(device.getMinTemp());
                    }
                }
            }
        }
        return devicePresetSettings;
    }

    /**
     * Compares every serialized field with null-safe checks; devices are compared as lists, so
     * element order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiPreset apiPreset = (ApiPreset) o;

        if (icon != apiPreset.icon) return false;
        if (incompleteDeviceList != apiPreset.incompleteDeviceList) return false;
        if (notUpdating != apiPreset.notUpdating) return false;
        if (guid != null ? !guid.equals(apiPreset.guid) : apiPreset.guid != null) return false;
        if (name != null ? !name.equals(apiPreset.name) : apiPreset.name != null) return false;
        if (climateSettings != null ? !climateSettings.equals(apiPreset.climateSettings) : apiPreset.climateSettings != null)
            return false;
        return devices != null ? devices.equals(apiPreset.devices) : apiPreset.devices == null;

    }

    public PresetModeSettings getClimateSettings() {
        return climateSettings;
    }

    public List<DevicePresetSettings> getDevices() {
        return devices;
    }

    public String getGuid() {
        return guid;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Combines the same seven fields that equals uses, with the usual multiplier of 31, so equal
     * presets hash alike.
     */
    @Override
    public int hashCode() {
        int result = guid != null ? guid.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + icon;
        result = 31 * result + (incompleteDeviceList ? 1 : 0);
        result = 31 * result + (climateSettings != null ? climateSettings.hashCode() : 0);
        result = 31 * result + (devices != null ? devices.hashCode() : 0);
        result = 31 * result + (notUpdating ? 1 : 0);
        return result;
    }

    public boolean isIncompleteDeviceList() {
        return incompleteDeviceList;
    }

    public boolean isNotUpdating() {
        return notUpdating;
    }

    public void setClimateSettings(PresetModeSettings climateSettings) {
        this.climateSettings = climateSettings;
    }

    public void setDevices(List<DevicePresetSettings> devices) {
        this.devices = devices;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIncompleteDeviceList(boolean incompleteDeviceList) {
        this.incompleteDeviceList = incompleteDeviceList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotUpdating(boolean notUpdating) {
        this.notUpdating = notUpdating;
    }

    @Override
    public String toString() {
        return "ApiPreset{" +
                "guid='" + guid + '\'' +
                ", name='" + name + '\'' +
                ", icon=" + icon +
                ", incompleteDeviceList=" + incompleteDeviceList +
                ", climateSettings=" + climateSettings +
                ", devices=" + devices +
                ", notUpdating=" + notUpdating +
                '}';
    }

    /**
     * Copies each builder field through the setters; the devices list is stored as given, so later
     * changes to the caller's list show through.
     */
    private ApiPreset(Builder builder) {
        setGuid(builder.guid);
        setName(builder.name);
        setIcon(builder.icon);
        setIncompleteDeviceList(builder.incompleteDeviceList);
        setClimateSettings(builder.climateSettings);
        setDevices(builder.devices);
        setNotUpdating(builder.notUpdating);
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Fluent builder. Unset fields keep Java defaults (null, 0, false), and each build call
     * creates a new ApiPreset from the current values.
     */
    public static final class Builder {
        private String guid;
        private String name;
        private int icon;
        private boolean incompleteDeviceList;
        private PresetModeSettings climateSettings;
        private List<DevicePresetSettings> devices;
        private boolean notUpdating;

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder incompleteDeviceList(boolean incompleteDeviceList) {
            this.incompleteDeviceList = incompleteDeviceList;
            return this;
        }

        public Builder climateSettings(PresetModeSettings climateSettings) {
            this.climateSettings = climateSettings;
            return this;
        }

        public Builder devices(List<DevicePresetSettings> devices) {
            this.devices = devices;
            return this;
        }

        public Builder notUpdating(boolean notUpdating) {
            this.notUpdating = notUpdating;
            return this;
        }

        public ApiPreset build() {
            return new ApiPreset(this);
        }
    }
}
