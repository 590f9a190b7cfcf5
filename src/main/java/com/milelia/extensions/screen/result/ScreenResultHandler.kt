/*
 * Result passing between screens: one screen stores a Bundle in the activity-scoped
 * ResultViewModel, and another later offers it to its handler, which may consume it.
 */
package com.milelia.extensions.screen.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.milelia.extensions.screen.result.view_models.ResultViewModel

/**
 * A screen that passes results to, and receives results from, the other screens of its activity.
 */
interface ScreenResultHandler {

    fun checkReceivedScreenResult()

    fun getResultViewModel(): ResultViewModel

    /** True when the result was used and can be dropped */
    fun onScreenResultReceive(bundle: Bundle): Boolean

    fun setScreenResult(bundle: Bundle)

    companion object {

        /** Offers the stored result to the handler and drops it once the handler used it */
        fun checkResult(handler: ScreenResultHandler) {
            val viewModel = handler.getResultViewModel()
            // When nothing is stored, the handler is not called.
            val result = viewModel.result ?: return
            // A false answer leaves the bundle stored, so the next check offers it again.
            if (handler.onScreenResultReceive(result)) viewModel.result = null
        }

        /** The result holder shared by the fragments of one activity */
        fun resultViewModelOf(fragment: Fragment): ResultViewModel =
            ViewModelProvider(fragment.requireActivity()).get(ResultViewModel::class.java)

        /** By default a screen doesn't use results */
        @Suppress("UNUSED_PARAMETER")
        fun receiveResult(handler: ScreenResultHandler, bundle: Bundle): Boolean = false

        fun storeResult(handler: ScreenResultHandler, bundle: Bundle) {
            // Replaces any bundle not yet consumed; only the last one stored is kept.
            handler.getResultViewModel().result = bundle
        }
    }
}
