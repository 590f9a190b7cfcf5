/*
 * Shows turbo mode progress and lets the user choose the turbo duration from a popup list. The
 * chosen duration is kept in Prefs under "turbo_period_4S", in seconds. Construction reads the
 * saved value and selects the matching period from two parallel resource arrays: minute values and
 * display labels. onBind first sets visibility from auto mode, then, when data exists, replaces it
 * with the turbo-active state and draws progress as elapsed time over the chosen duration.
 * Choosing a period saves it, resets the bar and sends a TURBO_MODE parameter change.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.transition.R as TransitionR
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.di.DependencyManager
import com.milelia.magicair.migratemvp.model.storage.Prefs
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.home.DeviceHolder

class TurboModeSettingsPlugin(
    rootView: View?,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) :
    DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_turbo_mode_plugin_container)

    private val progressBar: ProgressBar = findViewById(R.id.progress_turbo_mode)

    private val selectedValueTextView: TextView = findViewById(R.id.turbo_period_selected_value_text)
    private val selectButton: View = findViewById(R.id.turbo_period_select_button)

    private val prefs: Prefs = DependencyManager.getAppComponent().prefs()!!

    private var popupWindow: ListPopupWindow? = null
    /**
     * Default of 60 seconds corresponds to 1 minute. Property initializers run in declaration
     * order, so this is ready before init uses it.
     */
    private var turboModeDurationSeconds: Int? = prefs.getValue("turbo_period_4S", Int::class.javaObjectType, 60)

    /**
     * periodMinutes and periodLabels are parallel arrays: the same index gives a period's minutes
     * and its display label.
     */
    private lateinit var periodMinutes: IntArray
    private lateinit var periodLabels: Array<String>

    init {
        initPeriods()
    }

    private fun initPeriods() {
        periodMinutes = context.resources.getIntArray(R.array.turbo_mode_periods)
        periodLabels = context.resources.getStringArray(R.array.turbo_mode_periods_with_postfix)

        selectButton.setOnClickListener { showPeriodPopup() }

        // Integer division turns seconds into whole minutes. If no array entry matches, the label
        // stays unset and nothing is saved.
        val durationMinutes = turboModeDurationSeconds!! / 60
        selectPeriodForMinutes(durationMinutes)
    }

    public override fun getContainerView(): View = containerView

    /**
     * Hiding the card also closes any open period popup, so it is not left anchored to a hidden
     * button.
     */
    override fun setVisible(visible: Boolean) {
        if (!visible) {
            popupWindow?.dismiss()
        }
        super.setVisible(visible)
    }

    public override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        val actualDeviceData =
            getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.TURBO_MODE)

        // This value is overwritten below whenever data is present, so it only lasts when data is
        // null.
        setVisible(device.isAutoModeEnabled && device.isAutoModeSupported())

        if (actualDeviceData == null) return

        val turboModeIsActive = actualDeviceData.isTurboModeIsActive
        if (turboModeIsActive) updateProgress(actualDeviceData.turboModeElapsedSeconds)
        else resetProgress()

        setVisible(turboModeIsActive)
    }

    private fun resetProgress() {
        // 100 shows the bar as full while turbo mode is not running.
        progressBar.progress = 100
    }

    private fun selectPeriodIndex(position: Int) {
        val selectedItem = periodLabels[position]
        selectedValueTextView.text = selectedItem
        // This holds the minute value at that position, not an index; multiplying by 60 gives
        // seconds.
        val index = periodMinutes[position]
        saveTurboPeriod(index * 60)
    }

    private fun selectPeriodForMinutes(minutes: Int) {
        for (index in periodMinutes.indices) {
            if (periodMinutes[index] == minutes) {
                selectPeriodIndex(index)
                return
            }
        }
    }

    private fun updateProgress(turboModeElapsedSeconds: Int) {
        // Integer percentage of the chosen duration. Example: 300 elapsed seconds with a
        // 600-second duration gives 50.
        val progress = turboModeElapsedSeconds * 100 / turboModeDurationSeconds!!
        progressBar.progress = progress
    }

    private fun showPeriodPopup(){
        // A new popup is built on each click. Its reference is kept so that setVisible can dismiss
        // it.
        val listPopupWindow = ListPopupWindow(context)
        listPopupWindow.anchorView = selectButton
        listPopupWindow.width = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.height = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.isModal = true

        val adapter = ArrayAdapter(context, TransitionR.layout.support_simple_spinner_dropdown_item, periodLabels)
        listPopupWindow.setAdapter(adapter)

        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            listPopupWindow.dismiss()
            selectPeriodIndex(position)
        }

        // Clears the reference once closed, so a later hide does not dismiss a stale popup.
        listPopupWindow.setOnDismissListener { popupWindow = null }
        listPopupWindow.show()
        popupWindow = listPopupWindow
    }

    private fun saveTurboPeriod(minutes: Int){
        // The argument arrives in seconds from selectPeriodIndex; it updates both the in-memory
        // duration and the saved preference.
        turboModeDurationSeconds = minutes
        prefs.saveKeyValue("turbo_period_4S", turboModeDurationSeconds)
        resetProgress()
        changeParameter(DeviceProcessingSettings.ChangedParameter.TURBO_MODE) {
            it.turboModeElapsedSeconds = minutes
        }
    }

}
