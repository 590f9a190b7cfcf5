/*
 * Shows a full-screen biosafety dialog for one device. A Moxy presenter, built by an injected
 * factory from the DeviceShortInfo in the arguments, decides whether the positive or negative
 * layout appears. Button clicks go straight to the presenter, which answers through the
 * BioSafetyFaqView callbacks by dismissing the dialog, opening a purchase page, or handing filter
 * replacement to a parent fragment that implements the listener.
 */
package com.milelia.magicair_v2.ui.fragments.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.databinding.FragmentBioSafetyFaqBinding
import com.milelia.magicair.di.DependencyManager
import com.milelia.magicair_v2.di.BioSafetyFaqPresenterFactory
import com.milelia.magicair_v2.mvp.presenters.faq.BioSafetyFaqPresenter
import com.milelia.magicair_v2.mvp.views.faq.BioSafetyFaqView
import com.milelia.magicair_v2.ui.fragments.base.BaseFullScreenDialogFragment
import com.milelia.utils.ExternalAppsUtils
import javax.inject.Inject
import moxy.ktx.moxyPresenter

class BioSafetyFaqDialogFragment: BaseFullScreenDialogFragment(), BioSafetyFaqView {
    interface BioSafetyFaqDialogFragmentListener {
        fun onFilterReplaceButtonClicked(device: DeviceShortInfo)
    }
    private var listener: BioSafetyFaqDialogFragmentListener? = null

    override fun getLayoutRes() = R.layout.fragment_bio_safety_faq

    private val bindingDelegate = viewBinding(FragmentBioSafetyFaqBinding::bind)
    private val binding by bindingDelegate

    @Inject lateinit var provider: BioSafetyFaqPresenterFactory
    /**
     * Runs when Moxy creates the presenter. requireArguments throws if no bundle was set, and the
     * cast fails if the bundle has no DeviceShortInfo under SHOW_DEVICE_KEY. It also reads the
     * lateinit provider, so injection must have happened first.
     */
    private val presenterDelegate = moxyPresenter<BioSafetyFaqPresenter> {
        requireArguments().getSerializable(SHOW_DEVICE_KEY).let {
            return@moxyPresenter provider.create(it as DeviceShortInfo)
        }
    }
    private val presenter by presenterDelegate


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity. If the parent does not implement
        // the interface, listener stays null and a replace click just dismisses the dialog.
        if (parentFragment is BioSafetyFaqDialogFragmentListener)
            listener = parentFragment as BioSafetyFaqDialogFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is already set when the base
        // lifecycle leads to presenter creation.
        DependencyManager.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }


    private fun bindClickListeners() {
        // Each handler forwards to the presenter, which replies through one of the show callbacks
        // below.
        binding.acceptBtn.setOnClickListener { handleAcceptClick(this, it) }
        binding.biosafetyCancelButton.setOnClickListener { handleCancelClick(this, it) }
        binding.biosafetyPurchaseButton.setOnClickListener { handlePurchaseClick(this, it) }
        binding.biosafetyReplaceFilterButton.setOnClickListener { handleReplaceFilterClick(this, it) }
    }

    private fun setAcceptButtonVisible(visible: Boolean) {
        binding.acceptBtn.isVisible = visible
    }

    private fun setNegativeButtonsVisible(visible: Boolean) {
        binding.biosafetyNegativeButtons.isVisible = visible
    }

    private fun setSubtitle(@StringRes subtitleId: Int) {
        binding.biosafetySubtitleText.text = getString(subtitleId)
    }

    private fun setIcon(@DrawableRes iconId: Int) {
        binding.biosafetyIcon.setImageResource(iconId)
    }


    override fun showFaqDismissed() {
        dismiss()
    }

    override fun showFilterPurchase(purchaseUrl: String) {
        ExternalAppsUtils.openWebActivity(requireContext(), purchaseUrl)
    }

    override fun showFilterReplacement(device: DeviceShortInfo) {
        // The dismiss is requested first and the listener then gets the device the presenter
        // passed in. listener is cleared only in onDestroy, so it is still set on this call.
        dismiss()
        listener?.onFilterReplaceButtonClicked(device)
    }

    override fun showNegativeState() {
        // The negative state hides the accept button and shows the negative-button group, and
        // showPositiveState does the reverse, so only one set of actions is visible at a time.
        setSubtitle(R.string.faqScreen_iqBiosafety_badQualitySubtitle)
        setIcon(R.drawable.ic_biosafety_negative)

        setAcceptButtonVisible(false)
        setNegativeButtonsVisible(true)
    }

    override fun showPositiveState() {
        setSubtitle(R.string.faqScreen_iqBiosafety_goodQualitySubtitle)
        setIcon(R.drawable.ic_biosafety_positive)

        setAcceptButtonVisible(true)
        setNegativeButtonsVisible(false)
    }


    companion object {
        private const val SHOW_DEVICE_KEY = "DEVICE"

        fun show(fragmentManager: FragmentManager, bundle: Bundle) {
            BioSafetyFaqDialogFragment().also {
                // The bundle must carry the DeviceShortInfo under SHOW_DEVICE_KEY for the
                // presenter factory to find it. The class simple name serves as the fragment tag.
                it.arguments = bundle
            }.show(fragmentManager, BioSafetyFaqDialogFragment::class.java.simpleName)
        }

        private fun handleAcceptClick(fragment: BioSafetyFaqDialogFragment, view: View) {
            fragment.presenter.onAcceptButtonClicked()
        }

        private fun handleCancelClick(fragment: BioSafetyFaqDialogFragment, view: View) {
            fragment.presenter.onCancelButtonClicked()
        }

        private fun handlePurchaseClick(fragment: BioSafetyFaqDialogFragment, view: View) {
            fragment.presenter.onPurchaseButtonClicked()
        }

        private fun handleReplaceFilterClick(fragment: BioSafetyFaqDialogFragment, view: View) {
            fragment.presenter.onReplaceFilterButtonClicked()
        }
    }
}
