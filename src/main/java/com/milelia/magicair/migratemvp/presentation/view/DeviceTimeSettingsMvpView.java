/*
 * Lists the calls made on the time settings view. Unannotated methods inherit
 * AddToEndSingleStrategy and are restored when a view attaches. showError and close run once on
 * the next view. scrollToItem uses SkipStrategy, so it only reaches views attached when it is
 * called.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DeviceTimeSettingsMvpView extends MvpView {
    void showProgress();
    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);

    void setTime(Date time, TimeZone timeZone);
    void setAvailableTimeZones(List<TimeZone> timeZones);
    void setSelectedTimeZoneIndex(int index);

    @StateStrategyType(SkipStrategy.class)
    void scrollToItem(int index);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
