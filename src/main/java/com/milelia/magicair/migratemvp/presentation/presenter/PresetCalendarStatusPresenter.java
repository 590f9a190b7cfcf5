/*
 * Tells the view whether a preset contains devices that are not set. It uses a
 * PresetCalendarStatusInteractor built from the preset guid and screen id, whose stream is
 * observed on the main thread.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor;
import com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class PresetCalendarStatusPresenter extends MvpPresenter<PresetCalendarStatusView> {

    PresetCalendarStatusInteractor interactor;

    public PresetCalendarStatusPresenter(String presetGuid, String screenId) {
        // With a null screenId no interactor is created, so the view never receives a value and
        // onDestroy skips close.
        if (screenId == null)
            return;
        interactor = new PresetCalendarStatusInteractor(presetGuid, screenId);
        interactor.getPresetHasNotSetDeviceEmitter().observeOn(AndroidSchedulers.mainThread())
                .subscribe(has -> handlePresetHasNotSetDevices(has));
    }

    private void handlePresetHasNotSetDevices(Boolean has) {
        getViewState().presetContainsNotSetDevices(has);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interactor != null) {
            interactor.close();
        }
    }

}
