/*
 * Defines the calls made on the mode editing view. The setters and the deleting-progress pair
 * inherit AddToEndSingleStrategy, so a view that attaches later gets their latest values. The
 * wizard openings, the delete confirmation and the error are one-shot and run once on the next
 * view.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface EditAirCondModesView extends MvpView {
    void setModes(AirCondModes airCondModes);
    void setSelectedModes(List<String> selectedModeIds);
    void setDeleteVisible(boolean visible);
    void setReplaceVisible(boolean visible);

    void showDeviceDeletingProgress();
    void hideDeviceDeletingProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openModeAddingWizard(String deviceGuid);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openModeReplacingWizard(String deviceGuid, String modeToReplaceId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDeletingConfirmation();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);
}
