/*
 * Undoes an air-conditioner wizard's device change and reports the outcome on a PublishSubject
 * through RxUtils.emitToSubject. restore does real work only for the two IR conditioner wizard
 * types, when an extension id is set and the wizard has no modes. In that case it removes that own
 * device, re-adds the previous extension if one is recorded (clearing the wizard's extension id
 * afterwards) and refreshes the device's location. Otherwise it emits a single null. Subscribers
 * must attach to the restoring emitter before calling restore.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.ExtensionResponse;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.utils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RestoreAirConditioningInteractor extends BaseInteractor {
	private final AirCondWizardInfo wizardInfo;
	private final DeviceRepository deviceRepository;
	private final LocationRepository locationRepository;

	private final Subject<RequestState<Void, RequestState.SingleState>,
			RequestState<Void, RequestState.SingleState>> restoringSubject = PublishSubject.create();

	@Inject
	public RestoreAirConditioningInteractor(DeviceRepository deviceRepository, LocationRepository locationRepository,
	                                        AirCondWizardInfo wizardInfo) {
		this.deviceRepository = deviceRepository;
		this.wizardInfo = wizardInfo;
		this.locationRepository = locationRepository;
	}

	public Observable<RequestState<Void, RequestState.SingleState>> getRestoringEmitter() {
		return restoringSubject;
	}

	public void restore() {
		final boolean hasPreviousIr = wizardInfo.getWizardType() ==
				AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_NEW_IR ||
				wizardInfo.getWizardType() == AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_EXISTING_IR;
		// Example: type ADD_CONDITIONER_FOR_NEW_IR with extId set and isHasModes false takes the
		// removal chain; the same wizard with isHasModes true gets Observable.just(null) instead.
		Observable restoreObservable =
				hasPreviousIr && wizardInfo.getExtId() != null && !wizardInfo.isHasModes() ?
						deviceRepository.removeOwnDevice(wizardInfo.getExtId())
								.flatMap(aVoid -> restoreExtension(aVoid))
								.flatMap(aVoid -> updateDeviceAfterRestore(aVoid))
								.flatMap(RestoreAirConditioningInteractor::locationAfterRestore) :
						Observable.just(null);

		// The work is registered with BaseInteractor under this fixed key.
		addDisposable("RestoreAirConditioningInteractorKEY_RESTORE", RxUtils.emitToSubject(restoreObservable, restoringSubject));
	}

	private static Observable locationAfterRestore(Location location) {
		return null;
	}

	private Observable<Location> updateDeviceAfterRestore(Void aVoid) {
		return locationRepository.updateDeviceLocation(wizardInfo.getDeviceId(), true);
	}

	private void clearExtId(Void aVoid) {
		wizardInfo.setExtId(null);
	}


	private Observable<Void> restoreExtension(Void aVoid) {
		return addPreviousExtension();
	}


	private Observable<Void> addPreviousExtension() {
		// Without a previous extension id, the chain goes straight on to the location update with
		// a null item.
		if (wizardInfo.getPrevExtId() == null) {
			return Observable.just(null);
		} else {
			return deviceRepository.addExtensionDevice(wizardInfo.getDeviceId(),
					ExtensionRequest.createFromExisting(wizardInfo.getPrevExtId()))
					.map(RestoreAirConditioningInteractor::voidFromRestoreResponse)
					.doOnNext(this::clearExtId);
		}
	}

	private static Void voidFromRestoreResponse(ExtensionResponse extensionResponse) {
		return null;
	}
}
