/*
 * Immutable snapshot of the step the station connection flow is currently on.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

data class ConnectWithStationState(
        val currentStep: ConnectWithStationStep
)
