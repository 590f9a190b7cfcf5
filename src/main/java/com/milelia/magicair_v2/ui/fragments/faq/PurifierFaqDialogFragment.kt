/*
 * Shows a full-screen informational dialog whose icon, title and description all come from a
 * PurifierFaqType in the arguments. The content is filled once the view exists, and the single
 * accept button only dismisses the dialog.
 */
package com.milelia.magicair_v2.ui.fragments.faq

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.databinding.FragmentPurifierFaqDialogBinding
import com.milelia.magicair_v2.ui.data.constants.PurifierFaqType
import com.milelia.magicair_v2.ui.fragments.base.BaseFullScreenDialogFragment
import com.milelia.utils.setHtmlText

class PurifierFaqDialogFragment: BaseFullScreenDialogFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_purifier_faq_dialog

    private val bindingDelegate = viewBinding(FragmentPurifierFaqDialogBinding::bind)
    private val binding by bindingDelegate
    /**
     * Read from the arguments on every access, not cached. A missing bundle or key gives null, and
     * the cast to a non-null PurifierFaqType then throws.
     */
    private val faqType: PurifierFaqType
        get() = arguments?.getSerializable(FAQ_TYPE_KEY) as PurifierFaqType


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is filled before the listeners are bound, and both happen after
        // super.onViewCreated so the bound views exist.
        populateContent()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        binding.acceptBtn.setOnClickListener { handleAcceptClick(this, it) }
    }

    private fun setDescription(descriptionId: Int) {
        // requireContext makes this valid only while the fragment is attached, which holds during
        // onViewCreated.
        binding.faqDescriptionText.setHtmlText(descriptionId, requireContext())
    }

    private fun setIcon(@DrawableRes iconId: Int) {
        binding.faqIcon.setImageResource(iconId)
    }

    private fun setTitle(@StringRes titleId: Int) {
        binding.faqTitleText.text = getString(titleId)
    }

    private fun populateContent() {
        // faqType is read once here, and its icon, title and description are applied together.
        faqType.also {
            setIcon(it.icon)
            setTitle(it.title)
            setDescription(it.description)
        }
    }


    companion object {
        private const val FAQ_TYPE_KEY = "FAQ_TYPE"

        fun show(fragmentManager: FragmentManager, bundle: Bundle) {
            PurifierFaqDialogFragment().also {
                // The bundle must hold the PurifierFaqType under FAQ_TYPE_KEY for faqType to
                // resolve.
                it.arguments = bundle
            }.show(fragmentManager, PurifierFaqDialogFragment::class.java.simpleName)
        }

        private fun handleAcceptClick(fragment: PurifierFaqDialogFragment, view: View) {
            fragment.dismiss()
        }
    }
}
