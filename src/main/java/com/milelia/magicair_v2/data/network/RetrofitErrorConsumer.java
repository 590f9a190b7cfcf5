/*
 * RxJava error consumer whose implementers supply only onError. Every error is converted by
 * NetworkErrorHandler before it arrives.
 */
package com.milelia.magicair_v2.data.network;

import com.milelia.magicair.network.ApiException;

import io.reactivex.functions.Consumer;

public interface RetrofitErrorConsumer extends Consumer {
    @Override
    default void accept(Object o) throws Exception{
        RetrofitErrorConsumerDispatch.acceptObject(RetrofitErrorConsumer.this, o);
    }

    default void accept(Throwable throwable) {
        RetrofitErrorConsumerDispatch.dispatchError(RetrofitErrorConsumer.this, throwable);
    }

    void onError(final ApiException apiException);
}
