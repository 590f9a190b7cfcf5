/*
 * Adapts a network request callback to two plain lambdas, calling each after the base class
 * handler for onAvailable or onUnavailable has run.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

import android.net.ConnectivityManager
import android.net.Network

internal class ConnectivityCallback(
    private val onAvailableCallback: () -> Unit,
    private val onUnavailableCallback: () -> Unit
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        onAvailableCallback()
    }

    override fun onUnavailable() {
        super.onUnavailable()

        onUnavailableCallback()
    }
}
