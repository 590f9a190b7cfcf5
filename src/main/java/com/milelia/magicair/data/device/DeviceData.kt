/*
 * Holds one device's state snapshot, mapped to JSON by Gson through each field's @SerializedName
 * key; fields without that annotation use their property names under Gson's default naming. copy()
 * builds on clone(): clone() gives a shallow field-by-field copy, then copy() swaps in new
 * PairingStatus, BluetoothDeviceFlags and DanfossBattery objects, while other object fields stay
 * shared with the source. Heater mode and type are stored as raw strings. They are written through
 * the enum setters, and HeaterMode.parse turns them back into an enum.
 */
package com.milelia.magicair.data.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, with its stream version pinned by serialVersionUID, and Cloneable,
 * which is what lets clone() call super.clone() without it throwing.
 */
class DeviceData : Serializable, Cloneable {
    @SerializedName("t_in")
    var temperatureIn: Float = 0.toFloat()
    @SerializedName("t_set")
    var temperatureTarget: Float = 0.toFloat()
    @SerializedName("t_out")
    var temperatureOut: Float = 0.toFloat()
    @SerializedName("gate")
    var gate: Int = 0
    @SerializedName("speed")
    var speedValue: Float = 0.toFloat()
    @SerializedName("speed_limit")
    var currentAvailableMaxSpeed: Float = 0.toFloat()
    // ведем свой мин
    var currentAvailableMinSpeed: Float = 0.toFloat()
    @SerializedName("speed_rpm")
    var rpm: Float = 0.toFloat()
    @SerializedName("speed_m3h")
    var speedCubeMeterPerHour: Float = 0.toFloat()
    @SerializedName("speed_min_set")
    var autoModeSpeedMin: Float = 0.toFloat()
    @SerializedName("speed_max_set")
    var autoModeSpeedMax: Float = 0.toFloat()
    @SerializedName("is_auto")
    var isAutoMode: Boolean = false
    @SerializedName("kwh")
    var consumedPower: Float = 0.toFloat()
    @SerializedName("watt")
    var devicePower: Float = 0.toFloat()
    @SerializedName("co2")
    var co2Value: Float = 0.toFloat()
    @SerializedName("pm25")
    var pmValue: Float? = null
    @SerializedName("voc")
    var vocValue: Float? = null
    @SerializedName("temperature")
    var temperatureValue: Float = 0.toFloat()
    @SerializedName("humidity")
    var humidityValue: Float = 0.toFloat()

    @SerializedName("is_on")
    var isEnable: Boolean = false

    @SerializedName("signal_level")
    var signalLevel: Int = 0
    @SerializedName("record_state")
    var recordState: RecordState? = null
    @SerializedName("last_device_recorded")
    var lastRecordedDeviceId: String? = null
        /**
         * The setter is private, so code outside the class writes this value only through
         * setmLastRecordedDeviceId below; Gson still fills it from JSON by reflection.
         */
        private set
    @SerializedName("last_preset_recorded")
    var lastRecordedPresetId: String? = null
    @SerializedName("current_preset")
    var currentPresetId: String? = null
    @SerializedName("child_lock")
    var isChildLock: Boolean = false
    @SerializedName("battery")
    var danfossBattery: DanfossBattery? = null
    @SerializedName("rc_controlled")
    var isRemoteControlled: Boolean = false
    @SerializedName("filter_need_replace")
    var isFilterNeedReplace: Boolean = false
    @SerializedName("filter_time_seconds")
    var filterSeconds: Int = 0
    @SerializedName("run_seconds")
    var runSeconds: Int = 0
    @SerializedName("is_initialized")
    var isInitialized: Boolean = false
    @SerializedName("heater_installed")
    var isHeaterInstalled: Boolean = false
    @SerializedName("heater_enabled")
    var isHeaterEnable: Boolean = false
    @SerializedName("heater_mode")
    var heaterMode: String? = null
        /**
         * Set in code only through setHeaterMode(HeaterMode), which stores the enum's wire string.
         * JSON may supply any string here, so readers go through HeaterMode.parse.
         */
        private set
    @SerializedName("heater_type")
    var heaterType: String? = null
        /**
         * Set in code only through setHeaterType(HeaterType). No parse counterpart exists, so this
         * is read back as a plain string.
         */
        private set

    @SerializedName("record_seconds_left")
    var recordSecondsLeft: Long = 0
    @SerializedName("backlight")
    var backlightBrightness: Int = 0

    @SerializedName("errors")
    var deviceErrors: DeviceErrors? = null

    @SerializedName("filter_work_seconds")
    var iqFilterWorkSeconds: Int = 0
    var isNightMode: Boolean = false
    @SerializedName("status")
    var status: DeviceStatus? = null

    /**
     * On reading, the value comes from either the "is_online" key or the "on" key. On writing,
     * Gson always emits "is_online".
     */
    @SerializedName(value = "is_online", alternate = ["on"])
    var isOnline: Boolean = false

    @SerializedName("mounted")
    var isMounted: Boolean = false

    @SerializedName("last_seen")
    var lastConnectTime: Int = 0

    @Expose
    var isLocalChanges: Boolean = false

    @SerializedName("measurement_time")
    var measurementTime: Int = 0

    @SerializedName("wi-fi")
    var signalLevelWifi: Int = 0

    @SerializedName("checking_filter_mode")
    var isFilterCheckingMode: Boolean = false

    @SerializedName("pairing")
    var pairingStatus: PairingStatus? = null

    @SerializedName("sound_is_on")
    var isSoundEnable: Boolean = false

    var bluetoothDeviceFlags: BluetoothDeviceFlags? = null

    var timeHours: Int = 0
    var timeMinutes: Int = 0

    @SerializedName("turbo_mode_is_active")
    var isTurboModeIsActive: Boolean = false
    @SerializedName("turbo_mode_elapsed_seconds")
    var turboModeElapsedSeconds: Int = 0
    @SerializedName("turbo_mode_error_code")
    var turboModeErrorCode: Int = 0

    @Expose
    var isHeaterControlEnabled: Boolean = true

    @Expose
    var isNeedsToResetHeaterValue: Boolean = true


    /**
     * Replaces pairingStatus unconditionally, passing the possibly null source value to the copy
     * constructor. The other two nested objects are copied only when non-null; otherwise they
     * remain null from the clone. recordState, deviceErrors and status are still shared with this
     * instance.
     */
    fun copy():DeviceData{
        val data = clone();
        data.pairingStatus = PairingStatus(pairingStatus)
        bluetoothDeviceFlags?.let {
            data.bluetoothDeviceFlags = BluetoothDeviceFlags(it)
        }
        danfossBattery?.let {
            data.danfossBattery = DanfossBattery(it)
        }
        return data;
    }

    /**
     * The only outside write path for lastRecordedDeviceId, whose setter is private.
     */
    fun setmLastRecordedDeviceId(mLastRecordedDeviceId: String?) {
        lastRecordedDeviceId = mLastRecordedDeviceId
    }

    /**
     * Each constant carries the string used on the wire, and toString returns that string.
     * setHeaterMode relies on this to store "heat" or "maintenance".
     */
    enum class HeaterMode private constructor(private val value: String) {
        HEAT("heat"),
        MAINTENANCE("maintenance");

        override fun toString(): String {
            return value
        }

        companion object {

            @JvmStatic
            fun parse(value: String?): HeaterMode {
                // Exact, case-sensitive match. Null or any other string falls back to HEAT, so
                // "maintenance" gives MAINTENANCE while "Maintenance" or "boost" gives HEAT.
                return if (value == "heat") {
                    HEAT
                } else if (value == "maintenance") {
                    MAINTENANCE
                } else HEAT
            }
        }
    }

    fun setHeaterMode(heaterMode: HeaterMode) {
        this.heaterMode = heaterMode.toString()
    }

    /**
     * toString yields the stored string, e.g. KVT_1_4 becomes "1.4kvt" when passed to
     * setHeaterType.
     */
    enum class HeaterType private constructor(private val value: String) {
        NOT("NA"),
        KVT_1_4("1.4kvt"),
        KVT_1("1kvt");

        override fun toString(): String {
            return value
        }
    }
    fun setHeaterType(heaterType: HeaterType) {
        this.heaterType = heaterType.toString()
    }

    /**
     * A debug text that labels fields with m-prefixed names. It leaves out some fields, such as
     * pmValue, vocValue, isAutoMode, isNightMode and isMounted.
     */
    override fun toString(): String {
        return "DeviceData{" +
                "mMeasurementTime=" + measurementTime +
                ", mEnable=" + isEnable +
                ", isOnline=" + isOnline +
                ", mLastConnectTime=" + lastConnectTime +
                ", mInitialized=" + isInitialized +
                ", mHeaterInstalled=" + isHeaterInstalled +
                ", mHeaterEnable=" + isHeaterEnable +
                ", heaterMode=" + heaterMode +
                ", mSpeedValue=" + speedValue +
                ", mSpeedCubeMeterPerHour=" + speedCubeMeterPerHour +
                ", mRpm=" + rpm +
                ", mAutoModeSpeedMax=" + autoModeSpeedMax +
                ", mAutoModeSpeedMin=" + autoModeSpeedMin +
                ", mCurrentAvailableMaxSpeed=" + currentAvailableMaxSpeed +
                ", mCurrentAvailableMinSpeed=" + currentAvailableMinSpeed +
                ", mTemperatureIn=" + temperatureIn +
                ", mTemperatureTarget=" + temperatureTarget +
                ", mTemperatureOut=" + temperatureOut +
                ", mConsumedPower=" + consumedPower +
                ", danfossBattery=" + danfossBattery +
                ", childLock=" + isChildLock +
                ", mDevicePower=" + devicePower +
                ", mCo2Value=" + co2Value +
                ", mTemperatureValue=" + temperatureValue +
                ", mHumidityValue=" + humidityValue +
                ", mRemoteControlled=" + isRemoteControlled +
                ", mFilterCheckingMode=" + isFilterCheckingMode +
                ", mFilterNeedReplace=" + isFilterNeedReplace +
                ", mFilterSeconds=" + filterSeconds +
                ", mRunSeconds=" + runSeconds +

                ", mSignalLevel=" + signalLevel +
                ", mSignalLevelWifi=" + signalLevelWifi +
                ", mPairingStatus=" + pairingStatus +

                ", mBacklightBrightness=" + backlightBrightness +

                ", mDeviceErrors=" + deviceErrors +
                ", mStatus=" + status +
                ", mGate=" + gate +
                ", mRecordState=" + recordState +
                ", mRecordSecondsLeft=" + recordSecondsLeft +
                ", mLastRecordedPresetId='" + lastRecordedPresetId + '\''.toString() +
                ", mLastRecordedDeviceId='" + lastRecordedDeviceId + '\''.toString() +
                ", mCurrentPresetId='" + currentPresetId + '\''.toString() +
                ", mSoundEnable=" + isSoundEnable +
                ", mBluetoothDeviceFlags=" + bluetoothDeviceFlags +
                ", mTimeHours=" + timeHours +
                ", mTimeMinutes=" + timeMinutes +
                ", turboModeIsActive=" + isTurboModeIsActive +
                ", turboModeElapsedSeconds=" + turboModeElapsedSeconds +
                ", turboModeErrorCode=" + turboModeErrorCode +
                '}'.toString()
    }

    /**
     * super.clone() makes a shallow copy of every field. If CloneNotSupportedException were
     * raised, clone would stay null and the !! would throw NullPointerException after the stack
     * trace is printed.
     */
    public override fun clone(): DeviceData {
        var clone: DeviceData? = null
        try {
            clone = super.clone() as DeviceData
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

        return clone!!
    }

    companion object {
        /**
         * Compiled as a static field of DeviceData. Java deserialization compares this value
         * against the one in the stream, so changing it makes earlier serialized instances fail to
         * load.
         */
        const val serialVersionUID = 3275646798146683778L
    }
}
