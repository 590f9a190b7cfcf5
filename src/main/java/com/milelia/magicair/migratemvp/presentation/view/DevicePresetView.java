/*
 * Declares the preset view's two update calls; the interface-level AddToEndSingleStrategy applies
 * to both, so a view that attaches later sees only the latest of each.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.ZoneModeSettings;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DevicePresetView extends MvpView {
    void deviceShortInfoChanged(DeviceShortInfo deviceShortInfo);
    void zoneModeSettingsChanged(ZoneModeSettings zoneModeSettings);
}
