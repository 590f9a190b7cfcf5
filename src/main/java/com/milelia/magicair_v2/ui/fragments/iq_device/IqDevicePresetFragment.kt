/*
 * Shows and saves an IQ device preset as a Moxy view backed by a presenter from an injected Hilt
 * provider. The VOC/PM and filter resource panels are hidden once the view exists, and a saved
 * device is handed back to the calling activity as its result before that activity finishes.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDevicePresetPresenter
import com.milelia.magicair_v2.mvp.views.iq_device.IqDevicePresetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@AndroidEntryPoint
class IqDevicePresetFragment : Hilt_IqDevicePresetFragment(),
    IqDevicePresetView{

    @Inject
    lateinit var presenterFactory: Provider<IqDevicePresetPresenter>

    override val presenter: IqDevicePresetPresenter by moxyPresenter {
        presenterFactory.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceVocAndPm.root.isVisible = false
        binding.filtersResourceView.root.isVisible = false
    }

    override fun showDevice(device: DeviceShortInfo) {
        super.showDevice(device)
    }

    override fun showDeviceSaved(newDevice: DeviceShortInfo) {
        // The caller reads the saved device under the key "DEVICE", and the result is set before
        // finish so that it is delivered.
        val bundle = bundleOf(
            "DEVICE" to newDevice
        )
        val intent = Intent()
        intent.putExtras(bundle)
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
