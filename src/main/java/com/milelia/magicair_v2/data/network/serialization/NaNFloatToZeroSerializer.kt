/*
 * Writes a Float as JSON through a separate default Gson, turning NaN into zero.
 */
package com.milelia.magicair_v2.data.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NaNFloatToZeroSerializer : JsonSerializer<Float> {
    override fun serialize(src: Float?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // For example, NaN is written as 0.0 and 1.5f as 1.5, while null yields JsonNull.
        val srcValue = if (src?.isNaN() == true) 0f else src
        return defaultGson.toJsonTree(srcValue)
    }

    companion object {
        val defaultGson = Gson()
    }
}
