/*
 * Declares the air-quality FAQ screen's view calls and how Moxy keeps each one: for screen content
 * only the latest call is kept for replay, while dismissal runs once.
 */
package com.milelia.magicair_v2.mvp.views.faq

import com.milelia.magicair_v2.data.constants.air_quality.AirQuality
import com.milelia.magicair_v2.mvp.views.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AirQualityFaqView: BaseView {

    /**
     * Runs once so that a recreated view is not dismissed again.
     */
    @OneExecution
    fun showFaqDismissed()

    @AddToEndSingle
    fun showAirQualityInfo(airQualityOverall: AirQuality?)

    @AddToEndSingle
    fun showAirQualityDescription(isVocSupported: Boolean)

    @AddToEndSingle
    fun showPmParam(pmValue: Float?, airQualityByPm: AirQuality?)

    @AddToEndSingle
    fun showVocParam(vocValue: Float?, airQualityByVoc: AirQuality?, isVocSupported: Boolean)

}
