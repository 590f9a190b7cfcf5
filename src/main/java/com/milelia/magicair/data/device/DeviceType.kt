/*
 * Enumerates the device kinds the app knows, each with four drawable icons, a numeric code and,
 * for some constants, fixed auto-speed and temperature ranges. Gson maps JSON names to constants
 * through @SerializedName, while from turns a numeric code back into a constant and isPurifier
 * groups the IQ family. Two secondary constructors fill in what a constant leaves out: one
 * supplies default breezer icons, the other also sets the four range fields, which otherwise stay
 * at 0f.
 */
package com.milelia.magicair.data.device

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.milelia.magicair.R

enum class DeviceType(
    @DrawableRes val bigIconRes: Int,
    @DrawableRes val inactiveIconRes: Int,
    @DrawableRes val smallIconRes: Int,
    @DrawableRes val smallGrayIconRes: Int,
    val code: Int
) {
    /**
     * UNKNOWN, MAGIC_BOX and IR_MODULE all carry code -1; since from returns the first match in
     * declaration order, from(-1) yields UNKNOWN and never the other two.
     */
    @SerializedName("unknown")
    UNKNOWN(-1),

    @SerializedName("magicBox")
    MAGIC_BOX(-1),
    @SerializedName("co2Plus")
    CO2_PLUS(
        R.drawable.ic_co2plus,
        R.drawable.ic_co2plus_inactive,
        R.drawable.ic_co2plus_small,
        R.drawable.ic_co2plus_small_gray,
        4097
    ),
    @SerializedName("co2mb")
    CO2_MB(
        R.drawable.ic_bs_small,
        R.drawable.ic_bs_small,
        R.drawable.ic_bs_small,
        R.drawable.ic_bs_small_gray,
        4096
    ),

    @SerializedName("tionClever")
    TION_CLEVER(
        R.drawable.ic_clever,
        R.drawable.ic_clever_inactive,
        R.drawable.ic_clever_small,
        R.drawable.ic_clever_small_gray,
        4112
    ),
    /**
     * Positional range arguments: auto speed 0 to 4 and temperature -20 to 25.
     */
    @SerializedName("tionO2Rf")
    TION_O2_RF(
        R.drawable.ic_breezer,
        R.drawable.ic_breezer_inactive,
        R.drawable.ic_breezer_small,
        R.drawable.ic_breezer_small_gray,
        4100,
        0f,
        4f,
        -20f,
        25f
    ),
    @SerializedName("breezer3")
    TION_3S(
        R.drawable.ic_breezer3s,
        R.drawable.ic_breezer3s_inactive,
        R.drawable.ic_breezer3s_4s_small,
        R.drawable.ic_breezer3s_4s_small_gray,
        4103,
        hardcodedAutoSpeedMin = 0f,
        hardcodedAutoSpeedMax = 6f,
        hardcodedTempMin = -20f,
        hardcodedTempMax = 25f
    ),
    @SerializedName("irModule")
    IR_MODULE(
        R.drawable.ic_ir_module,
        R.drawable.ic_ir_module_inactive,
        R.drawable.ic_ir_module_small,
        R.drawable.ic_ir_module_small_gray,
        -1
    ),
    /**
     * Auto-speed min and max are both 0f, so this type's auto-speed range collapses to the single
     * value 0.
     */
    @SerializedName("danfossEco2")
    DANFOSS_ECO_2(
        R.drawable.ic_danfoss_eco_2,
        R.drawable.ic_danfoss_eco_2_inactive,
        R.drawable.ic_danfoss_eco_2_small,
        R.drawable.ic_danfoss_eco_2_small_gray,
        4104,
        hardcodedAutoSpeedMin = 0f,
        hardcodedAutoSpeedMax = 0f,
        hardcodedTempMin = 0f,
        hardcodedTempMax = 30f
    ),
    @SerializedName("breezer4")
    TION_4S(
        R.drawable.ic_breezer4s,
        R.drawable.ic_breezer4s_inactive,
        R.drawable.ic_breezer3s_4s_small,
        R.drawable.ic_breezer3s_4s_small_gray,
        4105,
        hardcodedAutoSpeedMin = 0f,
        hardcodedAutoSpeedMax = 6f,
        hardcodedTempMin = -20f,
        hardcodedTempMax = 25f
    ),
    /**
     * IQ and IQ_200 share code 4113 and identical icons, so from can never return IQ_200; that
     * constant is reached by name instead, for example the JSON value iq200.
     */
    @SerializedName("tionIq")
    IQ(
        R.drawable.ic_purifier_iq200,
        R.drawable.ic_purifier_iq200_inactive,
        R.drawable.ic_purifier_iq200_small,
        R.drawable.ic_purifier_iq200_small_inactive,
        4113
    ),
    @SerializedName("iq200")
    IQ_200(
        R.drawable.ic_purifier_iq200,
        R.drawable.ic_purifier_iq200_inactive,
        R.drawable.ic_purifier_iq200_small,
        R.drawable.ic_purifier_iq200_small_inactive,
        4113
    ),
    @SerializedName("iq400")
    IQ_400(
        R.drawable.ic_purifier_iq400,
        R.drawable.ic_purifier_iq400_inactive,
        R.drawable.ic_purifier_iq400_small,
        R.drawable.ic_purifier_iq400_small_inactive,
        4114
    );


    /**
     * Used by UNKNOWN and MAGIC_BOX: it fills all four icons with breezer drawables, reuses the
     * small breezer icon for the inactive slot, and leaves the range fields at 0f.
     */
    constructor(
        code: Int
    ) : this(
        bigIconRes = R.drawable.ic_breezer,
        inactiveIconRes = R.drawable.ic_breezer_small,
        smallIconRes = R.drawable.ic_breezer_small,
        smallGrayIconRes = R.drawable.ic_breezer_small_gray,
        code = code
    )

    /**
     * It delegates to the primary constructor first, which runs the property initializers, and
     * only then copies the four ranges, so these values replace the 0f defaults rather than being
     * overwritten by them.
     */
    constructor(
        @DrawableRes bigIconRes: Int,
        @DrawableRes inactiveIconRes: Int,
        @DrawableRes smallIconRes: Int,
        @DrawableRes smallGrayIconRes: Int,
        code: Int,
        hardcodedAutoSpeedMin: Float,
        hardcodedAutoSpeedMax: Float,
        hardcodedTempMin: Float,
        hardcodedTempMax: Float
    ) : this(
        bigIconRes = bigIconRes,
        inactiveIconRes = inactiveIconRes,
        smallIconRes = smallIconRes,
        smallGrayIconRes = smallGrayIconRes,
        code = code
    ) {
        this.hardcodedPossibleAutoSpeedMin = hardcodedAutoSpeedMin
        this.hardcodedPossibleAutoSpeedMax = hardcodedAutoSpeedMax
        this.hardcodedTempMin = hardcodedTempMin
        this.hardcodedTempMax = hardcodedTempMax
    }

    /**
     * Private setters limit writes to this enum, and only the nine-argument constructor writes
     * them, so each constant's ranges are fixed once the enum is initialised.
     */
    var hardcodedPossibleAutoSpeedMin: Float = 0f
        private set
    var hardcodedPossibleAutoSpeedMax: Float = 0f
        private set
    var hardcodedTempMin: Float = 0f
        private set
    var hardcodedTempMax: Float = 0f
        private set

    companion object {

        /**
         * It scans values() linearly in declaration order; an unmatched code such as 0 throws
         * IllegalArgumentException rather than returning UNKNOWN.
         */
        @JvmStatic
        fun from(code: Int): DeviceType {
            return values().find { it.code == code }
                ?: throw IllegalArgumentException("No one DeviceType for this code = $code")
        }

        @JvmStatic
        fun isPurifier(deviceType: DeviceType): Boolean {
            // IQ, IQ_200 and IQ_400 count, so IQ, which from(4113) returns, gives true.
            return when (deviceType) {
                DeviceType.IQ, DeviceType.IQ_200, DeviceType.IQ_400 -> true
                else -> false
            }
        }

    }
}
