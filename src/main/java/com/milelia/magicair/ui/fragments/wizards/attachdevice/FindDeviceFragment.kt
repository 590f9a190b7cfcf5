/*
 * Second wizard step, serving as the Moxy view of AttachDevicePresenter while a device is located
 * and connected. onViewCreated reads the config bundle from its arguments, initialises the
 * presenter with the current location's guid, wires the retry, help and call buttons, and shows
 * either help or call depending on the device type. The presenter then drives the screen through
 * the view callbacks: progress and countdown, error display, back-button enabling, and finally
 * nextScreen to room selection or rollback to the welcome step. The status text and image views
 * are shared by the progress and error states, so whichever callback runs last decides what they
 * show.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.milelia.magicair.R
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.migratemvp.presentation.presenter.AttachDevicePresenter
import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceMvpView
import com.milelia.magicair.ui.activities.AttachDeviceActivity
import com.milelia.magicair.ui.activities.AttachDeviceHelpActivity
import com.milelia.magicair.ui.fragments.MagicAirFragment
import com.milelia.magicair.ui.views.CircleProgressView
import com.milelia.magicair.utils.preferences.LocationUtils
import com.milelia.utils.FormattingUtils
import moxy.presenter.InjectPresenter

class FindDeviceFragment : MagicAirFragment(), AttachDeviceMvpView {

    @InjectPresenter
    @JvmField
    var mPresenter: AttachDevicePresenter? = null

    @InjectView(R.id.frag_attach_device_find_progress_container)
    var mProgressContainer: View? = null

    @InjectView(R.id.frag_attach_device_find_container_error)
    var mErrorContainer: View? = null

    @InjectView(R.id.frag_attach_device_find_text_view_status)
    var mStatusTextView: TextView? = null

    @InjectView(R.id.frag_attach_device_find_image_view_status)
    var mStatusImageView: ImageView? = null

    @InjectView(R.id.frag_attach_device_description_error_text)
    var mAttachDeviceDescriptionErrorText: TextView? = null

    @InjectView(R.id.frag_attach_device_find_progress)
    var mProgressBar: CircleProgressView? = null

    @InjectView(R.id.frag_attach_device_find_button_retry)
    var mRetryButton: Button? = null

    @InjectView(R.id.frag_attach_device_find_button_help)
    var mHelpButton: Button? = null

    @InjectView(R.id.frag_attach_device_find_button_call)
    var mCallButton: Button? = null

    /**
     * Set in onViewCreated. The callbacks that dereference it with `!!` assume that has already
     * run with a non-null bundle.
     */
    private var configBundle: AttachDeviceConfigBundle? = null

    /**
     * The extra failure description appears only when the bundle provides one. Otherwise it is
     * made INVISIBLE, so it keeps its layout space, unlike GONE.
     */
    private fun updateErrorDescription() {
        if (null != configBundle?.failedConnectDeviceDescription) {
            mAttachDeviceDescriptionErrorText?.text = FormattingUtils.formatTextWithIqIcon(configBundle!!.failedConnectDeviceDescription)
            mAttachDeviceDescriptionErrorText?.visibility = View.VISIBLE
        } else {
            mAttachDeviceDescriptionErrorText?.visibility = View.INVISIBLE
        }
    }

    /**
     * Calls userClickRetryFromBeginning. A successful return from help calls userClickRetry
     * instead.
     */
    private fun onRetryClicked(view: View) {
        mPresenter!!.userClickRetryFromBeginning()
    }

    private fun onHelpClicked(view: View) {
        openHelp()
    }

    private fun onCallClicked(view: View) {
        callToServiceCenter()
    }

    private fun openHelp() {
        // Request code 1 is the one matched in onActivityResult. The device type is passed into
        // the help activity's start intent.
        startActivityForResult(AttachDeviceHelpActivity.getStartIntent(context, configBundle!!.deviceType), 1)
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in but does not place the call.
     * resolveActivity returns null when no app can handle it, and in that case the dial_fail text
     * is shown as an error.
     */
    protected fun callToServiceCenter() {
        val packageManager = requireActivity().packageManager

        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.service_center_phone)))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showErrorMessage(MagicAirApiException(getString(R.string.dial_fail)))
        }
    }

    override fun getContainerViewId(): Int = R.layout.frag_attach_device_find

    /**
     * Overwrites the status text and image that showError may have set, so the screen returns to
     * the connecting state.
     */
    override fun showProgress() {
        mProgressContainer!!.visibility = View.VISIBLE
        mStatusTextView!!.setText(R.string.connecting)
        mStatusImageView!!.setImageResource(configBundle!!.connectingDeviceImageRes)
    }

    override fun hideProgress() {
        mProgressContainer!!.visibility = View.GONE
    }

    override fun hideBackButton() {
        setEnableAppBack(false)
    }

    override fun showBackButton() {
        setEnableAppBack(true)
    }

    public override fun hideError() {
        mErrorContainer!!.visibility = View.GONE
    }

    /**
     * The bundle's getError turns the presenter's error string into the text shown. The failure
     * image and the optional description replace the connecting visuals.
     */
    public override fun showError(error: String) {
        mErrorContainer!!.visibility = View.VISIBLE
        mStatusTextView!!.text = configBundle!!.getError(error)
        mStatusImageView!!.setImageResource(configBundle!!.failedConnectDeviceImageRes)
        updateErrorDescription()
    }

    /**
     * Progress shows elapsed time rather than time left. For example, with totalTime 60 and
     * timeLeft 45, max is 60 and progress is 15.
     */
    override fun setTimeLeft(timeLeft: Int, totalTime: Int) {
        mProgressBar!!.setMax(totalTime.toFloat())
        mProgressBar!!.setProgress((totalTime - timeLeft).toFloat(), false)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getString(R.string.wizard_title, 2, 4)
        (activity as AttachDeviceActivity).setTitleGravity(Gravity.CENTER)
    }

    /**
     * Mirrors the welcome step's transition: same animations, a back-stack entry named after the
     * target's simple name, and the same commit allowing state loss.
     */
    override fun nextScreen(configBundle: AttachDeviceConfigBundle, device: DeviceShortInfo, isNewDevice: Boolean) {
        requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .addToBackStack(SelectRoomForDeviceFragment::class.java.simpleName)
                .replace(R.id.wizardContainer,
                        SelectRoomForDeviceFragment.createFragment(configBundle, device, isNewDevice)
                )
                .commitAllowingStateLoss()
    }

    /**
     * Asks the host activity to go back, passing the welcome step's simple name.
     */
    override fun rollback() {
        (activity as AttachDeviceActivity).goBack(AttachDeviceWelcomeFragment::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the help screen started from openHelp()
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only a help result with RESULT_OK triggers a retry. Any other request or result goes
            // to the default handling.
            mPresenter!!.userClickRetry()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read with a nullable cast, but the following lines dereference it with `!!`, so a bundle
        // is still required.
        configBundle = requireArguments().getSerializable("config") as AttachDeviceConfigBundle?

        mPresenter!!.init(LocationUtils.getCurrentLocation(context)!!.guid)

        // The connecting image is set up front, and showProgress sets it again.
        mStatusImageView!!.setImageResource(configBundle!!.connectingDeviceImageRes)

        mRetryButton!!.setOnClickListener { this.onRetryClicked(it) }
        mHelpButton!!.setOnClickListener { this.onHelpClicked(it) }
        mCallButton!!.setOnClickListener { this.onCallClicked(it) }

        // Help and call are mutually exclusive. When help is supported for the type, only help is
        // visible; otherwise only call is.
        val isHelpSupported = AttachDeviceHelpActivity
                .helpSupported(configBundle!!.deviceType)
        mHelpButton!!.visibility = if (isHelpSupported) View.VISIBLE else View.GONE
        mCallButton!!.visibility = if (isHelpSupported) View.GONE else View.VISIBLE
    }

    companion object {
        fun createFragment(
                configBundle: AttachDeviceConfigBundle?
        ): FindDeviceFragment {
            val fragment = FindDeviceFragment()

            val bundle = Bundle()
            // The key must match the "config" key read in onViewCreated.
            bundle.putSerializable("config", configBundle)
            fragment.arguments = bundle

            return fragment
        }
    }
}
