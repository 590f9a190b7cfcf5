/*
 * Holds the Bundle keys screens use for arguments; the FAQ dialog reads its device under DEVICE.
 */
package com.milelia.magicair_v2.ui.data.constants.screen

object Extras {

    const val DEVICE = "DEVICE"
    const val DEVICE_TYPE = "DEVICE_TYPE"
    const val ZONE_ID = "ZONE_ID"
    const val FAQ_TYPE = "FAQ_TYPE"
    const val IS_FOR_SCHEDULE = "IS_FOR_SCHEDULE"
    const val IS_NEED_REPLACE_FILTER = "IS_NEED_REPLACE_FILTER"
}
