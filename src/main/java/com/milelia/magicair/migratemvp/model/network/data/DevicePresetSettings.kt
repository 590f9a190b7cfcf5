/*
 * Builds and carries the settings snapshot for one device: speeds, target temperature, mode,
 * lamella positions, heater state and maintenance flags. Gson reads and writes it through the
 * `@SerializedName` keys, and Java serialization can also store it. `createFromDevice` makes one
 * from a `DeviceShortInfo` by first asking `DeviceDataMapper`, and it fills the fields by hand
 * only when the mapper returns null. `getDeviceInfo` runs the mapping the other way. `equals` and
 * `hashCode` are written by hand and look at only some of the fields.
 */
package com.milelia.magicair.migratemvp.model.network.data

import com.google.gson.annotations.SerializedName
import com.milelia.magicair.data.device.ControlDisplayType
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DevicePreset
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.data.device.OwnDevice
import com.milelia.magicair_v2.mvp.models.device.DeviceDataMapper
import com.milelia.magicair_v2.mvp.models.device.IqLedMode
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kotlin.jvm.Transient

@Suppress("MemberVisibilityCanBePrivate")
data class DevicePresetSettings(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("speed")
    var speed: Int = 0,
    @SerializedName("speed_max_set")
    var speedMax: Int = 0,
    @SerializedName("speed_min_set")
    var speedMin: Int = 0,
    @SerializedName("t_set")
    var temperature: Float = TEMPERATURE_DEFAULT_VALUE.toFloat(),
    @SerializedName("is_on")
    var isOn: Boolean = false,
    @SerializedName("gate")
    var gate: Int = 0,
    @SerializedName("mode")
    var mode: Mode? = null,
    @SerializedName("lamella_vertical")
    var lamellaVertical: Int = 0,
    @SerializedName("lamella_horizontal")
    var lamellaHorizontal: Int = 0,
    @SerializedName("control_display_type")
    var controlDisplayType: ControlDisplayType? = null,
    @SerializedName("ext_id")
    var extId: String? = null,
    @SerializedName("preset_id")
    var presetId: String? = null,
    @SerializedName("mounted")
    var isMounted: Boolean = false,
    @SerializedName("child_lock")
    var childLock: Boolean = false,
    @SerializedName("heater_enabled")
    var heaterEnabled: Boolean = false,
    @SerializedName("heater_mode")
    var heaterMode: String? = null,
    @SerializedName("on")
    var isEnabled: Boolean? = null,
    @SerializedName("sound_on")
    var isSoundOn: Boolean? = null,
    @SerializedName("led_mode")
    var iqLedMode: IqLedMode? = null,
    @SerializedName("last_cmd_source")
    var lastCommandSource: String = "remote",
    @SerializedName("auto_mode")
    var isAutoMode: Boolean? = null,
    @SerializedName("fan_speed")
    var fanSpeed: Float? = null,
    @SerializedName("factory_settings_reset")
    var factoryRestFlag: Boolean = false,
    @SerializedName("error_counter_reset")
    var errorCounterResetFlag: Boolean = false,
    @SerializedName("filter_replace_counter_reset")
    var filterReplaceFlag: Boolean = false,
    @SerializedName("sleep_time_operation")
    var sleepTimeOperation: Boolean = false,
    @SerializedName("sleep_timer_settings_in_hours")
    var sleepTimerSettingInHours: Int = 1,
    @SerializedName("time_left_to_replace_filter_in_days")
    var timeToReplaceFilterInDays: Int = 0,
    @SerializedName("time_left_to_antibacterial_layer_in_days")
    var timeToReplaceAntibacterialLayerInDays: Int = 0,
    @SerializedName("filter_ccm")
    var filterCcm: Int = 0,
    @SerializedName("control_via_ma")
    var isControlWithMA: Boolean = true,
    @Transient var deviceMinSpeed: Int = 0,
    @Transient var deviceMaxSpeed: Int = 0,
) : Serializable {
    // Gson maps these constants by their exact names because they have no `@SerializedName`, so a
    // JSON value must be spelled like "COOL". An unknown name gives a null `mode`.
    enum class Mode {
        NONE,
        COOL,
        FAN,
        DRY,
        HEAT,
        AUTO
    }

    // Passes this object together with the given device info to the mapper, which builds the
    // result.
    fun getDeviceInfo(deviceData: DeviceShortInfo): DeviceData =
        DeviceDataMapper.mapDevicePresetSettingsToDeviceData(deviceData, this)

    // The check covers ids, speeds, temperature, mount and lock flags, gate, lamellas, mode,
    // heater mode, display type, the transient speed bounds and extId/presetId. Two objects that
    // differ only in fields such as `heaterEnabled`, `fanSpeed`, `isEnabled` or the reset flags
    // compare equal. The `javaClass` check means an instance of a subclass is never equal to a
    // base instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as DevicePresetSettings
        if (speed != that.speed) return false
        if (speedMax != that.speedMax) return false
        if (speedMin != that.speedMin) return false
        // This is a primitive float comparison, so a NaN temperature makes the object unequal to a
        // copy of itself, though not to its own reference.
        if (temperature != that.temperature) return false
        if (isOn != that.isOn) return false
        if (isMounted != that.isMounted) return false
        if (childLock != that.childLock) return false
        if (gate != that.gate) return false
        if (lamellaVertical != that.lamellaVertical) return false
        if (lamellaHorizontal != that.lamellaHorizontal) return false
        if (deviceMinSpeed != that.deviceMinSpeed) return false
        if (deviceMaxSpeed != that.deviceMaxSpeed) return false
        if (id != that.id) return false
        if (mode != that.mode) return false
        if (heaterMode != that.heaterMode) return false
        if (controlDisplayType != that.controlDisplayType) return false
        if (extId != that.extId) return false
        return presetId == that.presetId
    }

    // Every field fed into the hash is also checked by `equals`, so equal objects get equal
    // hashes. `heaterMode` is compared in `equals` but left out of the hash. Changing any hashed
    // var while the object sits in a hash set or map key makes it impossible to find again.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + speed
        result = 31 * result + speedMax
        result = 31 * result + speedMin
        // temperature is added as a float and the sum truncated back to Int
        result = (31 * result + temperature).toInt()
        result = 31 * result + if (isOn) 1 else 0
        result = 31 * result + if (isMounted) 1 else 0
        result = 31 * result + if (childLock) 1 else 0
        result = 31 * result + gate
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + lamellaVertical
        result = 31 * result + lamellaHorizontal
        result = 31 * result + (controlDisplayType?.hashCode() ?: 0)
        result = 31 * result + (extId?.hashCode() ?: 0)
        result = 31 * result + (presetId?.hashCode() ?: 0)
        result = 31 * result + deviceMinSpeed
        result = 31 * result + deviceMaxSpeed
        return result
    }

    // Prints the same kind of subset as `equals`, plus `heaterEnabled`. The timer, filter, sound,
    // LED and reset fields are not shown.
    override fun toString(): String {
        return "DevicePresetSettings{" +
            "id='" + id + '\'' +
            ", speed=" + speed +
            ", speedMax=" + speedMax +
            ", speedMin=" + speedMin +
            ", temperature=" + temperature +
            ", isOn=" + isOn +
            ", gate=" + gate +
            ", mode=" + mode +
            ", lamellaVertical=" + lamellaVertical +
            ", lamellaHorizontal=" + lamellaHorizontal +
            ", controlDisplayType=" + controlDisplayType +
            ", extId='" + extId + '\'' +
            ", presetId='" + presetId + '\'' +
            ", mounted=" + isMounted +
            ", childLock=" + childLock +
            ", heaterEnabled=" + heaterEnabled +
            ", heaterMode='" + heaterMode + '\'' +
            ", deviceMinSpeed=" + deviceMinSpeed +
            ", deviceMaxSpeed=" + deviceMaxSpeed +
            '}'.toString()
    }

    companion object {
        /**
         * A const in the companion becomes a static field on the outer class, so it fixes the Java
         * serialization stream version. Changing it makes data serialized earlier fail to
         * deserialize.
         */
        const val serialVersionUID = -9182843784386498461L
        /**
         * Used as the constructor default for `temperature`. Since it is a power of two, it
         * converts exactly to -2147483648f.
         */
        const val TEMPERATURE_DEFAULT_VALUE = Int.MIN_VALUE

        // A switched-off TION_3S or TION_4S reports a speed of zero
        private fun getDeviceSpeed(info: DeviceShortInfo): Int {
            // Returns 0 when there is no device data, or when a TION_3S or TION_4S is off.
            // Otherwise it returns the reported speed passed through `toInt()`.
            var speed = 0
            if (info.deviceData != null) {
                if (info.type == DeviceType.TION_3S || info.type == DeviceType.TION_4S) {
                    if (!info.deviceData!!.isEnable) {
                        return speed
                    }
                }
                // The `!!` relies on `deviceData` still being non-null after the check above.
                speed = info.deviceData!!.speedValue.toInt()
            }
            return speed
        }

        @JvmStatic
        fun createFromDevice(device: DeviceShortInfo): DevicePresetSettings? {
            // A non-null result from the mapper wins outright, and nothing below runs.
            val mapped = DeviceDataMapper.mapToDevicePresetSettings(device)
            if (mapped != null) {
                return mapped
            }
            // Any field not set below keeps its constructor default. When there is no device data,
            // this leaves the temperature at the sentinel, `lastCommandSource` as "remote" and
            // `isControlWithMA` true.
            val settings = DevicePresetSettings()
            settings.id = device.guid
            settings.deviceMaxSpeed = device.maxSpeed
            settings.deviceMinSpeed = device.minSpeed
            val deviceData: DeviceData? = device.deviceData
            if (deviceData != null) {
                settings.isOn = deviceData.isEnable
                settings.speed = getDeviceSpeed(device)
                // These are the auto-mode limits. They are separate from the transient
                // `deviceMinSpeed`/`deviceMaxSpeed` taken from the device itself.
                settings.speedMax = deviceData.autoModeSpeedMax.toInt()
                settings.speedMin = deviceData.autoModeSpeedMin.toInt()
                settings.temperature = deviceData.temperatureTarget
                settings.gate = deviceData.gate
                settings.childLock = deviceData.isChildLock
                settings.isMounted = deviceData.isMounted
                settings.heaterEnabled = deviceData.isHeaterEnable
                if (deviceData.heaterMode != null) {
                    settings.heaterMode = deviceData.heaterMode
                }
            }
            settings.controlDisplayType = device.controlDisplayType
            val ownDevice: OwnDevice? = device.ownDevice
            // The fields are already filled at this point, but an IR_MODULE with no own device
            // still yields null. Other device types without one just keep a null `extId`.
            if (ownDevice == null && device.type == DeviceType.IR_MODULE) {
                return null
            }
            if (ownDevice != null) {
                settings.extId = ownDevice.id
            }
            // Falls back to `getFirstPreset(false)`. If both give null, `presetId` stays null.
            var currentPreset: DevicePreset? = device.currentPreset
            if (currentPreset == null) {
                currentPreset = device.getFirstPreset(false)
            }
            if (currentPreset != null) {
                settings.presetId = currentPreset.id
            }
            return settings
        }
    }
}
