/*
 * Drives a switch that turns a device's own mode on or off, and a label beside it. The constructor
 * injects the interactor and subscribes to its enabling emitter on the main thread. A switch
 * request goes to the interactor through userSwitchDeviceEnabled, and each result comes back
 * through handleRequestState. updateDevice redraws both controls from fresh device info and sets
 * enablingMode, which userSwitchDeviceEnabled and getLastRecordPresetId then pass on to the
 * interactor. onDestroy ends the subscription.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.EnableOwnDeviceView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class EnableOwnDevicePresenter extends RxPresenter<EnableOwnDeviceView> {
    @Inject
    EnableOwnDeviceInteractor interactor;

    private String deviceId;
    /**
     * Stays FIRST until updateDevice sees an IR module and switches it to LAST_RECORDED.
     */
    private EnableOwnDeviceInteractor.EnablingMode enablingMode = EnableOwnDeviceInteractor.EnablingMode.FIRST;
    private Subscription enablingSubscription;

    public EnableOwnDevicePresenter(String deviceId) {
        super();
        this.deviceId = deviceId;
        // Injection has to come before the subscription below, because interactor is null until
        // this call fills it.
        DependencyManager.getAppComponent().inject(this);

        enablingSubscription = interactor.getEnablingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRequestState);
    }

    @Override
    public void onDestroy() {
        if (enablingSubscription != null) {
            enablingSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void handleRequestState(RequestState state) {
        // The cast assumes state() holds a SingleState. A value other than DATA or ERROR matches
        // no case and is ignored.
        RequestState.SingleState singleState = (RequestState.SingleState) state.state();
        Boolean newValue = interactor.getPendingValue();

        switch (singleState) {
            case DATA:  {
                // A null pending value means no switch request is open, so a DATA event leaves the
                // label unchanged.
                if (newValue != null) {
                    getViewState().setEnabledLabel(newValue);
                    interactor.onRequestProcessed();
                }

                break;
            }
            case ERROR: {
                getViewState().showError(toMagicAirApiException(state.error()));
                if (newValue != null) {
                    // Moves the switch back to the opposite of the requested value. For example,
                    // if turning on (true) fails, the switch is set to false, and then the
                    // interactor is told the request was handled.
                    getViewState().setEnabledSwitcher(!newValue);
                    interactor.onRequestProcessed();
                }
                break;
            }
        }
    }

    public String getLastRecordPresetId(boolean ownDevice, DeviceShortInfo deviceInfo) {
        return interactor.getPresetId(ownDevice, deviceInfo, enablingMode);
    }

    public void updateDevice(DeviceShortInfo deviceInfo) {
        final boolean isEnabled = deviceInfo.isOwnDeviceEnable();
        Boolean pendingValue = interactor.getPendingValue();
        boolean hasPresets = deviceInfo.getFirstPreset(true) != null;
        // IR modules use the last recorded preset and every other type uses the first. The same
        // mode is used by later switch requests and preset lookups.
        enablingMode = deviceInfo.getType() == DeviceType.IR_MODULE
                        ? EnableOwnDeviceInteractor.EnablingMode.LAST_RECORDED
                        : EnableOwnDeviceInteractor.EnablingMode.FIRST;

        // While a request is pending, the switch shows the requested value so that a refresh does
        // not flip it back. The label always shows the device's reported value. For example, with
        // pending true and a reported false, the switch is on and the label is off.
        getViewState().setEnabledSwitcher(pendingValue != null ? pendingValue : isEnabled);
        getViewState().setEnabledLabel(isEnabled);
        // Progress is hidden here only when the device has no first preset.
        if (!hasPresets) {
            getViewState().hideProgress();
        }
    }

    public void userSwitchDeviceEnabled(boolean isEnabled) {
        interactor.setOwnDeviceEnabled(isEnabled, deviceId, enablingMode);
    }
}
