/*
 * Converts between a device's DeviceData, the DevicePresetSettings used for presets and the
 * DeviceUpdateData sent to the server. Only IQ_200 and IQ_400 devices map to preset settings or
 * update data; other types get null or an exception. Applying preset settings starts from the
 * device's current data, or a new DeviceData if it has none, and overwrites the fields that belong
 * to that device family.
 */
package com.milelia.magicair_v2.mvp.models.device

import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings

object DeviceDataMapper {

    /**
     * Returns null for any type other than IQ_200 and IQ_400, so callers must handle devices that
     * have no preset form.
     */
    fun mapToDevicePresetSettings(device: DeviceShortInfo): DevicePresetSettings? =
        when (device.type) {
            DeviceType.IQ_200,
            DeviceType.IQ_400 -> toPresetSettings(device)
            else -> null
        }

    /**
     * Throws for any other type; for IQ devices the guid must be non-null or the !! throws.
     */
    fun mapToDeviceUpdateData(device: DeviceShortInfo, deviceData: DeviceData): DeviceUpdateData =
        when (device.type) {
            DeviceType.IQ_200,
            DeviceType.IQ_400 -> toIqUpdateData(device.guid!!, deviceData)
            else -> throw Exception("Device type ${device.type} is not handled")
        }

    fun mapDevicePresetSettingsToDeviceData(
        deviceShortInfo: DeviceShortInfo,
        devicePresetSettings: DevicePresetSettings
    ): DeviceData =
        with(deviceShortInfo.deviceData) {
            when(deviceShortInfo.type) {
                DeviceType.IQ_200,
                DeviceType.IQ_400 -> applyIqPresetSettings(this, devicePresetSettings)
                else -> applyPresetSettings(this, devicePresetSettings)
            }
        }

    /**
     * Used for every non-IQ type; heaterMode, when present, wins over heaterEnabled, and the
     * minimum available speed is always reset to 0.
     */
    private fun applyPresetSettings(data: DeviceData?, presetData: DevicePresetSettings) =
        (data?.copy() ?: DeviceData()).apply {
            isEnable = presetData.isOn
            speedValue = presetData.speed.toFloat()
            autoModeSpeedMax = presetData.speedMax.toFloat()
            autoModeSpeedMin = presetData.speedMin.toFloat()
            currentAvailableMaxSpeed = presetData.deviceMaxSpeed.toFloat()
            currentAvailableMinSpeed = 0f
            temperatureTarget = presetData.temperature
            gate = presetData.gate
            // A temperature of Int.MIN_VALUE marks a device without a heater
            isHeaterInstalled = presetData.temperature != Int.MIN_VALUE.toFloat()
            if (presetData.heaterMode != null) {
                setHeaterMode(DeviceData.HeaterMode.parse(presetData.heaterMode))
            } else {
                isHeaterEnable = presetData.heaterEnabled
            }
            currentPresetId = presetData.presetId
            isMounted = presetData.isMounted
            isChildLock = presetData.childLock
        }

    /**
     * Each nullable IQ field falls back to false, 0 or ordinal 0 when absent; the LED mode is
     * stored as its ordinal, so a mode with ordinal 2 becomes backlightBrightness 2.
     */
    private fun applyIqPresetSettings(data: DeviceData?, presetData: DevicePresetSettings) =
        (data?.copy() ?: DeviceData()).apply {
            isEnable = presetData.isEnabled ?: false
            isChildLock = presetData.childLock
            speedValue = presetData.fanSpeed ?: 0f
            isSoundEnable = presetData.isSoundOn ?: false
            isAutoMode = presetData.isAutoMode ?: false
            backlightBrightness =
                presetData.iqLedMode?.ordinal ?: 0
        }

    private fun toPresetSettings(infoApiData: DeviceShortInfo): DevicePresetSettings {
        // The !! requires the device to carry DeviceData.
        val deviceData = infoApiData.deviceData!!
        // backlightBrightness is read back as an IqLedMode ordinal, the inverse of
        // applyIqPresetSettings; a value outside 0 until values().size throws.
        val ledMode = IqLedMode.values()[deviceData.backlightBrightness]
        return DevicePresetSettings().apply {
            id = infoApiData.guid
            isEnabled = deviceData.isEnable
            childLock = deviceData.isChildLock
            fanSpeed = deviceData.speedValue
            isSoundOn = deviceData.isSoundEnable
            iqLedMode = ledMode
            isAutoMode = deviceData.isAutoMode
        }
    }

    private fun toIqUpdateData(deviceGuid: String, deviceData: DeviceData): IqDeviceUpdateData {
        // Same ordinal lookup as toPresetSettings, with the same range requirement.
        val ledMode = IqLedMode.values()[deviceData.backlightBrightness]
        return IqDeviceUpdateData(
            id = deviceGuid,
            isEnabled = deviceData.isEnable,
            isSoundOn = deviceData.isSoundEnable,
            ledMode = ledMode,
            isChildLock = deviceData.isChildLock,
            isAutoMode = deviceData.isAutoMode,
            fanSpeed = deviceData.speedValue
        )
    }
}
