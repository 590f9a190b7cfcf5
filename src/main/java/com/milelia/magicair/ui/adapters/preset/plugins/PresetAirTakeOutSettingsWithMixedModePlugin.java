/*
 * Routes changes from the mixed-mode air take-out settings to a DevicePresetPresenter, passing
 * only the editing function and dropping the parameter kind. Picking a gate highlights its button,
 * then sends one function that sets the gate and raises the heater reset flag together.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.AirTakeOutSettingsWithMixedModePlugin;

public class PresetAirTakeOutSettingsWithMixedModePlugin extends AirTakeOutSettingsWithMixedModePlugin {

    DevicePresetPresenter presenter;
    private final OnFaqClickListener faqClickListener;

    public PresetAirTakeOutSettingsWithMixedModePlugin(View rootView, DevicePresetPresenter presenter, OnFaqClickListener faqClickListener) {
        super(rootView, faqClickListener, null);
        this.presenter = presenter;
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected void changeParameter(DeviceProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        // The GATE or other parameter kind stops here; the presenter sees only the function.
        presenter.userChangeDeviceSettingsInfo(function);
    }

    @Override
    protected void onGateChosen(int gate) {
        setSelectedGateButton(gate);
        // Both edits sit in one function, so they reach the presenter as a single change.
        changeParameter(DeviceProcessingSettings.ChangedParameter.GATE, deviceData -> {
            deviceData.setGate(gate);
            deviceData.setNeedsToResetHeaterValue(true);
        });
    }

    public void setDevicePresetPresenter(DevicePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
