/*
 * Static helpers behind RetrofitErrorConsumer's default methods. One casts the raw object and
 * re-enters accept(Throwable); the other converts the error for onError.
 */
package com.milelia.magicair_v2.data.network;

public final class RetrofitErrorConsumerDispatch {
    public static void acceptObject(RetrofitErrorConsumer consumer, Object throwable) throws Exception {
        consumer.accept((Throwable) throwable);
    }

    public static void dispatchError(final RetrofitErrorConsumer consumer, Throwable throwable) {
        consumer.onError(NetworkErrorHandler.toApiException(throwable));
    }
}
