/*
 * Declares commands for a screen with a switch, a label and controls that can be enabled. By
 * default only the latest call of each method is kept and replayed to a reattached view.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface EnableOwnDeviceView extends MvpView {

    void showProgress();

    void hideProgress();

    /**
     * The error is run once and held until a view attaches, so a recreated screen does not show it
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);

    void setEnabledSwitcher(boolean enable);

    void setEnabledLabel(boolean enable);

    void setControlsEnabled(boolean enable);

}
