/*
 * Shows a zone's calendar status by relaying three streams from a ZoneCalendarStatusInteractor,
 * built for the given zone guid, to the view. Refresh requests and user actions go back to the
 * interactor, and this class forwards nothing from their return values. onDestroy closes the
 * interactor after Moxy's own teardown.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.util.Pair;

import com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatusMessage;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.ZoneCalendarStatusView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class ZoneCalendarStatusPresenter extends MvpPresenter<ZoneCalendarStatusView> {
    ZoneCalendarStatusInteractor interactor;

    public ZoneCalendarStatusPresenter(String guid) {
        interactor = new ZoneCalendarStatusInteractor(guid);
        // Each emission is moved to the Android main thread before it reaches the view state, so
        // the handlers below always run there.
        interactor.getZoneCalendarStatusEmitter().observeOn(AndroidSchedulers.mainThread()).subscribe(it -> updateZoneImageStatus(it));
        interactor.getCalendarStatusMessageEmitter().observeOn(AndroidSchedulers.mainThread()).subscribe(it -> handleCalendarStatusMessage(it));
        interactor.getSyncZonePresetEmitter().observeOn(AndroidSchedulers.mainThread()).subscribe(it -> handleSyncZonePresetState(it));
    }

    private void updateZoneImageStatus(Pair it) {
        getViewState().updateZoneImageStatus(it);
    }

    private void handleCalendarStatusMessage(ZoneCalendarStatusMessage it) {
        // NEW_DEVICES gets its own dialog. Every other status shows the sync dialog and passes
        // isHasAction along with the message.
        switch (it.getStatus()) {
            case NEW_DEVICES:
                getViewState().showCalendarStatusNewDeviceDialog(it.getMessage());
                break;
            default:
                getViewState().showCalendarStatusSyncDialog(it.getMessage(), it.isHasAction());
                break;
        }
    }

    private void handleSyncZonePresetState(RequestState it) {
        // Request states with no error are ignored, so only failures of the preset sync reach the
        // view.
        if (it.error() != null) {
            getViewState().showSyncError(it.error());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.close();
    }

    public void updateZoneCalendarStatus() {
        interactor.getLastZoneCalendarStatus();
    }

    public void userClickHideCalendarStatusDialog() {
        getViewState().hideCalendarStatusDialog();
    }

    public void userClickOnStatusButton() {
        interactor.requestUserClickOnStatusButton();
    }

    public void userSubmitDialog() {
        interactor.requestUserSubmitDialogMessage();
    }
}
