/*
 * Returns the shared RestNetworker singleton; only the first caller's context is kept.
 */
package com.milelia.magicair.network.rest;

import android.content.Context;

public class RestNetworkerFactory {
    public static IRestNetworker getNetworker(Context context) {
        return RestNetworker.getInstance(context);
    }
}
