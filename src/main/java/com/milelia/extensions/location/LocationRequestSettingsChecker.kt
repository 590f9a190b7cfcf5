/*
 * Checks whether device location settings satisfy a LocationRequest and reports the outcome
 * through a callback. Success reports available. A resolvable failure launches the system
 * resolution dialog from the fragment, and any other failure reports unavailable. The dialog's
 * answer comes back only when the host forwards onActivityResult with the matching request code.
 * That result reports available on RESULT_OK and unavailable otherwise.
 */
package com.milelia.extensions.location

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class LocationRequestSettingsChecker {

    /**
     * Must be set before check runs, since the task listeners and onActivityResult read it, and
     * reading it unset throws.
     */
    private lateinit var callback: LocationRequestCheckerCallback
    /**
     * Defaults to 0; onActivityResult ignores results with any other code, so this code must
     * differ from the fragment's other request codes.
     */
    private var checkSettingsRequestCode = 0

    interface LocationRequestCheckerCallback {

        fun onLocationRequestAvailable()
        fun onLocationRequestUnavailable()
    }

    fun setCallback(callback: LocationRequestCheckerCallback) {
        this.callback = callback
    }

    fun setCheckSettingsRequestCode(checkSettingsRequestCode: Int) {
        this.checkSettingsRequestCode = checkSettingsRequestCode
    }

    private fun addSettingsListeners(fragment: Fragment, task: Task<LocationSettingsResponse>) {
        // Listeners are scoped to the activity, so Play services removes them when that activity
        // stops, and a result arriving afterwards reaches no callback.
        val lifecycleOwner = fragment.activity ?: return

        task.addOnSuccessListener(lifecycleOwner) {
            callback.onLocationRequestAvailable()
        }
        task.addOnFailureListener(lifecycleOwner) { exception ->

            if (exception is ResolvableApiException) {
                startResolution(fragment, exception)
            } else {
                callback.onLocationRequestUnavailable()
            }
        }
    }

    private fun startResolution(fragment: Fragment, e: ResolvableApiException) {
        try {
            // Launched through the fragment so that the dialog's result is delivered to that
            // fragment's onActivityResult.
            fragment.startIntentSenderForResult(e.resolution.intentSender, checkSettingsRequestCode, null, 0, 0, 0, null)
        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        }
    }

    fun check(fragment: Fragment, locationRequest: LocationRequest) {
        val activity = fragment.activity ?: return
        val settingsResponse = checkLocationSettings(activity, locationRequest)
        addSettingsListeners(fragment, settingsResponse)
    }

    private fun checkLocationSettings(activity: Activity, request: LocationRequest): Task<LocationSettingsResponse> {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        return client.checkLocationSettings(builder.build())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != checkSettingsRequestCode) return

        when (resultCode) {
            Activity.RESULT_OK -> callback.onLocationRequestAvailable()
            else -> callback.onLocationRequestUnavailable()
        }
    }
}
