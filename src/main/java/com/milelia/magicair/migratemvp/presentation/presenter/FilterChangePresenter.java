/*
 * Drives a paged screen that resets a device's filter, where page index 4 holds the reset
 * controls. When that page is selected for a device the wrapper does not mark as IQ, the presenter
 * polls device info every three seconds until the device reports online. Each poll result
 * recomputes which controls are visible. Pressing reset sends the device's climate settings with
 * its data enabled, then the filter reset, and closes the view on success. setDeviceShortInfo must
 * be called before the first view attach for initAdapter to run.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.view.FilterChangeView;
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

@InjectViewState
public class FilterChangePresenter extends RxPresenter<FilterChangeView> {
    /**
     * Last online flag from the poll. It stays false until a result arrives, so the reset button
     * stays hidden when page 4 is first shown.
     */
    private boolean isOnline;
    private boolean isResetPage;
    @Nullable
    private DeviceShortInfo deviceInfo;
    @Nullable
    private Disposable pollDisposable;

    @SuppressLint("CheckResult")
    private void startStatusPolling() {
        // Disposing first keeps at most one poll alive when the reset page is selected again.
        if (pollDisposable != null) pollDisposable.dispose();
        // Each cycle fetches once, waits 3 seconds after it completes, and repeats. takeUntil
        // passes the first online result through and then ends the chain. For example, offline,
        // offline, online gives three onDeviceInfoLoaded calls, spaced by the delay plus request
        // time.
        pollDisposable = Observable.fromCallable(this::fetchDeviceInfo)
                .subscribeOn(Schedulers.io())
                .repeatWhen(FilterChangePresenter::delayPollRepeat)
                .takeUntil(DeviceShortInfo::isOnline)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeviceInfoLoaded, this::onPollError);
    }

    private void enableDeviceData(DeviceShortInfo info) {
        if (info != null && info.getDeviceData() != null)
            info.getDeviceData().setEnable(true);
    }


    private DeviceShortInfo fetchDeviceInfo() throws Exception {
        return getNetworkFacade().getNetworkApi().getDeviceInfo(deviceInfo);
    }

    private static ObservableSource delayPollRepeat(Observable observable) throws Exception {
        return observable.delay(3, TimeUnit.SECONDS);
    }

    private void onDeviceInfoLoaded(DeviceShortInfo info) throws Exception {
        isOnline = info.isOnline();
        updateVisibility();
    }

    private void onPollError(Throwable throwable) throws Exception {
        getViewState().showError(toMagicAirApiException(throwable));
    }

    private Object sendClimateSettings() throws Exception {
        enableDeviceData(deviceInfo);
        getNetworkFacade().getNetworkApi().setClimateDeviceSettings(deviceInfo, deviceInfo.getDeviceData());
        // RxJava 2 rejects null from fromCallable, so a placeholder object is emitted; resetFilter
        // does the same.
        return new Object();
    }

    private Object resetFilter() throws Exception {
        getNetworkFacade().getNetworkApi().resetDeviceFilter(deviceInfo);
        return new Object();
    }

    private ObservableSource<Object> resetAfterSettings(Object result) throws Exception {
        return Observable.fromCallable(this::resetFilter);
    }

    private void onResetStarted(Disposable disposable) throws Exception {
        getViewState().setEnableOfResetBtn(false);
        getViewState().setVisibilityOfProgress(true);
    }

    private void onResetFinished() throws Exception {
        getViewState().setVisibilityOfProgress(false);
        getViewState().setEnableOfResetBtn(true);
    }

    private void onResetSucceeded(Object result) throws Exception {
        getViewState().close();
    }

    /**
     * On page 4 with an offline non-IQ device, only the progress shows. Once the device is online,
     * the reset button shows instead. An IQ device on page 4 gets the complete button, and the
     * indicator shows on every other page.
     */
    private void updateVisibility() {
        DeviceShortInfoWrapper w = new DeviceShortInfoWrapper(deviceInfo);
        getViewState().setVisibilityOfProgress(isResetPage && !isOnline && !w.isIqDevice());
        getViewState().setVisibilityOfResetBtn(isResetPage && isOnline);
        getViewState().setVisibilityOfIndicator(!isResetPage);
        getViewState().setVisibilityOfCompleteBtn(isResetPage && w.isIqDevice());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (deviceInfo != null) {
            getViewState().initAdapter(deviceInfo.getType());
        }
    }

    @Override
    public void onDestroy() {
        if (pollDisposable != null) pollDisposable.dispose();
        super.onDestroy();
    }

    public void pageSelected(int newPosition) {
        isResetPage = isResetPageIndex(newPosition);

        updateVisibility();

        DeviceShortInfoWrapper w = new DeviceShortInfoWrapper(deviceInfo);
        if (isResetPage && !w.isIqDevice()) {
            startStatusPolling();
        }
    }

    private boolean isResetPageIndex(int index) {
        return index == 4;
    }

    @SuppressLint("CheckResult")
    public void resetFilterClicked() {
        if (deviceInfo != null) {
            // The settings call runs before the reset call, both on the IO scheduler.
            // onResetStarted runs on the subscribing thread, and onResetFinished runs on the main
            // thread after success or failure. Reset failures also go to onPollError.
            Observable.fromCallable(this::sendClimateSettings)
                    .flatMap(this::resetAfterSettings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onResetStarted)
                    .doAfterTerminate(this::onResetFinished)
                    .subscribe(this::onResetSucceeded, this::onPollError);
        }
    }

    public void setDeviceShortInfo(@Nullable DeviceShortInfo shortInfo) {
        deviceInfo = shortInfo;
    }
}
