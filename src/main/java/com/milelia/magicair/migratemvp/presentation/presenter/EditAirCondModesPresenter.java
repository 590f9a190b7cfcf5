/*
 * Presenter for editing an air conditioner's modes with multi-selection. The constructor injects
 * the interactor and subscribes to its modes and deleting emitters on the main thread. It then
 * registers the interactor with RxPresenter and requests the modes for deviceId. The selection
 * lives in selectedModes, which userPressedMode toggles. Every change goes through
 * updateSelection, and creating, replacing or successfully deleting clears the selection.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.EditAirCondModesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class EditAirCondModesPresenter extends RxPresenter<EditAirCondModesView> {

    @Inject
    AirCondModesInteractor interactor;

    private String deviceId;
    private List<String> selectedModes = new ArrayList<>();

    public EditAirCondModesPresenter(String deviceId){
        // Injection must come first, because the lines below read interactor.
        DependencyManager.getAppComponent().inject(this);

        this.deviceId = deviceId;

        addDisposable(interactor.getModesEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onModesRequestState));

        addDisposable(interactor.getDeletingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeletingState));

        addInteractor(interactor);

        interactor.requestModes(deviceId);
    }

    private void onModesRequestState(RequestState airCondModesRequestState) {
        // The state is cast to RequestState.SingleState. Only ERROR and DATA act; any other value
        // leaves the view unchanged.
        RequestState.SingleState state = (RequestState.SingleState) airCondModesRequestState.state();
        switch (state) {
            case ERROR:
                getViewState().showError(toMagicAirApiException(airCondModesRequestState.error()));
                break;
            case DATA:
                getViewState().setModes((AirCondModes) airCondModesRequestState.model());
                break;
        }
    }

    private void onDeletingState(RequestState requestState) {
        RequestState.SingleState state = (RequestState.SingleState) requestState.state();
        switch (state) {
            case COMPLETE:
                // After a successful delete the selection is emptied, which hides both the replace
                // and delete controls.
                selectedModes.clear();
                updateSelection();
                break;
            case START:
                getViewState().showDeviceDeletingProgress();
                break;
            case STOP:
                getViewState().hideDeviceDeletingProgress();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(requestState.error()));
                break;
        }
    }

    private void updateSelection() {
        getViewState().setSelectedModes(selectedModes);
        // Replace needs exactly one mode, while delete needs one or more. For example, two
        // selected modes show delete but hide replace, and none hides both.
        getViewState().setReplaceVisible(selectedModes.size() == 1);
        getViewState().setDeleteVisible(!selectedModes.isEmpty());
    }

    public void userPressCreateMode() {
        getViewState().openModeAddingWizard(deviceId);
        selectedModes.clear();
        updateSelection();
    }

    public void userPressDeleteModes(boolean confirm) {
        // A call with confirm set to true only asks the view for confirmation; the deletion itself
        // runs on a call with confirm set to false.
        if (confirm) {
            getViewState().showDeletingConfirmation();
        } else {
            interactor.deleteModes(deviceId, selectedModes);
        }
    }

    public void userPressReplaceMode() {
        // Only the first selected mode is used; with nothing selected, the call does nothing.
        String mode = selectedModes.isEmpty() ? null : selectedModes.get(0);

        if(mode != null) {
            getViewState().openModeReplacingWizard(deviceId, mode);
            selectedModes.clear();
            updateSelection();
        }
    }

    public void userPressedMode(String mode) {
        // Works as a toggle: pressing the same mode string twice removes it again, so the list
        // never holds duplicates.
        if (selectedModes.contains(mode)) {
            selectedModes.remove(mode);
        } else {
            selectedModes.add(mode);
        }
        updateSelection();
    }

    public void userResumeToScreen() {
        // Requests the modes again on return, so the list shows changes made while the screen was
        // away.
        interactor.requestModes(deviceId);
    }
}
