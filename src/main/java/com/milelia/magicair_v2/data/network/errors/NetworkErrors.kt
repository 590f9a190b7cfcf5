/*
 * Turns failed calls into user-facing strings looked up through the app instance.
 */
package com.milelia.magicair_v2.data.network.errors

import com.milelia.magicair.R
import com.milelia.magicair.app.MagicAirApp
import java.io.IOException

/**
 * Messages for failed calls: a connection failure asks to check the network, anything else gets
 * the generic network error.
 */
object NetworkErrors {
    fun defaultError(): String = MagicAirApp.getInstance().getStringByResId(R.string.undefined_network_trouble)

    /**
     * Socket timeouts and unknown hosts are IOException subclasses, so they get the check-network
     * message too.
     */
    fun translateThrowable(throwable: Throwable): String =
        if (throwable is IOException) MagicAirApp.getInstance().getStringByResId(R.string.check_network_trouble)
        else defaultError()
}
