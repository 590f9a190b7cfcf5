/*
 * Drives the screen that searches for a device to attach. It adds a visible pairing countdown and
 * the next-screen decision to the shared find-device flow of its base class. On first attach it
 * hides the back button, loads the current location and starts the search. The base class's
 * pairing-time stream is extended to start the countdown, and the view gets its back button again
 * on error. A found device is checked against the location's devices to tell the next screen
 * whether it is new. Retry cancels the countdown, resets the shown time to zero and searches
 * again.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceMvpView;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.AttachDeviceConfigBundle;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.concurrent.TimeUnit;

import moxy.InjectViewState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@InjectViewState
public class AttachDevicePresenter extends BaseFindDevicePresenter<AttachDeviceMvpView> {

    private Location location;
    private Subscription timerSubscription;

    /**
     * Called for each pairing time from the base stream: it marks that a real time arrived,
     * restarts the countdown from that time and passes the value on unchanged.
     */
    private Observable onParingTimeLeftReceived(Integer timeLeft) {
        mIsRealTimeLeftRecieved = true;
        startTimer(timeLeft);

        return Observable.just(timeLeft);
    }

    private void onTimerTick(int initialTimeLeft, Long tick) {
        // The tick number is ignored; the shown value comes from mInitialTimeLeft, which is passed
        // and then decremented. With initialTimeLeft 3 the view gets 3 of 3, 2 of 3, 1 of 3 and 0
        // of 3.
        getViewState().setTimeLeft(mInitialTimeLeft--, initialTimeLeft);
    }

    @Override
    protected void attachOnError(Throwable error) {
        super.attachOnError(error);

        getViewState().showBackButton();
    }

    @Override
    protected void attachOnNext(DeviceShortInfo deviceInfo) {
        super.attachOnNext(deviceInfo);

        AttachDeviceConfigBundle config = new AttachDeviceConfigBundle(
                getContext(),
                deviceInfo.getType()
        );

        // A device counts as new when the location holds no device with its MAC address; location
        // is set in onFirstViewAttach before the search starts.
        boolean isDeviceNew = location.findDeviceByMac(deviceInfo.getMacAddress()) == null;
        getViewState().nextScreen(config, deviceInfo, isDeviceNew);
    }

    @Override
    protected Observable<Integer> getParingTimeLeft() {
        return super.getParingTimeLeft()
                .flatMap(this::onParingTimeLeftReceived);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled after the base class's own cleanup has run.
        unsubscribe(timerSubscription);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().hideBackButton();

        // This must be loaded before findDevice, because attachOnNext reads it.
        location = LocationUtils.getCurrentLocation(getContext());

        findDevice();
    }

    @Override
    protected void startTimer(final int initialTimeLeft) {
        Timber.d("4. Star timer. timeLeft = " + initialTimeLeft);
        // Any running countdown is cancelled first, so two timers never decrement mInitialTimeLeft
        // at the same time.
        unsubscribe(timerSubscription);

        // take(initialTimeLeft + 1) lets ticks 0 through initialTimeLeft through, so the shown
        // count runs down to zero inclusive; for 3 that is four ticks.
        mInitialTimeLeft = initialTimeLeft;

        // The first tick fires immediately. The countdown completes once it reaches zero, so it
        // ends without an error reaching subscribe.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(initialTimeLeft + 1)
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimerTick(initialTimeLeft, tick));
    }

    @Override
    public void userClickRetry() {
        super.userClickRetry();
        unsubscribe(timerSubscription);

        // The shown countdown is reset before the new search; a new timer starts when
        // getParingTimeLeft delivers a time.
        getViewState().setTimeLeft(0, 0);
        getViewState().hideBackButton();
        findDevice();
    }

    public void userClickRetryFromBeginning() {
        // Sends the view back instead of searching again.
        getViewState().rollback();
    }
}
