/*
 * Gives every screen fragment keyboard control, screen locking and screen-result passing, each
 * delegated to a helper: KeyboardEventManager for the keyboard, ScreenLockHelper for locking and
 * ScreenResultHandler's functions for results, always passing this fragment. Pending results are
 * checked on every onResume, so the check repeats each time the screen returns to the foreground.
 */
package com.milelia.magicair_v2.ui.fragments.base

import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.annotation.LayoutRes

import com.milelia.extensions.ScreenLocker
import com.milelia.extensions.keyboard.KeyboardEventManager
import com.milelia.extensions.keyboard.KeyboardVisibilityListener
import com.milelia.extensions.screen.result.ScreenResultHandler
import com.milelia.extensions.screen.result.view_models.ResultViewModel

import screenlock.ScreenLockHelper

import moxy.MvpAppCompatFragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) :
    MvpAppCompatFragment(contentLayoutId), ScreenLocker, ScreenResultHandler {

    /**
     * One manager per fragment instance, shared by all keyboard methods below.
     */
    private val keyboardEventManager = KeyboardEventManager()

    /**
     * Add KeyboardVisibilityListener for this screen
     * */
    protected fun addKeyboardVisibilityListener(listener: KeyboardVisibilityListener) {
        // viewLifecycleOwner throws unless the view exists, so call this only between onCreateView
        // and onDestroyView.
        keyboardEventManager.setKeyboardVisibilityListener(activity, viewLifecycleOwner, listener)
    }

    /**
     * Returns null once the fragment is no longer attached to an activity.
     */
    override fun getWindow(): Window? = activity?.window

    /**
     * Hide keyboard from this screen
     * */
    protected fun hideKeyboard() {
        keyboardEventManager.hideKeyboard(activity)
    }

    /**
     * The no-argument form always asks for the keyboard to be hidden; an override of the Boolean
     * form keeps that only if it calls super.
     */
    protected open fun onBackPressed() {
        onBackPressed(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so results are checked once the fragment is resumed.
        checkReceivedScreenResult()
    }

    /**
     * Show keyboard on this screen
     * */
    protected fun showKeyboard() {
        keyboardEventManager.showKeyboard(activity)
    }

    /**
     * Hide keyboard using the given view
     * */
    protected fun hideKeyboard(view: View) {
        keyboardEventManager.hideKeyboard(view)
    }

    protected open fun onBackPressed(shouldHideKeyboard: Boolean) {
        if (shouldHideKeyboard) hideKeyboard()
    }

    override fun checkReceivedScreenResult() = ScreenResultHandler.checkResult(this)

    override fun getResultViewModel(): ResultViewModel = ScreenResultHandler.resultViewModelOf(this)

    override fun lockScreen() = ScreenLockHelper.lock(this)

    override fun onScreenResultReceive(bundle: Bundle): Boolean {
        return ScreenResultHandler.receiveResult(this, bundle)
    }

    override fun setScreenResult(bundle: Bundle) =
        ScreenResultHandler.storeResult(this, bundle)

    override fun unlockScreen() = ScreenLockHelper.unlock(this)
}
