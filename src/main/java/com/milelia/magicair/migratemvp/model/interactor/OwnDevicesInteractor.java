/*
 * Manages the user's own devices for one location. requestDevices loads the device list together
 * with the device attached at the location, while selectDevice and deleteDevice change that state
 * and then refresh the location from the repository. Results go out on three PublishSubjects
 * through RxUtils.emitToSubject, and the cached ownDevices snapshot is shared by all three
 * operations and re-emitted on the devices subject after each successful select or delete.
 * PublishSubjects replay nothing, so a subscriber must attach before starting a request to see its
 * states.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.OwnDevices;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.utils.RxUtils;

import java.io.Closeable;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OwnDevicesInteractor extends BaseInteractor implements Closeable {

    private DeviceRepository deviceRepository;
    private LocationRepository locationRepository;

    /**
     * Starts empty with no selected device, so canAddDevice returns true before the first
     * requestDevices result arrives.
     */
    private OwnDevices ownDevices = new OwnDevices(new ArrayList<>(), null);

    private PublishSubject<RequestState<OwnDevices, RequestState.SingleState>> devicesSubject = PublishSubject.create();
    private PublishSubject<RequestState<Void, RequestState.SingleState>> selectingSubject = PublishSubject.create();
    private PublishSubject<RequestState<Void, RequestState.SingleState>> deletingSubject = PublishSubject.create();

    @Inject
    public OwnDevicesInteractor(DeviceRepository deviceRepository, LocationRepository locationRepository) {
        this.deviceRepository = deviceRepository;
        this.locationRepository = locationRepository;
    }

    /**
     * Loads the location (passing the false flag as given), picks the device for locationId and
     * returns its OwnDevice; when the location has no such device, the filter leaves the stream
     * empty and it errors with "Unknown device".
     */
    private Observable<OwnDevice> findOwnDevice(String locationId) {
        return locationRepository.getDeviceLocation(locationId, false)
                .map(location -> location.getDevice(locationId))
                .filter(device -> device != null)
                .map(DeviceShortInfo::getOwnDevice)
                .switchIfEmpty(Observable.error(new MagicAirApiException("Unknown device")));
    }

    public boolean canAddDevice() {
        // Counts the cached list, so the limit of 10 is only as current as the last load, select
        // or delete.
        return ownDevices.getDevices().size() < 10;
    }

    public void deleteDevice(String locationId, String deviceId) {
        addDisposable("DELETING", RxUtils.emitToSubject(
                deviceRepository.removeOwnDevice(deviceId)
                        .doOnNext(aVoid -> {
                            // The cache and the devices subject are updated as soon as removal
                            // succeeds, before the location refresh, so the local list already
                            // drops the device even if that refresh fails.
                            ownDevices.removeById(deviceId);
                            devicesSubject.onNext(RequestState.data(ownDevices));
                        })
                        .flatMap(aVoid ->
                                locationRepository.updateDeviceLocation(locationId, true)
                                .map(location -> aVoid)),
                deletingSubject));
    }

    public Observable<RequestState<Void, RequestState.SingleState>> getDeletingEmitter() {
        return deletingSubject;
    }

    public Observable<RequestState<OwnDevices, RequestState.SingleState>> getDevicesEmitter() {
        return devicesSubject;
    }

    public Observable<RequestState<Void, RequestState.SingleState>> getSelectingEmitter() {
        return selectingSubject;
    }

    public void requestDevices(String locationId) {
        addDisposable("DEVICES", RxUtils.emitToSubject(
                deviceRepository.getOwnDevices()
                        .zipWith(findOwnDevice(locationId),
                                (devicesList, selectedDevice) -> new OwnDevices(devicesList, selectedDevice))
                        .doOnNext(ownDevices -> this.ownDevices = ownDevices),
                devicesSubject));
    }

    public void selectDevice(String locationId, OwnDevice ownDevice) {
        addDisposable("SELECTING", RxUtils.emitToSubject(
                deviceRepository.addExtensionDevice(locationId, ExtensionRequest.createFromExisting(ownDevice.getId()))
                        .map(o -> (Void) null)
                        .doOnNext(aVoid -> {
                            // As with deletion, the selection is applied to the shared cache
                            // before the location refresh below runs.
                            ownDevices.setSelectedDevice(ownDevice);
                            devicesSubject.onNext(RequestState.data(ownDevices));
                        })
                        .flatMap(aVoid ->
                                locationRepository.updateDeviceLocation(locationId, true)
                                .map(location -> aVoid)),
                selectingSubject));
    }

}
