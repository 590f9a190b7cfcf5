/*
 * Holds either a value or an exception from an operation; each factory sets one side, and
 * isSuccess tests for a missing exception.
 */
package com.milelia.magicair.anlibLibrary.async;

public class AsyncResult<V> {

    public final V data;
    public final Exception exception;

    private AsyncResult(V data, Exception exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <V> AsyncResult<V> ofData(V data) {
        return new AsyncResult<V>(data, null);
    }

    public static <V> AsyncResult<V> ofException(Exception exception) {
        return new AsyncResult<V>(null, exception);
    }

    public boolean isSuccess() {
        return exception == null;
    }
}
