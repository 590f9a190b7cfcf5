/*
 * Static helpers that route SimpleCallback successes between overloads: the Object form goes to
 * the Void form, and the Void form goes to the no-argument onSuccess.
 */
package callbacks;

import com.milelia.magicair_v2.mvp.models.base.SimpleCallback;

/**
 * The default success handlers of SimpleCallback for Java implementers.
 */
public final class SimpleCallbacks {

    private SimpleCallbacks() { }

    /**
     * The erased onSuccess(Object) passes its data on to onSuccess(Void).
     */
    public static void bridgeSuccess(SimpleCallback callback, Object data) {
        // Only null passes this cast, since Void has no instances; any other object throws
        // ClassCastException.
        callback.onSuccess((Void) data);
    }

    /**
     * A success with a payload is reported as a success without one.
     */
    public static void checkData(SimpleCallback callback, Void data) {
        callback.onSuccess();
    }
}
