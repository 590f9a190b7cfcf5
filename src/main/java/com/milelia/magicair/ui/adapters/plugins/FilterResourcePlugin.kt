/*
 * Shows the remaining filter life as a day count and a progress bar coloured by level, with an FAQ
 * icon and a tappable card that reports a filter change. onBind always shows the plugin and binds
 * the click listeners before checking for data, then turns filterSeconds into whole days, a
 * percentage of the filter period and a level. A transparent overlay is shown when the device is
 * off and auto mode is off.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import kotlin.math.roundToInt

class FilterResourcePlugin(
    rootView: View?,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?,
    private val mFaqItemActionListener: OnFaqClickListener,
    private val mActionListener: FilterResourceActionListener
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    /**
     * This callback is given the base class's mDevice, which is typed nullable.
     */
    interface FilterResourceActionListener {
        fun changedFilterClicked(deviceShortInfo: DeviceShortInfo?)
    }

    private val containerView: View = findViewById(R.id.layout_filter_resource_plugin_container)

    override fun getContainerView(): View = containerView
    private val faqImage: ImageView = findViewById(R.id.img_faq_filter_resource)
    private val emptyText: TextView = findViewById(R.id.text_filter_is_empty)
    private val daysCounter: TextView = findViewById(R.id.text_days_counter)
    private val progressBar: ProgressBar = findViewById(R.id.progress_filter_resource)
    private val blockOverlay: FrameLayout = findViewById(R.id.lay_block_transparent_filter_resource)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        // Listeners are bound before the null check, so taps still work on a device without data.
        bindClickListeners()

        setVisible(true)

        if (device.deviceData == null) {
            return
        }

        val deviceData = device.deviceData!!

        updateFilterProgress(device.type, deviceData.filterSeconds)

        val isAutoModeEnabled: Boolean = device.isAutoModeEnabled
        val isDeviceEnabled: Boolean = device.deviceData!!.isEnable

        // The overlay appears only when the device is disabled and auto mode is off. Either one
        // being true hides it.
        blockOverlay.visibility = if (isDeviceEnabled || isAutoModeEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The length of the filter period in days, used as 100% of the bar: 180 for TION_4S and 360
     * for all other types, including null.
     */
    private fun filterPeriodDays(deviceType: DeviceType?): Int =
        if (deviceType == DeviceType.TION_4S) 180 else 360

    private fun bindClickListeners() {
        faqImage.setOnClickListener {
            mFaqItemActionListener.openFaqDialog(FaqDialogView.Type.FILTER_RESOURCE)
        }

        containerView.setOnClickListener {
            mActionListener.changedFilterClicked(mDevice)
        }
    }

    private fun updateFilterProgress(deviceType: DeviceType?, seconds: Int) {
        // Seconds are rounded to the nearest day, with halves rounded up. 1,296,000 s gives 15
        // days, 43,199 s gives 0 and 43,200 s gives 1.
        val daysLeft: Int = (seconds.toFloat() / (60 * 60 * 24)).roundToInt()

        daysCounter.text = daysLeft.toString()
        // Integer percentage with truncation: 90 days gives 9000 / 180 = 50 on TION_4S and 9000 /
        // 360 = 25 on other types.
        progressBar.progress = daysLeft * 100 / filterPeriodDays(deviceType)

        // Each branch sets the visibility of both the counter and the empty label, so no state
        // from an earlier bind is left behind.
        when (resolveFilterLevel(daysLeft)) {
            FilterLevel.EMPTY -> {
                daysCounter.visibility = View.INVISIBLE
                emptyText.visibility = View.VISIBLE
                progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.filters_progress_drawable_empty
                )
            }

            FilterLevel.LOW -> {
                daysCounter.visibility = View.VISIBLE
                emptyText.visibility = View.GONE
                progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.filters_progress_drawable_low
                )
            }

            FilterLevel.FULL -> {
                daysCounter.visibility = View.VISIBLE
                emptyText.visibility = View.GONE
                progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.filters_progress_drawable_full
                )
            }
        }
    }

    /**
     * Thresholds: more than 30 days is FULL, 1 to 30 is LOW, and 0 or below is EMPTY. So 31 gives
     * FULL and 30 gives LOW.
     */
    private fun resolveFilterLevel(daysLeft: Int): FilterLevel {
        return when {
            daysLeft > 30 -> FilterLevel.FULL
            daysLeft > 0 -> FilterLevel.LOW
            else -> FilterLevel.EMPTY
        }
    }

    private enum class FilterLevel {
        EMPTY,
        LOW,
        FULL
    }
}
