/*
 * OkHttp interceptor that sends each request and, on a 401, refreshes the stored token and retries
 * the request once. One thread takes the lock and refreshes through the auth API, saving the new
 * data via the database helper. Threads that cannot take the lock wait for it to be released. Each
 * thread then rebuilds its request with the stored access token as a Bearer header. Responses
 * other than 401 are returned untouched.
 */
package com.milelia.magicair_v2.data.network.interceptors;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.network.MagicAirBaseApi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor implements Interceptor {

    private final MagicAirBaseApi baseApi;
    private Lock refreshLock = new ReentrantLock();

    public HttpInterceptor(MagicAirBaseApi baseApi) {
        this.baseApi = baseApi;
    }

    private void refreshAuthToken(String refreshToken) {
        // Built with null arguments only to read its client id and secret for the refresh call.
        AuthenticateRequest credentials = new AuthenticateRequest(null, null);
        AuthInfo info = baseApi.getAuthApi().refreshToken(
                "refresh_token",
                refreshToken,
                credentials.getClientId(),
                credentials.getClientSecret()
        );
        // A null result leaves the stored auth data unchanged, so the retry below uses the old
        // access token.
        if (info != null) {
            MagicAirApp.getInstance().getDatabaseHelper().setAuthData(info);
        }
    }

    private void addAuthorizationHeader(Request.Builder requestBuilder, String accessToken) {
        if (accessToken != null) {
            requestBuilder.header("Authorization", String.format("Bearer %s", accessToken));
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
            return response;
        }

        // Only the thread that wins tryLock refreshes; the others skip straight to the wait below.
        if (refreshLock.tryLock()) {
            try {
                String refreshToken = MagicAirApp.getInstance().getDatabaseHelper().getAuthData().getRefreshToken();
                refreshAuthToken(refreshToken);
            } catch (Exception e) {
                // When the refresh throws, the lock is released and the original 401 is returned
                // without a retry.
                refreshLock.unlock();
                return response;
            }
            refreshLock.unlock();
        }

        // Wait for a refresh running on another thread to finish
        refreshLock.lock();
        // The lock is released at once; it is used here only as a barrier.
        refreshLock.unlock();

        AuthInfo authInfo = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();

        if (authInfo.getAccessToken() != null) {
            Request.Builder requestBuilder = request.newBuilder();
            addAuthorizationHeader(requestBuilder, authInfo.getAccessToken());

            // The 401 response is closed before proceeding again, because it is replaced by the
            // retried response.
            response.close();
            return chain.proceed(requestBuilder.build());
        }

        return response;
    }
}
