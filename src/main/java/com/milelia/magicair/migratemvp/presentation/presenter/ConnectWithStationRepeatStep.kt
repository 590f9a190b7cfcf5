/*
 * Base for connection steps that can be retried, comparing repeatCount with a fixed maximum.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

sealed class ConnectWithStationRepeatStep(
        name: String,
        open var repeatCount: Int = 0,
        private val maxRepeatCount: Int
) : ConnectWithStationStep(name) {

    /**
     * The bound is inclusive: with a maximum of 3, counts 0 to 3 return true and 4 returns false.
     */
    fun canRepeat(): Boolean {
        return repeatCount <= maxRepeatCount
    }
}
