/*
 * Declares the calls a presenter can make on the filter-change view. The annotations choose how
 * each call is kept for replay to a view that attaches later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface FilterChangeView extends MvpView {

    @AddToEndSingle
    void close();

    @AddToEndSingle
    void initAdapter(@NonNull DeviceType deviceType);

    @AddToEndSingle
    void setEnableOfResetBtn(boolean enable);

    @AddToEndSingle
    void setVisibilityOfCompleteBtn(boolean visible);

    @AddToEndSingle
    void setVisibilityOfIndicator(boolean visible);

    @AddToEndSingle
    void setVisibilityOfProgress(boolean visible);

    @AddToEndSingle
    void setVisibilityOfResetBtn(boolean visible);

    /**
     * Errors use OneExecutionStateStrategy so that each one reaches a view only once. The
     * AddToEndSingle calls, by contrast, stay in the restored state.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException e);
}
