/*
 * OkHttp interceptor that rebuilds each outgoing request with an Authorization header.
 */
package com.milelia.magicair_v2.data.network.interceptors;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored bearer token to every request; without stored auth data the request goes out
 * unauthenticated.
 */
public class HeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // The auth data is read from the database on every request, so a new token applies from
        // the next call on.
        AuthInfo authData = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();

        if (authData != null && authData.getAccessToken() != null) {
            // header() replaces any Authorization value the request already carried.
            requestBuilder.header("Authorization", "Bearer " + authData.getAccessToken());
        }

        return chain.proceed(requestBuilder.build());
    }
}
