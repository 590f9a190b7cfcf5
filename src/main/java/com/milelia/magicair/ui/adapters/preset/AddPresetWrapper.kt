/*
 * Wraps one add-preset row with its type, its owning preset and an optional device. Rows are
 * ordered only by their type's order value.
 */
package com.milelia.magicair.ui.adapters.preset

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.migratemvp.presentation.data.Preset

class AddPresetWrapper(
    val type: Type,
    val currentPreset: Preset,
    val deviceShortInfo: DeviceShortInfo? = null
) : Comparable<AddPresetWrapper> {

    enum class Type(var order: Int) {
        HEADER(0),
        SENSOR(1),
        ZONE(2),
        DEVICE_INFO(3),
        /**
         * FOOTER and DEVICE_INFO_SELECT share order 4, so compareTo treats them as equal.
         */
        FOOTER(4),
        DEVICE_INFO_SELECT(4)
    }

    override fun compareTo(other: AddPresetWrapper): Int {
        return type.order.compareTo(other.type.order)
    }
}
