/*
 * Combines what the server stores for a preset with the live devices of its zone. The constructor
 * takes the zone mode settings and the incomplete flag from the ApiPreset, while setZone and
 * updateBaseStation attach context. updateDeviceInfo or updatePreset rebuild the device and sensor
 * lists, applying stored per-device settings to each device's copy(). Type maps the stored icon
 * number to a drawable and a colour, and equality follows the ApiPreset alone.
 */
package com.milelia.magicair.migratemvp.presentation.data;

import com.arellomobile.timecalendar.model.Pin;
import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings;
import com.milelia.magicair.migratemvp.model.network.data.PresetModeSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A preset of a zone as the screens show it: the stored ApiPreset (null for a new one) and the
 * zone's devices with the preset's settings applied.
 */
public class Preset implements Serializable {
    /**
     * Explicit id; changing it makes presets serialised before the change unreadable.
     */
    private static final long serialVersionUID = 2650198233146427761L;

    private ApiPreset apiPreset;
    private Zone zone;
    private DeviceShortInfo baseStation;
    private ZoneModeSettings zoneModeSettings;
    /**
     * Starts from the stored flag, and updateDeviceInfo can only turn it true.
     */
    private boolean incompleteDeviceList;
    private List<DeviceShortInfo> deviceShortInfos = new ArrayList<>();
    private List<DeviceShortInfo> sensors = new ArrayList<>();

    public Preset() {
    }

    /**
     * apiPreset must not be null here, while its climate settings may be.
     */
    public Preset(ApiPreset apiPreset) {
        this.apiPreset = apiPreset;
        if (apiPreset.getClimateSettings() != null) {
            zoneModeSettings = apiPreset.getClimateSettings().getZoneModeSettings();
        }
        incompleteDeviceList = apiPreset.isIncompleteDeviceList();
    }

    public String getId() {
        // Null for a preset that is not stored yet, and getPin passes that on as the pin type.
        return apiPreset == null ? null : apiPreset.getGuid();
    }

    public String getTitle() {
        return apiPreset == null ? null : apiPreset.getName();
    }

    /**
     * The stored icon: the type's ordinal, or -1 when there is none.
     */
    public int getIcon() {
        return apiPreset == null ? -1 : apiPreset.getIcon();
    }

    public Type getType() {
        int icon = getIcon();
        // Example: icon 3 gives PRESET_3, while icon 8 or -1 gives null, which getPin shows with
        // the new-devices colour and the add icon.
        return icon < 0 || icon >= Type.values().length ? null : Type.values()[icon];
    }

    /**
     * A new pin on each call, as every link moves its own pin; it carries this preset as tag.
     */
    public Pin getPin() {
        Type type = getType();
        return Pin.builder()
                .setType(getId())
                .setTitle(getTitle())
                .setColor(type == null ? R.color.presetNewDevices : type.getColor())
                .setIcon(type == null ? R.drawable.ic_preset_add : type.getIcon())
                .setTag(this)
                .build();
    }

    /**
     * A new preset starts from a copy of its zone's settings, so editing it leaves the zone alone.
     */
    public ZoneModeSettings getZoneModeSettings() {
        if (zoneModeSettings == null && zone != null && zone.getZoneModeSettings() != null) {
            // Computed only while the field is null, so zone changes after the first call are not
            // picked up.
            zoneModeSettings = new PresetModeSettings(zone.getZoneModeSettings()).getZoneModeSettings();
        }
        return zoneModeSettings;
    }

    public List<DeviceShortInfo> getDeviceShortInfos() {
        return deviceShortInfos;
    }

    public List<DeviceShortInfo> getSensors() {
        return sensors;
    }

    public ApiPreset getApiPreset() {
        // Without a stored preset, one is built from this object's current state on every call and
        // not kept.
        return apiPreset != null ? apiPreset : ApiPreset.createApiPreset(this);
    }

    public Zone getZone() {
        return zone;
    }

    public void setZone(Zone zone) {
        this.zone = zone;
    }

    public boolean isAutoModeSupported() {
        // The base station counts too, although it is not in the device list.
        if (baseStation != null && baseStation.isAutoModeSupported()) return true;
        for (DeviceShortInfo device : deviceShortInfos) {
            if (device.isAutoModeSupported()) return true;
        }
        return false;
    }

    public boolean isIncompleteDeviceList() {
        return incompleteDeviceList;
    }

    public boolean isNotUpdated() {
        return apiPreset != null && apiPreset.isNotUpdating();
    }

    public void updateBaseStation(DeviceShortInfo baseStation) {
        this.baseStation = baseStation;
    }

    /**
     * Rebuilds the device lists from the zone's devices. A device the stored preset has settings
     * for shows those settings; a device it lacks keeps its current state. Returns true when the
     * stored preset lacks a device it could hold.
     */
    public boolean updateDeviceInfo(List<DeviceShortInfo> devices) {
        boolean newDevices = false;
        // Fresh lists each time, so lists handed out earlier by the getters keep their old
        // content.
        deviceShortInfos = new ArrayList<>();
        sensors = new ArrayList<>();
        for (DeviceShortInfo device : devices) {
            // Sensors go to their own list as they are, without copy or preset settings.
            if (device.isSensorDevice()) {
                sensors.add(device);
                continue;
            }
            DevicePresetSettings settings = findSettings(device.getGuid());
            DeviceShortInfo info = device.copy();
            if (settings != null) {
                info.setDeviceData(settings.getDeviceInfo(device));
            } else if (apiPreset != null && DevicePresetSettings.createFromDevice(device) != null) {
                newDevices = true;
            }
            deviceShortInfos.add(info);
        }
        // Never set back to false here, so once marked incomplete the preset stays marked.
        if (newDevices) incompleteDeviceList = true;
        return newDevices;
    }

    /** Rebuilds the device lists from the preset's zone after the stored preset changed. */
    public void updatePreset() {
        if (zone != null && zone.getDevices() != null) updateDeviceInfo(zone.getDevices());
    }

    public void updateDeviceShortInfo(DeviceShortInfo deviceShortInfo) {
        for (int i = 0; i < deviceShortInfos.size(); i++) {
            // Matching uses DeviceShortInfo.equals and replaces only the first match; a device not
            // in the list is ignored.
            if (deviceShortInfos.get(i).equals(deviceShortInfo)) {
                deviceShortInfos.set(i, deviceShortInfo);
                return;
            }
        }
    }

    private DevicePresetSettings findSettings(String deviceId) {
        // A null device id or no stored device settings means no match.
        if (apiPreset == null || apiPreset.getDevices() == null || deviceId == null) return null;
        for (DevicePresetSettings settings : apiPreset.getDevices()) {
            if (deviceId.equals(settings.getId())) return settings;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Preset preset = (Preset) o;
        // Two presets without stored data are equal, whatever their zone or devices.
        return apiPreset != null ? apiPreset.equals(preset.apiPreset) : preset.apiPreset == null;
    }

    @Override
    public int hashCode() {
        return apiPreset != null ? apiPreset.hashCode() : 0;
    }

    /**
     * The stored icon is the ordinal, so the order of the constants must stay.
     */
    public enum Type {
        /**
         * Eight types for icons 0..7; the colours repeat every four types.
         */
        PRESET_0(R.drawable.ic_preset_0, R.color.presetDarkBlue),
        PRESET_1(R.drawable.ic_preset_1, R.color.presetOrange),
        PRESET_2(R.drawable.ic_preset_2, R.color.presetBlue),
        PRESET_3(R.drawable.ic_preset_3, R.color.presetGreenBlue),
        PRESET_4(R.drawable.ic_preset_4, R.color.presetDarkBlue),
        PRESET_5(R.drawable.ic_preset_5, R.color.presetOrange),
        PRESET_6(R.drawable.ic_preset_6, R.color.presetBlue),
        PRESET_7(R.drawable.ic_preset_7, R.color.presetGreenBlue);

        private final int icon;
        private final int color;
        /**
         * A mutable field on an enum constant, so it is shared by every preset of that type across
         * the app.
         */
        private boolean enabled = true;

        Type(int icon, int color) {
            this.icon = icon;
            this.color = color;
        }

        /**
         * The types no preset of the list uses yet.
         */
        public static List<Type> getAvailable(List<Preset> presets) {
            List<Type> available = new ArrayList<>();
            for (Type type : values()) {
                boolean used = false;
                for (Preset preset : presets) {
                    if (preset.getType() == type) used = true;
                }
                // Example: presets of types PRESET_1 and PRESET_4 plus a new preset with a null
                // type leave the other six types available.
                if (!used) available.add(type);
            }
            return available;
        }

        public int getIcon() {
            return icon;
        }

        public int getColor() {
            return color;
        }

        /**
         * Returns the same colour for every type.
         */
        public int getDisabledDolor() {
            return R.color.disabled_state_preset_color;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
