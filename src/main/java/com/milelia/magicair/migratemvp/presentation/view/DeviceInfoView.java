/*
 * Declares the calls made on the device info view and how each is kept for views that attach
 * later: progress calls default to keeping their latest call, while error, close and reload are
 * marked to run once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DeviceInfoView extends MvpView {
    void showProgress();
    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void reload();
}
