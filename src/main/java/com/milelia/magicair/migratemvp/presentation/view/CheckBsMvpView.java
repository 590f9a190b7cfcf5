/*
 * Declares what a presenter drives on this screen: stage text, current step, timer and error view,
 * each replayed in its latest form. It also declares three screen changes with their own
 * strategies: the failure screen opens once even when requested while detached, while retry and
 * next screen only reach views attached at the time of the call.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.milelia.magicair.ui.fragments.wizards.createlocation.BaseCheckBsReadyToWorkFragment;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CheckBsMvpView extends MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openFailureScreen();

    @StateStrategyType(value = SkipStrategy.class)
    void openRetryScreen();

    @StateStrategyType(value = SkipStrategy.class)
    void nextScreen();

    void fillStage(@StringRes int stageTitle, @Nullable String currentValue);

    void setCurrentStep(BaseCheckBsReadyToWorkFragment.CheckBsStep checkBsStep);

    void setTime(int time, int totalTime);

    void showErrorView();
}
