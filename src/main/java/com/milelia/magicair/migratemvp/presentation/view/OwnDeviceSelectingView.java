/*
 * Declares what a device-selection screen must do for its presenter. It lists the user's devices
 * and marks the selected one, reports API errors, opens the add wizard and asks to confirm
 * deletion. It also shows or hides three separate progress indicators and closes the screen. The
 * interface annotation makes AddToEndSingleStrategy the default, and three methods override it
 * with OneExecutionStateStrategy so they are delivered once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

// AddToEndSingleStrategy - позволяет только одну команду в очереди с указанным тегом
@StateStrategyType(AddToEndSingleStrategy.class)
public interface OwnDeviceSelectingView extends MvpView {
    void setOwnDevices(List<OwnDevice> devices);

    void setSelectedOwnDevice(OwnDevice currentDevice);

    /**
     * Because errors use a one-shot strategy, a view that reattaches does not show an old error
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openOwnDeviceAddingWizard(String parentDeviceGuid);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceDeletingConfirmation(OwnDevice deviceForRemove);

    // View должен уметь показывать разные прогрессы
    void showDeviceDeletingProgress();
    void hideDeviceDeletingProgress();
    void showDeviceSelectingProgress();
    void hideDeviceSelectingProgress();
    void showDeviceLoadingProgress();
    void hideDeviceLoadingProgress();
    void close();
}
