/*
 * Lets the user pick a location's time zone from the fixed TimeZones.TIME_ZONES list and save it
 * to the server. init must run before the view first attaches, because onFirstViewAttach uses the
 * stored zone to select and scroll to its row. After that, userSelectTimeZone changes the chosen
 * zone, and the current time in that zone is pushed to the view on every timer tick. Saving copies
 * the zone into the location and sends it on an I/O thread. On success the view closes; on failure
 * the error is mapped to a message.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.TimeZones;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.view.TimeZoneSettingsMvpView;
import com.milelia.magicair.network.ApiException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.InjectViewState;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class TimeZoneSettingsPresenter extends RxPresenter<TimeZoneSettingsMvpView> {

    private final List<TimeZone> timeZones;
    private TimeZone timeZone;
    private Location location;

    public TimeZoneSettingsPresenter() {
        timeZones = Arrays.asList(TimeZones.TIME_ZONES);
    }

    /**
     * Network-kind API failures get the lighter notification. Other API errors show their
     * localized message, and any other throwable shows the generic undefined_network_trouble text.
     */
    private void showSaveError(Throwable error) {
        if (error instanceof ApiException) {
            final ApiException api = (ApiException) error;
            if (api.getKind().equals(ApiException.Kind.NETWORK)) {
                getViewState().showLightErrorNotification(new MagicAirApiException(api));
            } else {
                getViewState().showError(new MagicAirApiException(api.getLocalizedMessage()));
            }
        } else {
            getViewState().showError(new MagicAirApiException(MagicAirApp.getInstance().getStringByResId(R.string.undefined_network_trouble)));
        }
    }

    private Void saveLocation() throws Exception {
        return getNetworkFacade().getMagicAirBaseApi().getLocationApi().changeLocation(location.getGuid(), location);
    }

    public void init(Location location) {
        this.location = location;
        // The location's zone is taken only while nothing is chosen yet, so a zone the user
        // already picked survives a later init call.
        if (this.timeZone == null) {
            this.timeZone = location.getTimeZone();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().setAvailableTimeZones(timeZones);

        // indexOf compares with TimeZone.equals. If the zone is not in the list, -1 is passed to
        // the view unchanged for both selection and scrolling.
        int selectedTimeZonePosition = timeZones.indexOf(timeZone);
        getViewState().setSelectedTimeZoneIndex(selectedTimeZonePosition);
        getViewState().scrollToItem(selectedTimeZonePosition);

        updateTime();
    }

    public void onTimerTick() {
        updateTime();
    }

    public void userClickSaveButton() {
        getViewState().showProgress();
        // The location object is changed before the request, so it keeps the new zone even if the
        // save fails.
        location.setTimeZone(timeZone);

        // fromCallable runs saveLocation on the io scheduler. The result is Void, so onNext is
        // empty and only onCompleted or onError drive the view.
        Observable
                .fromCallable(this::saveLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        getViewState().hideProgress();
                        getViewState().close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideProgress();
                        showSaveError(e);
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    public void userHideError() {
        getViewState().hideError();
    }

    public void userSelectTimeZone(int position) {
        // position must be a valid index into timeZones, or List.get throws.
        this.timeZone = timeZones.get(position);

        getViewState().setSelectedTimeZoneIndex(position);

        updateTime();
    }

    private void updateTime() {
        getViewState().setTime(new Date(), timeZone);
    }
}
