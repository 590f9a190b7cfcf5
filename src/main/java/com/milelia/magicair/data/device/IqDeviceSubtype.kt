/*
 * Maps an IQ subtype code to an IqDeviceSubtype and its DeviceType; 0x0200 gives IQ_200, while
 * null or any other code falls back to IQ_400.
 */
package com.milelia.magicair.data.device

internal enum class IqDeviceSubtype(
    private val subtypeCode: Int,
    val deviceType: DeviceType
) {

    IQ_200(0x0200, DeviceType.IQ_200),
    IQ_400(0x0400, DeviceType.IQ_400);


    companion object {

        fun getByCode(code: Int?): IqDeviceSubtype {
            return values().find { it.subtypeCode == code }
                ?: IQ_400
        }

    }

}
