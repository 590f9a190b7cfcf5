/*
 * Renders one IQ device row in a zone list and routes its taps to screens, dialogs and the parent
 * adapter. bind stores the device, its DeviceData and its parent Zone in lateinit fields, and
 * every update method reads those fields. bind then runs the update steps in a fixed order. The
 * order matters in two places: updateErrors must set layErrors before updateIndicators reads it,
 * and updateErrors hides imgBleStatus before updateBleStatus decides whether it is shown. Because
 * rows are reused, each step sets every state it touches on both branches, or resets it first.
 */
package com.milelia.magicair_v2.ui.lists.view_holders.device

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.databinding.ItemZoneListIqDeviceBinding
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.ui.activities.DeviceInformationActivity
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.ParentAdapter
import com.milelia.magicair.ui.adapters.home.ZoneAdapter
import com.milelia.magicair.ui.errors.DeviceErrorManager
import com.milelia.magicair.utils.preferences.LocationUtils
import com.milelia.magicair_v2.data.constants.air_quality.AirQualityValues
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper
import com.milelia.magicair_v2.ui.activities.IqDeviceActivity
import com.milelia.utils.resources.ResourcesUtils

/**
 * The parentAdapter supplies the unavailable-device dialog, the error list and messages.
 * faqClickListener opens the biosafety FAQ dialog.
 */
class IqDeviceViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val parentAdapter: ParentAdapter,
    private val faqClickListener: OnFaqClickListener
) : ZoneAdapter.ZoneViewHolder<DeviceShortInfo>(
    inflater.inflate(R.layout.item_zone_list_iq_device, parent, false)
) {
    private val binding: ItemZoneListIqDeviceBinding = ItemZoneListIqDeviceBinding.bind(root)
    /**
     * These lateinit fields are assigned only in bind, and only when both the device and its
     * deviceData are non-null. Reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var device: DeviceShortInfo
    private lateinit var parentZone: Zone
    /**
     * This is the deviceData captured at bind. updateBiosafety, updateLock, updateErrors and
     * updateSpeed read device.deviceData directly instead.
     */
    private lateinit var deviceData: DeviceData

    override fun create(rootView: View?) {

    }

    private fun updateAirQuality() {
        val isDeviceEnable = deviceData.isEnable
        // The air-quality level is mapped by enum name through AirQualityValues.valueOf, which
        // throws IllegalArgumentException if the name has no matching constant. When there is no
        // air quality, level stays null.
        var level = DeviceShortInfoWrapper(device).getAirQuality()?.let { AirQualityValues.valueOf(it.name).iconDrawable }

        // A disabled device always shows the disabled icon, whatever the measured level is.
        if (!isDeviceEnable) {
            level = R.drawable.ic_air_quality_disabled
        }

        // With a null level the image is cleared, so a reused row does not keep the previous
        // device's icon.
        if (level != null) binding.airQualityImg.setImageResource(level)
        else binding.airQualityImg.setImageDrawable(null)

        applyStroke(binding.airQualityView, isDeviceEnable)
        val qTextColor = if (isDeviceEnable) ResourcesUtils.getColor(R.color.primary)
        else ResourcesUtils.getColor(R.color.disabled_state_color)

        binding.airQualityText.setTextColor(qTextColor)
    }

    private fun updateLock() {
        val isDeviceEnable = deviceData.isEnable
        val color = if (isDeviceEnable) R.color.primary
        else R.color.disabled_state_color
        binding.lockImg.setColorFilter(ContextCompat.getColor(context, color))
        applyStroke(binding.lockImgContainer, isDeviceEnable)
        // The lock badge is shown only when isChildLock is exactly true. A null deviceData or flag
        // hides it.
        binding.lockImgContainer.setVisibility(if ((device.deviceData != null && (device.deviceData?.isChildLock == true))) View.VISIBLE else View.GONE)
    }

    private fun applyStroke(view1: View, isEnable: Boolean) {
        val context = itemView.context
        // The view background must be a GradientDrawable, or this cast throws ClassCastException.
        // The stroke is changed on that drawable in place.
        val drawable = view1.background as GradientDrawable
        // The stroke is 1.5 dp converted to pixels. It is coloured primary when enabled and grey
        // when disabled.
        drawable.setStroke(
            ResourcesUtils.getPxByDp(1.5.toDouble()), ContextCompat.getColor(
                context, if (isEnable) R.color.primary
                else R.color.disabled_state_color
            )
        )
    }

    private fun updateModeIcon() {
        val context = itemView.context
        val isDeviceEnable = deviceData.isEnable
        val isAutoMode = deviceData.isAutoMode
        val isNightMode = deviceData.isNightMode
        // The icon shows if either mode is on. When both are on, auto wins; for example, auto=true
        // and night=true shows ic_auto_mode_iq.
        val visible = (isAutoMode || isNightMode)
        val modeRes =
            if (isAutoMode) R.drawable.ic_auto_mode_iq
            else R.drawable.ic_night_mode
        binding.modeImg.setImageResource(modeRes)
        binding.modeImg.setVisibility(if (visible) View.VISIBLE else View.GONE)
        val colorRes = if (isDeviceEnable) R.color.primary
        else R.color.disabled_state_color
        binding.modeImg.setColorFilter(ContextCompat.getColor(context, colorRes))
        applyStroke(binding.modeImg, isDeviceEnable)
    }

    /**
     * The maximum is set before the progress so the value is drawn against the right range.
     */
    private fun updateCubage(progress: Int, maxCount: Int) {
        binding.cubageProgress.setMaxProgress(maxCount)
        binding.cubageProgress.setCurrentProgress(progress, true)
    }

    private fun setupClickListeners() {
        binding.infoButton.setOnClickListener { v: View? ->
            onInfoButtonClick(
                this,
                v
            )
        }
        // setOnClickListener also makes the root clickable again, so an offline non-BLE row is
        // held back only by setEnabled(false) from updateOnlineState.
        binding.root.setOnClickListener { v: View? ->
            onCardClick(
                this,
                v
            )
        }
    }

    private fun onInfoButtonClick(holder: IqDeviceViewHolder, view: View?) {
        DeviceInformationActivity.startFor(holder.context, holder.device)
    }

    private fun onCardClick(holder: IqDeviceViewHolder, view: View?) {
        // The zone guid is passed together with the device. The third argument is left null.
        IqDeviceActivity.startFor(
            holder.context,
            holder.device,
            null,
            holder.parentZone.guid
        )
    }

    private fun updateBiosafety() {
        // The card starts grey and turns green only when the device is on and no filter
        // replacement is needed. An off device stays grey even with a good filter.
        var biosafetyFilterStatus = R.color.disabled_state_color
        val isDeviceOn = device.deviceData?.isEnable == true
        if (!DeviceShortInfoWrapper(device).needToReplaceFilterIq() && isDeviceOn) {
            biosafetyFilterStatus = R.color.green_62E51D
        }

        val cardColor = ResourcesUtils.getColor(biosafetyFilterStatus)
        binding.biosafetyView.setCardBackgroundColor(cardColor)

        binding.biosafetyView.setOnClickListener { v: View? -> onBiosafetyClick(this, v) }

        // This call must come after setOnClickListener, which would otherwise leave the card
        // clickable while the device is off.
        binding.biosafetyView.setClickable(isDeviceOn)
    }

    private fun onBiosafetyClick(holder: IqDeviceViewHolder, view: View?) {
        holder.faqClickListener.openFaqDialog(FaqDialogView.Type.BIOSAFETY, holder.device)
    }

    private fun updateBleStatus() {
        val showBle = device.isBleDevice
        // Whether the device is online comes from the zone, not from the device alone. This picks
        // the blue or the error Bluetooth icon.
        val isOnline = parentZone.isDeviceOnline(device)
        val bgRes = if (isOnline) R.drawable.ic_bluetooth_blue
        else R.drawable.ic_bluetooth_error
        binding.imgBleStatus.setImageResource(bgRes)
        binding.imgBleStatus.setVisibility(if (showBle) View.VISIBLE else View.GONE)
    }

    private fun updateDeviceIcon() {
        val resId = if (parentZone.isDeviceOnline(device)) {
            // A null device type throws NullPointerException here.
            device.type!!.bigIconRes
        } else {
            device.type!!.inactiveIconRes
        }
        binding.imageViewDeviceIcon.setImageResource(resId)
    }

    private fun updateName() {
        // The name from ownDevice is preferred; otherwise device.name is used. A null or empty
        // result hides the text.
        val deviceName = device.ownDevice?.getName() ?: device.name
        binding.textName.text = deviceName
        binding.textName.setVisibility(if (TextUtils.isEmpty(deviceName)) View.GONE else View.VISIBLE)
    }

    private fun showUnavailableDialog() {
        parentAdapter.showIqDeviceUnavailableDialog(device)
    }

    private fun updateErrors() {
        val deviceData = device.deviceData
        // All badges are reset first so a recycled row shows only the current device's state.
        binding.imgDeviceError.setVisibility(View.GONE)
        binding.imgDeviceUnavailable.setVisibility(View.GONE)
        binding.imgBleStatus.setVisibility(View.GONE)
        binding.textIsUpdating.setVisibility(View.GONE)

        val hasBle = device.isBleDevice
        val isLocationOnline = parentZone.connectionStatusOfLocation.isOnline
        val hasCriticalErrors = DeviceShortInfoWrapper(device).hasCriticalError()
        val hasUncriticalErrors = DeviceShortInfoWrapper(device).hasUncriticalError()
        // Two offline cases are tracked. The zone's location being offline makes the row
        // unavailable. The device itself being offline counts only for non-BLE devices.
        val isUnavailable = !isLocationOnline
        val isIqUnavailable = (!device.isOnline && !hasBle)
        val showErrorsLayout = (hasCriticalErrors || hasUncriticalErrors || isUnavailable || isIqUnavailable)
        binding.layErrors.setVisibility(if (showErrorsLayout) View.VISIBLE else View.GONE)

        // Badges have a priority. An unavailable state beats critical errors, critical beats
        // uncritical, and the updating label appears only when none of these apply.
        if (isIqUnavailable || isUnavailable) {
            binding.imgDeviceUnavailable.setVisibility(View.VISIBLE)
            binding.imgDeviceUnavailable.setOnClickListener { v: View? -> onUnavailableClick(this, v) }
        } else {
            if (hasCriticalErrors) {
                binding.imgDeviceError.setImageResource(R.drawable.ic_error_device)
                binding.imgDeviceError.setVisibility(View.VISIBLE)
                binding.imgDeviceError.setOnClickListener { v: View? ->
                    onCriticalErrorClick(
                        this,
                        deviceData,
                        v
                    )
                }
            } else if (hasUncriticalErrors) {
                binding.imgDeviceError.setImageResource(R.drawable.ic_warning_device)
                binding.imgDeviceError.setVisibility(View.VISIBLE)
                binding.imgDeviceError.setOnClickListener { v: View? ->
                    onUncriticalErrorClick(
                        this, deviceData, v
                    )
                }
            } else {
                // A null current location counts as not updating.
                val isDeviceUpdating =
                    LocationUtils.getCurrentLocation(context)?.isDeviceUpdating(device) == true
                if (isDeviceUpdating) {
                    binding.textIsUpdating.setVisibility(View.VISIBLE)
                    binding.textIsUpdating.setOnClickListener { v: View? ->
                        onUpdatingClick(
                            this,
                            v
                        )
                    }
                }
            }
        }
    }

    private fun onUnavailableClick(holder: IqDeviceViewHolder, view: View?) {
        holder.showUnavailableDialog()
    }

    private fun onCriticalErrorClick(holder: IqDeviceViewHolder, data: DeviceData?, view: View?) {
        // Critical and uncritical taps both open the same error list for the device type.
        holder.parentAdapter.showErrorsList(data?.deviceErrors, holder.device.type)
    }

    private fun onUncriticalErrorClick(holder: IqDeviceViewHolder, data: DeviceData?, view: View?) {
        holder.parentAdapter.showErrorsList(data?.deviceErrors, holder.device.type)
    }

    private fun onUpdatingClick(holder: IqDeviceViewHolder, view: View?) {
        holder.parentAdapter.showMessage(R.string.device_updating_explanation)
    }

    private fun updateIndicators() {
        updateAirQuality()
        updateModeIcon()
        updateLock()
        updateInfoButton()

        // The indicator row and the error row never show together. This relies on updateErrors
        // having already run in bind.
        binding.layIndicators.setVisibility(
            if (binding.layErrors.getVisibility() == View.VISIBLE) View.GONE
            else View.VISIBLE
        )
    }

    private fun updateInfoButton() {
        binding.infoButton.setVisibility(
            if (!device.isOnline || !parentZone.connectionStatusOfLocation.isOnline
            ) View.GONE
            else View.VISIBLE
        )
    }

    private fun updateOnlineState() {
        val isDeviceOnline = parentZone.isDeviceOnline(device)
        // An offline BLE device stays enabled and tappable, but its icon and progress are still
        // dimmed to 0.4 alpha.
        binding.root.setClickable(if (isDeviceOnline) true else device.isBleDevice)
        binding.root.setEnabled(if (isDeviceOnline) true else device.isBleDevice)
        binding.imageViewDeviceIcon.setAlpha(if (isDeviceOnline) 1f else 0.4f)
        binding.cubageProgress.setAlpha(if (isDeviceOnline) 1f else 0.4f)
    }

    private fun updateSpeed() {
        val deviceData = device.deviceData
        var speed = 0
        // A missing or disabled device shows 0 speed.
        if (deviceData != null && deviceData.isEnable) {
            speed = deviceData.speedValue.toInt()
        }

        // The progress is drawn against DEVICE_MAX_SPEED; for example, speed 3 fills half of the 6
        // steps.
        updateCubage(speed, DEVICE_MAX_SPEED)
    }

    override fun bind(device: DeviceShortInfo?, parentZone: Zone) {
        val deviceData = device?.deviceData

        // An early return leaves the fields and views showing whatever the previous bind set.
        if (device == null || deviceData == null) return

        this.deviceData = deviceData
        this.device = device
        this.parentZone = parentZone

        updateName()
        updateSpeed()
        updateDeviceIcon()
        updateOnlineState()
        updateErrors()
        updateIndicators()
        updateBleStatus()
        updateBiosafety()
        setupClickListeners()

        // Uncritical errors are logged on every bind, so rebinding the same device logs them
        // again.
        DeviceErrorManager.logUncriticalErrors(deviceData.deviceErrors, device.type)
    }

    private companion object {
        const val DEVICE_MAX_SPEED = 6
    }
}
