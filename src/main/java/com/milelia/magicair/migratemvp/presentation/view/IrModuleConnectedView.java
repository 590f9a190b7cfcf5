/*
 * Declares the calls a presenter makes on this view for own devices: loading, selecting and
 * deleting them, reporting errors, and navigating away. Each method's annotation picks how its
 * call is kept for views that attach later. @AddToEndSingle calls keep their newest value and are
 * replayed. OneExecutionStateStrategy calls, which are the selecting, deleting and adding errors,
 * navigation, exit and the delete confirmation, are delivered once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface IrModuleConnectedView extends MvpView {
    @AddToEndSingle
    void showOwnDeviceLoadingProgress();

    @AddToEndSingle
    void hideOwnDeviceLoadingProgress();

    /**
     * Unlike the other error methods here, this one is replayed to newly attached views.
     */
    @AddToEndSingle
    void showOwnDeviceLoadingError(String error);

    @AddToEndSingle
    void hideOwnDeviceLoadingError();

    @AddToEndSingle
    void showDeviceSelectingProgress();

    @AddToEndSingle
    void hideDeviceSelectingProgress();

    /**
     * One-shot, so once it has been delivered a newly attached view does not see this error again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceSelectingError(MagicAirApiException error);

    @AddToEndSingle
    void showDeviceDeletingProgress();

    @AddToEndSingle
    void hideDeviceDeletingProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceDeletingError(MagicAirApiException error);

    @AddToEndSingle
    void setOwnDevices(List<OwnDevice> devices);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAirCondWizard();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAirCondConnectedScreen();

    @AddToEndSingle
    void setSelectedOwnDevice(OwnDevice device);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceAddingError(MagicAirApiException error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void exit();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeviceDeletingConfirmation(OwnDevice ownDevice);
}
