/*
 * Handles the connect-device action. A click stores the chosen device's guid and asks the
 * interactor for the user's own devices. The interactor's device stream, observed on the main
 * thread, then drives the progress, error and navigation calls. With no own devices the adding
 * wizard opens; otherwise the selecting screen opens. Results that arrive while no guid is stored
 * are dropped.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.OwnDevices;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceConnectingView;

import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class OwnDeviceConnectingPresenter extends RxPresenter<OwnDeviceConnectingView> {

    @Inject
    OwnDevicesInteractor interactor;

    private String selectedGuid;

    public OwnDeviceConnectingPresenter() {
        DependencyManager.getAppComponent().inject(this);
        // The subscription is made once here, before any click, so the states of every request go
        // to handleRequestState.
        addDisposable(interactor.getDevicesEmitter().observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestState -> handleRequestState(requestState)));
        addInteractor(interactor);
    }

    private void handleRequestState(RequestState requestState) {
        // The cast assumes state() returns a RequestState.SingleState; any state without a case is
        // ignored.
        switch ((RequestState.SingleState) requestState.state()) {
            case START:
                getViewState().showOwnDeviceConnectingProgress();
                break;
            case STOP:
                getViewState().hideOwnDeviceConnectingProgress();
                break;
            case DATA:
                handleDevices(((OwnDevices) requestState.model()).getDevices());
                break;
            case ERROR:
                getViewState().showOwnDeviceConnectingError(toMagicAirApiException(requestState.error()));
                break;
        }
    }

    private void handleDevices(List<OwnDevice> ownDevices) {
        // Drops device data when no selection is stored, for example after a null click has
        // cleared the guid.
        if (selectedGuid == null)
            return;
        if (ownDevices.isEmpty()) {
            getViewState().openOwnDeviceAddingWizard(selectedGuid);
        } else {
            getViewState().openOwnDeviceSelectingScreen(selectedGuid);
        }
    }

    public void onUserClickConnectDevice(DeviceShortInfo selectedDevice) {
        // A null device clears the guid and sends no request.
        selectedGuid = selectedDevice != null ? selectedDevice.getGuid() : null;
        if (selectedGuid != null) {
            interactor.requestDevices(selectedGuid);
        }
    }
}
