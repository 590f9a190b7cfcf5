/*
 * Declares the view calls this screen adds to ProgressErrorMvpView. nextScreen and rollback use
 * SkipStrategy, so they are not kept for a view that attaches later, while the remaining calls
 * keep their latest call for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface FindBleDeviceView extends ProgressErrorMvpView {

    @AddToEndSingle
    void hideBackButton();

    @StateStrategyType(SkipStrategy.class)
    void nextScreen();

    @StateStrategyType(SkipStrategy.class)
    void rollback();

    @AddToEndSingle
    void setDevice(DeviceShortInfo deviceShortInfo);

    @AddToEndSingle
    void setTime(int time, int totalTime);

    @AddToEndSingle
    void showBackButton();
}
