/*
 * Declares the bio-safety FAQ screen's view calls: dismissal and the filter actions run once,
 * while the positive and negative states replace each other for replay.
 */
package com.milelia.magicair_v2.mvp.views.faq

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.views.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface BioSafetyFaqView: BaseView {

    @OneExecution
    fun showFaqDismissed()

    @OneExecution
    fun showFilterReplacement(device: DeviceShortInfo)

    @OneExecution
    fun showFilterPurchase(purchaseUrl: String)

    /**
     * The explicit shared tag makes this call and showNegativeState replace each other in the
     * command queue.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "showBioSafetyState")
    fun showPositiveState()

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "showBioSafetyState")
    fun showNegativeState()

}
