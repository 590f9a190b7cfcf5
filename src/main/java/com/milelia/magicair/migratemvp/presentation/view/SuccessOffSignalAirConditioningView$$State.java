/*
 * Relays calls to SuccessOffSignalAirConditioningView. Each method runs its command's strategy
 * through beforeApply, forwards the call to every attached view and then calls afterApply,
 * returning early when none is attached. setWizardType stays queued for replay. next is never
 * stored and is lost if no view is present.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.AirCondWizardInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SuccessOffSignalAirConditioningView$$State
        extends MvpViewState<SuccessOffSignalAirConditioningView>
        implements SuccessOffSignalAirConditioningView {

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        viewCommands.beforeApply(nextCommand);

        // For next, this return drops the call. For setWizardType, the queued command still
        // reaches a view that attaches later.
        if (hasNotView()) {
            return;
        }

        for (SuccessOffSignalAirConditioningView view : views) {
            view.next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void setWizardType(AirCondWizardInfo.WizardType wizardType) {
        SetWizardTypeCommand setWizardTypeCommand = new SetWizardTypeCommand(wizardType);
        viewCommands.beforeApply(setWizardTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (SuccessOffSignalAirConditioningView view : views) {
            view.setWizardType(wizardType);
        }

        viewCommands.afterApply(setWizardTypeCommand);
    }

    public class NextCommand extends ViewCommand<SuccessOffSignalAirConditioningView> {
        NextCommand() {
            super("next", SkipStrategy.class);
        }

        @Override
        public void apply(SuccessOffSignalAirConditioningView mvpView) {
            mvpView.next();
        }
    }

    public class SetWizardTypeCommand extends ViewCommand<SuccessOffSignalAirConditioningView> {
        public final AirCondWizardInfo.WizardType wizardType;

        SetWizardTypeCommand(AirCondWizardInfo.WizardType wizardType) {
            // Each call replaces the earlier queued wizard type. After two calls, for example, a
            // reattached view gets only the second value.
            super("setWizardType", AddToEndSingleStrategy.class);
            this.wizardType = wizardType;
        }

        @Override
        public void apply(SuccessOffSignalAirConditioningView mvpView) {
            mvpView.setWizardType(wizardType);
        }
    }
}
