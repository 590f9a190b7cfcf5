/*
 * Extension functions on NetworkCallback that route Retrofit outcomes to its onSuccess, onError
 * and onDefaultError hooks. handleResponse splits on isSuccessful: it passes the body and HTTP
 * code to onSuccess, or the whole response to handleError. handleThrowable prints the trace, drops
 * cancelled calls and reports a translated message. The one-line functions at the end only alias
 * the earlier ones.
 */
package network.defaults

import com.milelia.magicair_v2.data.network.callbacks.NetworkCallback
import com.milelia.magicair_v2.data.network.errors.NetworkErrors
import retrofit2.Call
import retrofit2.Response

fun NetworkCallback.handleDefaultError(response: Response<*>?) {
    // A null response is skipped, so onDefaultError is only ever called with a non-null response.
    response?.let(this::onDefaultError)
}

fun NetworkCallback.handleHttpError(response: Response<*>) {
    // Sends whatever NetworkErrors.defaultError() returns together with the status code, for
    // example 404, and never reads the error body.
    onError(NetworkErrors.defaultError(), response.code())
}

fun NetworkCallback.ignoreErrorMessage(error: String) {}

fun NetworkCallback.handleErrorMessage(error: String, code: Int?) {
    // The code argument is dropped, so only the message reaches onError.
    onError(error)
}

fun NetworkCallback.handleThrowable(call: Call<*>, throwable: Throwable) {
    throwable.printStackTrace()
    // The trace is already printed, but a cancelled call stops here, so the callback gets no error
    // for it.
    if (call.isCanceled) return
    onError(NetworkErrors.translateThrowable(throwable), null)
}

fun NetworkCallback.handleResponse(call: Call<*>, response: Response<*>) {
    if (response.isSuccessful) {
        onSuccess(response.body(), response.code())
    } else {
        handleError(response)
    }
}

fun NetworkCallback.ignoreSuccess(result: Any?) {}

fun NetworkCallback.handleSuccess(result: Any?, httpCode: Int?) {
    // httpCode is not forwarded; only the result reaches onSuccess.
    onSuccess(result)
}

fun NetworkCallback.handleDefaultErrorResponse(response: Response<*>?) = handleDefaultError(response)

fun NetworkCallback.handleHttpErrorResponse(response: Response<*>) = handleHttpError(response)

fun NetworkCallback.handleErrorMessageOnly(error: String) = ignoreErrorMessage(error)

fun NetworkCallback.handleErrorMessageWithCode(error: String, code: Int?) = handleErrorMessage(error, code)

fun NetworkCallback.handleThrowableResponse(call: Call<*>, throwable: Throwable) = handleThrowable(call, throwable)

fun NetworkCallback.handleResponseResult(call: Call<*>, response: Response<*>) = handleResponse(call, response)

fun NetworkCallback.handleSuccessResult(result: Any?) = ignoreSuccess(result)

fun NetworkCallback.handleSuccessWithCode(result: Any?, httpCode: Int?) = handleSuccess(result, httpCode)
