/*
 * Shows a dialog saying an IQ device is unavailable, with call, order and repeat-connection
 * buttons. The companion show() builds it and stores the device type in its arguments under
 * "DEVICE_TYPE". onAttach takes the parent fragment as the listener when that parent implements
 * the nested interface. Once the view exists, the description is given the IQ icon formatting and
 * the buttons are wired up. Each button tells the listener, then dismisses the dialog, and only
 * the repeat button reads the device type back from the arguments.
 */
package com.milelia.magicair.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.databinding.FragmentIqUnavailableBinding
import com.milelia.utils.FormattingUtils

class IqUnavailableDialogFragment : AppCompatDialogFragment() {

    /**
     * Bound to the root view inflated in onCreateView, so it is used only in calls made from
     * onViewCreated.
     */
    private val binding by viewBinding(FragmentIqUnavailableBinding::bind)

    private var listener: IqUnavailableDialogFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves listener null when the parent is missing or does not implement the
        // interface; buttons then only dismiss the dialog.
        listener = parentFragment as? IqUnavailableDialogFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentIqUnavailableBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateDescription()
        setupButtons()
    }

    /**
     * Requires the arguments set by show(): if arguments or the key are absent, the non-null cast
     * throws when the repeat button is tapped.
     */
    private fun getDeviceType(): DeviceType = arguments?.getSerializable("DEVICE_TYPE") as DeviceType

    private fun populateDescription() {
        val text = getString(R.string.homeScreen_iqDeviceUnavailable_description)

        binding.descriptionText.text = FormattingUtils.formatTextWithIqIcon(text)
    }

    private fun setupButtons() = with(binding) {
        callButton.setOnClickListener {
            listener?.onCallButtonClicked()
            // The listener is called before dismiss, so the parent gets the callback while the
            // dialog is still attached.
            dismiss()
        }

        orderButton.setOnClickListener {
            listener?.onOrderButtonClicked()
            dismiss()
        }

        repeatButton.setOnClickListener {
            // Read at click time from the arguments bundle rather than cached in a field.
            val deviceType = getDeviceType()
            listener?.onRepeatConnectionButtonClicked(deviceType)
            dismiss()
        }
    }

    interface IqUnavailableDialogFragmentListener {
        fun onCallButtonClicked()

        fun onOrderButtonClicked()

        fun onRepeatConnectionButtonClicked(deviceType: DeviceType)
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, deviceType: DeviceType) {
            IqUnavailableDialogFragment()
                .apply {
                    // The key must match the one read in getDeviceType.
                    arguments = bundleOf("DEVICE_TYPE" to deviceType)
                }
                .show(fragmentManager, IqUnavailableDialogFragment::class.simpleName)
        }
    }
}
