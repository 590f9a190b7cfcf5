/*
 * Cancelling handle for an optional coroutine Job; without a Job, unsubscribe does nothing.
 */
package com.milelia.magicair_v2.mvp.models.base

import kotlinx.coroutines.Job

class Subscription(private var job: Job? = null) {
    fun unsubscribe() {
        job?.cancel()
    }
}
