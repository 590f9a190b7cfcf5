/*
 * Retryable connection step for scanning Wi-Fi, with a maximum repeat count of 3.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

data class ScanWifiStep(
        override var repeatCount: Int = 0
) : ConnectWithStationRepeatStep(name = "SCAN_WIFI", repeatCount = repeatCount, maxRepeatCount = 3)
