/*
 * Sealed root of the station connection steps, each identified by a fixed name string.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

sealed class ConnectWithStationStep(
        val name: String
)
