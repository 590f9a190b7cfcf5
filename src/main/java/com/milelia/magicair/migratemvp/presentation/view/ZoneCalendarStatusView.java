/*
 * Declares the calls a presenter makes to show a zone's calendar status and its dialogs. By
 * default each call is kept for replay to newly attached views, one per method.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import android.util.Pair;

import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Интерфейс для отображения информации и взаимодействия с статусом
 * календаря зоны. {@link MvpView}.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ZoneCalendarStatusView extends MvpView {
    void updateZoneImageStatus(Pair<ZoneCalendarStatus, String> zoneCalendarStatusStringPair);

    void showCalendarStatusSyncDialog(String deviceId, boolean hasCalendarAction);

    void showCalendarStatusNewDeviceDialog(String deviceId);

    void hideCalendarStatusDialog();

    /**
     * Delivered once: the call is held while no view is attached, then dropped after it reaches
     * one.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSyncError(Throwable throwable);
}
