/*
 * Exposes static entry points that take a SafeLocationProviderCallback. The request methods
 * forward to the notify methods, whose bodies are empty, so each call returns without touching the
 * callback.
 */
package location.util

import com.milelia.extensions.location.SafeLocationProvider.SafeLocationProviderCallback

object LocationCallbacks {
    
    /**
     * Delegates to [notifyLocationAvailable].
     */
    @JvmStatic
    fun requestLocationUpdates(callback: SafeLocationProviderCallback) {
        notifyLocationAvailable(callback)    
    }
    
    /**
     * Delegates to [notifyLocationFailed].
     */
    @JvmStatic
    fun requestLocationRetry(callback: SafeLocationProviderCallback) {
        notifyLocationFailed(callback)
    }
    
    /**
     * Does nothing.
     */
    @JvmStatic
    fun notifyLocationAvailable(callback: SafeLocationProviderCallback){
        
    }
    
    /**
     * Does nothing.
     */
    @JvmStatic
    fun notifyLocationFailed(callback: SafeLocationProviderCallback){
        
    }
}
