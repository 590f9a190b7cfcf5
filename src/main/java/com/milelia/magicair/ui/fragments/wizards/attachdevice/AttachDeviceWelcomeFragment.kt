/*
 * First step of the attach-device wizard. It shows the welcome image and description from the
 * AttachDeviceConfigBundle stored in its arguments under "config", and turns on the host
 * activity's exit button. On Next it replaces the wizard container with FindDeviceFragment for the
 * same bundle. That transaction goes on the back stack, so going back returns here. createFragment
 * builds the instance with the arguments that onViewCreated reads.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice

import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milelia.magicair.R
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView
import com.milelia.magicair.ui.activities.AttachDeviceActivity
import com.milelia.magicair.ui.fragments.MagicAirFragment
import com.milelia.utils.FormattingUtils

class AttachDeviceWelcomeFragment : MagicAirFragment() {

    @InjectView(R.id.frag_attach_device_welcome_image_view)
    var mImageView: ImageView? = null

    @InjectView(R.id.frag_attach_device_welcome_text_view_description)
    var mDescriptionTextView: TextView? = null

    @InjectView(R.id.btn_next)
    var mNext: View? = null

    private fun formatDescription(text: String): Spanned = FormattingUtils.formatTextWithIqIcon(text)

    /**
     * The back-stack entry is named after FindDeviceFragment's simple name. The four animations
     * cover enter, exit and their reverse on pop. commitAllowingStateLoss lets the commit go
     * through even after the activity state has been saved.
     */
    private fun onNextClicked(view: View, configBundle: AttachDeviceConfigBundle?) {
        requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .addToBackStack(FindDeviceFragment::class.java.simpleName)
                .replace(R.id.wizardContainer,
                        FindDeviceFragment.createFragment(configBundle)
                )
                .commitAllowingStateLoss()
    }

    private fun configureExitButton() {
        // Returns without changes when the host is not an AttachDeviceActivity or the fragment is
        // detached.
        val activity = activity as? AttachDeviceActivity ?: return

        activity.setHasExitButton(true)
        activity.setVisibilityExitBtn(true)
    }

    override fun getContainerViewId(): Int = R.layout.frag_attach_device_welcome

    override fun onResume() {
        super.onResume()
        // The wizard_title format gets step 1 of 4. FindDeviceFragment sets step 2.
        requireActivity().title = getString(R.string.wizard_title, 1, 4)
        (activity as AttachDeviceActivity).setTitleGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureExitButton()

        // The non-null cast requires a non-null "config" entry, which createFragment stores when
        // given a bundle.
        val configBundle = requireArguments().getSerializable("config") as AttachDeviceConfigBundle

        mImageView!!.setImageResource(configBundle.welcomeStepImageRes)
        mDescriptionTextView!!.text = formatDescription(configBundle.welcomeStepDescription)

        // The same bundle is captured and passed on to the next step.
        mNext!!.setOnClickListener { onNextClicked(it, configBundle) }
    }

    companion object {
        const val TAG = "AttachDeviceWelcomeFragment"

        @JvmStatic
        fun createFragment(
                configBundle: AttachDeviceConfigBundle?
        ): AttachDeviceWelcomeFragment {
            val fragment = AttachDeviceWelcomeFragment()

            val bundle = Bundle()
            // The key must match the "config" key read in onViewCreated.
            bundle.putSerializable("config", configBundle)
            fragment.arguments = bundle

            return fragment
        }
    }
}
