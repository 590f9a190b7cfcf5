/*
 * Declares the calls a presenter makes on the time zone settings screen. The interface-level
 * AddToEndSingleStrategy makes the state calls replayable to views that attach later. Scroll,
 * light notification and close are marked SkipStrategy and reach only the views attached at call
 * time.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Интерфейс для отображения информации и взаимодействия с интерфейсом настроек
 * временных зон. {@link MvpView}.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface TimeZoneSettingsMvpView extends MvpView {
    /**
     * Overrides the interface default, so a scroll missed while detached is never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void scrollToItem(int selectedTimeZoneIndex);

    @StateStrategyType(SkipStrategy.class)
    void showLightErrorNotification(MagicAirApiException throwable);

    @StateStrategyType(SkipStrategy.class)
    void close();

    void showProgress();

    void hideProgress();

    void showError(MagicAirApiException throwable);

    void hideError();

    void setTime(Date displayedDate, TimeZone timeZone);

    void setSelectedTimeZoneIndex(int selectedTimeZoneIndex);

    void setAvailableTimeZones(List<TimeZone> availableTimeZones);
}
