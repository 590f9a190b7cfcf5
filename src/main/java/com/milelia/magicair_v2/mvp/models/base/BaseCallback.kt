package com.milelia.magicair_v2.mvp.models.base

import com.milelia.magicair_v2.data.entity.ErrorMessage

/**
 * Combines the error and success callbacks, and only onSuccess must be implemented.
 */
interface BaseCallback<Type> : ErrorCallback, SuccessCallback<Type> {
    // Implementers override only the error handler they need
    override fun onError(errorMessage: ErrorMessage) {}

    override fun onError(error: String) {}

    override fun onSuccess(data: Type)
}
