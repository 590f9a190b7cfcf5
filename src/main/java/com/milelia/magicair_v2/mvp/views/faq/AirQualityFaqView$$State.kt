/*
 * Records and forwards each AirQualityFaqView call so that a presenter can drive views that attach
 * and detach. Every override wraps its arguments in a command and passes it to the command queue,
 * which applies the command's strategy. If any view is attached, the override then calls the same
 * method on each one and lets the queue finish the command. With no view attached, the command
 * stays queued and is replayed when a view attaches. The four screen-content commands use
 * AddToEndSingle, so only the latest call of each is kept. The dismissal uses OneExecution, so it
 * reaches a view once.
 */
package com.milelia.magicair_v2.mvp.views.faq

import com.milelia.magicair_v2.data.constants.air_quality.AirQuality

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `AirQualityFaqView$$State` : MvpViewState<AirQualityFaqView>(), AirQualityFaqView {

    override fun showFaqDismissed() {
        val command = ShowFaqDismissedCommand()
        // The command is queued before the view check, so a dismissal made while no view is
        // attached still reaches the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showFaqDismissed()  }

        // For OneExecution this step removes the command from the queue, so a view that reattaches
        // is not dismissed a second time.
        viewCommands.afterApply(command)
    }

    override fun showAirQualityInfo(airQualityOverall: AirQuality?) {
        val command = ShowAirQualityInfoCommand(airQualityOverall)
        // AddToEndSingle drops any queued command tagged showAirQualityInfo before adding this
        // one; for example, a call with A and then a call with B leave only B to replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showAirQualityInfo(airQualityOverall) }

        viewCommands.afterApply(command)
    }

    override fun showAirQualityDescription(isVocSupported: Boolean) {
        val command = ShowAirQualityDescriptionCommand(isVocSupported)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showAirQualityDescription(isVocSupported) }

        viewCommands.afterApply(command)
    }

    override fun showPmParam(pmValue: Float?, airQualityByPm: AirQuality?) {
        val command = ShowPmParamCommand(pmValue, airQualityByPm)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showPmParam(pmValue, airQualityByPm) }

        viewCommands.afterApply(command)
    }

    override fun showVocParam(vocValue: Float?, airQualityByVoc: AirQuality?, isVocSupported: Boolean) {
        val command = ShowVocParamCommand(vocValue, airQualityByVoc, isVocSupported)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showVocParam(vocValue, airQualityByVoc, isVocSupported)  }

        viewCommands.afterApply(command)
    }

    inner class ShowFaqDismissedCommand : ViewCommand<AirQualityFaqView>("showFaqDismissed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AirQualityFaqView) {
            view.showFaqDismissed()
        }
    }

    inner class ShowAirQualityInfoCommand(@JvmField val airQualityOverall: AirQuality?) : ViewCommand<AirQualityFaqView>("showAirQualityInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AirQualityFaqView) {
            view.showAirQualityInfo(airQualityOverall)
        }
    }

    inner class ShowAirQualityDescriptionCommand(@JvmField val isVocSupported: Boolean) : ViewCommand<AirQualityFaqView>("showAirQualityDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AirQualityFaqView) {
            view.showAirQualityDescription(isVocSupported)
        }
    }

    inner class ShowPmParamCommand(@JvmField val pmValue: Float?, @JvmField val airQualityByPm: AirQuality?) : ViewCommand<AirQualityFaqView>("showPmParam", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AirQualityFaqView) {
            view.showPmParam(pmValue, airQualityByPm)
        }
    }

    /**
     * All three arguments are stored, so a replay passes the view the same values as the last
     * call.
     */
    inner class ShowVocParamCommand(@JvmField val vocValue: Float?, @JvmField val airQualityByVoc: AirQuality?, @JvmField val isVocSupported: Boolean) : ViewCommand<AirQualityFaqView>("showVocParam", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AirQualityFaqView) {
            view.showVocParam(vocValue, airQualityByVoc, isVocSupported)
        }
    }

}
