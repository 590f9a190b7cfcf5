/*
 * Data flows one way. updateDevice stores the owning device and asks the interactor for modes, and
 * DATA results reach setModes. A later userSelectMode sends the choice with that device's id, and
 * choice errors are shown by the view. Both interactor streams are observed on the RxJava 1
 * Android main-thread scheduler.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.HomeAirCondModeListView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Lists one device's air-conditioner modes and sends mode choices. Subscriptions and the
 * interactor are handed to RxPresenter through addDisposable and addInteractor.
 */
@InjectViewState
public class HomeAirCondModeListPresenter extends RxPresenter<HomeAirCondModeListView> {
    @Inject
    AirCondModesInteractor interactor;
    private String deviceId;
    private OwnDevice ownDevice;

    /**
     * Injection must run first, since interactor is null until then and is read immediately below.
     */
    public HomeAirCondModeListPresenter(String deviceId) {
        DependencyManager.getAppComponent().inject(this);
        this.deviceId = deviceId;

        addDisposable(interactor.getModesEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onModesState(s)));
        addDisposable(interactor.getChoosingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChoosingState));
        addInteractor(interactor);
    }

    private void onModesState(RequestState s) {
        // Only DATA is acted on; any other state of the modes stream is ignored here.
        switch ((RequestState.SingleState) s.state()) {
            case DATA:
                AirCondModes modes = (AirCondModes) s.model();
                getViewState().setModes(modes);
                break;
        }
    }


    private void onChoosingState(RequestState s) {
        // Only ERROR reaches the view; other choosing states change nothing.
        switch ((RequestState.SingleState) s.state()) {
            case ERROR:
                getViewState().showModeSettingError(toMagicAirApiException(s.error()));
                break;
        }
    }

    public void updateDevice(DeviceShortInfo info) {
        ownDevice = info.getOwnDevice();
        interactor.requestModes(deviceId);
    }

    public void userPressCreateMode() {
        getViewState().openModeCreationWizard(deviceId);
    }

    public void userSelectMode(String modeId) {
        // Selections are dropped until updateDevice has supplied an info with a non-null own
        // device.
        if (ownDevice != null)
            interactor.chooseCurrentMode(deviceId, modeId, ownDevice.getId());
    }
}
