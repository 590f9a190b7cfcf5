/*
 * Sealed base of update payloads; the device id field is transient.
 */
package com.milelia.magicair_v2.mvp.models.device

sealed class DeviceUpdateData(@Transient val id: String)
