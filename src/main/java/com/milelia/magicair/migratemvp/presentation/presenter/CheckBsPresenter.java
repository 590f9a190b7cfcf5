/*
 * Runs an ordered series of base-station check steps for a setup wizard on an IO thread and
 * reports progress to the view on the main thread. init must come before the first view attach,
 * because attaching subscribes at once and the run reads steps, locationConfig, editMode and
 * wizardFragment. Each step is announced to the view, and then its task runs through TryTask with
 * an ApiException carrying that step's error code. Any throwable ends the run in the error path.
 * After all steps, and outside edit mode with a zone name and time zone configured, it creates the
 * zone, moves the station into it and saves the location's time zone before the wizard advances.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.text.TextUtils;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneType;
import com.milelia.magicair.migratemvp.presentation.view.CheckBsMvpView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragmentNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.BaseCheckBsReadyToWorkFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.utils.common.TryTask;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.EnumSet;

import moxy.InjectViewState;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class CheckBsPresenter extends RxPresenter<CheckBsMvpView> {

    public static final String TAG = "CONNECT_TO_BS";
    /**
     * EnumSet iterates in the enum's declaration order, which sets the order the steps run in.
     * Every element is cast to CheckBsStep, so only that enum's values may be passed.
     */
    private EnumSet<? extends Enum> steps;
    private CreateLocationConfig locationConfig;
    private boolean editMode;

    private Subscription stepsSubscription;
    private Subscription pendingSubscription;
    private AbsCreateLocationFragmentNew wizardFragment;

    /**
     * Observable.create runs runSteps once per subscription, on the thread chosen by subscribeOn.
     */
    private Observable<Object> createStepsObservable(EnumSet<? extends Enum> steps) {
        return Observable.create(subscriber -> runSteps(steps, subscriber));
    }

    /**
     * The new zone's GUID comes from reading the location again and finding the zone by name. If
     * no zone has that name, the device is not moved and no error is raised, so the run still
     * completes.
     */
    private void createZoneAndMoveDevice() {
        String locationGuid = locationConfig.getLocationResponse().getGuid();
        String zoneName = locationConfig.getZoneName();
        CreateZoneRequest createZoneRequest = new CreateZoneRequest(zoneName, ZoneType.UNKNOWN);
        getNetworkFacade().getRestTaskApi().createZone(locationGuid, createZoneRequest);

        Location location = getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocation(locationGuid);
        Zone zone = location.findZoneByName(zoneName);
        if (zone == null) {
            return;
        }

        DeviceShortInfo deviceShortInfo = location.findDeviceByMac(locationConfig.getStationMacAddress());
        getNetworkFacade().getRestTaskApi().moveDeviceToZone(zone.getGuid(), zone.getHardwareId(), deviceShortInfo);

    }

    private void runSteps(EnumSet steps, Subscriber subscriber) {
        try {
            for (Object step : steps) {
                // The step is announced before its task runs, so the view shows the step that is
                // in progress.
                subscriber.onNext(step);
                TryTask.run(((BaseCheckBsReadyToWorkFragment.CheckBsStep) step).getTask(getNetworkFacade(), locationConfig, editMode), new ApiException("", ApiException.Kind.SERVER, ((BaseCheckBsReadyToWorkFragment.CheckBsStep) step).errorCode()));
            }
            // Post-step setup is skipped in edit mode and when the zone name is empty or the time
            // zone is missing.
            if (!editMode && locationConfig != null && !TextUtils.isEmpty(locationConfig.getZoneName()) && locationConfig.getTimeZone() != null) {
                createZoneAndMoveDevice();
                saveLocationTimeZone();
            }
            subscriber.onCompleted();
        } catch (Throwable throwable) {
            subscriber.onError(throwable);
        }
    }

    /**
     * Reads the location, sets the time zone, sends the location back, then stores it as the
     * current location and in the local database. A failure at any step skips the ones after it.
     */
    private void saveLocationTimeZone() {
        String locationGuid = locationConfig.getLocationResponse().getGuid();
        Location location = getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocation(locationGuid);
        location.setTimeZone(locationConfig.getTimeZone());
        getNetworkFacade().getMagicAirBaseApi().getLocationApi().changeLocation(locationGuid, location);
        LocationUtils.setCurrentLocation(getContext(), location);
        MagicAirApp.getInstance().getDatabaseHelper().saveLocations(location);
    }

    /**
     * The steps run on the IO scheduler and the callbacks come back on the main thread. On
     * completion the wizard state is set to completed before the next screen opens. On error it is
     * set to ERROR_BS_SERVER and the error view is shown.
     */
    private void subscribeToSteps() {
        stepsSubscription = createStepsObservable(steps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        wizardFragment.setWizardState(NewBsWizardActivity.WizardState.STEP_BS_SERVER_COMPLETED);
                        getViewState().nextScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        wizardFragment.setWizardState(NewBsWizardActivity.WizardState.ERROR_BS_SERVER);
                        getViewState().showErrorView();
                    }

                    @Override
                    public void onNext(Object o) {
                        getViewState().setCurrentStep((BaseCheckBsReadyToWorkFragment.CheckBsStep) o);
                        // Only the step's summary resource is shown. The second argument is always
                        // null here.
                        getViewState().fillStage(((BaseCheckBsReadyToWorkFragment.CheckBsStep) o).getStepSummaryRes(), null);
                    }
                });
    }

    public void init(CreateLocationConfig locationConfig, EnumSet<? extends Enum> steps,
            boolean editMode, AbsCreateLocationFragmentNew wizardFragment) {
        this.locationConfig = locationConfig;
        this.steps = steps;
        this.editMode = editMode;
        this.wizardFragment = wizardFragment;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeToSteps();
    }

    /**
     * Unsubscribing stops the callbacks from reaching the view and wizard fragment after the
     * presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(stepsSubscription);
        unsubscribe(pendingSubscription);
    }

    /**
     * Only opens the retry screen. The steps are not run again from here.
     */
    public void userClickRetry() {
        getViewState().openRetryScreen();
    }
}
