/*
 * Wraps a LocationProvider behind a settings check. startLocationRequest asks
 * LocationRequestSettingsChecker about the provider's current request, and only when settings are
 * available does it call onLocationRequestStart and start updates. Locations go from
 * LocationProvider straight to the same callback, because the callback interface extends
 * LocationProviderCallback. Hosts must forward onActivityResult so that a resolved settings dialog
 * can continue the flow.
 */
package com.milelia.extensions.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

class SafeLocationProvider(
    context: Context,
    lifecycle: Lifecycle,
    savedInstanceState: Bundle?,
    callback: SafeLocationProviderCallback
) {

    private val settingsChecker: LocationRequestSettingsChecker
    private val locationProvider: LocationProvider
    private var callback: SafeLocationProviderCallback

    /**
     * Both extra methods default to empty, so only onLocationResultReceive must be implemented.
     */
    interface SafeLocationProviderCallback : LocationProvider.LocationProviderCallback {
        fun onLocationRequestStart() {}

        fun onLocationRequestCanNotBeExecuted() {}
    }

    init {
        this.callback = callback
        locationProvider = LocationProvider(context, lifecycle, savedInstanceState, this.callback)
        settingsChecker = LocationRequestSettingsChecker().apply {
            setCallback(object : LocationRequestSettingsChecker.LocationRequestCheckerCallback {
                override fun onLocationRequestAvailable() {
                    // Reads the field at call time, so a callback set later through setCallback
                    // receives these events.
                    this@SafeLocationProvider.callback.onLocationRequestStart()
                    locationProvider.startLocationRequest()
                }

                override fun onLocationRequestUnavailable() {
                    this@SafeLocationProvider.callback.onLocationRequestCanNotBeExecuted()
                }
            })
        }
    }

    fun setCallback(callback: SafeLocationProviderCallback) {
        // Updated in both places because the provider holds its own callback for location results.
        locationProvider.setCallback(callback)
        this.callback = callback
    }

    fun setLocationNeededOnlyOnce(value: Boolean) {
        locationProvider.setLocationNeededOnlyOnce(value)
    }

    fun setCheckSettingsRequestCode(checkSettingsRequestCode: Int) {
        settingsChecker.setCheckSettingsRequestCode(checkSettingsRequestCode)
    }

    fun saveInstanceState(outState: Bundle) {
        locationProvider.saveInstanceState(outState)
    }

    fun startLocationRequest(fragment: Fragment) {
        settingsChecker.check(fragment, locationProvider.createLocationRequest())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        settingsChecker.onActivityResult(requestCode, resultCode, data)
    }
}
