/*
 * Contract for connecting a device under a parent device: progress show and hide use the
 * interface-wide keep-latest strategy, while errors and the two navigation requests carrying the
 * parent GUID run once, then leave the queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface OwnDeviceConnectingView extends MvpView {

    void showOwnDeviceConnectingProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOwnDeviceConnectingError(MagicAirApiException e);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openOwnDeviceAddingWizard(String parentDeviceGuid);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openOwnDeviceSelectingScreen(String parentDeviceGuid);

    void hideOwnDeviceConnectingProgress();

}
