/*
 * Repairs requests that fail with HTTP 401 by refreshing the stored tokens once and retrying. A
 * single lock lets one thread perform the refresh, while concurrent 401s wait for it to finish.
 * After the refresh, each thread reads the access token from the database and resends its own
 * request with a Bearer header.
 */
package com.milelia.magicair.network.rest;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.network.MagicAirBaseApi;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class HttpInterceptor implements Interceptor {

    private final MagicAirBaseApi api;
    /**
     * Shared by every call through this interceptor instance, so it serialises refreshes across
     * threads.
     */
    private Lock refreshLock = new ReentrantLock();

    public HttpInterceptor(MagicAirBaseApi api) {
        this.api = api;
    }

    /**
     * The empty AuthenticateRequest is built only to supply the client id and secret. A null
     * AuthInfo leaves the stored tokens unchanged.
     */
    private void refreshAuthData(String refreshToken) {
        AuthenticateRequest request = new AuthenticateRequest(null, null);
        AuthInfo authInfo = api.getAuthApi().refreshToken(
                "refresh_token", refreshToken, request.getClientId(), request.getClientSecret());
        if (authInfo != null) {
            MagicAirApp.getInstance().getDatabaseHelper().setAuthData(authInfo);
        }
    }

    private void setAuthHeader(Request.Builder builder, String token) {
        if (token != null) builder.header("Authorization", String.format("Bearer %s", token));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Every request is sent first exactly as given; the Authorization header is added here
        // only when retrying.
        Response response = chain.proceed(originalRequest);
        if (response.code() == 401) {
            String refreshToken = null;
            // Only the thread that wins tryLock refreshes; the others skip to the blocking lock
            // below.
            if (refreshLock.tryLock()) {
                try {
                    refreshToken = MagicAirApp.getInstance().getDatabaseHelper().getAuthData().getRefreshToken();
                    refreshAuthData(refreshToken);
                } catch (Exception e) {
                    // Any failure reading the token or refreshing returns the original 401. The
                    // finally block still releases the lock first.
                    return response;
                } finally {
                    refreshLock.unlock();
                }
            }
            // wait for a refresh running in another thread to finish
            refreshLock.lock();
            refreshLock.unlock();
            // This reads whatever token is stored now, whether or not this thread performed the
            // refresh.
            AuthInfo authInfo = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();
            if (authInfo.getAccessToken() != null) {
                Request.Builder builder = originalRequest.newBuilder();
                setAuthHeader(builder, authInfo.getAccessToken());
                // The 401 body is closed before proceeding again, so the first response does not
                // stay open while the second is made.
                response.body().close();
                // The retried response is returned without checking its code, so each request gets
                // at most one retry.
                return chain.proceed(builder.build());
            }

        }
        return response;
    }
}
