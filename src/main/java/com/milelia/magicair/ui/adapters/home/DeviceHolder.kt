/*
 * Renders one device card in a zone list from a DeviceShortInfo and its parent Zone: the speed
 * bar, Danfoss details, name, status overlay, small indicators, expandable settings panel and
 * icon, in that order. The outer bind may skip a redraw when the same device is bound again while
 * a settings change is pending or interface updates are switched off. The status overlay result
 * decides whether the BLE, AC mode and auto mode indicators hide and whether the info button
 * shows. The settings panel is inflated per device type into extendedView and cached in that
 * view's tag. Its plugins report changes through deviceUpdateListener, which runs the outer bind
 * again with the last zone.
 */
package com.milelia.magicair.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DanfossBattery
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceErrors
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.data.zone.ZoneModeSettings
import com.milelia.magicair.databinding.ItemZoneListDeviceNewBinding
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed
import com.milelia.magicair.network.services.ChangeDeviceSettingsManager
import com.milelia.magicair.ui.activities.DeviceInformationActivity
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.FilterResourcePlugin
import com.milelia.magicair.ui.adapters.plugins.holders.Breezer3SPluginsHolder
import com.milelia.magicair.ui.adapters.plugins.holders.Breezer4SPluginsHolder
import com.milelia.magicair.ui.adapters.plugins.holders.DanfossPluginsHolder
import com.milelia.magicair.ui.adapters.plugins.holders.IRModulePluginsHolder
import com.milelia.magicair.ui.adapters.plugins.holders.TionCleverPluginsHolder
import com.milelia.magicair.ui.adapters.plugins.holders.TionO2RFPluginsHolder
import com.milelia.magicair.ui.errors.DeviceErrorManager
import com.milelia.magicair.utils.preferences.LocationUtils
import moxy.MvpDelegate

/**
 * mParentAdapter owns the expand and collapse state and shows every dialog.
 * mOnFaqItemActionListener is handed to the plugin holders, and mParentDelegate is passed only to
 * the IR module holder.
 */
class DeviceHolder(inflater: LayoutInflater,
                   parent: ViewGroup?,
                   private val mParentAdapter: ParentAdapter,
                   private val mOnFaqItemActionListener: OnFaqClickListener,
                   private val mParentDelegate: MvpDelegate<*>) :
        ZoneAdapter.ZoneViewHolder<DeviceShortInfo>(inflater.inflate(R.layout.item_zone_list__device_new, parent, false)) {

    private val binding = ItemZoneListDeviceNewBinding.bind(itemView)

    private val deviceIcon = binding.imageViewDeviceIcon
    private val cubageProgress = binding.cubageProgress
    private val autoSpeedIndication = binding.autoSpeedIndication
    private val textName = binding.textName
    private val buttonIndication = binding.buttonIndication
    private val imgBsUnavailable = binding.imgBsUnavailable
    private val imgDeviceUnavailable = binding.imgDeviceUnavailable
    private val bleIndicationIcon = binding.imageViewBleIndicationIcon
    private val acModeIcon = binding.imageViewAirConditioningModeIcon
    private val autoModeIcon = binding.imgAutoMode
    private val deviceErrorIcon = binding.imgDeviceError
    private val acTemperatureText = binding.textViewAirConditioningTemperature
    private val danfossInfoLayout = binding.layDanfossInfo.root
    private val batteryStatusIcon = binding.layDanfossInfo.imgBatteryStatus
    private val pluginInfoButton = binding.layoutDeviceInfoPluginButtonInfo
    private val childProtectIcon = binding.layDanfossInfo.imgChildProtecStatus
    private val danfossTemperatureText = binding.layDanfossInfo.textDanfossTemperature
    private val danfossTemperatureLabel = binding.layDanfossInfo.textDanfossTemperatureLbl
    private val updatingText = binding.textIsUpdating
    private val mainViewRoot = binding.itemZoneListDeviceMainViewRoot
    private val extendedView = binding.itemZoneListDeviceExtendedView

    /**
     * The current settings panel holder. It is re-read from extendedView.tag on each bind, so the
     * tag is the lasting copy.
     */
    private var settingsHolder: DeviceSettingsHolder? = null

    /**
     * Set by bind before any helper reads it. deviceUpdateListener and DeviceSettingsHolder.bind
     * both depend on it, so neither may run before the first bind.
     */
    private lateinit var mParentZone: Zone

    /**
     * Starts as an empty string, so the first bind of a real device never takes the same-device
     * skip path.
     */
    private var guid: String? = ""

    /**
     * Plugins call this with fresh data. It goes back through the outer bind, so the same skip
     * checks apply to plugin-driven updates.
     */
    private val deviceUpdateListener = object : DeviceUpdateListener {
        override fun updateDeviceInfo(updatedInfo: DeviceShortInfo?) {
            bind(updatedInfo, mParentZone)
        }
    }

    /**
     * Passed only to the TION_3S, TION_4S and TION_CLEVER plugin holders.
     */
    private val filterResourcePluginActionListener = object : FilterResourcePlugin.FilterResourceActionListener {
        override fun changedFilterClicked(deviceShortInfo: DeviceShortInfo?) {
            mParentAdapter.openFiltersView(deviceShortInfo)
        }
    }

    /**
     * Left empty because all views are resolved in the field initializers from binding.
     */
    override fun create(rootView: View) {

    }

    /**
     * The order of steps matters. normalizeHeaterControl changes deviceData before the settings
     * plugins read it. updateDanfossInfo runs before updateDeviceName so the Danfoss title color
     * is kept. updateStatusOverlay must run before the four indicator methods that take its
     * result.
     */
    override fun bind(device: DeviceShortInfo?, parentZone: Zone) {

        // A null device, or one with null deviceData, leaves the card showing whatever it was last
        // bound to.
        if (device == null) return

        val deviceData = device.deviceData ?: return

        // The skip checks apply only when the same device is rebound. A recycled card that
        // receives a different guid always redraws fully.
        if (guid == device.guid) {

            // While a settings change for this device is in progress, incoming data is ignored
            // unless it carries local changes.
            if (ChangeDeviceSettingsManager.getInstance().changeDeviceSettingsInProgress(device) && !deviceData.isLocalChanges) return

            // A global switch that also blocks non-local updates for every device.
            if (!deviceData.isLocalChanges && !ChangeDeviceSettingsManager.updateInterfaceAllow) return

            // Own devices (air conditioners) are gated by a third flag, again overridden by local
            // changes.
            if (device.ownDevice != null && !deviceData.isLocalChanges && !EnableOwnDeviceInteractor.updateInterfaceAllow) return
        }

        // Recorded only after the skip checks pass, so a skipped bind keeps the previous guid.
        guid = device.guid

        this.mParentZone = parentZone

        normalizeHeaterControl(device)

        updateSpeedIndicator(device)

        updateDanfossInfo(device)

        updateDeviceName(device)

        DeviceErrorManager.logUncriticalErrors(deviceData.deviceErrors, device.type)

        // True when any of the five status views is shown. That result hides the BLE, AC and auto
        // mode indicators and affects the info button.
        val hasStatusOverlay = updateStatusOverlay(device)

        updateBleIndicator(device, hasStatusOverlay)
        bindAcModeAndTemperature(device, hasStatusOverlay)
        updateAutoModeIndicator(device, hasStatusOverlay)
        updateInfoButton(device, hasStatusOverlay)

        updateSettingsPanel(device)

        updateClickableState(device)

        updateDeviceIcon(device)
    }

    /**
     * Forces the heater off for TION_3S at gate 0 and TION_4S at gate 1 when the device is
     * enabled. For example, an enabled TION_4S at gate 1 gets both flags set to false, while at
     * gate 0 both flags keep their previous values. Every other type has heater control switched
     * back on.
     */
    private fun normalizeHeaterControl(device: DeviceShortInfo?) {
        val type = device!!.type
        val deviceData: DeviceData = device.deviceData!!
        val enable: Boolean = deviceData.isEnable
        val gate: Int = deviceData.gate

        when (type) {
            DeviceType.TION_3S -> if (gate == 0 && enable) {
                deviceData.isHeaterControlEnabled = false
                deviceData.isHeaterEnable = false
            }
            DeviceType.TION_4S -> if (gate == 1 && enable) {
                deviceData.isHeaterControlEnabled = false
                deviceData.isHeaterEnable = false
            }
            else -> deviceData.isHeaterControlEnabled = true
        }
    }

    /**
     * The drawable is picked even when the icon ends up hidden. It shows only for BLE devices with
     * no status overlay, blue when the zone reports the device online.
     */
    private fun updateBleIndicator(device: DeviceShortInfo?, show: Boolean) {
        val visible = !show && device!!.isBleDevice
        @DrawableRes val bleDeviceIndicationDrawableId = if (mParentZone!!.isDeviceOnline(device)) R.drawable.ic_bluetooth_blue else R.drawable.ic_bluetooth_error
        bleIndicationIcon.setImageResource(bleDeviceIndicationDrawableId)

        bleIndicationIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Visible only with no overlay, when the device supports auto mode and the zone is currently
     * in the AUTO state.
     */
    private fun updateAutoModeIndicator(device: DeviceShortInfo?, show: Boolean) {
        val visible = !show && device!!.isAutoModeSupported() && mParentZone!!.zoneModeSettings.currentState == ZoneModeSettings.ZoneState.AUTO
        autoModeIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hidden unless the own device is enabled, has a current preset and there is no overlay. When
     * the device is offline, the icon tint and text both switch to text_secondary.
     */
    private fun bindAcModeAndTemperature(device: DeviceShortInfo, show: Boolean) {
        val deviceState = device.currentPreset
        val enabled = device.isOwnDeviceEnable()
        val visible = !show && enabled && deviceState != null

        acModeIcon.visibility = if (visible) View.VISIBLE else View.GONE
        acTemperatureText.visibility = if (visible) View.VISIBLE else View.GONE

        if (!visible) return

        val deviceMode = AirConditioningMode.getByValue(deviceState!!.parameters.mode)
        val temperature = deviceState.parameters.temperature

        acModeIcon.setImageResource(deviceMode.getDrawableId())

        val isOnline = mParentZone.isDeviceOnline(device)
        acModeIcon.setColorFilter(ContextCompat.getColor(context, if (isOnline) deviceMode.getColorId() else R.color.text_secondary))

        // AUTO mode shows a letter string instead of a temperature. Every other mode formats the
        // preset temperature into the template.
        acTemperatureText.text = when (deviceMode) {
            AirConditioningMode.AUTO -> getString(R.string.auto_mode_letter)
            else -> getFormattedString(R.string.temperature_template, temperature)
        }

        acTemperatureText.setTextColor(ContextCompat.getColor(context, if (isOnline) R.color.accent else R.color.text_secondary))
    }

    /**
     * Shows at most one status view and returns true when it does. The checks run in priority
     * order: base station offline, device offline, critical errors, uncritical errors, then
     * updating. All five views are hidden first so a recycled card does not keep an old state.
     */
    private fun updateStatusOverlay(device: DeviceShortInfo?): Boolean {
        val deviceData = device!!.deviceData
        // A turbo mode error code of 1 appends "WTM" to the device's error list, creating the list
        // if it is null. hasTurboModeError later looks for this entry.
        if (deviceData != null && deviceData.turboModeErrorCode == 1) {
            val deviceErrors = deviceData.deviceErrors ?: DeviceErrors()
            deviceErrors.errors.add("WTM")
            deviceData.deviceErrors = deviceErrors
        }

        buttonIndication.visibility = View.GONE
        deviceErrorIcon.visibility = View.GONE
        imgDeviceUnavailable.visibility = View.GONE
        imgBsUnavailable.visibility = View.GONE
        updatingText.visibility = View.GONE

        val bleDevice = device.isBleDevice

        // BLE devices skip both connectivity checks and go straight to the error checks.
        if (!mParentZone!!.connectionStatusOfLocation.isOnline && !bleDevice) {
            imgBsUnavailable.visibility = View.VISIBLE
            imgBsUnavailable.setOnClickListener { mParentAdapter.showBaseStationUnavailableDialog() }
            return true
        }

        if (!device.isOnline && !bleDevice) {
            imgDeviceUnavailable.visibility = View.VISIBLE
            imgDeviceUnavailable.setOnClickListener { showUnavailableDialog(device) }
            return true
        }

        if (hasCriticalErrors(device)) {
            deviceErrorIcon.setImageResource(R.drawable.ic_error_device)
            deviceErrorIcon.visibility = View.VISIBLE
            deviceErrorIcon.setOnClickListener { mParentAdapter.showErrorsList(deviceData?.deviceErrors, device.type) }
            return true
        }

        if (hasUncriticalErrors(device)) {
            deviceErrorIcon.setImageResource(R.drawable.ic_warning_device)
            deviceErrorIcon.visibility = View.VISIBLE
            // Besides listing the errors, a click on a warning that contains "WTM" also tells the
            // adapter to skip the turbo mode warning.
            deviceErrorIcon.setOnClickListener {
                mParentAdapter.showErrorsList(deviceData?.deviceErrors, device.type)
                if (hasTurboModeError(deviceData?.deviceErrors)) mParentAdapter.skipTurboModeWarning(device)
            }
            return true
        }

        // The updating label depends on the current location, which can be null. In that case
        // nothing is shown and the method returns false.
        val location = LocationUtils.getCurrentLocation(context)
        if (location != null && location.isDeviceUpdating(device)) {
            updatingText.visibility = View.VISIBLE
            updatingText.setOnClickListener { mParentAdapter.showMessage(R.string.device_updating_explanation) }
            return true
        }

        return false
    }

    /**
     * Returns false when deviceData is null, and otherwise defers to DeviceErrorManager for the
     * device type.
     */
    private fun hasCriticalErrors(device: DeviceShortInfo?): Boolean {
        val errors = device!!.deviceData
        return errors != null && DeviceErrorManager.hasCriticalErrors(errors.deviceErrors, device.type)
    }

    /**
     * Requires a non-null error container and throws otherwise.
     */
    private fun hasTurboModeError(errors: DeviceErrors?): Boolean {
        return errors!!.errors.contains("WTM")
    }

    private fun hasUncriticalErrors(device: DeviceShortInfo?): Boolean {
        val errors = device!!.deviceData
        return errors != null && DeviceErrorManager.hasUncriticalErrors(errors.deviceErrors, device.type)
    }

    /**
     * Only a DANFOSS_ECO_2 with data shows this block. The temperature text uses device.isOnline,
     * while the details use the zone's isDeviceOnline together with isMounted, so the two can
     * disagree.
     */
    private fun updateDanfossInfo(device: DeviceShortInfo?) {
        val type = device!!.type
        val deviceData = device.deviceData

        if (deviceData == null || type != DeviceType.DANFOSS_ECO_2) {
            danfossInfoLayout.visibility = View.GONE
            return
        }

        danfossInfoLayout.visibility = View.VISIBLE

        danfossTemperatureText.text = if (device.isOnline) "" + deviceData.temperatureTarget else getString(R.string.humidity_empty)

        val showDetails = mParentZone!!.isDeviceOnline(device) && deviceData.isMounted
        updateDanfossTextColors(showDetails)

        updateBatteryIcon(deviceData.danfossBattery, showDetails)
        updateChildProtectIcon(deviceData.isChildLock, showDetails)
    }

    /**
     * Also recolors the device name. updateTitle deliberately skips the name color for Danfoss, so
     * this color stays in place.
     */
    private fun updateDanfossTextColors(showFullInfo: Boolean) {
        @ColorRes val textColorRes = if (showFullInfo) R.color.text_primary else R.color.disabled_state_color
        @ColorRes val lightTextColorRes = if (showFullInfo) R.color.primary else R.color.disabled_state_color

        val textColor = ContextCompat.getColor(context, textColorRes)
        val lightTextColor = ContextCompat.getColor(context, lightTextColorRes)

        textName.setTextColor(textColor)

        danfossTemperatureText.setTextColor(lightTextColor)
        danfossTemperatureLabel.setTextColor(lightTextColor)
    }

    /**
     * The thresholds are tested from highest to lowest and the first match wins. A level at or
     * above CHARGE_LEVEL_50 but below CHARGE_LEVEL_75 gets the 50 icon, and anything below
     * CHARGE_LEVEL_25 gets the empty icon. A null battery leaves the previous icon.
     */
    private fun updateBatteryIcon(battery: DanfossBattery?, showFullInfo: Boolean) {
        if (battery == null) return

        val batteryStatusDrawableId = when {
            battery.chargeLevel >= DanfossBattery.CHARGE_LEVEL_100 -> if (showFullInfo) R.drawable.ic_danfoss_battery_active_100 else R.drawable.ic_danfoss_battery_inactive_100
            battery.chargeLevel >= DanfossBattery.CHARGE_LEVEL_75 -> if (showFullInfo) R.drawable.ic_danfoss_battery_active_75 else R.drawable.ic_danfoss_battery_inactive_75
            battery.chargeLevel >= DanfossBattery.CHARGE_LEVEL_50 -> if (showFullInfo) R.drawable.ic_danfoss_battery_active_50 else R.drawable.ic_danfoss_battery_inactive_50
            battery.chargeLevel >= DanfossBattery.CHARGE_LEVEL_25 -> if (showFullInfo) R.drawable.ic_danfoss_battery_active_25 else R.drawable.ic_danfoss_battery_inactive_25
            else -> if (showFullInfo) R.drawable.ic_danfoss_battery_empty_active else R.drawable.ic_danfoss_battery_empty_inactive
        }

        batteryStatusIcon.setImageResource(batteryStatusDrawableId)
    }

    /**
     * Child lock picks the on or off icon, and showFullInfo picks the active or inactive variant,
     * giving four outcomes.
     */
    private fun updateChildProtectIcon(childLock: Boolean, showFullInfo: Boolean) {
        val childLockStatusDrawableId = when {
            childLock && showFullInfo -> R.drawable.ic_danfos_child_protect_on
            childLock -> R.drawable.ic_danfos_child_protect_on_inactive
            showFullInfo -> R.drawable.ic_danfos_child_protect_off
            else -> R.drawable.ic_danfos_child_protect_off_inactive
        }

        childProtectIcon.setImageResource(childLockStatusDrawableId)
    }

    /**
     * There are five cases. No data gives 0 of 1. A non-own device shows speedValue truncated to
     * Int out of maxSpeed, or 0 when disabled; for example, an enabled device with 3.0 and
     * maxSpeed 6 shows 3 of 6. An own device that is disabled or has no preset shows 0 of the last
     * AC speed. A preset speed of 0 switches to the on/off bar with the auto indicator. Any other
     * preset speed is shown against the last AC speed.
     */
    private fun updateSpeedIndicator(device: DeviceShortInfo) {
        val ownDevice = device.ownDevice
        val deviceState = device.currentPreset
        val deviceData = device.deviceData

        if (deviceData == null) {
            updateSpeedProgress(0, 1)
        } else if (ownDevice == null) {
            updateSpeedProgress(if (deviceData.isEnable) deviceData.speedValue.toInt() else 0, device.maxSpeed)
        } else if (deviceState == null || !device.isOwnDeviceEnable()) {
            updateSpeedProgress(0, AirConditioningSpeed.getLast().value)
        } else if (deviceState.parameters.speed == 0) {
            updateOnOffProgress(device.isOwnDeviceEnable())
        } else {
            updateSpeedProgress(if (device.isOwnDeviceEnable()) deviceState.parameters.speed else 0, AirConditioningSpeed.getLast().value)
        }
    }

    /**
     * Hides the auto indicator, which only updateOnOffProgress shows.
     */
    private fun updateSpeedProgress(progress: Int, maxProgress: Int) {
        cubageProgress.setMaxProgress(maxProgress)
        cubageProgress.setCurrentProgress(progress, true)
        autoSpeedIndication.visibility = View.GONE
    }

    /**
     * Shows a single-step bar, full when on, and reveals the auto speed indicator.
     */
    private fun updateOnOffProgress(isOn: Boolean) {
        cubageProgress.setMaxProgress(1)
        cubageProgress.setCurrentProgress(if (isOn) 1 else 0, true)
        autoSpeedIndication.visibility = View.VISIBLE
    }

    /**
     * Always makes the name visible, because a recycled card may have hidden it.
     */
    private fun updateTitle(title: String?, type: DeviceType?) {
        if (type != DeviceType.DANFOSS_ECO_2) {
            textName.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }

        textName.text = title
        textName.visibility = View.VISIBLE
    }

    /**
     * Offline devices are collapsed in the adapter first, so the expanded state read next is
     * always false for them.
     */
    private fun updateSettingsPanel(device: DeviceShortInfo) {
        val isOnline = mParentZone.isDeviceOnline(device)

        if (!isOnline) {
            mParentAdapter.collapseItem(device.guid)
        }

        val isExpanded = mParentAdapter.isItemExpanded(device.guid)
        extendedView.visibility = if (isExpanded) View.VISIBLE else View.GONE

        // isOnline is captured when bind runs, so a click uses the online state of the last bind.
        // The toggle follows the panel's current visibility and records it in the adapter so the
        // state survives rebinding. Only opening is reported to Analytics.
        mainViewRoot.setOnClickListener {

            // offline BLE devices show a dialog instead of expanding the card
            if (device.isBleDevice && !isOnline) {
                mParentAdapter.showOfflineBleDeviceDialog(device)
                return@setOnClickListener
            }

            if (extendedView.visibility == View.VISIBLE) {
                extendedView.visibility = View.GONE
                mParentAdapter.collapseItem(device.guid)
            } else {
                extendedView.visibility = View.VISIBLE
                mParentAdapter.expandItem(device.guid)
                Analytics.reportEvent(R.string.analytics_device_card_open)
            }
        }

        // Cached holder belongs to another device type - drop it
        val deviceType = device.type
        // A cached holder of a different type is dropped before a new one is inflated. A null
        // device type gets no panel.
        settingsHolder = extendedView.tag as? DeviceSettingsHolder
        if (settingsHolder != null && settingsHolder!!.deviceType != deviceType) {
            clearSettingsView()
        }
        if (settingsHolder == null && deviceType != null) {
            inflateSettingsView(deviceType)
        }

        settingsHolder?.bind(device)
    }

    private fun inflateSettingsView(deviceType: DeviceType) {
        // attachToRoot is true, so inflate returns extendedView itself and the holder's root is
        // the whole panel container.
        val settingsView = mParentAdapter.provideInflater().inflate(
                getSettingsLayoutRes(deviceType), extendedView, true
        )

        // Storing the holder in the tag lets later binds reuse it instead of inflating again.
        settingsHolder = DeviceSettingsHolder(settingsView, deviceType).also {
            extendedView.tag = it
        }
    }

    /**
     * Removing the child views discards the old plugin layout before a different type is inflated
     * into the same container.
     */
    private fun clearSettingsView() {
        extendedView.removeAllViews()
        settingsHolder = null
    }

    /**
     * Unknown types get an empty layout. The matching DeviceSettingsHolder then has no plugins.
     */
    @LayoutRes
    private fun getSettingsLayoutRes(deviceType: DeviceType) = when (deviceType) {
        DeviceType.TION_O2_RF -> R.layout.layout_device_breezer
        DeviceType.TION_3S -> R.layout.layout_device_breezer3s
        DeviceType.TION_4S -> R.layout.layout_device_breezer4s
        DeviceType.TION_CLEVER -> R.layout.layout_device_clever
        DeviceType.DANFOSS_ECO_2 -> R.layout.layout_device_danfoss_eco_2
        DeviceType.IR_MODULE -> R.layout.layout_device_irmodule
        else -> R.layout.layout_device_empty
    }

    /**
     * The info button shows when there is no status overlay, or despite an overlay when critical
     * errors exist.
     */
    private fun updateInfoButton(device: DeviceShortInfo, showButton: Boolean) {
        val hasCriticalErrors = hasCriticalErrors(device)
        pluginInfoButton.visibility = if (hasCriticalErrors || !showButton) View.VISIBLE else View.GONE
        pluginInfoButton.setOnClickListener { DeviceInformationActivity.startFor(context, device) }
    }

    /**
     * Own devices always use the conditioner icon, active or inactive. Other devices take the icon
     * from their type, which must not be null.
     */
    private fun updateDeviceIcon(device: DeviceShortInfo?) {
        val ownDevice = device!!.ownDevice
        val isOnline = mParentZone!!.isDeviceOnline(device)

        @DrawableRes
        val deviceIconDrawableId = when {
            ownDevice != null && isOnline -> R.drawable.ic_conditioner
            ownDevice != null -> R.drawable.ic_conditioner_inactive
            isOnline -> device.type!!.bigIconRes
            else -> device.type!!.inactiveIconRes
        }

        deviceIcon.setImageResource(deviceIconDrawableId)
    }

    /**
     * An own device's name takes precedence. Otherwise device.name must be non-null.
     */
    private fun updateDeviceName(device: DeviceShortInfo?) {
        val ownDevice = device!!.ownDevice
        val type = device.type
        val title = ownDevice?.name ?: device.name!!

        updateTitle(title, type)
    }

    /**
     * The device type must be non-null. Danfoss devices get their own explanation text.
     */
    private fun showUnavailableDialog(device: DeviceShortInfo?) {
        val type = device!!.type!!
        mParentAdapter.showDeviceUnavailableDialog(R.string.device_unavailable_explanation_title, getUnavailableExplanationRes(type))
    }

    @StringRes
    private fun getUnavailableExplanationRes(type: DeviceType) = when (type) {
        DeviceType.DANFOSS_ECO_2 -> R.string.danfoss_device_unavailable_explanation
        else -> R.string.device_unavailable_explanation
    }

    /**
     * The card stays tappable when online and also for BLE devices, so offline BLE devices can
     * still reach their dialog. When offline, the icon and progress bar are dimmed to 40% alpha.
     */
    private fun updateClickableState(device: DeviceShortInfo?) {
        val isOnline = mParentZone!!.isDeviceOnline(device)

        mainViewRoot.isClickable = isOnline || device!!.isBleDevice
        mainViewRoot.isEnabled = isOnline || device!!.isBleDevice
        deviceIcon.alpha = if (isOnline) 1.0f else 0.4f

        cubageProgress.alpha = if (isOnline) 1.0f else 0.4f
    }

    /**
     * Implemented by deviceUpdateListener, which plugins call so the card rebinds itself.
     */
    interface DeviceUpdateListener {
        fun updateDeviceInfo(updatedInfo: DeviceShortInfo?)
    }

    private fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

    private fun getFormattedString(@StringRes stringRes: Int, vararg formatArgs: Any?): String {
        return context.getString(stringRes, *formatArgs)
    }

    /**
     * Declared inner so it can read mParentZone and the outer listeners. deviceType is kept so the
     * outer holder can tell whether the cached panel matches.
     */
    inner class DeviceSettingsHolder(rootView: View, val deviceType: DeviceType) :
            PluginViewHolder<DeviceShortInfo, DeviceSettingPlugin>(rootView) {

        /**
         * The plugin holders take their listeners in different argument orders. A type outside
         * this list gets an empty plugin list.
         */
        init {
            // create each plugin specific to the device type and gather them in the list
            val plugins = when (deviceType) {
                DeviceType.TION_O2_RF -> TionO2RFPluginsHolder(rootView, deviceUpdateListener, mOnFaqItemActionListener)
                DeviceType.TION_3S -> Breezer3SPluginsHolder(rootView, deviceUpdateListener, mOnFaqItemActionListener, filterResourcePluginActionListener)
                DeviceType.TION_4S -> Breezer4SPluginsHolder(rootView, deviceUpdateListener, mOnFaqItemActionListener, filterResourcePluginActionListener)
                DeviceType.TION_CLEVER -> TionCleverPluginsHolder(rootView, mOnFaqItemActionListener, deviceUpdateListener, filterResourcePluginActionListener)
                DeviceType.IR_MODULE -> IRModulePluginsHolder(rootView, mParentDelegate, deviceUpdateListener)
                DeviceType.DANFOSS_ECO_2 -> DanfossPluginsHolder(rootView, mOnFaqItemActionListener, deviceUpdateListener)
                else -> null
            }

            addPlugins(plugins?.collect() ?: emptyList())
        }

        /**
         * isAutoModeEnabled is set from the zone state before the plugins run, so every plugin
         * sees the same value. mParentZone is already set because the outer bind assigns it before
         * reaching the settings panel.
         */
        override fun bind(device: DeviceShortInfo?) {
            if (device == null) return

            device.isAutoModeEnabled = mParentZone.zoneModeSettings.currentState == ZoneModeSettings.ZoneState.AUTO

            mPlugins.forEach { it.onBind(device, mParentZone) }
        }
    }
}
