/*
 * Adds error handling to the base fragment in two steps: convertError turns any Throwable into a
 * MagicAirApiException, choosing the user-facing message from the ApiException kind, and
 * showErrorMessage presents such an exception as a snackbar or a dialog according to its kind. The
 * first produces what the second consumes, and showErrorMessage is open so a screen can change how
 * errors are shown.
 */
package com.milelia.magicair_v2.ui.fragments.base

import androidx.annotation.LayoutRes

import com.google.android.material.snackbar.Snackbar
import com.milelia.magicair.R
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.network.ApiException
import com.milelia.magicair.ui.dialogs.ShowMessageManager
import com.milelia.utils.resources.ResourcesUtils

import java.net.HttpURLConnection

open class BaseAppFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * Convert Throwable exception to App Exception
     * */
    protected fun convertError(exception: Throwable?): MagicAirApiException {
        // Only an ApiException carries a kind, so everything else, null included, is reduced to a
        // generic message.
        return if (exception is ApiException) {
            when (exception.kind) {
                ApiException.Kind.NETWORK -> convertNetworkError(exception)
                ApiException.Kind.SERVER -> {
                    // A server reply of 405 (HTTP_BAD_METHOD) goes through the single-argument
                    // constructor instead of getting the server_trouble text.
                    if (exception.codeResponse == HttpURLConnection.HTTP_BAD_METHOD) {
                        MagicAirApiException(exception)
                    } else {
                        convertServerError(exception)
                    }
                }
                else -> MagicAirApiException(
                    ResourcesUtils.getString(R.string.undefined_network_trouble), exception)
            }
        } else {
            // The original Throwable is not attached here; only the undefined_trouble text
            // remains.
            MagicAirApiException(ResourcesUtils.getString(R.string.undefined_trouble))
        }
    }

    /**
     * Create MagicAir App Exception from ApiException. Used for network error
     * */
    protected fun convertNetworkError(e: ApiException?): MagicAirApiException {
        return MagicAirApiException(e)
    }

    /**
     * Create MagicAir App Exception from ApiException. Used for server error
     * */
    protected fun convertServerError(e: ApiException?): MagicAirApiException {
        return MagicAirApiException(ResourcesUtils.getString(R.string.server_trouble), e)
    }

    /**
     * Show error message using MagicAirApiException.
     * */
    protected open fun showErrorMessage(e: MagicAirApiException, positiveCallback: (() -> Unit)?) {
        // Only NETWORK uses positiveCallback; SERVER shows e.title and e.message, SERVER_PARSED
        // shows fixed strings and ignores the exception's text, and any other kind shows nothing.
        when (e.kind) {
            ApiException.Kind.NETWORK -> {
                // requireView throws when the fragment has no view, so this branch works only
                // while the view exists.
                ShowMessageManager.showSnackBar(requireView(), e.message, Snackbar.LENGTH_LONG, positiveCallback)
            }
            ApiException.Kind.SERVER -> {
                val title = e.title
                val message = e.message
                // Both dialogs are added to childFragmentManager under the same tag, DIALOG_TAG.
                ShowMessageManager.showErrorMessage(title, message, childFragmentManager, "DIALOG_TAG")
            }
            ApiException.Kind.SERVER_PARSED -> {
                ShowMessageManager.showErrorDialogWithReportButton(requireView(), getString(R.string.parsed_server_error_title),
                    getString(R.string.parsed_server_error_description), childFragmentManager, "DIALOG_TAG")
            }
            else -> {}
        }
    }
}
