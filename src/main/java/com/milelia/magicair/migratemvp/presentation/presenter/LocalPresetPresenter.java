/*
 * Shows a local preset: the presenter makes its own LocalPresetInteractor and passes each emitted
 * Preset through Preset.updatePreset, then to the view on the main thread.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.LocalPresetInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.view.LocalPresetView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class LocalPresetPresenter extends MvpPresenter<LocalPresetView> {
    LocalPresetInteractor presetInteractor;

    public LocalPresetPresenter() {
        presetInteractor = new LocalPresetInteractor();
        // doOnNext sits before observeOn, so updatePreset runs on the emitter's thread and only
        // showPreset runs on the main thread.
        presetInteractor.getProvidePresetEmitter()
                .doOnNext(Preset::updatePreset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPreset);
    }

    private void showPreset(Preset presetData) {
        getViewState().showLocalPreset(presetData);
    }
}
