/*
 * Shows user messages as InfoDialogFragment dialogs keyed by a fragment tag, or as Material
 * snackbars. Each dialog method first looks for a fragment with the given tag. It creates and
 * shows a new one only when none is found, and returns the existing or new fragment, so repeated
 * calls with one tag do not stack dialogs. showErrorMessage just delegates to showOkDialog, and
 * the report dialog's positive button posts a snackbar through showSnackBar. Snackbars stay on
 * screen until their OK action is tapped.
 */
package com.milelia.magicair.ui.dialogs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.milelia.magicair.R
import com.milelia.utils.resources.ResourcesUtils

object ShowMessageManager {

    /**
     * Shows dialog with określoną ilością przycisków.
     *
     * @param fragmentManager FragmentManager
     * @param title           Tytuł widomości
     * @param message         Wiadomość
     * @param positiveBtn     Tekst dla przycisku pozytywnego (ok)
     * @param negativeBtn     Tekst dla przycisku anulującego (cancel)
     * @param dialogListener  Listener kliknięcia Positive i Negative
     */
    @JvmStatic
    fun showDialogWithTwoActions(
        title: String?,
        message: String?,
        positiveBtn: String?,
        negativeBtn: String?,
        fragmentManager: FragmentManager,
        tag: String,
        dialogListener: SimpleDialogListener?
    ): DialogFragment? {
        // The cast throws ClassCastException if a fragment of another type already holds this tag.
        var fragment = fragmentManager.findFragmentByTag(tag) as InfoDialogFragment?
        if (fragment == null) {
            fragment = InfoDialogFragment.newInstance(
                title,
                message,
                positiveBtn,
                negativeBtn
            )
            // If a fragment with this tag already exists, it is returned unchanged: the new title,
            // message, buttons and listener are not applied to it.
            fragment.isCancelable = true
            fragment.setDirectListener(dialogListener)
            fragment.showAllowingStateLoss(fragmentManager, tag)
        }
        return fragment
    }

    @JvmStatic
    fun showErrorDialogWithReportButton(
        rootView: View,
        title: String?,
        message: String?,
        fragmentManager: FragmentManager,
        tag: String
    ): DialogFragment? {
        var fragment = fragmentManager.findFragmentByTag(tag) as InfoDialogFragment?
        if (fragment == null) {
            // Positive label is the send-report string and negative is the close string, both read
            // from the root view's context.
            fragment = InfoDialogFragment.newInstance(
                title,
                message,
                rootView.context.getString(R.string.action_send_report),
                rootView.context.getString(R.string.close_dialog)
            )
            fragment.isCancelable = true
            // Only positive is overridden; tapping it shows a snackbar with the report-success
            // string on rootView.
            fragment.setDirectListener(object : SimpleDialogListener() {
                override fun positive() {
                    showSnackBar(
                        rootView,
                        rootView.context.getString(R.string.report_is_success_sent_message),
                        Snackbar.LENGTH_LONG
                    )
                }
            })
            fragment.showAllowingStateLoss(fragmentManager, tag)
        }
        return fragment
    }

    @JvmStatic
    fun showErrorMessage(
        title: String?,
        message: String?,
        fragmentManager: FragmentManager,
        tag: String
    ): DialogFragment? {
        return showOkDialog(
            title,
            message,
            fragmentManager,
            tag
        )
    }

    @JvmStatic
    fun showOkDialog(
        title: String?,
        message: String?,
        fragmentManager: FragmentManager,
        tag: String
    ): DialogFragment? {
        var fragment = fragmentManager.findFragmentByTag(tag) as InfoDialogFragment?
        if (fragment == null) {
            // Only one button label is passed, taken from the system OK string.
            fragment = InfoDialogFragment.newInstance(
                title,
                message,
                ResourcesUtils.getString(android.R.string.ok)
            )
            fragment.isCancelable = true
            fragment.showAllowingStateLoss(fragmentManager, tag)
        }
        return fragment
    }

    @JvmStatic
    fun showSnackBar(rootView: View?, message: String?, length: Int) {
        try {
            // A null rootView or message throws NullPointerException from !!, which the
            // IllegalArgumentException catch does not handle; the duration is indefinite.
            val snackbar = Snackbar.make(rootView!!, message!!, Snackbar.LENGTH_INDEFINITE)
            val textView =
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

            // Lets longer messages wrap to three lines; the safe call skips this if the text view
            // is not found.
            textView?.maxLines = 3
            snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }

            snackbar.show()
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }
    }

    /**
     * Kotlin calls with three arguments, such as the report dialog's, resolve to the overload
     * above, because Kotlin prefers the candidate that needs no default value; this one is reached
     * when a callback is passed.
     */
    @JvmStatic
    fun showSnackBar(
        rootView: View?,
        message: String?,
        length: Int,
        positiveCallback: (() -> Unit)? = null
    ) {
        try {
            val snackbar = Snackbar.make(rootView!!, message!!, Snackbar.LENGTH_INDEFINITE)
            val textView =
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

            textView?.maxLines = 3
            snackbar.setAction(android.R.string.ok) {
                // The callback runs only when OK is tapped, before the dismiss, and not when the
                // snackbar is dismissed in another way.
                positiveCallback?.invoke()
                snackbar.dismiss()
            }

            snackbar.show()
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }
    }
}
