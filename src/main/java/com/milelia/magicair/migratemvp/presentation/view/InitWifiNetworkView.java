/*
 * Declares what a presenter can tell a screen where the user picks a Wi-Fi network and enters its
 * password: progress, permission states, field contents, dialogs and navigation. Each method's
 * StateStrategyType tells Moxy whether the call is remembered for views that attach later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Unannotated methods inherit this class-level strategy, so only their latest call of each kind is
 * replayed.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface InitWifiNetworkView extends MvpView {

    void permissionRequiredState();

    void showProgress();

    void hideProgress();

    void fillCurrentWifiSSID(String ssid);

    void chooseAnotherNetworkState();

    /**
     * The argument is a string resource id, not literal text.
     */
    void setPasswordFieldHintText(@StringRes int passwordFieldHintTextId);

    void setEnablingOfNextBtn(boolean doEnable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void fillPassword(String password);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideBackButton();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openXiaomiWiFiPreferences();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestPermission();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToNextScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openScanWiFiNetworksScreen();

    void setVisibilityOfXioamiHelpText(boolean visibilityOfXioamiHelpText);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showIsFreeWiFiDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearPasswordField();

    void setEnablingOfPasswordField(boolean doEnable);
}
