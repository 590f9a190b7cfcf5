/*
 * Retrofit interface for account registration, notification settings and deletion. Each call
 * returns a Completable that completes on success without reading a response body.
 */
package com.milelia.magicair_v2.data.network.api_services;

import com.milelia.magicair.data.RemoveAccountRequest;
import com.milelia.magicair.data.account.NotificationSettingsRequest;
import com.milelia.magicair.data.account.RegistrationRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AccountApi2 {
    @Headers({ "Content-Type: application/json" })
    @POST("/account/register")
    Completable signUp(@Body RegistrationRequest request, @Header("x-request-time") String requestTime, @Header("x-thumbprint") String thumbprint, @Header("X-Debug") String debug);

    @PUT("/account/info")
    Completable updateNotificationSettings(@Body NotificationSettingsRequest request);

    @POST("/account/delete")
    Completable removeAccount(@Body RemoveAccountRequest request);
}
