/*
 * Edits the maximum CO2 level of a zone preset through a seek bar, sending each change to a
 * ZonePresetPresenter as an editing function. The value is read when the user releases the bar and
 * is applied only to the auto mode settings.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;
import android.widget.SeekBar;

import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;
import com.milelia.magicair.network.services.ZoneProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.PollutionZonePlugin;

public class PresetPollutionZonePlugin extends PollutionZonePlugin {

    ZonePresetPresenter presenter;
    private final OnFaqClickListener faqClickListener;

    public PresetPollutionZonePlugin(View rootView, ZonePresetPresenter presenter, OnFaqClickListener faqClickListener) {
        super(rootView, faqClickListener);
        this.presenter = presenter;
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected void changeParameter(ZoneProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        presenter.requestChangeZoneSettings(function);
    }

    @Override
    protected void onStopTrackingTouch(SeekBar seekBar) {
        // Progress becomes a CO2 value at release time, and the function captures that value.
        int co2 = progressToCo2(seekBar.getProgress());
        changeParameter(ZoneProcessingSettings.ChangedParameter.CO2, zoneModeSettings -> {
            // Without auto mode settings the function changes nothing, yet it is still passed to
            // the presenter.
            if (zoneModeSettings.getAutoModeSettings() != null) {
                zoneModeSettings.getAutoModeSettings().setMaxCo2(co2);
            }
        });
    }

    public void setZonePresetPresenter(ZonePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
