/*
 * Drives the zone settings screen: renaming the zone, deleting it, and removing its devices, with
 * confirm dialogs shown and hidden through the view. setCurrentZone must be called first, because
 * every request and name check reads the stored zone. Network work is wrapped in Observables that
 * call the blocking network API, emit one null and complete, or pass any exception to onError.
 * These run on the io scheduler and report back on the main thread. Each deletion is followed by a
 * reload of the current location, and every failure goes through handleError.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.view.ZoneSettingsMvpView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.preferences.LocationUtils;

import moxy.InjectViewState;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class ZoneSettingsPresenter extends RxPresenter<ZoneSettingsMvpView> {

    /**
     * The zone being edited, set by setCurrentZone and changed in place by renaming and device
     * removal.
     */
    private Zone zone;

    /**
     * Network-kind API errors show a light notification built from the exception. Other API errors
     * show their localized message. Anything else, including failures outside the network layer,
     * shows the generic undefined_network_trouble text.
     */
    private void handleError(Throwable whCheckTypeError) {
        if (whCheckTypeError instanceof ApiException) {
            final ApiException api = (ApiException) whCheckTypeError;
            if (api.getKind().equals(ApiException.Kind.NETWORK)) {
                getViewState().showLightErrorNotification(new MagicAirApiException(api));
            } else {
                getViewState().showError(new MagicAirApiException(api.getLocalizedMessage()));
            }
        } else {
            getViewState().showError(new MagicAirApiException(MagicAirApp.getInstance().getStringByResId(R.string.undefined_network_trouble)));
        }
    }
    /**
     * Nothing runs until subscription, so the delete happens on the io thread chosen in
     * deleteDevice. data is captured when the Observable is built.
     */
    private Observable<Void> deleteDeviceRequest(DeviceShortInfo data) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super  Void> subscriber) {
                try {
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().deleteDevice(data);
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reads the zone field when subscribed, not when the Observable is built.
     */
    private Observable<Void> deleteZoneRequest() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().deleteZone(zone);
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Reloads the current location by the guid stored in LocationUtils and stores the result back,
     * so later reads of the current location return the server's copy. If this step fails, the
     * delete chain ends in onError even though the delete itself already succeeded.
     */
    private Observable<Void> fetchLocation() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    final Location location = getNetworkFacade().getNetworkApi().getLocation(LocationUtils.getCurrentLocation(getContext()).getGuid());
                    LocationUtils.setCurrentLocation(getContext(), location);
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Sends the whole zone, including the name that userSaveZoneName sets just before subscribing.
     */
    private Observable<Void> saveZoneRequest() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().changeZone(zone.getGuid(), zone);
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public void deleteDevice(DeviceShortInfo data) {
        getViewState().showProgress();

        // flatMap starts fetchLocation only after the delete emits its single null, so the reload
        // never runs if the delete fails.
        deleteDeviceRequest(data)
                .flatMap(this::refreshLocationAfterDeviceDelete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        getViewState().hideProgress();
                        // The local device list changes only after both the delete and the reload
                        // succeed. remove uses DeviceShortInfo equality to find the entry.
                        zone.getDevices().remove(data);
                        getViewState().updateZone(zone);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideProgress();
                        handleError(e);
                    }

                    @Override
                    public void onNext(Void data) {
                    }
                });
    }

    public void deleteZone() {
        getViewState().showProgress();

        // Same chain as deleteDevice: delete, reload the current location, then close the screen
        // on success.
        deleteZoneRequest()
                .flatMap(this::refreshLocationAfterZoneDelete)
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
                                   handleError(e);
                               }

                               @Override
                               public void onNext(Void data) {
                               }
                           }

                );
    }

    /**
     * Must be called before any other action that reads zone. Only the reference is stored, so
     * setName and device removal also change the caller's object.
     */
    public void setCurrentZone(@NonNull Zone curZone) {
        zone = curZone;
    }

    public void userCancelDeleteDevice() {
        getViewState().hideConfirmDeleteDeviceDialog();
    }

    public void userCancelDeleteZone() {
        getViewState().hideConfirmDeleteZoneDialog();
    }

    public void userClickDeleteZone() {
        getViewState().showConfirmDeleteZoneDialog();
    }

    public void userClickRemoveDevice(DeviceShortInfo deviceInfo) {
        getViewState().showConfirmDeleteDeviceDialog(deviceInfo);
    }

    public void userEditZoneName(String modifiedZoneName) {
        // TextUtils.equals treats two nulls as equal. An unchanged name shows the delete icon; any
        // change shows the save icon.
        if(TextUtils.equals(modifiedZoneName, zone.getName())) {
            getViewState().setActionIcon(ZoneSettingsMvpView.ActionIcon.DELETE);
        } else {
            getViewState().setActionIcon(ZoneSettingsMvpView.ActionIcon.SAVE);
        }

        // isEmpty is true for null or an empty string, but a name made only of spaces still counts
        // as valid and shows the save button.
        if(TextUtils.isEmpty(modifiedZoneName)) {
            getViewState().showIncorrectNameError();
            getViewState().hideSaveButton();
        } else {
            getViewState().hideIncorrectNameError();
            getViewState().showSaveButton();
        }
    }

    public void userHideError() {
        getViewState().hideError();
    }

    /**
     * The argument is ignored; the single null emitted by the delete only triggers the location
     * reload.
     */
    private Observable refreshLocationAfterDeviceDelete(Void event) {
        return fetchLocation();
    }

    private Observable refreshLocationAfterZoneDelete(Void event) {
        return fetchLocation();
    }

    public void userSaveZoneName(String modifiedZoneName) {
        getViewState().showProgress();

        // The name is set on the zone before the request, so it stays changed locally even if the
        // save fails.
        zone.setName(modifiedZoneName);
        saveZoneRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        getViewState().hideProgress();
                        getViewState().setActionIcon(ZoneSettingsMvpView.ActionIcon.DELETE);
                        getViewState().close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideProgress();
                        handleError(e);
                    }

                    @Override
                    public void onNext(Void data) {
                    }
                });
    }
}
