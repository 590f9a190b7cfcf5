/*
 * Declares the calls a presenter can make on the zone settings screen: name error, save button,
 * progress, error display, delete confirmation dialogs, zone updates and the action icon. The
 * class-level annotation makes AddToEndSingleStrategy the default, so each call's latest command
 * is kept for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ZoneSettingsMvpView extends MvpView {

    void hideIncorrectNameError();

    void showIncorrectNameError();

    void hideSaveButton();

    void showSaveButton();

    void showProgress();

    void hideProgress();

    /**
     * close and showLightErrorNotification override the default with SkipStrategy. They reach only
     * the views attached at the time and are never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void close();

    @StateStrategyType(SkipStrategy.class)
    void showLightErrorNotification(final MagicAirApiException e);

    void showError(final MagicAirApiException e);

    void hideError();

    void showConfirmDeleteDeviceDialog(final DeviceShortInfo deviceShortInfo);

    void hideConfirmDeleteDeviceDialog();

    void showConfirmDeleteZoneDialog();

    void hideConfirmDeleteZoneDialog();

    void updateZone(final Zone zone);

    void setActionIcon(final ActionIcon actionIcon);

    /**
     * The two icon choices that setActionIcon can pass to the view.
     */
    enum ActionIcon {
        SAVE,
        DELETE
    }

}
