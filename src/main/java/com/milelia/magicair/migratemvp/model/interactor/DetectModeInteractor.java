/*
 * Runs one signal recording on the wizard's device. requestPresetMode or requestSwitchOff resolves
 * the device's external id, sends the record request, refreshes the device location and feeds the
 * outcome into requestSubject. When that location carries device data, the device's remaining
 * record seconds start two timers. One is a 100 ms countdown that emits progress and fails with a
 * timeout when time runs out. The other is periodic location polling that reads the device's
 * record state. Each outcome is published as a SignalDetectionState, and a final record state, a
 * poll error or countdown expiry cancels both timers.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.device.RecordRequest;
import com.milelia.magicair.data.device.RecordState;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.SignalDetectionState;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.utils.RxUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * сервис по получению результата записи сигнала
 */
public class DetectModeInteractor extends BaseInteractor {

    /**
     * Keys handed to addDisposable, one for each kind of subscription: location polling, the
     * countdown and the record request.
     */
    public static final String KEY_LOCATION = "DetectModeInteractorKEY_LOCATION";
    private static final String KEY_TIME = "DetectModeInteractorKEY_TIME";
    private static final String KEY_RECORD = "DetectModeInteractorKEY_RECORD";
    /**
     * Countdown tick period in ms. toProgressValue multiplies the tick count by it, so progress is
     * the elapsed time in ms.
     */
    public static final int PERIOD = 100;
    /**
     * Record time divided by this gives the polling interval. For example, 12 s gives 3000 ms,
     * which fits four polls into the recording.
     */
    public static final int MINIMAL_COUNT_LOCATION_UPDATE = 4;
    /**
     * Upper bound of 5000 ms on the polling interval, so long recordings are still polled often.
     */
    private static final long countdownTimeoutMillis = TimeUnit.SECONDS.toMillis(5);

    private final DeviceRepository deviceRepository;
    private final LocationRepository locationRepository;
    private final AirCondModeItem airCondModeItem;
    private final AirCondWizardInfo wizardInfo;

    /**
     * Receives the state of the record-then-refresh request; a BehaviorSubject replays the latest
     * state to its subscriber.
     */
    private Subject<RequestState<Location, RequestState.SingleState>, RequestState<Location, RequestState.SingleState>> requestSubject = BehaviorSubject.create();
    private Subscription timeSubscription;
    private Subscription locationSubscription;

    /**
     * A PublishSubject, so states emitted before a caller subscribes to detectionStateEmitter are
     * lost; subscribe before requesting.
     */
    private Subject<SignalDetectionState, SignalDetectionState> detectionStateSubject = PublishSubject.create();

    @Inject
    public DetectModeInteractor(DeviceRepository deviceRepository, AirCondModeItem airCondModeItem, LocationRepository locationRepository, AirCondWizardInfo wizardInfo) {
        this.locationRepository = locationRepository;
        this.deviceRepository = deviceRepository;
        this.airCondModeItem = airCondModeItem;
        this.wizardInfo = wizardInfo;

        // Subscribed once for the interactor's lifetime; an error that terminates the subject is
        // reported as Fail.
        addDisposable(requestSubject.subscribe(state -> onRequestState(wizardInfo, state), this::onRequestError));
    }

    private static DeviceShortInfo findDevice(String deviceId, Location location) {
        return location.getDevice(deviceId);
    }

    private static Boolean isNotNull(DeviceShortInfo info) {
        return info != null;
    }

    /**
     * START emits the initial progress. DATA starts both timers when the device and its data are
     * present and fails otherwise. ERROR fails with the request's error. Any other state is
     * ignored.
     */
    private void onRequestState(AirCondWizardInfo wizardInfo, RequestState<Location, RequestState.SingleState> state) {
        switch (state.state()) {
            case START:
                detectionStateSubject.onNext(SignalDetectionState.InProgress.INITIAL_PROGRESS);
                break;
            case DATA:
                Location location = state.model();
                DeviceShortInfo deviceShortInfo = location.getDevice(wizardInfo.getDeviceId());
                if (deviceShortInfo != null && deviceShortInfo.getDeviceData() != null) {
                    // For example, 20 seconds gives a 20000 ms countdown in 100 ms ticks and polls
                    // every 5000 ms.
                    long recordSecondsLeft = deviceShortInfo.getDeviceData().getRecordSecondsLeft();
                    scheduleTimeout(recordSecondsLeft);
                    scheduleLocationUpdates(recordSecondsLeft);
                } else {
                    detectionStateSubject.onNext(new SignalDetectionState.Fail(new IllegalArgumentException("unkown device")));
                }
                break;
            case ERROR:
                detectionStateSubject.onNext(new SignalDetectionState.Fail(state.error()));
                break;
        }
    }

    private void onRequestError(Throwable error) {
        detectionStateSubject.onNext(new SignalDetectionState.Fail(error));
    }

    private Observable recordPresetMode(String extId) {
        return deviceRepository.record(wizardInfo.getDeviceId(), createRecordRequest(), extId);
    }

    private Observable recordSwitchOff(String extId) {
        return deviceRepository.record(wizardInfo.getDeviceId(), RecordRequest.createOff(), extId);
    }

    /**
     * The tick value is unused. Each tick refreshes the device location and maps it to a record
     * state on the io scheduler.
     */
    private Observable<RecordState> updateLocation(Long tick) {
        return locationRepository.updateDeviceLocation(wizardInfo.getDeviceId(), true)
                .compose(locationTransformer())
                .subscribeOn(Schedulers.io());
    }

    private DeviceShortInfo findWizardDevice(Location location) {
        return location.getDevice(wizardInfo.getDeviceId());
    }

    private static Boolean hasDeviceData(DeviceShortInfo deviceShortInfo) {
        return deviceShortInfo != null && deviceShortInfo.getDeviceData() != null;
    }

    private static RecordState getRecordState(DeviceShortInfo deviceShortInfo) {
        return deviceShortInfo.getDeviceData().getRecordState();
    }

    /**
     * Each location is reduced to the wizard device's record state. A location without that device
     * or its data is filtered out, and if nothing is left the stream yields INTERNAL_ERROR, which
     * onRecordState treats as a failure.
     */
    private Observable mapRecordState(Observable observable) {
        return observable.map(location -> findWizardDevice((Location) location))
                .filter(info -> hasDeviceData((DeviceShortInfo) info))
                .map(info -> getRecordState((DeviceShortInfo) info))
                .switchIfEmpty(Observable.just(RecordState.INTERNAL_ERROR));
    }

    /**
     * For example, 40 s gives 10000 ms, which is capped to 5000 ms, so about eight polls run.
     */
    private void scheduleLocationUpdates(long seconds) {
        long intervalMillis = (TimeUnit.SECONDS.toMillis(seconds) / MINIMAL_COUNT_LOCATION_UPDATE);

        if (intervalMillis > countdownTimeoutMillis) {
            intervalMillis = countdownTimeoutMillis;
        }

        // The first poll starts after one interval, not immediately.
        locationSubscription = Observable.interval(intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
                .flatMap(this::updateLocation)
                .subscribe(this::onRecordState, this::onLocationError);

        addDisposable(
                KEY_LOCATION,
                locationSubscription);
    }

    private void scheduleTimeout(long seconds) {
        // The countdown's effects live in doOnNext, so an empty subscribe is enough to drive it.
        addDisposable(KEY_TIME, timeSubscription = countdownTicks(seconds).subscribe());
    }

    /**
     * Both checks are needed because the timers exist only after a DATA state has arrived.
     */
    private void cancelTimers() {
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
    }

    private Observable.Transformer<Location, RecordState> locationTransformer() {
        return observable -> mapRecordState(observable);
    }

    /**
     * Any state not named in the switch leaves the timers running, so polling goes on until a
     * final state, an error or the countdown ends it.
     */
    private void onRecordState(RecordState state) {
        boolean needStopTimers = false;
        switch (state) {
            case RECORDED:
                detectionStateSubject.onNext(new SignalDetectionState.Success());
                needStopTimers = true;
                break;
            case TIMEOUT:
                detectionStateSubject.onNext(new SignalDetectionState.Fail(new TimeoutException()));
                needStopTimers = true;
                break;
            case CHAR_LENGTH_ERROR:
            case CHAR_NUMBER_ERROR:
            case ZIP_ERROR:
            case INTERNAL_ERROR:
                detectionStateSubject.onNext(new SignalDetectionState.Fail(new RecordError("record state error")));
                needStopTimers = true;
                break;
        }

        if (needStopTimers) {
            cancelTimers();
        }
    }


    /**
     * After the record call emits, the device location is refreshed; that location is what reaches
     * requestSubject.
     */
    private Observable<Location> recordWithLocationUpdate(Observable<Void> recordObservable) {
        return recordObservable
                .flatMap(this::updateDeviceLocation);
    }

    /**
     * The request is built from the chosen mode item's speed, temperature and mode values.
     */
    private RecordRequest createRecordRequest() {
        return new RecordRequest(
                airCondModeItem.getSpeed().getValue(),
                airCondModeItem.getTemperature(),
                false,
                airCondModeItem.getMode().getValue(),
                true
        );
    }

    /**
     * For example, 5 s gives 5000 ms. Ticks 0 to 49 report 0 to 4900 ms of progress, and tick 50
     * reaches 5000 ms, which triggers the timeout.
     */
    private Observable<Integer> countdownTicks(long countdownSeconds) {
        int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(countdownSeconds);

        return Observable.interval(0, PERIOD, TimeUnit.MILLISECONDS)
                .map(DetectModeInteractor::toProgressValue)
                .doOnNext(progress -> onTick(timeoutMillis, progress));
    }

    private void onLocationError(Throwable error) {
        detectionStateSubject.onNext(new SignalDetectionState.Fail(error));
        cancelTimers();
    }

    /**
     * Uses the wizard's stored external id when there is one; otherwise it looks the device up and
     * uses its OwnDevice id.
     */
    private Observable<String> resolveExtId() {

        return wizardInfo.getExtId() != null
                ? Observable.just(wizardInfo.getExtId())
                : resolveOwnDevice(wizardInfo.getDeviceId()).map(OwnDevice::getId);
    }

    /**
     * A device missing from the location turns into an error instead of an empty stream, so the
     * record chain fails visibly.
     */
    private Observable<OwnDevice> resolveOwnDevice(String deviceId) {
        return locationRepository
                .getDeviceLocation(deviceId, false)
                .map(location -> findDevice(deviceId, location))
                .filter(DetectModeInteractor::isNotNull)
                .map(DeviceShortInfo::getOwnDevice)
                .switchIfEmpty(Observable.error(new MagicAirApiException("Unknown device")));
    }

    private Observable updateDeviceLocation(Void result) {
        return locationRepository.updateDeviceLocation(wizardInfo.getDeviceId(), true);
    }

    /**
     * Tick n becomes n * PERIOD milliseconds elapsed.
     */
    private static Integer toProgressValue(Long tick) {
        return tick.intValue() * PERIOD;
    }

    /**
     * Progress at or above the limit fails with a timeout and stops both timers; anything below
     * reports progress against the limit.
     */
    private void onTick(int timeoutMillis, Integer progress) {
        if (progress >= timeoutMillis) {
            detectionStateSubject.onNext(new SignalDetectionState.Fail(new TimeoutException()));
            cancelTimers();
        } else {
            detectionStateSubject.onNext(new SignalDetectionState.InProgress(progress, timeoutMillis));
        }
    }

    /**
     * Completes both subjects so their subscribers receive onCompleted.
     */
    @Override
    public void close() {
        requestSubject.onCompleted();
        detectionStateSubject.onCompleted();
    }

    public Observable<SignalDetectionState> detectionStateEmitter() {
        return detectionStateSubject;
    }

    /**
     * Registered under the same key as requestSwitchOff, since both are the record request.
     */
    public void requestPresetMode() {
        addDisposable(
                KEY_RECORD,
                RxUtils.emitToSubject(recordWithLocationUpdate(resolveExtId().flatMap(this::recordPresetMode)), requestSubject));
    }

    public void requestSwitchOff() {
        addDisposable(
                KEY_RECORD,
                RxUtils.emitToSubject(recordWithLocationUpdate(resolveExtId().flatMap(this::recordSwitchOff)), requestSubject));
    }

    /**
     * Reported for record states other than RECORDED and TIMEOUT, so those failures can be told
     * apart from timeouts.
     */
    public static class RecordError extends MagicAirApiException {
        public RecordError(String detailMessage) {
            super(detailMessage);
        }
    }
}
