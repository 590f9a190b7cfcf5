/*
 * Starts a connection attempt for the given device type as soon as the presenter is built. It
 * relays the interactor's found-device, error and timer streams to the view on the main thread. A
 * found device is handed to the view, which then opens the next screen. An error shows a message
 * and the back button, hides progress and closes the interactor, which onDestroy closes again.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.ConnectToFirstAvailableBleDeviceInteractor;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.view.FindBleDeviceView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class FindBleDevicePresenter extends MvpPresenter<FindBleDeviceView> {
    @Inject
    ResourceProvider resourceProvider;

    private ConnectToFirstAvailableBleDeviceInteractor interactor;

    public FindBleDevicePresenter(DeviceType type) {
        // Injection comes first because onConnectError reads resourceProvider.
        DependencyManager.getAppComponent().inject(this);
        interactor = new ConnectToFirstAvailableBleDeviceInteractor();
        interactor.getDeviceShortInfoSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeviceFound);
        interactor.getErrorSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectError);
        interactor.getTimerSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
        // All three subscriptions exist before the connection starts. The view commands below go
        // through the Moxy view state and reach the view once it attaches.
        interactor.connectDevice(type);
        getViewState().hideError();
        getViewState().hideBackButton();
        getViewState().showProgress();
        getViewState().setTime(0, 0);
    }

    private void onDeviceFound(DeviceShortInfo info) throws Exception {
        getViewState().setDevice(info);
        getViewState().nextScreen();

    }

    private void onConnectError(Throwable throwable) throws Exception {
        getViewState().showError(resourceProvider.getString(R.string.msg_error_attach_device));
        getViewState().showBackButton();
        getViewState().hideProgress();
        interactor.close();
    }

    private void onTimerTick(Integer integer) throws Exception {
        // Each tick value is passed on together with the fixed 60.
        getViewState().setTime(integer, 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.close();
    }

    public void userClickRetry() {
        // Only the view is asked to roll back; no new connection attempt is started here.
        getViewState().rollback();
    }
}
