/*
 * Shows IQ device control as a Moxy view whose presenter comes from an injected Hilt provider and
 * drives it through the view callbacks. Waiting for exit locks the screen under a loading overlay,
 * and reaching the device list finishes the hosting activity.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device

import android.view.View
import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDeviceControlPresenter
import com.milelia.magicair_v2.mvp.views.iq_device.IqDeviceControlView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@AndroidEntryPoint
class IqDeviceControlFragment : Hilt_IqDeviceControlFragment(),
    IqDeviceControlView{

    @Inject
    lateinit var presenterFactory: Provider<IqDeviceControlPresenter>

    override val presenter: IqDeviceControlPresenter by moxyPresenter {
        presenterFactory.get()
    }

    override fun onDestroyView() {
        // Released before super so that a lock set by showWaitingForExit does not outlive the
        // view.
        unlockScreen()
        super.onDestroyView()
    }

    override fun showDeviceInfoError(error: Throwable) {
        showErrorMessage(convertError(error)) {
            presenter.onDeviceInfoErrorMessageDismissed()
        }
    }

    override fun showDeviceList() {
        requireActivity().finish()
    }

    override fun showWaitingForExit() {
        lockScreen()
        binding.loadingView.visibility = View.VISIBLE
    }
}
