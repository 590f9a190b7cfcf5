/*
 * Registers a user-described air conditioner as an extension of the device whose id is held in the
 * shared AirCondWizardInfo. addDevice first finds that device in its location and takes its
 * OwnDevice id, then posts an unknown-conditioner extension request. The response id is written
 * back into AirCondWizardInfo, and the outcome, with the response itself dropped, reaches
 * subscribers of addDeviceEmitter as RequestState values via RxUtils.emitToSubject. close
 * completes that subject.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.ExtensionResponse;
import com.milelia.magicair.data.device.ExtensionType;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.utils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class AddUnknownAirConditioningInteractor extends BaseInteractor {

    /**
     * Key under which the add request is registered with addDisposable.
     */
    private static final String KEY_ADD_DEVICE = "AddUnknownAirConditioningInteractorKEY_ADD_DEVICE";

    private final DeviceRepository deviceRepository;
    private final LocationRepository locationRepository;
    private final AirCondWizardInfo airCondWizardInfo;

    /**
     * A PublishSubject, so subscribers see only states emitted after they subscribe.
     */
    private final Subject<RequestState<Void, RequestState.SingleState>, RequestState<Void, RequestState.SingleState>>
            addDeviceSubject = PublishSubject.create();

    @Inject
    public AddUnknownAirConditioningInteractor(DeviceRepository deviceRepository,
                                               LocationRepository locationRepository,
                                               AirCondWizardInfo airCondWizardInfo) {
        this.deviceRepository = deviceRepository;
        this.locationRepository = locationRepository;
        this.airCondWizardInfo = airCondWizardInfo;
    }

    public void addDevice(String name, String brand, String model) {
        // The OwnDevice id found in the location becomes prevExtId; if the location lacks the
        // device or it has no OwnDevice, both mapping steps carry null through and prevExtId is
        // null.
        addDisposable(KEY_ADD_DEVICE, RxUtils.emitToSubject(findOwnDevice(airCondWizardInfo.getDeviceId())
                .map(AddUnknownAirConditioningInteractor::toDeviceId)
                .flatMap(id -> addUnknownExtension(name, brand, model, id)), addDeviceSubject));
    }

    public Observable<RequestState<Void, RequestState.SingleState>> addDeviceEmitter() {
        return addDeviceSubject;
    }

    @Override
    public void close() {
        addDeviceSubject.onCompleted();
    }

    private Observable<Void> addUnknownExtension(String name, String brand, String model, String prevExtId) {
        // The request always targets the wizard's device id; prevExtId only feeds
        // updateExtensionId.
        return deviceRepository.addExtensionDevice(airCondWizardInfo.getDeviceId(),
                ExtensionRequest.createUnknown(name, brand, model, ExtensionType.CONDITIONER))
                .doOnNext(response -> updateExtensionId(prevExtId, response))
                .map(AddUnknownAirConditioningInteractor::ignoreResponse);
    }

    private Observable<OwnDevice> findOwnDevice(String deviceId) {
        return locationRepository.getDeviceLocation(deviceId, false)
                .map(location -> findDeviceShortInfo(deviceId, location))
                .map(AddUnknownAirConditioningInteractor::toOwnDevice);
    }

    private static Void ignoreResponse(ExtensionResponse response) {
        return null;
    }

    /**
     * Runs for each successful response, before the response is dropped by ignoreResponse.
     */
    private void updateExtensionId(String prevExtId, ExtensionResponse response) {
        airCondWizardInfo.setExtId(response.getId());

        // Only the first recorded prevExtId is kept: if an earlier add stored A, a later add
        // passing B leaves A in place while the extension id is still overwritten.
        if (airCondWizardInfo.getPrevExtId() == null) {
            airCondWizardInfo.setPrevExtId(prevExtId);
        }
    }

    private static OwnDevice toOwnDevice(DeviceShortInfo deviceShortInfo) {
        return deviceShortInfo != null ? deviceShortInfo.getOwnDevice() : null;
    }

    private static String toDeviceId(OwnDevice ownDevice) {
        return ownDevice != null ? ownDevice.getId() : null;
    }

    private static DeviceShortInfo findDeviceShortInfo(String deviceId, Location location) {
        // Returns whatever the location reports, possibly null, which toOwnDevice and toDeviceId
        // then pass on as null.
        return location.getDevice(deviceId);
    }

}
