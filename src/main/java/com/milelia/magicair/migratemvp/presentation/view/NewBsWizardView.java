/*
 * Contract between the wizard presenter and its screen: updates to the step indicator, icon and
 * full-screen container, reading and replacing the wizard state, mode queries, and a view-side
 * counter of failed attempts to find Wi-Fi in a list.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.DrawableRes;

import com.milelia.magicair.ui.activities.NewBsWizardActivity;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Sets the state strategy for every method below, since none of them declares its own.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface NewBsWizardView extends MvpView {

    void updateCircleIndicator(int stepNumber);

    NewBsWizardActivity.WizardState getWizardState();

    void setWizardState(NewBsWizardActivity.WizardState wizardState);

    void resetWizardToDefaultState();

    void changeIcon(@DrawableRes int resId);

    boolean isFromBackground();

    void setVisibilityFullScreenContainer(boolean isVisible);

    void skipFailureAttemptsOfFindingWifiInListCounter();

    int getCountOfFailureAttemptsOfFindingWifiInList();

    void incrementCountOfFailureAttemptsOfFindingWifiInList();

    boolean isManualResetMode();

    boolean isManualWiFiMode();

    boolean isWiFiNotFoundInListMode();
}
