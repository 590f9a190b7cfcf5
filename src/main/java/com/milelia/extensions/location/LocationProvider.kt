/*
 * Runs fused location updates tied to an Android lifecycle: it removes them on ON_PAUSE and
 * registers them again on ON_RESUME while a request is active. The requesting and once-only flags
 * live in a LocationProviderState that is saved to and restored from a Bundle, so a recreated
 * screen restarts updates at its next resume. Each received batch delivers its first location to
 * the callback. In once-only mode, updates stop before that delivery.
 */
package com.milelia.extensions.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit

class LocationProvider(
    context: Context,
    lifecycle: Lifecycle,
    savedInstanceState: Bundle?,
    locationProviderCallback: LocationProviderCallback
) : LifecycleObserver {

    private val fusedLocationClient: FusedLocationProviderClient
    private val state: LocationProviderState
    /**
     * Removal must use the same instance that was registered, which is why setCallback stops
     * updates before replacing it.
     */
    private var locationCallback: LocationCallback

    interface LocationProviderCallback {
        fun onLocationResultReceive(location: Location)
    }

    companion object {
        private val updateIntervalMillis = TimeUnit.SECONDS.toMillis(10)
        private val fastestIntervalMillis = TimeUnit.SECONDS.toMillis(5)
        /**
         * Zero lets once-only requests accept a location as soon as one is available.
         */
        private val onceFastestIntervalMillis = TimeUnit.SECONDS.toMillis(0)
    }

    init {
        locationCallback = createLocationCallback(locationProviderCallback)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context.applicationContext)
        state = LocationProviderState()
        // Reset before restoring, so a Bundle without the key leaves once-only mode off.
        state.isLocationNeededOnlyOnce = false
        state.restoreFromInstanceState(savedInstanceState)
        lifecycle.addObserver(this)
    }

    fun setCallback(callback: LocationProviderCallback) {
        // Stopping clears the requesting flag, so after a swap updates stay off until
        // startLocationRequest is called again.
        if (state.isLocationRequesting) stopLocationUpdates()
        locationCallback = createLocationCallback(callback)
    }

    fun setLocationNeededOnlyOnce(value: Boolean) {
        state.isLocationNeededOnlyOnce = value
    }

    fun saveInstanceState(outState: Bundle) {
        state.saveToInstanceState(outState)
    }


    fun startLocationRequest() {
        // Keeps a second request from being registered while one is active, including one restored
        // from saved state, which onResume starts instead.
        if (state.isLocationRequesting) return
        startLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        state.isLocationRequesting = true
        fusedLocationClient.requestLocationUpdates(createLocationRequest(), locationCallback, Looper.getMainLooper())
    }

    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        state.isLocationRequesting = false
    }

    fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = updateIntervalMillis
            // Read from state when the request is built, so setLocationNeededOnlyOnce must come
            // first; it yields a 10000 ms interval with a fastest interval of 5000 ms, or 0 ms in
            // once-only mode.
            fastestInterval = getFastestIntervalMillis()
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun createLocationCallback(locationProviderCallback: LocationProviderCallback): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Takes the first location in the batch; a null or empty result is dropped without
                // a callback.
                val lastLocation = locationResult?.locations?.takeIf { it.isNotEmpty() }?.getOrNull(0) ?: return
                if (state.isLocationNeededOnlyOnce) {
                    stopLocationUpdates()
                }
                locationProviderCallback.onLocationResultReceive(lastLocation)
            }
        }
    }

    private fun getFastestIntervalMillis(): Long {
        return when (state.isLocationNeededOnlyOnce) {
            true -> LocationProvider.onceFastestIntervalMillis
            false -> LocationProvider.fastestIntervalMillis
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (state.isLocationRequesting) startLocationUpdates()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The requesting flag stays true here, unlike in stopLocationUpdates, so onResume
        // registers the request again.
        if (state.isLocationRequesting) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }
}
