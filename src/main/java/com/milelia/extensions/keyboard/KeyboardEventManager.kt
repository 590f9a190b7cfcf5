/*
 * Shows and hides the soft keyboard through the system input method service, and hands visibility
 * tracking to a new KeyboardVisibilityHolder on each call. The Activity overloads take the
 * activity's currently focused view and pass it to the View overloads. A null activity, no focused
 * view or a missing service makes each call do nothing.
 */
package com.milelia.extensions.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import com.milelia.magicair.app.MagicAirApp

class KeyboardEventManager {

    /**
     * Looked up from the MagicAirApp context on every access rather than cached once.
     */
    private val inputMethodManager: InputMethodManager?
        get() = MagicAirApp.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun showKeyboard(view: View?) {
        val imm = inputMethodManager ?: return
        if (view == null) return

        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(activity: Activity?) {
        showKeyboard(activity?.currentFocus)
    }

    fun hideKeyboard(currentFocusedView: View?) {
        val imm = inputMethodManager
        if (currentFocusedView == null || imm == null) return
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity?) {
        hideKeyboard(activity?.currentFocus)
    }

    fun setKeyboardVisibilityListener(
        activity: Activity?,
        lifecycleOwner: LifecycleOwner,
        listener: KeyboardVisibilityListener
    ) {
        if (activity == null) return
        // Each call builds its own holder, and its layout listener stays registered until
        // lifecycleOwner reaches ON_DESTROY.
        KeyboardVisibilityHolder().setListener(activity, lifecycleOwner, listener)
    }
}
