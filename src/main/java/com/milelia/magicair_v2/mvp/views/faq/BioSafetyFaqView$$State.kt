/*
 * Records and forwards BioSafetyFaqView calls in the same way as the air-quality view state: queue
 * the command, call every attached view, then let the queue finish the command. Dismissal, filter
 * replacement and filter purchase are one-shot, delivered once even if they were queued while no
 * view was attached. The positive and negative states share one tag, so only the newer of the two
 * is kept for replay to a view that attaches later.
 */
package com.milelia.magicair_v2.mvp.views.faq

import com.milelia.magicair.data.device.DeviceShortInfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BioSafetyFaqView$$State` : MvpViewState<BioSafetyFaqView>(), BioSafetyFaqView {

    override fun showNegativeState() {
        val command = ShowNegativeStateCommand()
        // This command is queued under the tag showBioSafetyState, so it replaces any queued
        // positive state; calling showPositiveState and then showNegativeState replays only the
        // negative state.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showNegativeState() }

        viewCommands.afterApply(command)
    }

    override fun showPositiveState() {
        val command = ShowPositiveStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showPositiveState() }

        viewCommands.afterApply(command)
    }

    override fun showFilterReplacement(device: DeviceShortInfo) {
        val command = ShowFilterReplacementCommand(device)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showFilterReplacement(device)  }

        viewCommands.afterApply(command)
    }

    override fun showFilterPurchase(purchaseUrl: String) {
        val command = ShowFilterPurchaseCommand(purchaseUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showFilterPurchase(purchaseUrl) }

        viewCommands.afterApply(command)
    }

    override fun showFaqDismissed() {
        val command = ShowFaqDismissedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view -> view.showFaqDismissed() }

        viewCommands.afterApply(command)
    }

    inner class ShowFaqDismissedCommand : ViewCommand<BioSafetyFaqView>("showFaqDismissed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BioSafetyFaqView) {
            view.showFaqDismissed()
        }
    }

    inner class ShowFilterReplacementCommand(@JvmField val device: DeviceShortInfo) : ViewCommand<BioSafetyFaqView>("showFilterReplacement", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BioSafetyFaqView) {
            view.showFilterReplacement(device)
        }
    }

    /**
     * The URL is held only until the command has run once, after which afterApply drops it from
     * the queue.
     */
    inner class ShowFilterPurchaseCommand(@JvmField val purchaseUrl: String) : ViewCommand<BioSafetyFaqView>("showFilterPurchase", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BioSafetyFaqView) {
            view.showFilterPurchase(purchaseUrl)
        }
    }

    /**
     * The tag is the shared one rather than the method name, which lets the two states replace
     * each other in the queue.
     */
    inner class ShowNegativeStateCommand : ViewCommand<BioSafetyFaqView>("showBioSafetyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BioSafetyFaqView) {
            view.showNegativeState()
        }
    }

    inner class ShowPositiveStateCommand : ViewCommand<BioSafetyFaqView>("showBioSafetyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BioSafetyFaqView) {
            view.showPositiveState()
        }
    }

}
