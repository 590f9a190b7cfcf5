/*
 * Null checks for the error callbacks of BaseCallback: a null message or null text throws
 * NullPointerException, and the exception's message names the parameter.
 */
package callbacks;

import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.models.base.ErrorCallback;

import java.util.Objects;

/**
 * The default error handlers of BaseCallback for Java implementers: the message must not be null,
 * and it is otherwise ignored.
 */
public final class CallbackErrors {

    private CallbackErrors() { }

    public static void checkError(ErrorCallback callback, ErrorMessage errorMessage) {
        Objects.requireNonNull(errorMessage, "errorMessage");
    }

    public static void checkErrorText(ErrorCallback callback, String error) {
        // Example: checkErrorText(callback, null) fails with the message "error".
        Objects.requireNonNull(error, "error");
    }
}
