/*
 * Retryable connection step for joining Wi-Fi, with an optional target ssid and a maximum repeat
 * count of 3.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

data class ConnectWifiStep(
        val ssid: String? = null,
        override var repeatCount: Int = 0
) : ConnectWithStationRepeatStep(
        name = "CONNECT_WIFI",
        repeatCount = repeatCount,
        maxRepeatCount = 3
)
