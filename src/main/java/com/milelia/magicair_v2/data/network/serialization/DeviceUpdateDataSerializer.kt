/*
 * Serializes a DeviceUpdateData by checking its runtime subtype and handing the object back to
 * Gson as that concrete class.
 */
package com.milelia.magicair_v2.data.network.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateData
import com.milelia.magicair_v2.mvp.models.device.IqDeviceUpdateData
import java.lang.reflect.Type

class DeviceUpdateDataSerializer : JsonSerializer<DeviceUpdateData> {
    override fun serialize(src: DeviceUpdateData, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        when (src) {
            is IqDeviceUpdateData -> {
                // Naming the concrete class makes Gson write the subtype's own fields rather than
                // only those of the declared base type.
                context.serialize(src, IqDeviceUpdateData::class.java)
            }
        }
}
