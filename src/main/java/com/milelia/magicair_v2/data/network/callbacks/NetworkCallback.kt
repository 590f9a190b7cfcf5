/*
 * Every member has a default body that forwards to a top-level function in network.defaults, so an
 * implementer overrides only what it needs. Retrofit itself calls only onResponse and onFailure.
 */
package com.milelia.magicair_v2.data.network.callbacks

import network.defaults.handleDefaultErrorResponse
import network.defaults.handleErrorMessageOnly
import network.defaults.handleErrorMessageWithCode
import network.defaults.handleHttpErrorResponse
import network.defaults.handleResponseResult
import network.defaults.handleSuccessResult
import network.defaults.handleSuccessWithCode
import network.defaults.handleThrowableResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that reports a response as a success or an error message; the default bodies
 * are in network.defaults.
 */
interface NetworkCallback : Callback<Any> {
    /**
     * The callback is typed as Callback<Any>, so no body type is checked here.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) = handleResponseResult(call, response)

    override fun onFailure(call: Call<Any>, t: Throwable) = handleThrowableResponse(call, t)

    fun handleError(response: Response<*>?) = handleDefaultErrorResponse(response)

    fun onDefaultError(response: Response<*>) = handleHttpErrorResponse(response)

    fun onError(error: String) = handleErrorMessageOnly(error)

    /**
     * This overload carries a nullable code next to the message; onError(error) has no code at
     * all.
     */
    fun onError(error: String, code: Int?) = handleErrorMessageWithCode(error, code)

    fun onSuccess(result: Any?) = handleSuccessResult(result)

    /**
     * Same pairing for success: the httpCode may be null.
     */
    fun onSuccess(result: Any?, httpCode: Int?) = handleSuccessWithCode(result, httpCode)
}
