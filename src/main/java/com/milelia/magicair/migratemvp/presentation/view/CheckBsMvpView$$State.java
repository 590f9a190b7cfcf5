/*
 * Mediates between a presenter and any attached CheckBsMvpView. Each method wraps its arguments in
 * a ViewCommand, lets the viewCommands queue apply the command's strategy, calls the same method
 * on every attached view, and then calls afterApply. AddToEndSingleStrategy keeps the latest
 * fillStage, setTime, setCurrentStep and showErrorView for replay. OneExecutionStateStrategy keeps
 * openFailureScreen until it has run once. SkipStrategy keeps nextScreen and openRetryScreen out
 * of the queue entirely, so a call to either made while no view is attached is lost.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.ui.fragments.wizards.createlocation.BaseCheckBsReadyToWorkFragment;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CheckBsMvpView$$State extends MvpViewState<CheckBsMvpView> implements CheckBsMvpView {

    public void fillStage(int stageTitle, String currentValue)
    {
        FillStageCommand fillStageCommand = new FillStageCommand(stageTitle, currentValue);
        this.viewCommands.beforeApply(fillStageCommand);

        // Returning here skips afterApply, and what stays queued depends on the strategy the
        // command names.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView)iterator.next()).fillStage(stageTitle, currentValue);
        }

        this.viewCommands.afterApply(fillStageCommand);
    }


    public void nextScreen()
    {
        NextScreenCommand nextScreenCommand = new NextScreenCommand();
        this.viewCommands.beforeApply(nextScreenCommand);

        // nextScreen uses SkipStrategy, so when no view is attached the call is neither delivered
        // nor stored.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView) iterator.next()).nextScreen();
        }

        this.viewCommands.afterApply(nextScreenCommand);
    }


    public void openFailureScreen()
    {
        OpenFailureScreenCommand openFailureScreenCommand = new OpenFailureScreenCommand();
        this.viewCommands.beforeApply(openFailureScreenCommand);

        // The failure-screen request stays queued until a view attaches. It opens once there and
        // is then removed by afterApply.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView) iterator.next()).openFailureScreen();
        }

        this.viewCommands.afterApply(openFailureScreenCommand);
    }


    public void openRetryScreen()
    {
        OpenRetryScreenCommand openRetryScreenCommand = new OpenRetryScreenCommand();
        this.viewCommands.beforeApply(openRetryScreenCommand);

        // As with nextScreen, a retry request made while no view is attached is dropped.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView)iterator.next()).openRetryScreen();
        }

        this.viewCommands.afterApply(openRetryScreenCommand);
    }


    public void setCurrentStep(BaseCheckBsReadyToWorkFragment.CheckBsStep checkBsStep)
    {
        SetCurrentStepCommand setCurrentStepCommand = new SetCurrentStepCommand(checkBsStep);
        this.viewCommands.beforeApply(setCurrentStepCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView)iterator.next()).setCurrentStep(checkBsStep);
        }

        this.viewCommands.afterApply(setCurrentStepCommand);
    }


    public void setTime(int time, int totalTime)
    {
        SetTimeCommand setTimeCommand = new SetTimeCommand(time, totalTime);
        // Each new time replaces the queued one, so replay sends only the latest pair. For
        // example, setTime(5, 30) then setTime(10, 30) replays just (10, 30).
        this.viewCommands.beforeApply(setTimeCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView)iterator.next()).setTime(time, totalTime);
        }

        this.viewCommands.afterApply(setTimeCommand);
    }


    public void showErrorView()
    {
        ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand();
        // Since showErrorView takes no arguments, the queue holds at most one of it, and each
        // repeated call just moves it to the end.
        this.viewCommands.beforeApply(showErrorViewCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((CheckBsMvpView)iterator.next()).showErrorView();
        }

        this.viewCommands.afterApply(showErrorViewCommand);
    }

    public class FillStageCommand extends ViewCommand<CheckBsMvpView> {
        public final String data;
        public final int text;


        FillStageCommand(int text, String data)
        {
            super("fillStage", AddToEndSingleStrategy.class);
            this.text = text;
            this.data = data;
        }


        public void apply(CheckBsMvpView viewInstance)
        {
            viewInstance.fillStage(this.text, this.data);
        }
    }


    public class OpenFailureScreenCommand extends ViewCommand<CheckBsMvpView> {
        OpenFailureScreenCommand() {
            super("openFailureScreen", OneExecutionStateStrategy.class);
        }

        public void apply(CheckBsMvpView viewInstance) {
            viewInstance.openFailureScreen();
        }
    }


    public class OpenRetryScreenCommand extends ViewCommand<CheckBsMvpView> {
        OpenRetryScreenCommand() {
            // Under SkipStrategy this command never enters the queue, so replay never reaches its
            // apply; the call only reaches views attached at the time it is made.
            super("openRetryScreen", SkipStrategy.class);
        }

        public void apply(CheckBsMvpView viewInstance) {
            viewInstance.openRetryScreen();
        }
    }


    public class ShowErrorViewCommand extends ViewCommand<CheckBsMvpView> {
        ShowErrorViewCommand() {
            super("showErrorView", AddToEndSingleStrategy.class);
        }

        public void apply(CheckBsMvpView viewInstance) {
            viewInstance.showErrorView();
        }
    }


    public class NextScreenCommand extends ViewCommand<CheckBsMvpView> {
        NextScreenCommand() {
            super("nextScreen", SkipStrategy.class);
        }

        public void apply(CheckBsMvpView viewInstance) {
            viewInstance.nextScreen();
        }
    }


    public class SetTimeCommand extends ViewCommand<CheckBsMvpView> {
        public final int time;
        public final int totalTime;


        SetTimeCommand(int time, int totalTime)
        {
            super("setTime", AddToEndSingleStrategy.class);
            this.time = time;
            this.totalTime = totalTime;
        }


        public void apply(CheckBsMvpView viewInstance)
        {
            viewInstance.setTime(this.time, this.totalTime);
        }
    }


    public class SetCurrentStepCommand extends ViewCommand<CheckBsMvpView> {
        /**
         * The step value is stored by reference, and replay hands the same value back.
         */
        public final BaseCheckBsReadyToWorkFragment.CheckBsStep currentStep;


        SetCurrentStepCommand(BaseCheckBsReadyToWorkFragment.CheckBsStep step)
        {
            super("setCurrentStep", AddToEndSingleStrategy.class);
            this.currentStep = step;
        }


        public void apply(CheckBsMvpView viewInstance)
        {
            viewInstance.setCurrentStep(this.currentStep);
        }
    }
}
