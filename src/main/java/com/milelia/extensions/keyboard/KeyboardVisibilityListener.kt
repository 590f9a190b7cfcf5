/*
 * Keyboard visibility callbacks with empty defaults, so implementers override only the events they
 * need.
 */
package com.milelia.extensions.keyboard

interface KeyboardVisibilityListener {

    fun onKeyboardShow() {}

    fun onKeyboardHide() {}
}
