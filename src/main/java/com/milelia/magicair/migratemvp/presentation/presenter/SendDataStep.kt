/*
 * Retryable connection step for sending data, with a maximum repeat count of 3.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

data class SendDataStep(
        override var repeatCount: Int = 0
) : ConnectWithStationRepeatStep(name = "SEND_DATA", repeatCount = repeatCount, maxRepeatCount = 3)
