/*
 * Builds one row of a preset-editing list: the device's title, icon and auto-mode badge, plus a
 * settings panel made of plugins chosen by device type. fillView tears down and rebuilds the Moxy
 * delegate for the row's device, binds the header, then calls bindDeviceSettings. The presenter
 * calls back through deviceShortInfoChanged and zoneModeSettingsChanged, and both re-run
 * bindDeviceSettings. The deviceShortInfo and zoneModeSettings fields hold the row's state, and
 * the settings panel is cached in settingsContainer's tag. Before the plugins bind,
 * bindDeviceSettings writes heater flags into the device's DeviceData.
 */
package com.milelia.magicair.ui.adapters.preset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.data.device.OwnDevice
import com.milelia.magicair.data.zone.ZoneModeSettings
import com.milelia.magicair.migratemvp.presentation.data.Preset
import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter
import com.milelia.magicair.migratemvp.presentation.view.DevicePresetView
import com.milelia.magicair.ui.adapters.BaseRecyclerAdapter
import com.milelia.magicair.ui.adapters.MvpViewHolder
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.PluginViewHolder
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetAirCondModeListPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetAirTakeOutSettingsPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetAirTakeOutSettingsWithMixedModePlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetDanfossChildLockDevicePlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetDanfossTemperatureSettingsPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetEnabledDevicePlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetEnabledHeaterDevicePlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetEnabledOwnDevicePlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetOwnDeviceConnectingPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetSpeedLimitSettingsPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetSpeedSettingPlugin
import com.milelia.magicair.ui.adapters.preset.plugins.PresetTemperatureSettingsPlugin

import kotlin.jvm.JvmField

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Row holder for AddPresetWrapper items inflated from item_add_preset_device; as a
 * DevicePresetView it takes device-info and zone-mode updates from the injected presenter.
 */
class DeviceHolder(
    parent: ViewGroup?,
    parentAdapter: BaseRecyclerAdapter<*, *>?,
    parentDelegate: MvpDelegate<*>?,
    private val mOnFaqItemActionListener: OnFaqClickListener
) : MvpViewHolder<AddPresetWrapper>(R.layout.item_add_preset_device, parent, parentAdapter, parentDelegate),
    DevicePresetView {

    /**
     * Holds the inflated per-type settings layout; its tag stores the DeviceSettingsHolder, so a
     * later bind of the same device type reuses the plugins instead of inflating again.
     */
    private var settingsContainer: ViewGroup? = null
    private var titleTextView: TextView? = null
    private var deviceImageView: ImageView? = null
    /**
     * Shown only while isAutoModeActive is true for the current device and zone settings.
     */
    private var autoModeImageView: ImageView? = null

    /**
     * Assigned in fillView and only read there, to take its zoneModeSettings.
     */
    private lateinit var preset: Preset
    /**
     * Must be set before createMvpDelegate, because getMvpChildId and provideDevicePresetPresenter
     * both read it during delegate creation.
     */
    private var deviceShortInfo: DeviceShortInfo? = null
    /**
     * Starts from the preset and is replaced by presenter callbacks; DeviceSettingsHolder.bind
     * dereferences it with !!, so a null value throws once a settings panel exists.
     */
    private var zoneModeSettings: ZoneModeSettings? = null

    /**
     * Filled by Moxy through provideDevicePresetPresenter; it stays null until the delegate
     * attaches and is handed to every settings plugin.
     */
    @InjectPresenter
    @JvmField
    var devicePresetPresenter: DevicePresetPresenter? = null

    // region Bind methods

    override fun bindView(rootView: View) {
        // Panel container that bindDeviceSettings fills with the device-specific layout.
        settingsContainer = rootView.findViewById(R.id.item_add_preset_device_deviceSettings)
        titleTextView = rootView.findViewById(R.id.item_add_preset_device_titleTextView)
        deviceImageView = rootView.findViewById(R.id.item_add_preset_device_deviceImageView)
        // Auto-mode badge toggled by updateAutoModeIcon.
        autoModeImageView = rootView.findViewById(R.id.img_auto_mode)
    }

    /**
     * Presenter update: it rebuilds only the settings panel, so the title and icon keep the values
     * fillView set.
     */
    override fun deviceShortInfoChanged(deviceShortInfo: DeviceShortInfo) {
        this.deviceShortInfo = deviceShortInfo
        bindDeviceSettings(deviceShortInfo)
    }

    /**
     * Moxy child id is the device guid; it throws if the device info or its guid is null.
     */
    override fun getMvpChildId(): String {
        return deviceShortInfo!!.guid!!
    }

    /**
     * Moxy calls this while creating the delegate, so the presenter is built from whatever
     * deviceShortInfo holds at that moment.
     */
    @ProvidePresenter
    fun provideDevicePresetPresenter(): DevicePresetPresenter {
        return DevicePresetPresenter(deviceShortInfo)
    }

    /**
     * Uses deviceShortInfo!!, so it relies on fillView having run before any presenter callback.
     */
    override fun zoneModeSettingsChanged(zoneModeSettings: ZoneModeSettings) {
        this.zoneModeSettings = zoneModeSettings
        bindDeviceSettings(deviceShortInfo!!)
    }

    /**
     * Holders are reused across rows, so every bind resets state in a fixed order: old delegate,
     * preset data, new delegate, header, then settings.
     */
    override fun fillView(presetWrapper: AddPresetWrapper, position: Int) {
        // Detaches the previous row's presenter before the fields change to the new device.
        destroyMvpDelegate()
        preset = presetWrapper.currentPreset
        zoneModeSettings = preset.zoneModeSettings
        val deviceShortInfo = presetWrapper.deviceShortInfo!!
        this.deviceShortInfo = deviceShortInfo
        // The presenter is built from the device info, so the delegate is recreated once it is set
        createMvpDelegate()
        val deviceType = deviceShortInfo.type
        val ownDevice = deviceShortInfo.ownDevice
        // Sets the badge early; bindDeviceSettings sets it again at its end with the same inputs.
        updateAutoModeIcon(zoneModeSettings, deviceShortInfo)
        // An own device takes priority over the device type; if both are null, the title and icon
        // keep the previous row's values.
        if (ownDevice != null) {
            bindOwnDevice(ownDevice)
        } else if (deviceType != null) {
            bindDeviceType(deviceShortInfo, deviceType)
        }
        bindDeviceSettings(deviceShortInfo)
    }

    /**
     * Own devices always show the same visible conditioner icon and their own name.
     */
    private fun bindOwnDevice(ownDevice: OwnDevice) {
        titleTextView!!.text = ownDevice.name
        deviceImageView!!.visibility = View.VISIBLE
        deviceImageView!!.setImageResource(R.drawable.ic_conditioner_small)
    }

    /**
     * A smallIconRes of -1 or lower means no icon, so the image is hidden; any other value is
     * shown.
     */
    private fun bindDeviceType(deviceShortInfo: DeviceShortInfo, type: DeviceType) {
        titleTextView!!.text = deviceShortInfo.name
        if (type.smallIconRes > -1) {
            deviceImageView!!.setImageResource(type.smallIconRes)
            deviceImageView!!.visibility = View.VISIBLE
        } else {
            deviceImageView!!.visibility = View.GONE
        }
    }

    /**
     * Types without a case get layout_device_empty, and DeviceSettingsHolder adds no plugins for
     * them.
     */
    private fun getDeviceLayoutRes(deviceType: DeviceType): Int {
        return when (deviceType) {
            DeviceType.TION_3S -> R.layout.layout_device_breezer3s
            DeviceType.TION_4S -> R.layout.layout_device_breezer4s
            DeviceType.TION_O2_RF -> R.layout.layout_device_breezer
            DeviceType.TION_CLEVER -> R.layout.layout_device_clever
            DeviceType.IR_MODULE -> R.layout.layout_device_irmodule
            DeviceType.DANFOSS_ECO_2 -> R.layout.layout_preset_device_danfoss_eco_2
            else -> R.layout.layout_device_empty
        }
    }

    /**
     * Updates heater flags, reuses or rebuilds the panel for the device type, binds it, then
     * refreshes the badge.
     */
    private fun bindDeviceSettings(deviceShortInfo: DeviceShortInfo) {
        val deviceType = deviceShortInfo.type
        // The safe cast yields null when the tag is empty or holds something else, which forces a
        // fresh inflate.
        val previousHolder = settingsContainer!!.tag as? DeviceSettingsHolder

        // In active auto mode heater control is forced on; otherwise the one-time heater reset
        // runs and control is derived from power and gate.
        if (deviceShortInfo.deviceData != null && isAutoModeActive(zoneModeSettings, deviceShortInfo)) {
            deviceShortInfo.deviceData!!.isHeaterControlEnabled = true
        } else {
            resetHeaterValueIfNeeded(deviceType, deviceShortInfo.deviceData)
            updateHeaterControlEnabled(deviceType, deviceShortInfo.deviceData)
        }

        var holder: DeviceSettingsHolder? = previousHolder
        // A cached panel for another device type is discarded, because its plugins were chosen for
        // that type's layout.
        if (holder != null && holder.deviceType != deviceType) {
            settingsContainer!!.removeAllViews()
            settingsContainer!!.tag = null
            holder = null
        }

        // With a null device type, no panel is built and the container stays empty.
        if (holder == null && deviceType != null) {
            // With attachToRoot true, inflate returns the container itself, so the plugins search
            // for their views inside settingsContainer.
            val layout = LayoutInflater.from(context).inflate(
                getDeviceLayoutRes(deviceType),
                settingsContainer,
                true
            )
            holder = DeviceSettingsHolder(layout, deviceType)
            settingsContainer!!.tag = holder
        }

        // The current presenter is pushed on every bind, because a reused panel's plugins were
        // created with whatever presenter existed at that time.
        holder?.let {
            it.setDevicePresetPresenter(devicePresetPresenter)
            it.bind(deviceShortInfo)
        }
        updateAutoModeIcon(zoneModeSettings, deviceShortInfo)
    }

    private fun updateAutoModeIcon(zoneModeSettings: ZoneModeSettings?, deviceShortInfo: DeviceShortInfo) {
        val autoModeEnabled = isAutoModeActive(zoneModeSettings, deviceShortInfo)
        autoModeImageView!!.visibility = if (autoModeEnabled) View.VISIBLE else View.GONE
    }

    /**
     * True only when the device supports auto mode and the zone state is AUTO; the &&
     * short-circuit means zoneModeSettings is dereferenced only for supporting devices.
     */
    private fun isAutoModeActive(zoneModeSettings: ZoneModeSettings?, info: DeviceShortInfo): Boolean {
        return info.isAutoModeSupported() && zoneModeSettings!!.currentState == ZoneModeSettings.ZoneState.AUTO
    }

    /**
     * Types other than TION_3S and TION_4S mirror isEnable. For those two, control needs the
     * device on and the gate not at the value isHeaterGateValid matches: a powered TION_3S at gate
     * 0 gets false, and at gate 1 gets true.
     */
    private fun updateHeaterControlEnabled(deviceType: DeviceType?, deviceData: DeviceData?) {
        deviceData ?: return
        if (deviceType != DeviceType.TION_3S && deviceType != DeviceType.TION_4S) {
            deviceData.isHeaterControlEnabled = deviceData.isEnable
        } else {
            if (deviceData.isEnable) {
                deviceData.isHeaterControlEnabled = !isHeaterGateValid(deviceType, deviceData)
            } else {
                deviceData.isHeaterControlEnabled = false
            }
        }
    }

    /**
     * One-shot reset: for a powered TION_3S or TION_4S, isHeaterEnable becomes the inverse of the
     * gate check. The flag is cleared for every type, even when nothing was changed.
     */
    private fun resetHeaterValueIfNeeded(deviceType: DeviceType?, deviceData: DeviceData?) {
        if (deviceData != null && deviceData.isNeedsToResetHeaterValue) {
            if (deviceType == DeviceType.TION_3S || deviceType == DeviceType.TION_4S) {
                if (deviceData.isEnable) {
                    deviceData.isHeaterEnable = !isHeaterGateValid(deviceType, deviceData)
                }
            }
            deviceData.isNeedsToResetHeaterValue = false
        }
    }

    /**
     * The gate value that turns heater control off: 0 for TION_3S, 1 for TION_4S (a TION_4S at
     * gate 1 returns true); every other type returns false.
     */
    private fun isHeaterGateValid(deviceType: DeviceType?, deviceData: DeviceData): Boolean {
        return when (deviceType) {
            DeviceType.TION_3S -> deviceData.gate == 0
            DeviceType.TION_4S -> deviceData.gate == 1
            else -> false
        }
    }

    // endregion

    // region DeviceSettingsHolder

    inner class DeviceSettingsHolder(rootView: View?, val deviceType: DeviceType) :
        PluginViewHolder<DeviceShortInfo?, DeviceSettingPlugin?>(rootView) {

        /**
         * Each plugin is kept in a field so its presenter and visibility can be set later; a field
         * stays null when the device type does not use that plugin.
         */
        private var enabledDevicePlugin: PresetEnabledDevicePlugin? = null
        private var speedSettingPlugin: PresetSpeedSettingPlugin? = null
        private var airTakeOutPlugin: PresetAirTakeOutSettingsPlugin? = null
        private var airTakeOutMixedModePlugin: PresetAirTakeOutSettingsWithMixedModePlugin? = null
        private var speedLimitPlugin: PresetSpeedLimitSettingsPlugin? = null
        private var temperaturePlugin: PresetTemperatureSettingsPlugin? = null
        private var enabledHeaterPlugin: PresetEnabledHeaterDevicePlugin? = null
        private var enabledOwnDevicePlugin: PresetEnabledOwnDevicePlugin? = null
        private var airCondModePlugin: PresetAirCondModeListPlugin? = null
        private var danfossTemperaturePlugin: PresetDanfossTemperatureSettingsPlugin? = null
        private var danfossChildLockPlugin: PresetDanfossChildLockDevicePlugin? = null

        /**
         * The plugin set depends on the device type; for example, TION_CLEVER gets only the power
         * and speed plugins. Because this class is inner, it reads the outer presenter and FAQ
         * listener at construction time.
         */
        init {
            when (deviceType) {
                DeviceType.TION_O2_RF -> {
                    addPlugin(
                        PresetEnabledDevicePlugin(rootView, devicePresetPresenter).also { enabledDevicePlugin = it }
                    )
                    addPlugin(
                        PresetSpeedSettingPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedSettingPlugin = it }
                    )
                    addPlugin(
                        PresetSpeedLimitSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedLimitPlugin = it }
                    )
                    addPlugin(
                        PresetEnabledHeaterDevicePlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { enabledHeaterPlugin = it }
                    )
                    addPlugin(
                        PresetTemperatureSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { temperaturePlugin = it }
                    )
                }
                DeviceType.TION_4S -> {
                    addPlugin(
                        PresetEnabledDevicePlugin(rootView, devicePresetPresenter).also { enabledDevicePlugin = it }
                    )
                    addPlugin(
                        PresetSpeedSettingPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedSettingPlugin = it }
                    )
                    addPlugin(
                        PresetSpeedLimitSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedLimitPlugin = it }
                    )
                    addPlugin(
                        PresetEnabledHeaterDevicePlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { enabledHeaterPlugin = it }
                    )
                    addPlugin(
                        PresetTemperatureSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { temperaturePlugin = it }
                    )
                    addPlugin(
                        PresetAirTakeOutSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { airTakeOutPlugin = it }
                    )
                }
                DeviceType.TION_CLEVER -> {
                    addPlugin(
                        PresetEnabledDevicePlugin(rootView, devicePresetPresenter).also { enabledDevicePlugin = it }
                    )
                    addPlugin(
                        PresetSpeedSettingPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedSettingPlugin = it }
                    )
                }
                DeviceType.TION_3S -> {
                    addPlugin(
                        PresetEnabledDevicePlugin(rootView, devicePresetPresenter).also { enabledDevicePlugin = it }
                    )
                    addPlugin(
                        PresetSpeedSettingPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedSettingPlugin = it }
                    )
                    addPlugin(
                        PresetSpeedLimitSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { speedLimitPlugin = it }
                    )
                    addPlugin(
                        PresetEnabledHeaterDevicePlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { enabledHeaterPlugin = it }
                    )
                    addPlugin(
                        PresetTemperatureSettingsPlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { temperaturePlugin = it }
                    )
                    // TION_3S uses the mixed-mode air take-out plugin, while TION_4S uses the
                    // plain one.
                    addPlugin(
                        PresetAirTakeOutSettingsWithMixedModePlugin(rootView, devicePresetPresenter, mOnFaqItemActionListener)
                            .also { airTakeOutMixedModePlugin = it }
                    )
                }
                DeviceType.IR_MODULE -> {
                    addPlugin(
                        PresetEnabledOwnDevicePlugin(rootView, devicePresetPresenter)
                            .also { enabledOwnDevicePlugin = it }
                    )
                    // This plugin is not stored in a field, so it never receives presenter updates
                    // or visibility changes from bind.
                    addPlugin(PresetOwnDeviceConnectingPlugin(rootView))
                    addPlugin(
                        PresetAirCondModeListPlugin(rootView, devicePresetPresenter)
                            .also { airCondModePlugin = it }
                    )
                }
                // Danfoss plugins take the listener before the presenter in their constructors.
                DeviceType.DANFOSS_ECO_2 -> {
                    addPlugin(
                        PresetDanfossTemperatureSettingsPlugin(rootView, mOnFaqItemActionListener, devicePresetPresenter)
                            .also { danfossTemperaturePlugin = it }
                    )
                    addPlugin(
                        PresetDanfossChildLockDevicePlugin(rootView, mOnFaqItemActionListener, devicePresetPresenter)
                            .also { danfossChildLockPlugin = it }
                    )
                }
                else -> {}
            }
        }

        /**
         * Forwards the presenter to every stored plugin; null fields are skipped.
         */
        fun setDevicePresetPresenter(devicePresetPresenter: DevicePresetPresenter?) {
            enabledDevicePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            speedSettingPlugin?.setDevicePresetPresenter(devicePresetPresenter)
            speedLimitPlugin?.setDevicePresetPresenter(devicePresetPresenter)
            temperaturePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            enabledOwnDevicePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            airCondModePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            airTakeOutMixedModePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            enabledHeaterPlugin?.setDevicePresetPresenter(devicePresetPresenter)
            airTakeOutPlugin?.setDevicePresetPresenter(devicePresetPresenter)
            danfossTemperaturePlugin?.setDevicePresetPresenter(devicePresetPresenter)
            danfossChildLockPlugin?.setDevicePresetPresenter(devicePresetPresenter)
        }

        /**
         * Null-safe, so bind can list plugins the current type never created.
         */
        private fun setPluginVisible(plugin: DeviceSettingPlugin?, visible: Boolean) {
            plugin?.setVisible(visible)
        }

        /**
         * deviceTemp!! throws on null, and unlike isAutoModeActive, zoneModeSettings is
         * dereferenced here even for devices without auto-mode support.
         */
        override fun bind(deviceTemp: DeviceShortInfo?) {
            deviceTemp!!
            val isAutoZoneState = zoneModeSettings!!.currentState == ZoneModeSettings.ZoneState.AUTO
            // Written before super.bind, so whatever the base bind hands the device to sees the
            // updated flag.
            deviceTemp.isAutoModeEnabled = isAutoZoneState
            val isAutoModeActive = isAutoZoneState &&
                    deviceTemp.isAutoModeSupported()
            super.bind(deviceTemp)

            val isHeaterEnabled = hasHeater(deviceTemp)
            val hasOwnDevice = deviceTemp.ownDevice != null
            val isDanfossDevice = deviceTemp.type === DeviceType.DANFOSS_ECO_2

            // Example: a TION_4S in active auto mode hides the power and speed plugins and shows
            // speed limit, and its heater and temperature plugins appear only if hasHeater is
            // true.
            setPluginVisible(enabledHeaterPlugin, isHeaterEnabled)
            setPluginVisible(temperaturePlugin, isHeaterEnabled)
            setPluginVisible(enabledDevicePlugin, !isAutoModeActive)
            setPluginVisible(speedLimitPlugin, isAutoModeActive)
            setPluginVisible(speedSettingPlugin, !isAutoModeActive)
            setPluginVisible(enabledOwnDevicePlugin, hasOwnDevice)
            setPluginVisible(airCondModePlugin, hasOwnDevice)
            setPluginVisible(danfossTemperaturePlugin, isDanfossDevice)
            setPluginVisible(danfossChildLockPlugin, isDanfossDevice)

            // The TION_4S plugin also receives the device type; the TION_3S mixed-mode plugin
            // receives only the auto-mode flag.
            airTakeOutMixedModePlugin?.setAutoMode(isAutoModeActive)
            airTakeOutPlugin?.setAutoMode(deviceType, isAutoModeActive)

            if (deviceTemp.isAutoModeSupported() && isAutoModeActive) {
                // Reads the outer deviceShortInfo field rather than deviceTemp; bindDeviceSettings
                // passes that same object, so both refer to the row's device.
                temperaturePlugin!!.updateProgressState(deviceShortInfo!!)
            }
        }

        /**
         * TION_4S checks the heaterType string: a heater exists when it is non-null and differs
         * from HeaterType.NOT's name. Other types use isHeaterInstalled, and missing deviceData
         * gives false.
         */
        private fun hasHeater(deviceTemp: DeviceShortInfo): Boolean {
            if (deviceTemp.type === DeviceType.TION_4S) {
                return deviceTemp.deviceData != null && deviceTemp.deviceData!!.heaterType != null &&
                        deviceTemp.deviceData!!.heaterType != DeviceData.HeaterType.NOT.toString()
            }
            return deviceTemp.deviceData != null && deviceTemp.deviceData!!.isHeaterInstalled
        }
    }

    // end region
}
