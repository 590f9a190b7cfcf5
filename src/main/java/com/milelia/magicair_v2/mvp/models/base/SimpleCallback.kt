/*
 * Success callback that carries no data; the Void overload forwards to onSuccess().
 */
package com.milelia.magicair_v2.mvp.models.base

interface SimpleCallback : BaseCallback<Void> {
    fun onSuccess()

    override fun onSuccess(data: Void) {
        onSuccess()
    }
}
