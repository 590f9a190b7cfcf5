package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Интерфейс шага мастера: переход к следующему экрану и откат.
 * {@link MvpView}.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface WizardMvpView extends ErrorMvpView, MvpView {
    /**
     * Navigation is not stored, so re-attaching a view does not repeat the step change.
     */
    @StateStrategyType(SkipStrategy.class)
    void nextScreen();

    @StateStrategyType(SkipStrategy.class)
    void rollback();
}
