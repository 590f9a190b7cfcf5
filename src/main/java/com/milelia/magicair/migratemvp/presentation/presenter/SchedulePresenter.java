/*
 * Connects one zone's schedule screen to two interactors. One handles the schedule itself and its
 * preset links, and the other handles the schedule's on/off status. The constructor injects
 * dependencies, then subscribes to each interactor stream on the main thread and routes every
 * event to a view command. Errors from the status interactor and errors carried by schedule update
 * states both end in onScheduleError. User actions become requests to the matching interactor, and
 * both interactors are closed in onDestroy.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;
import android.util.Log;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleView;
import com.milelia.magicair.network.ApiException;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@InjectViewState
public class SchedulePresenter extends RxPresenter<CalendarScheduleView> {

    @Inject
    ResourceProvider resourceProvider;

    private final ScheduleInteractor scheduleInteractor;

    private final ScheduleStatusInteractor statusInteractor;

    public SchedulePresenter(String zoneGuid, String scheduleId) {

        // Injection runs first, so resourceProvider is set before any other constructor step.
        DependencyManager.getAppComponent().inject(this);

        scheduleInteractor = new ScheduleInteractor(zoneGuid, scheduleId);

        // Every loaded schedule is passed to the view unchanged.
        scheduleInteractor.getModelScheduleBehaviorSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScheduleLoaded);

        scheduleInteractor.getCancelPinRemoveEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCancelPinRemoved);

        statusInteractor = new ScheduleStatusInteractor(zoneGuid);

        scheduleInteractor
                .getUpdateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateState);

        statusInteractor
                .getScheduleStatusSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatusChanged);

        statusInteractor
                .getErrorSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScheduleError);
    }

    private void onScheduleLoaded(Schedule schedule) {
        getViewState().showSchedule(schedule);
    }

    private void onCancelPinRemoved(Void aVoid) {
        getViewState().cancelRemovePin();
    }

    private void onUpdateState(RequestState requestState) {
        Log.d("ScheduleInteractor", "SchedulePresenter " + requestState);
        Throwable error = requestState.error();
        // Only failed update states reach the view; successful ones are only logged.
        if (error != null) {
            onScheduleError(error);
        }
    }

    private void onStatusChanged(ScheduleStatus scheduleStatus) {
        Timber.tag("SCHEDULE TEST").d("schedule status is = " + scheduleStatus);
        getViewState().updateScheduleStatus(scheduleStatus);
    }

    private void onScheduleError(Throwable throwable) {

        MagicAirApiException exception = toMagicAirApiException(throwable);
        // A bad_request error whose description mentions too many timings is replaced by a
        // localized limit message of kind SERVER; any other error is shown as converted.
        if (exception.getError() != null
                && exception.getError().equals("bad_request")
                && exception.getErrorDescription().contains("Too many timings")) {
            Context ctx = MagicAirApp.getInstance().getLocalizedContext();
            MagicAirApiException exc = new MagicAirApiException( ctx.getString(R.string.max_limit_of_presets_title),
                    ctx.getString(R.string.max_limit_of_presets), ApiException.Kind.SERVER);
            getViewState().showApiError(exc);
        } else {
            getViewState().showApiError(exception);
        }
    }

    public void addPresetLink(PresetLink presetLink) {
        scheduleInteractor.requestAddPresetLink(presetLink);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both interactors are closed after the base cleanup, once the presenter is being
        // destroyed.
        scheduleInteractor.close();
        statusInteractor.close();
    }

    public void removePresetLink(PresetLink presetLink) {
        scheduleInteractor.requestRemovePresetLink(presetLink);
    }

    public void updatePresetLink(PresetLink presetLink) {
        scheduleInteractor.requestUpdatePresetLink(presetLink);
    }

    public void userClickChangeStatus(boolean checked) {
        // The checked value of the switch is passed as the requested status, and the result comes
        // back through onStatusChanged or onScheduleError.
        statusInteractor.requestChangeScheduleStatus(checked);
    }

}
