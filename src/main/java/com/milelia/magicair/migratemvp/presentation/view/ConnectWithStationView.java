/*
 * Declares the view calls of a Moxy screen and, through annotations, how each call is kept for
 * views that attach later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Methods without their own annotation inherit add-to-end-single, so showErrorView, fillStage,
 * setTime and fillDebugInfo keep only their latest call.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ConnectWithStationView extends MvpView {
    void showErrorView(boolean baseStationAlreadyInitialized);

    void fillStage(@StringRes int resId);

    @StateStrategyType(SkipStrategy.class)
    void openRetryScreen();

    @StateStrategyType(SkipStrategy.class)
    void nextScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFailureScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestPermission();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPermissionExplanationDialog();

    void setTime(int currentTime, int endTime);

    void fillDebugInfo(String info);
}
