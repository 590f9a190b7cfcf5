/*
 * Holds the two location flags and copies them to and from a Bundle under fixed keys. Restoring
 * keeps the current value for any absent key and does nothing for a null Bundle.
 */
package com.milelia.extensions.location

import android.os.Bundle

class LocationProviderState {
    /**
     * Stays true while updates are paused, which is how a resume knows to restart them.
     */
    var isLocationRequesting = false
    var isLocationNeededOnlyOnce = false

    fun saveToInstanceState(outState: Bundle) {
        outState.putBoolean("IS_LOCATION_REQUESTING", isLocationRequesting)
        outState.putBoolean("LOCATION_NEEDED_ONLY_ONCE", isLocationNeededOnlyOnce)
    }

    fun restoreFromInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return

        if (savedInstanceState.containsKey("IS_LOCATION_REQUESTING")) {
            isLocationRequesting = savedInstanceState.getBoolean("IS_LOCATION_REQUESTING")
        }
        if (savedInstanceState.containsKey("LOCATION_NEEDED_ONLY_ONCE")) {
            isLocationNeededOnlyOnce = savedInstanceState.getBoolean("LOCATION_NEEDED_ONLY_ONCE")
        }
    }

}
