/*
 * Declares preset screen callbacks with no interface-wide strategy, so every method names its own.
 * The preset and the save and remove progress markers keep their latest call for replay, while
 * errors and success notices are delivered once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface AddPresetView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPreset(Preset preset);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSavePresetError(Throwable throwable);

    /**
     * The alias selects the same add-to-end-single strategy as the full annotation used on
     * showPreset.
     */
    @AddToEndSingle
    void startSavePreset();

    @AddToEndSingle
    void finishSavePreset();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void successSavePreset();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRemovePresetError(Throwable throwable);

    @AddToEndSingle
    void startRemovePreset();

    @AddToEndSingle
    void finishRemovePreset();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void successRemovePreset();
}
