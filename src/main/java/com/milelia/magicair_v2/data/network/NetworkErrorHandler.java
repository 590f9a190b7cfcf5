/*
 * Turns a failed network call into an ApiException that carries a user-facing message.
 * toApiException only inspects Retrofit HttpException responses. A 401 signs the user out and
 * returns an auth message. A 405 maps the server's error code to one of two localized messages.
 * Any other status keeps the parsed server error, its description and the status code. Anything
 * that is not an HttpException, or whose error body cannot be read or parsed, falls through to one
 * generic localized message.
 */
package com.milelia.magicair_v2.data.network;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.ErrorResponse;
import com.milelia.magicair.network.api.ApiFactory;

import java.net.HttpURLConnection;

import retrofit2.HttpException;
import retrofit2.Response;

public class NetworkErrorHandler {

    /**
     * Copies the server's error code and description into the exception, marked SERVER_PARSED with
     * the real HTTP status.
     */
    private static ApiException fromServerResponse(@NonNull ErrorResponse error, int code) {
        return new ApiException(error.getError(), error.getErrorDescription(), ApiException.Kind.SERVER_PARSED, code);
    }

    @NonNull
    private static ApiException undefinedNetworkError() {
        String errorMessage = MagicAirApp.getInstance().getStringByResId(R.string.undefined_network_trouble);

        return new ApiException(errorMessage, ApiException.Kind.SERVER, 200);
    }

    static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            Response<?> response = exception.response();
            // The 401 check comes before the body is read, so signOut runs even when the error
            // body is missing or malformed.
            if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                ApiFactory.signOut();

                String msg = MagicAirApp.getInstance().getStringByResId(R.string.msgError_auth);
                return new ApiException(msg);
            }

            try {
                // With no body there is nothing to parse: the caller gets an empty message but the
                // real status code.
                if (response.errorBody() == null)
                    return new ApiException("", ApiException.Kind.SERVER, response.code());

                // If Gson returns null here, the getters called below throw inside this try, which
                // also leads to the generic error.
                ErrorResponse error = ApiFactory.GSON.fromJson(response.errorBody().string(), new TypeToken<ErrorResponse>() {
                }.getType());
                if (response.code() == HttpURLConnection.HTTP_BAD_METHOD) {
                    return fromMethodNotAllowed(error);
                } else {
                    return fromServerResponse(error, response.code());
                }
            } catch (Exception e) {
                // Read, parse and mapping failures are only logged; control then falls through to
                // undefinedNetworkError.
                e.printStackTrace();
            }
        }
        return undefinedNetworkError();
    }

    /**
     * Example: error "no_mac_address" gives the base-station-setup message; any other code, null
     * included, gives access-denied. Both keep status 405.
     */
    private static ApiException fromMethodNotAllowed(ErrorResponse error) {
        String code = error.getError();
        if ("no_mac_address".equals(code)) {
            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.base_station_setting_not_finished_error), ApiException.Kind.SERVER, HttpURLConnection.HTTP_BAD_METHOD);
        } else {
            return new ApiException(MagicAirApp.getInstance().getStringByResId(R.string.access_denied), ApiException.Kind.SERVER, HttpURLConnection.HTTP_BAD_METHOD);
        }
    }
}
