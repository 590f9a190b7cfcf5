/*
 * Drives a preset editor view from an AvailablePresetInteractor built for the given zone and
 * preset. The constructor sends available types, change-preset messages and per-type selection
 * states to the view on the main thread. User actions pass a new name or a tapped type back to the
 * interactor. With a null preset no interactor is created and nothing is subscribed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.view.AvailablePresetView;

import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AvailablePresetPresenter extends MvpPresenter<AvailablePresetView> {
    /**
     * Stays null when the constructor got a null preset; userChangePresetName and
     * userClickToPreset dereference it, so they need a preset to have been given.
     */
    AvailablePresetInteractor interactor;

    public AvailablePresetPresenter(Preset preset, Zone zone) {
        if (preset == null) {
            return;
        }

        interactor = new AvailablePresetInteractor(zone, preset);
        interactor.getAvailablePresetTypesBehavior()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvailableTypes);
        interactor.getUserClickPresetMessageSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangePresetMessage);

        interactor.getSelectedPresetTypesBehavior()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPresetTypeState);

    }

    private void onAvailableTypes(List<Preset.Type> types) {
        getViewState().setAvailableTypes(types);
    }

    /**
     * Always hides the current message first, so a new message replaces the old one and a null
     * message just clears it.
     */
    private void onChangePresetMessage(String message) {
        getViewState().hideChangePresetMessage();
        if (message != null) {
            getViewState().showChangePresetMessage(message);
        }
    }

    /**
     * Null states and states without a type are ignored; otherwise the type is selected or
     * unselected to match isSelected.
     */
    private void onPresetTypeState(AvailablePresetInteractor.PresetTypeState presetTypeState) {
        if (presetTypeState == null) {
            return;
        }

        if (presetTypeState.getType() != null) {
            if (presetTypeState.isSelected()) {
                getViewState().selectType(presetTypeState.getType());
            } else {
                getViewState().unselectType(presetTypeState.getType());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor is not created when no preset was given
        if (interactor != null) {
            interactor.close();
        }
    }

    public void userChangePresetName(CharSequence newName) {
        interactor.requestChangePresetName(newName);
    }

    public void userClickHideChangePresetMessage() {
        getViewState().hideChangePresetMessage();
    }

    public void userClickToPreset(Preset.Type type) {
        interactor.userWontChangePresetIcon(type);
    }
}
