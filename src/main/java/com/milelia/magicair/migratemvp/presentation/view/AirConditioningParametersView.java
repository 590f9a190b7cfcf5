/*
 * Declares the operations a presenter drives on an air-conditioning parameters screen. By default
 * a call keeps only its latest value for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AirConditioningParametersView extends MvpView {

    void setMode(AirConditioningMode value);

    void setSpeed(AirConditioningSpeed speed, boolean firstSelect);

    void setTemperatureControlEnabled(boolean value);

    void setTemperature(Integer value);

    /**
     * SkipStrategy means next reaches only the views attached at call time. It is never queued, so
     * a view that attaches later does not receive it.
     */
    @StateStrategyType(SkipStrategy.class)
    void next();

}
