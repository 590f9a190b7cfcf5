package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * View c прогрессом и ошибкой
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProgressErrorMvpView extends ProgressMvpView, ErrorMvpView {
}
