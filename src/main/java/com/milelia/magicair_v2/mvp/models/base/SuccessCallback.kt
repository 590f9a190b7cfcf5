/*
 * Single-method success half of BaseCallback, receiving a result of type Type.
 */
package com.milelia.magicair_v2.mvp.models.base

interface SuccessCallback<Type> {
    fun onSuccess(data: Type)
}
