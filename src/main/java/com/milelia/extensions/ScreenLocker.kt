/*
 * Screen contract: a possibly null Window, plus lock and unlock calls.
 */
package com.milelia.extensions

import android.view.Window

/**
 * A screen whose touches can be blocked while it waits.
 */
interface ScreenLocker {
    fun getWindow(): Window?

    fun lockScreen()

    fun unlockScreen()
}
