/*
 * Declares one view call that shows a preset; its newest call is replayed to newly attached views.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface LocalPresetView extends MvpView {
    @AddToEndSingle
    void showLocalPreset(Preset localPreset);
}
