/*
 * Declares commands for a screen where Wi-Fi network details are entered by hand. The latest call
 * of each method is restored on reattach unless the method is marked otherwise.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.StringRes;

import com.milelia.magicair.data.WifiNetworkInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface EnterNetworkManualView extends MvpView {
    // Close view
    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();

    // Show dialog and select item with number selectedSecurityIndex
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSecurityTypesDialog(int selectedSecurityIndex);


    /**
     * Each password-field command has its own default tag, so the last hint, enabling and clearing
     * are each restored on their own.
     */
    void setPasswordFieldHintText(@StringRes int hint);

    void setEnablingOfPasswordField(boolean enable);

    void clearPasswordField();

    void fillCurrentSecurityType(@StringRes int stringId);

    void setEnableOfNextButton(boolean enable);

    /**
     * Dialogs and closing run once, so recreating the view does not reopen a dialog or close
     * twice.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showIsFreeWiFiDialog();

    /**
     * Only the last network passed here is replayed to a recreated view.
     */
    void changeWifi(WifiNetworkInfo wi);

}
