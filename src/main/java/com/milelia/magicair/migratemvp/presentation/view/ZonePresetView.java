package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.zone.ZoneModeSettings;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Интерфейс для отображения информации и взаимодействия с предустановками режимов
 * устройства. {@link MvpView}.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ZonePresetView extends MvpView {
    /**
     * Only the latest settings object is kept and handed to a view attached later.
     */
    void zoneModeSettingsChanged(ZoneModeSettings zoneModeSettings);
}
