/*
 * Singleton connection step for checking permissions, with no repeat count.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

object CheckPermissionsStep : ConnectWithStationStep(name = "CHECK_PERMISSIONS")
