/*
 * Pushes one zone's preset list to the view. The constructor builds an interactor for the zone
 * guid and subscribes to its preset stream on the Android main thread. Each state that carries a
 * non-null model is shown as a list. The subscription is held in a final field until onDestroy,
 * which cancels it.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.IRequestState;
import com.milelia.magicair.migratemvp.presentation.view.PresetView;

import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class PresetPresenter extends MvpPresenter<PresetView> {

    private PresetListInteractor presetListInteractor;

    private final Subscription presetsSubscription;

    public PresetPresenter(String zoneGuid) {
        presetListInteractor = new PresetListInteractor(zoneGuid);
        // The subscription starts at construction, so states emitted before a view attaches still
        // pass through handlePresetsState.
        presetsSubscription = presetListInteractor
                .getPresetsSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePresetsState);

    }

    private void handlePresetsState(IRequestState state) {
        Object model = state.model();
        // A state with a null model is ignored, so the view keeps whatever list it last received.
        if (model != null) {
            getViewState().showPresetsList((List) model);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribing after the base cleanup stops further states from reaching the view state
        // of a destroyed presenter.
        presetsSubscription.unsubscribe();
    }
}
