/*
 * Declares the screen where a presenter lists devices for pairing, asks for a permission, shows or
 * hides its rationale, and moves on or out. The interface default keeps only the latest of each
 * call for replay, while navigation, permission requests and web pages run once, even when
 * requested while detached.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.StringRes;

import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChooseBleDeviceForPairingView extends ErrorMvpView {

    void setAvailableDevices(List<DevicePromotion> devices);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goNext(DevicePromotion device);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestPermission();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hidePermissionRationale();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPermissionRationale();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void exit();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openWebPage(@StringRes int url);
}
