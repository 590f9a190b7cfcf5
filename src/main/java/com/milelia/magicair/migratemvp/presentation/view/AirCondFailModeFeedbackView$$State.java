/*
 * Queues the three feedback actions as one-execution commands and forwards each to every attached
 * view. A call made with no view attached stays in the queue and runs when a view attaches. After
 * a call reaches the views, afterApply removes it, so re-attaching does not repeat the action.
 * Each command keeps its argument, the wizard type or the phone number, for that delayed delivery.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.AirCondWizardInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AirCondFailModeFeedbackView$$State extends MvpViewState<AirCondFailModeFeedbackView>
        implements AirCondFailModeFeedbackView {

    public class CheckAgainCommand extends ViewCommand<AirCondFailModeFeedbackView> {
        CheckAgainCommand() {
            super("checkAgain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondFailModeFeedbackView mvpView) {
            mvpView.checkAgain();
        }
    }

    public class StartFromBeginningCommand extends ViewCommand<AirCondFailModeFeedbackView> {

        /**
         * Wizard type handed unchanged to the view when the command is applied.
         */
        public final AirCondWizardInfo.WizardType wizardType;

        StartFromBeginningCommand(AirCondWizardInfo.WizardType wizardType) {
            super("startFromBeginning", OneExecutionStateStrategy.class);
            this.wizardType = wizardType;
        }

        @Override
        public void apply(AirCondFailModeFeedbackView mvpView) {
            mvpView.startFromBeginning(wizardType);
        }
    }

    public class CallToPhoneCommand extends ViewCommand<AirCondFailModeFeedbackView> {

        /**
         * The number is stored as given and nothing here checks it, so an empty or null value
         * reaches the view as is.
         */
        public final String phone;

        CallToPhoneCommand(String phone) {
            super("callToPhone", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(AirCondFailModeFeedbackView mvpView) {
            mvpView.callToPhone(phone);
        }
    }

    @Override
    public void checkAgain() {
        CheckAgainCommand command = new CheckAgainCommand();
        // Added before the view check so the request survives while no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AirCondFailModeFeedbackView mvpView : views) {
            mvpView.checkAgain();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startFromBeginning(AirCondWizardInfo.WizardType wizardType) {
        StartFromBeginningCommand command = new StartFromBeginningCommand(wizardType);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AirCondFailModeFeedbackView mvpView : views) {
            mvpView.startFromBeginning(wizardType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void callToPhone(String phone) {
        CallToPhoneCommand command = new CallToPhoneCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AirCondFailModeFeedbackView mvpView : views) {
            mvpView.callToPhone(phone);
        }

        // Removes the command after delivery, so the view is not asked to call again on re-attach.
        viewCommands.afterApply(command);
    }
}
