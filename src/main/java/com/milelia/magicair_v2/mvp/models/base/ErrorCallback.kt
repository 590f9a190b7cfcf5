/*
 * Error side of the callbacks, taking either a structured ErrorMessage or a plain string.
 */
package com.milelia.magicair_v2.mvp.models.base

import com.milelia.magicair_v2.data.entity.ErrorMessage

interface ErrorCallback {
    fun onError(errorMessage: ErrorMessage)
    fun onError(error: String)
}
