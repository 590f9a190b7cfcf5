/*
 * Holds a device update whose values Gson maps to snake_case JSON keys through @SerializedName,
 * with the id passed to DeviceUpdateData. Constructor values carry the changeable state, while the
 * class-body fields hold fixed or default values.
 */
package com.milelia.magicair_v2.mvp.models.device

import com.google.gson.annotations.SerializedName

class IqDeviceUpdateData(id: String,
                         @SerializedName("on") val isEnabled: Boolean,
                         @SerializedName("sound_on") val isSoundOn: Boolean,
                         @SerializedName("led_mode") val ledMode: IqLedMode,
                         @SerializedName("child_lock") val isChildLock: Boolean,
                         @SerializedName("last_cmd_source") val lastCommandSource: String = "remote",
                         @SerializedName("auto_mode") val isAutoMode: Boolean,
                         @SerializedName("fan_speed") val fanSpeed: Float,
                         @SerializedName("factory_settings_reset") val factoryRestFlag: Boolean = false,
                         @SerializedName("error_counter_reset") val errorCounterResetFlag: Boolean = false,
                         @SerializedName("filter_replace_counter_reset") val filterReplaceFlag: Boolean = false
) : DeviceUpdateData(id) {

    /**
     * Setters are private, so outside code only reads these four, and they keep their initial
     * values unless set reflectively.
     */
    @SerializedName("sleep_time_operation")
    var sleepTimeOperation = false
        private set
    @SerializedName("time_left_to_replace_filter_in_days")
    var timeToReplaceFilterInDays = 0
        private set
    @SerializedName("time_left_to_antibacterial_layer_in_days")
    var timeToReplaceAntibacterialLayerInDays = 0
        private set
    @SerializedName("filter_ccm")
    var filterCcm = 0
        private set
    /**
     * Constant initializers mean every instance writes 1 and true for these two keys.
     */
    @SerializedName("sleep_timer_settings_in_hours")
    val sleepTimerSettingInHours = 1

    @SerializedName("control_via_ma")
    val isControlWithMA = true
}
