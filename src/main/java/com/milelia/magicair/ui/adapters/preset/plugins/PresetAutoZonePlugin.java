/*
 * Sends auto-zone settings changes to a ZonePresetPresenter. changeParameter drops the parameter
 * kind and passes only the editing function to requestChangeZoneSettings. The switch maps checked
 * to the AUTO zone state and unchecked to MANUAL.
 */
package com.milelia.magicair.ui.adapters.preset.plugins;

import android.view.View;

import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;
import com.milelia.magicair.network.services.ZoneProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.AutoZonePlugin;

public class PresetAutoZonePlugin extends AutoZonePlugin {

    ZonePresetPresenter presenter;
    private final OnFaqClickListener faqClickListener;

    public PresetAutoZonePlugin(View rootView, ZonePresetPresenter presenter, OnFaqClickListener faqClickListener) {
        super(rootView, faqClickListener);
        this.presenter = presenter;
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected void changeParameter(ZoneProcessingSettings.ChangedParameter parameter, ParameterChangingFunction function) {
        // Only the function is forwarded; the MODE argument sent by switchChanged does not reach
        // the presenter.
        presenter.requestChangeZoneSettings(function);
    }

    @Override
    protected void switchChanged(boolean isChecked) {
        changeParameter(ZoneProcessingSettings.ChangedParameter.MODE, zoneModeSettings -> zoneModeSettings.setCurrentState(isChecked ? ZoneModeSettings.ZoneState.AUTO : ZoneModeSettings.ZoneState.MANUAL));
    }

    /**
     * Later changes use the new presenter, since changeParameter reads the field on each call.
     */
    public void setZonePresetPresenter(ZonePresetPresenter presenter) {
        this.presenter = presenter;
    }
}
