/*
 * Shows a connect prompt for a device that has no own device attached, and serves as the Moxy view
 * of OwnDeviceConnectingPresenter. onBind hides the block when an own device exists and otherwise
 * routes connect clicks to the presenter. The presenter then calls back into the view methods to
 * toggle the progress state, show an error snackbar, or open either the adding wizard or the
 * selecting screen for the parent device guid.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ProgressBar

import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter
import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceConnectingView
import com.milelia.magicair.ui.activities.AddAirConditioningActivity
import com.milelia.magicair.ui.activities.settings.OwnDeviceSelectingActivity
import com.milelia.magicair.ui.dialogs.ShowMessageManager

import kotlin.jvm.JvmField

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter

class OwnDeviceConnectingPlugin(rootView: View?, parentDelegate: MvpDelegate<*>?) :
    MvpDeviceSettingPlugin(
        rootView,
        parentDelegate,
        null
    ), OwnDeviceConnectingView {
    /**
     * Assigned by the generated presenters binder. The connect click handler dereferences it with
     * !!, so it must be set before the button can be clicked.
     */
    @InjectPresenter
    @JvmField
    var ownDeviceConnectingPresenter: OwnDeviceConnectingPresenter? = null
    private val containerView: View = findViewById(
        R.id.layout_own_device_connectiong_plugin_container_view
    )
    private val connectButton: View = findViewById(
        R.id.layout_own_device_connectiong_plugin_connect_button
    )
    private val progressBar: ProgressBar = findViewById(
        R.id.layout_own_device_connectiong_plugin_progress_bar
    )

    override fun getContainerView(): View {
        return containerView
    }

    /**
     * Undoes showOwnDeviceConnectingProgress by re-enabling the button and hiding the spinner.
     * INVISIBLE keeps the spinner's layout space, so the row does not jump.
     */
    override fun hideOwnDeviceConnectingProgress() {
        connectButton.isEnabled = true
        progressBar.visibility = View.INVISIBLE
    }

    override fun openOwnDeviceAddingWizard(parentDeviceGuid: String) {
        AddAirConditioningActivity.startForConditioningAdding(
            context,
            parentDeviceGuid,
            false
        )
    }

    override fun openOwnDeviceSelectingScreen(parentDeviceGuid: String) {
        OwnDeviceSelectingActivity.start(
            context,
            parentDeviceGuid
        )
    }

    /**
     * The exception's localized message becomes the snackbar text, anchored to this plugin's
     * container view.
     */
    override fun showOwnDeviceConnectingError(e: MagicAirApiException) {
        ShowMessageManager.showSnackBar(
            containerView,
            e.localizedMessage,
            0
        )
    }

    /**
     * Disabling the button while progress is shown blocks repeated connect requests from extra
     * taps.
     */
    override fun showOwnDeviceConnectingProgress() {
        connectButton.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        // The block is visible only when ownDevice is null; the click listener is attached only in
        // that case.
        val noOwnDevice = device.ownDevice == null
        setVisible(noOwnDevice)
        if (!noOwnDevice) {
            return
        }
        // The lambda captures this bound device, so each bind replaces the listener with one tied
        // to the current item.
        connectButton.setOnClickListener { v: View? ->
            ownDeviceConnectingPresenter!!.onUserClickConnectDevice(
                device
            )
        }
    }
}
