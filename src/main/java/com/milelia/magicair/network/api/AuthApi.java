/*
 * Declares the form-encoded OAuth token calls: a login with username and password, and a refresh
 * that exchanges a refresh token for a new AuthInfo. ApiFactory sends these without an
 * Authorization header, because it skips that header only for AuthApi. The caller supplies
 * grant_type and the client credentials on every call.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.auth.AuthInfo;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface AuthApi {
    @FormUrlEncoded
    @POST("/idsrv/oauth2/token")
    AuthInfo authenticate(@Field("grant_type") String grantType,
                          @Field("username") String username,
                          @Field("password") String password,
                          @Field("client_id") String clientId,
                          @Field("client_secret") String clientSecret);

    @FormUrlEncoded
    @POST("/idsrv/connect/token")
    AuthInfo refreshToken(@Field("grant_type") String grantType,
                          @Field("refresh_token") String refreshToken,
                          @Field("client_id") String clientId,
                          @Field("client_secret") String clientSecret);
}
