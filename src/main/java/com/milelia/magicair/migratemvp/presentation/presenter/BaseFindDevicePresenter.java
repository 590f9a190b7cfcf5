/*
 * Base for presenters that pair a new device with a location's base station. findDevice runs one
 * background chain: it switches pairing mode on, reads the remaining pairing time, and polls the
 * server until the pairing status reports a finished pairing or that time runs out. It then looks
 * up the paired device by MAC and reports the outcome through attachOnNext or attachOnError on the
 * main thread. init must set the location GUID first, because every server lookup uses it.
 * Subclasses supply startTimer.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.PairingStatus;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.presentation.view.ProgressErrorMvpView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Do action to find and add the device.
 */
public abstract class BaseFindDevicePresenter<V extends ProgressErrorMvpView> extends RxPresenter<V> {

    public static final String TAG = "BaseFindDevicePresenter";

    /**
     * Location GUID used by every getLocation call; null until init runs.
     */
    protected String mLocationGuid;
    private Subscription findDeviceSubscription;

    protected int mInitialTimeLeft = -1;
    /**
     * Set once a nonzero time left is read while polling on an io thread, and cleared by
     * userClickRetry, hence volatile. While it is false, polling starts its own timer with the
     * full timeout.
     */
    protected volatile boolean mIsRealTimeLeftRecieved = false;


    public static void log(String text) {
        Timber.d(text);
    }

    /**
     * Enable pairing mode, receive time left and wait for the device to be attached.
     */
    public void findDevice() {
        // Clears the old error, shows progress and cancels any earlier search, so repeated calls
        // leave only one chain running.
        getViewState().hideError();
        getViewState().showProgress();
        unsubscribe(findDeviceSubscription);

        log("1. Subscribe.");

        // A pairing-mode failure ends the chain with an error before any time is read. When
        // emitTimeLeft completes empty, switchIfEmpty supplies 60, so polling times out after 60
        // seconds; a reported 45 gives a 45 second timeout. Work runs on io.
        findDeviceSubscription = observePairingMode(true)
                .flatMap(this::fetchTimeLeft)
                .switchIfEmpty(Observable.just(60)) // If time left wasn't received, wait 60 seconds.
                .flatMap(this::waitForAttach)
                .flatMap(this::findNewDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceShortInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        attachOnError(e);
                    }

                    @Override
                    public void onNext(DeviceShortInfo deviceShortInfo) {
                        attachOnNext(deviceShortInfo);
                    }
                });
    }

    /**
     * Hook for subclasses on success; the base version only logs, so the progress shown by
     * findDevice stays visible unless a subclass overrides this.
     */
    protected void attachOnNext(DeviceShortInfo deviceShortInfo) {
        log("onNext");
    }

    /**
     * Shows the failure message and hides progress; every error in the chain ends here, including
     * device-not-found and pairing-mode failures.
     */
    protected void attachOnError(Throwable e) {
        e.printStackTrace();
        getViewState().showError(e.getMessage());
        getViewState().hideProgress();
    }

    /**
     * Runs after polling succeeds; it emits the device that matches the pairing MAC, or fails with
     * the attach error message.
     */
    protected Observable<DeviceShortInfo> findNewDevice(Location location) {
        return Observable.<DeviceShortInfo>create(subscriber -> {
            emitFoundDevice(location, subscriber);
        });
    }

    /**
     * Called from the polling io thread: first with the full timeout, then again with the server's
     * time left when that first arrives.
     */
    protected abstract void startTimer(int seconds);

    /**
     * Returns the first non-null base station in the zones' iteration order; a null location, null
     * or empty zones, or zones with no base station give null.
     */
    protected DeviceShortInfo getBaseStation(Location location) {
        if (location == null) {
            return null;
        }
        Collection<Zone> zones = location.getZones();
        if (zones != null && !zones.isEmpty()) {
            for (Zone zone : zones) {
                DeviceShortInfo baseStation = zone.getBaseStation();
                if (baseStation != null) {
                    return baseStation;
                }
            }
        }
        return null;
    }

    /**
     * Emits at most one value, the base station's nonzero time left, and otherwise completes
     * empty.
     */
    protected Observable<Integer> getParingTimeLeft() {
        log("3. getParingTimeLeft.");

        return Observable.<Integer>create(subscriber -> {
            emitTimeLeft(subscriber);
        });
    }

    public void init(String locationGuid) {
        mLocationGuid = locationGuid;
    }

    /**
     * Pairing is switched off only while the search chain is still live, and before unsubscribing,
     * since unsubscribing would make it look finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (findDeviceSubscription != null && !findDeviceSubscription.isUnsubscribed()) {
            turnOffPairing();
        }
        unsubscribe(findDeviceSubscription);
    }


    //
    // Private interface.
    //

    /**
     * Poll the server until the device is attached or the timeout expires.
     */
    private Observable<Location> checkAttachedDeviceOnServer(TimeUnit unit, int timeoutInSec) {
        log("4. checkAttachedDeviceOnServer");
        return Observable.create((Observable.OnSubscribe<Location>) subscriber -> {
            pollUntilAttached(unit, timeoutInSec, subscriber);
        })
                .timeout(timeoutInSec, unit)
                .onErrorResumeNext(e -> deviceNotFoundError(e));
    }

    private Observable deviceNotFoundError(Throwable e) {
        Context localized = DependencyManager.getAppComponent().localeManager().wrapContextWithLocale(getContext());
        return Observable.error(new ApiException(localized.getString(R.string.device_not_found)));
    }

    private DeviceShortInfo findPairedDevice(Location location) {
        PairingStatus pairingStatus = resolvePairingStatus(location);
        if (pairingStatus == null) {
            return null;
        } else {
            return location.findDeviceByMac(pairingStatus.getMac());
        }
    }

    private String getGuidOrEmpty(final DeviceShortInfo device) {
        return device != null ? device.getGuid() : "";
    }

    /**
     * In UDP mode the status comes from the local API and the location is ignored; otherwise it
     * comes from the base station's device data, and is null when either is missing.
     */
    private PairingStatus resolvePairingStatus(Location location) {
        if (getNetworkFacade().getMode() == NetworkFacade.Mode.Udp) {
            return getNetworkFacade().getLocalApi().getPairingStatus();
        } else {
            DeviceShortInfo baseStation = getBaseStation(location);
            return baseStation != null && baseStation.getDeviceData() != null ? baseStation.getDeviceData().getPairingStatus() : null;
        }
    }

    /**
     * Requests the location again and again with no pause until the subscriber unsubscribes, which
     * the outer timeout does when it fires. Success needs a pairing result with stage OFF; that
     * location is then passed on to findNewDevice.
     */
    private void pollUntilAttached(TimeUnit unit, int timeoutInSec, Subscriber<? super Location> subscriber) {
        if (!mIsRealTimeLeftRecieved) {
            startTimer((int) unit.toSeconds(timeoutInSec));
        }
        while (!subscriber.isUnsubscribed()) {
            log("4. try");

            Location location = getNetworkFacade().getNetworkApi().getLocation(mLocationGuid);
            PairingStatus pairingStatus = resolvePairingStatus(location);
            if (pairingStatus != null) {
                // Only the first nonzero time left restarts the timer, and later values are
                // ignored until userClickRetry clears the flag; the outer timeout keeps its
                // original value.
                if (!mIsRealTimeLeftRecieved && pairingStatus.getTimeLeft() != 0) {
                    mIsRealTimeLeftRecieved = true;
                    // We recieved new time left. So we'll finish this pulling action by timer.
                    startTimer(pairingStatus.getTimeLeft());
                }
                if (pairingStatus.isPairingResult() && pairingStatus.getStage().equals(PairingStatus.Stage.OFF)) {
                    log("4. success attach device.");
                    subscriber.onNext(location);
                    subscriber.onCompleted();
                    return;
                }
                log("4. fail. retry");
            }
        }
    }

    /**
     * The boolean is always true here, because a failed pairing mode ends in an error instead of
     * emitting.
     */
    private Observable<Integer> fetchTimeLeft(Boolean parringModeResult) {
        return getParingTimeLeft();
    }

    private Observable<Location> waitForAttach(Integer paringTime) {
        return checkAttachedDeviceOnServer(TimeUnit.SECONDS, paringTime);
    }

    /**
     * Before emitting, the location is fetched again and stored as the current location, so the
     * stored copy reflects the server state after pairing.
     */
    private void emitFoundDevice(Location location, Subscriber<? super DeviceShortInfo> subscriber) {
        DeviceShortInfo foundDevice = findPairedDevice(location);
        if (foundDevice != null) {
            Location updatedLocation = getNetworkFacade().getNetworkApi().getLocation(mLocationGuid);
            LocationUtils.setCurrentLocation(getContext(), updatedLocation);

            subscriber.onNext(foundDevice);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception(getContext().getString(R.string.msg_error_attach_device)));
        }
    }

    private void emitTimeLeft(Subscriber<? super Integer> subscriber) {
        Location location = getNetworkFacade().getNetworkApi().getLocation(mLocationGuid);
        DeviceShortInfo baseStation = getBaseStation(location);
        if (baseStation != null && baseStation.getDeviceData() != null && baseStation.getDeviceData().getPairingStatus() != null
                && baseStation.getDeviceData().getPairingStatus().getTimeLeft() != 0) {
            int timeLeft = baseStation.getDeviceData().getPairingStatus().getTimeLeft();
            log("3. Success get time left = " + timeLeft);
            subscriber.onNext(timeLeft);
            subscriber.onCompleted();
        } else {
            log("3. Fail get time left.");
            subscriber.onCompleted();
        }
    }

    /**
     * Reads the base station from the stored current location and sends an empty GUID when there
     * is none. A thrown exception and a false result both end in the same find-mode-not-enabled
     * error.
     */
    private void emitPairingModeResult(boolean userSelectedFindDeviceMode, Subscriber<? super Boolean> subscriber) {
        boolean resultOfSetPairingMode;
        try {
            Location currentLocation = LocationUtils.getCurrentLocation(getContext());
            DeviceShortInfo baseStation = getBaseStation(currentLocation);
            String baseStationGuid = getGuidOrEmpty(baseStation);
            resultOfSetPairingMode = getNetworkFacade().getNetworkApi().setPairingMode(baseStationGuid, userSelectedFindDeviceMode);
        } catch (Exception e) {
            log("2. Failed to set pairing mode.");
            subscriber.onError(new Exception(getContext().getString(R.string.find_mode_not_enable)));
            return;
        }
        if (!resultOfSetPairingMode) {
            log("2. Failed to set pairing mode.");
            subscriber.onError(new Exception(getContext().getString(R.string.find_mode_not_enable)));
        } else {
            log("2. Success to set pairing mode.");
            subscriber.onNext(true);
            subscriber.onCompleted();
        }
    }

    /**
     * Runs in the background without keeping the subscription; both outcomes are only logged.
     */
    private void turnOffPairing() {
        observePairingMode(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseFindDevicePresenter::onPairingTurnedOff, BaseFindDevicePresenter::onPairingTurnOffError);
    }

    private static void onPairingTurnedOff(Boolean result) {
        log("Pairing is turned off");
    }

    private static void onPairingTurnOffError(Throwable throwable) {
        log("Failed to turn off pairing");
    }

    private Observable<Boolean> observePairingMode(boolean userSelectedFindDeviceMode) {
        log("2. Set pairing mode.");
        return Observable.create(subscriber -> {
            emitPairingModeResult(userSelectedFindDeviceMode, subscriber);
        });
    }

    /**
     * Only resets the timing state and does not restart the search; findDevice does that.
     */
    public void userClickRetry() {
        mInitialTimeLeft = -1;
        mIsRealTimeLeftRecieved = false;
    }
}
