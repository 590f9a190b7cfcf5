/*
 * Holds one device record that Gson fills from the JSON keys in the annotations, and derives
 * further values from it: the effective device type, a numeric MAC address, preset lookups and a
 * firmware text. Presets live in the extension list. Most lookups read only the first extension,
 * while airCondModeItemList and getPreset scan every extension. The deviceData getter clamps the
 * stored fan speed of non-IQ devices in place, so reading it changes the held DeviceData. Equality
 * and hashing use only guid and the stored numeric MAC.
 */
package com.milelia.magicair.data.device

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem
import java.io.Serializable
import java.util.Locale

open class DeviceShortInfo : Serializable, Cloneable {
    @SerializedName("guid")
    var guid: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("extended")
    var extensions: List<DeviceExtension>? = null

    @SerializedName("zone_hwid")
    var zoneHardwareId: Long = 0

    @SerializedName("type")
    var type: DeviceType? = null
        get() = if (DeviceType.IQ == field) iqDeviceType else field

    @SerializedName("subtype_d")
    var subtypeCode: Int? = null

    @SerializedName("subtype")
    var subtype: DeviceSubtype? = null

    @SerializedName("firmware")
    var firmwareVersion: String? = null

    @SerializedName("hardware")
    var hardwareVersion: String? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    @SerializedName("mac")
    var macAddressFormatted: String? = null

    @SerializedName("mac_long")
    private var mMacAddress: Long = 0

    @SerializedName("signal_level")
    var signalLevel: Int = 0

    @SerializedName("t_min")
    var minTemp: Int = 0

    @SerializedName("t_max")
    var maxTemp: Int = 0

    @SerializedName("temperature_control")
    var temperatureControlType: TemperatureControlType? = null

    @SerializedName("linked_with")
    var linkedWithGuid: String? = null

    @SerializedName("is_online")
    var isOnline = false

    @SerializedName("max_speed")
    var maxSpeed = 0

    @SerializedName("data")
    private var mDeviceData: DeviceData? = null

    @SerializedName("creation_time")
    var creationTime: Int = 0

    @SerializedName("update_time")
    var updateTime: Int = 0

    @SerializedName("order")
    var order: Int = 0

    @SerializedName("control_type")
    var controlType: DeviceControlType? = null

    @SerializedName("speed_rate_db")
    var scnList: List<SpeedConsumptionNoise>? = null

    @Expose
    var isAutoModeEnabled: Boolean = false

    /**
     * Resolved on every read from subtypeCode, so changing subtypeCode changes what type reports
     * for IQ records.
     */
    private val iqDeviceType: DeviceType
        get() {
            val iqDeviceSubtype = IqDeviceSubtype.getByCode(subtypeCode)
            return iqDeviceSubtype.deviceType
        }

    // Upper-cases the version and left-pads it with zeros to four characters
    private fun prepareVersionCode(versionCode: String): String {
        var version = versionCode.uppercase(Locale.ROOT)
        val length = version.length
        if (length < 4) {
            val delta = 4 - length
            // The builder starts with one zero and the loop adds delta-1 more, e.g. "a1" gives
            // delta 2 and becomes "00A1"; strings of four or more characters are only upper-cased.
            val versionBuilder = StringBuilder("0")
            var i = 1
            while (i < delta) {
                versionBuilder.append("0")
                i++
            }
            version = versionBuilder.append(version).toString()
        }
        return version
    }

    /**
     * Searches only the first extension and returns the first preset whose on/off state matches;
     * null when there are no extensions or no match.
     */
    fun getFirstPreset(on: Boolean): DevicePreset? {
        val extension = currentExtension ?: return null
        for (preset in extension.presets) if (preset.parameters.isOn == on) return preset
        return null
    }

    /**
     * When no numeric address is stored, it is built from the formatted one
     * by joining its colon-separated parts in reverse order as hex.
     */
    var macAddress: Long
        get() {
            // A stored value of 0 counts as absent. For example, "AA:BB:CC" is rebuilt as "CCBBAA"
            // and parsed as hex; a token that is not hex makes toLong throw NumberFormatException.
            if (mMacAddress == 0L && !TextUtils.isEmpty(macAddressFormatted)) {
                val tokens = macAddressFormatted!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var macAddressReversed = ""
                for (i in tokens.indices.reversed()) macAddressReversed += tokens[i]
                return macAddressReversed.toLong(16)
            }
            return mMacAddress
        }
        set(macAddress) {
            this.mMacAddress = macAddress
        }

    fun getFormattedMacAddress(): String? {
        // Falls back to the numeric value when no formatted address is present
        return if (!TextUtils.isEmpty(macAddressFormatted)) macAddressFormatted else mMacAddress.toString()
    }

    fun setMacAddress(macAddress: String?) {
        // Only the text form is set; the numeric getter uses it just while the stored number is 0.
        macAddressFormatted = macAddress
    }

    var deviceData: DeviceData?
        /**
         * Except for IQ devices, a missing or too low speed is raised to [minSpeed].
         */
        get() {
            // IQ_200 and IQ_400 data is returned untouched, with no speed clamping.
            if (type == DeviceType.IQ_200 || type == DeviceType.IQ_400) return mDeviceData

            if (mDeviceData != null) {
                // NaN needs its own branch because every comparison with NaN is false, so the
                // less-than test alone would let NaN through. Example: 0.5 is raised to 1.0, and
                // NaN also becomes 1.0.
                if (!mDeviceData!!.speedValue.isNaN()) {
                    if (mDeviceData!!.speedValue < minSpeed) mDeviceData!!.speedValue =
                        minSpeed.toFloat()
                } else {
                    mDeviceData!!.speedValue = minSpeed.toFloat()
                }
            }
            return mDeviceData
        }
        set(previousDeviceData) {
            this.mDeviceData = previousDeviceData
        }

    val currentPreset: DevicePreset?
        get() {
            // This reads the raw field, so looking up the preset does not trigger the speed
            // clamping in the deviceData getter.
            val currentPresetId = if (mDeviceData != null) mDeviceData!!.currentPresetId else null
            val extension = currentExtension
            if (currentPresetId != null && extension != null) {
                for (preset in extension.presets) if (currentPresetId == preset.id) return preset
            }
            return null
        }

    fun isOwnDeviceEnable(): Boolean {
        val currentPreset = currentPreset
        return currentPreset != null && currentPreset.parameters.isOn
    }

    fun setOwnDeviceEnable(enable: Boolean) {
        // When device data exists but the first extension has no preset in the wanted state, the
        // !! throws NullPointerException. Without device data nothing changes.
        val preset = getFirstPreset(enable)
        val data = mDeviceData
        if (data != null) {
            data.currentPresetId = preset!!.id
        }
    }

    val minSpeed: Int
        get() = 1

    val controlDisplayType: ControlDisplayType?
        get() {
            val extension = currentExtension
            return extension?.controlDisplayType
        }

    private val currentExtension: DeviceExtension?
        get() = if (extensions == null || extensions!!.isEmpty()) null else extensions!![0]

    val ownDevice: OwnDevice?
        get() {
            val currentExtension = currentExtension
            return currentExtension?.ownDevice
        }

    val airCondModeItemList: List<AirCondModeItem>
        get() {
            val acmList: MutableList<AirCondModeItem> = mutableListOf()
            // Null extensions give an empty list; extensions with null presets are skipped, and
            // presets from every extension are added in order.
            extensions ?: return acmList

            for (exts in extensions!!) {
                if (exts.presets == null) continue

                for (preset in exts.presets!!) {
                    val acm = preset.asAirCondMode()
                    acmList.add(acm)
                }
            }

            return acmList
        }

    public override fun clone(): Any {
        return super.clone()
    }

    fun copy(): DeviceShortInfo {
        val clone = clone() as DeviceShortInfo
        // Object.clone shares the DeviceData reference, so the clone gets its own instance from
        // DeviceData.copy. The value is read through the getter, which clamps this object's speed
        // first.
        clone.deviceData = this.deviceData?.copy()
        return clone
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` == null || javaClass != `object`.javaClass) return false
        val that = `object` as DeviceShortInfo
        // This compares the stored numeric MAC, not the one derived from the formatted string, so
        // records that both hold 0 match on MAC.
        if (mMacAddress != that.mMacAddress) return false
        return if (guid != null) guid == that.guid else that.guid == null
    }

    override fun hashCode(): Int {
        var result = if (guid != null) guid.hashCode() else 0
        // Folds the 64-bit MAC into an int by XOR-ing its high and low halves, which keeps it
        // consistent with equals.
        result = 31 * result + (mMacAddress xor (mMacAddress ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "DeviceShortInfo{" +
                "mGuid='" + guid + '\'' +
                ", mName='" + name + '\'' +
                ", mZoneHardwareId=" + zoneHardwareId +
                ", mType=" + type +
                ", mSubtype=" + subtype +
                ", mMacAddress='" + mMacAddress + '\'' +
                ", mTemperatureControlType=" + temperatureControlType +
                ", mLinkedWithGuid='" + linkedWithGuid + '\'' +
                ", mIsOnline=" + isOnline +
                ", mMaxSpeed=" + maxSpeed +
                ", mDeviceData=" + mDeviceData +
                ", mCreationTime=" + creationTime +
                ", mUpdateTime=" + updateTime +
                ", mMinTemp=" + minTemp +
                ", mMaxTemp=" + maxTemp +
                '}'
    }

    /**
     * guid, extensions, subtype, subtypeCode and linkedWithGuid are not copied. The update's
     * DeviceData object is shared rather than copied, and it is read through the update's clamping
     * getter.
     */
    fun updateWith(update: DeviceShortInfo) {
        name = update.name
        type = update.type
        macAddress = macAddress
        isOnline = update.isOnline
        zoneHardwareId = update.zoneHardwareId
        maxSpeed = update.maxSpeed
        serialNumber = update.serialNumber
        deviceData = update.deviceData
        firmwareVersion = update.firmwareVersion
        hardwareVersion = update.hardwareVersion
        minTemp = update.minTemp
        maxTemp = update.maxTemp
    }

    val parsedFirmwareVersion: String?
        get() {
            // A null version yields an empty string. Digits are read as hundredths, e.g. "123"
            // gives "1.23" and "100" gives "1.0". Any text that does not parse as an Int is
            // returned unchanged.
            var res: String? = firmwareVersion ?: ""
            if (firmwareVersion != null && firmwareVersion!!.isNotEmpty()) {
                try {
                    val temp = firmwareVersion!!.toInt().toDouble()
                    res = "${temp / 100}"
                } catch (ignored: Exception) {
                    return firmwareVersion
                }
            }
            return res
        }

    fun getPreset(airCondModeItem: AirCondModeItem): DevicePreset? {
        extensions ?: return null

        for (exts in extensions!!) {
            if (exts.presets == null) continue

            for (preset in exts.presets!!) {
                // An off item matches the first preset whose mode is off, whatever else that
                // preset holds.
                if (!airCondModeItem.isOn && !preset.asAirCondMode().isOn) {
                    return preset
                }

                if (airCondModeItem.isOn && preset.asAirCondMode() == airCondModeItem) {
                    val devData = deviceData
                    // When a last recorded preset id exists, only the preset with that id is
                    // accepted among equal modes; if none has it, the search ends with null.
                    // Without that id the first equal mode wins.
                    if (devData?.lastRecordedPresetId == null ||
                            devData.lastRecordedPresetId == preset.id)
                        return preset
                }
            }
        }

        return null
    }

    fun containsPreset(presetId: String?): Boolean {
        if (presetId == null)
            return false

        // Only the first extension is checked, unlike getPreset, which scans them all.
        val extension = currentExtension ?: return false

        for (preset in extension.presets)
            if (preset.id == presetId)
                return true

        return false
    }

    val isBleDevice: Boolean
        get() = deviceData?.bluetoothDeviceFlags != null

    fun isBaseStation(): Boolean {
        // MAGIC_BOX and CO2_MB count as base stations, and isSensorDevice builds on this.
        return type == DeviceType.MAGIC_BOX || type == DeviceType.CO2_MB
    }

    fun isAutoModeSupported(): Boolean {
        return when (type) {
            DeviceType.TION_3S,
            DeviceType.TION_4S,
            DeviceType.TION_O2_RF,
            DeviceType.IQ_200,
            DeviceType.IQ_400 -> true
            else -> false
        }
    }

    fun isSensorDevice(): Boolean {
        return isBaseStation() || type == DeviceType.CO2_PLUS
    }

    companion object {
        /**
         * Fixes the Java serialization id so that serialized instances stay readable as long as
         * this constant is unchanged.
         */
        const val serialVersionUID = 3636769438168187854L
    }
}
