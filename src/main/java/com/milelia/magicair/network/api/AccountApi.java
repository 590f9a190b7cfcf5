/*
 * Declares the Retrofit 1 account endpoints: registration, password reset and change, email
 * confirmation, accepting documents, profile read and update, photo upload, and account deletion
 * or move. The Void methods are synchronous and return nothing on success. When the proxy comes
 * from ApiFactory.createService, the Authorization header is added automatically, and failures
 * arrive as the ApiException built by that factory's error handler.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.RemoveAccountRequest;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.account.ChangePasswordRequest;
import com.milelia.magicair.data.account.EmailConfirmationRequest;
import com.milelia.magicair.data.account.ForgotPasswordRequest;
import com.milelia.magicair.data.account.MoveAccountRequest;
import com.milelia.magicair.data.account.NotificationSettingsRequest;
import com.milelia.magicair.data.account.RegistrationRequest;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface AccountApi {
    /**
     * signUp and forgotPassword take the request time, thumbprint and debug header values from the
     * caller on every call.
     */
    @POST("/account/register")
    Void signUp(@Body RegistrationRequest registrationRequest, @Header("x-request-time") String requestTime, @Header("x-thumbprint") String xThumbprint, @Header("X-Debug") String xDebug);

    @POST("/account/forgot")
    Void forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest, @Header("x-request-time") String requestTime, @Header("x-thumbprint") String xThumbprint, @Header("X-Debug") String xDebug);

    /**
     * The X-Debug value is fixed to true and the content type to JSON here, so only the request
     * time and thumbprint vary per call.
     */
    @Headers({"X-Debug: true", "Content-Type: application/json"})
    @POST("/account/request_confirmation")
    Void requestConfirmation(@Body EmailConfirmationRequest requestConfirmationRequest, @Header("x-request-time") String requestTime, @Header("x-thumbprint") String xThumbprint);

    @POST("/account/accept_documents")
    Void acceptDocuments(@Body Object token);

    @GET("/account/info")
    AccountInfo getAccountInfo();

    @PUT("/account/info")
    AccountInfo updateAccountInfo(@Body AccountInfo info);

    /**
     * Uses the same PUT URL as updateAccountInfo but sends only the notification settings body and
     * reads no response body.
     */
    @PUT("/account/info")
    Void updateNotificationSettings(@Body NotificationSettingsRequest notificationSettings);

    @POST("/account/change_password")
    Void changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Multipart request in which the photo travels as the part named "file".
     */
    @Multipart
    @POST("/account/upload_photo")
    Void uploadPhoto(@Part("file") TypedFile file);

    @POST("/account/delete")
    Void removeAccount(@Body RemoveAccountRequest request);

    @POST("/account/move")
    Void moveAccount(@Body MoveAccountRequest request);
}
