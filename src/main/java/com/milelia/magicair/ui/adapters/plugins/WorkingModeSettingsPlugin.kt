/*
 * Shows a manual/turbo working-mode switch for a device card and turns a button press into a
 * TURBO_MODE settings change through the base plugin's changeParameter. onBind(device, zone)
 * decides visibility. onBind(device) reads the current device data with getActualDeviceData,
 * enables the buttons from isDeviceEnabled and marks the active mode. The two buttons act as a
 * pair: selecting one always deselects the other. A click only takes effect on the button that is
 * not already selected.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.di.DependencyManager
import com.milelia.magicair.migratemvp.model.storage.Prefs
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class WorkingModeSettingsPlugin(
    rootView: View?,
    private val mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

  private val containerView: View = findViewById(R.id.layout_working_mode_plugin_container)

  private val manualModeButton: Button = findViewById(R.id.btn_mode_manual)
  private val turboModeButton: Button = findViewById(R.id.btn_mode_turbo)
  private val faqImageView: ImageView = findViewById(R.id.img_faq_working_mode)

  /**
   * Lets setButtonsEnabled enable or disable both buttons together.
   */
  private val modeButtons = arrayOf(manualModeButton, turboModeButton)

  private val prefs: Prefs = DependencyManager.getAppComponent().prefs()!!

  private fun setButtonsEnabled(enabled: Boolean) {
    modeButtons.forEach {
      it.isEnabled = enabled
    }
  }

  /**
   * Read from prefs on every access, falling back to 60 when no value is stored; it becomes the
   * turbo elapsed-seconds value when turbo is chosen.
   */
  private val turboPeriod: Int
    get() = prefs.getValue("turbo_period_4S", Int::class.javaObjectType, 60)

  override fun getContainerView(): View = containerView

  /**
   * Updates the button selection before sending the change, so the UI shows the new mode at once;
   * a null mode changes nothing.
   */
  protected fun onWorkingModeSelected(newMode: WorkingMode?) {
    setSelectedModeButton(newMode)
    when (newMode) {
      WorkingMode.MANUAL -> changeParameter(DeviceProcessingSettings.ChangedParameter.TURBO_MODE) { data ->
        data.turboModeElapsedSeconds = 0
        data.isTurboModeIsActive = false
      }
      // Turbo writes three fields in one change: speedValue is set to 6 and
      // turboModeElapsedSeconds to turboPeriod, e.g. 60 with the default.
      WorkingMode.TURBO -> changeParameter(DeviceProcessingSettings.ChangedParameter.TURBO_MODE) { data ->
        data.speedValue = 6f
        data.turboModeElapsedSeconds = turboPeriod
        data.isTurboModeIsActive = true
      }
      null -> {}
    }
  }

  protected fun setSelectedModeButton(selectedMode: WorkingMode?) {
    when (selectedMode) {
      WorkingMode.MANUAL -> {
        manualModeButton.isSelected = true
        turboModeButton.isSelected = false
      }
      WorkingMode.TURBO -> {
        turboModeButton.isSelected = true
        manualModeButton.isSelected = false
      }
      null -> {}
    }
  }


  override fun onBind(device: DeviceShortInfo, zone: Zone?) {
    super.onBind(device, zone)
    // zone must not be null here, or the !! throws; the plugin is visible only for TION_4S devices
    // with auto mode off and no active zone schedule.
    val scheduleActive = zone!!.zoneScheduleInfo.isActive
    setVisible(device.type == DeviceType.TION_4S && !device.isAutoModeEnabled && !scheduleActive)
  }

  override fun onBind(device: DeviceShortInfo) {
    super.onBind(device)
    val deviceData = getActualDeviceData(
        device,
        DeviceProcessingSettings.ChangedParameter.TURBO_MODE
    )
    setButtonsEnabled(isDeviceEnabled())
    // The FAQ listener is set before the null check, so the FAQ icon works even when no device
    // data is available.
    faqImageView.setOnClickListener {
      mFaqItemActionListener.openFaqDialog(FaqDialogView.Type.WORKING_MODE)
    }
    // With no data, the selection and click listeners from any earlier bind are left as they were.
    if (deviceData == null) return
    setSelectedModeButton(if (deviceData.isTurboModeIsActive) WorkingMode.TURBO else WorkingMode.MANUAL)
    manualModeButton.setOnClickListener {
      // Re-tapping the already selected mode sends no change.
      if (!manualModeButton.isSelected) onWorkingModeSelected(WorkingMode.MANUAL)
    }
    turboModeButton.setOnClickListener {
      if (!turboModeButton.isSelected) onWorkingModeSelected(WorkingMode.TURBO)
    }
  }

  enum class WorkingMode {
    MANUAL, TURBO;
  }

}
