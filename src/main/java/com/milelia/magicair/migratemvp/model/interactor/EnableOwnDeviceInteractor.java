/*
 * A switch request runs as one chain. It finds the device in its location, picks the preset and
 * sends it, then refreshes the device's location and the home screen, and reports the outcome
 * through enablingSubject via RxUtils.emitToSubject. Two pieces of state surround the request.
 * pendingValue keeps the requested value until the caller calls onRequestProcessed, and the static
 * updateInterfaceAllow stays false from the start until the chain terminates. Each successful "on"
 * request records its preset, so a later LAST_RECORDED request can reuse it.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DevicePreset;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.model.storage.IrModuleStorage;
import com.milelia.magicair.utils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Switches an own device (an appliance behind a device, e.g. an air conditioner behind the IR
 * module) on or off by setting the device's "on" or "off" preset.
 */
public class EnableOwnDeviceInteractor extends BaseInteractor {

    /**
     * False while a switch request runs, so the home screen keeps the user's value.
     */
    public static boolean updateInterfaceAllow = true;

    /**
     * Key under which the running request is held in the base class's disposables; every request
     * reuses the same key.
     */
    private static final String KEY_ENABLING = "EnableOwnDeviceInteractorKEY_ENABLING";

    /**
     * FIRST always takes the device's first matching preset; LAST_RECORDED prefers the last "on"
     * preset that setPreset saved.
     */
    public enum EnablingMode {
        FIRST, LAST_RECORDED
    }

    private final DeviceRepository deviceRepository;
    private final LocationRepository locationRepository;
    private final ResourceProvider resourceProvider;
    private final IrModuleStorage irModuleStorage;

    private final PublishSubject<RequestState<Void, RequestState.SingleState>> enablingSubject = PublishSubject.create();
    private Boolean pendingValue;

    @Inject
    public EnableOwnDeviceInteractor(DeviceRepository deviceRepository,
                                     LocationRepository locationRepository,
                                     ResourceProvider resourceProvider,
                                     IrModuleStorage irModuleStorage) {
        this.deviceRepository = deviceRepository;
        this.locationRepository = locationRepository;
        this.resourceProvider = resourceProvider;
        this.irModuleStorage = irModuleStorage;
    }

    public Observable<RequestState<Void, RequestState.SingleState>> getEnablingEmitter() {
        return enablingSubject;
    }

    /**
     * The value of the request in progress, or null when none awaits handling.
     */
    public Boolean getPendingValue() {
        return pendingValue;
    }

    public void onRequestProcessed() {
        pendingValue = null;
    }

    /**
     * The "off" preset to disable; to enable, the last "on" preset chosen for the device when the
     * mode asks for it and the device still has it, else its first "on" preset.
     */
    public String getPresetId(boolean enabled, DeviceShortInfo deviceInfo, EnablingMode mode) {
        if (enabled && mode == EnablingMode.LAST_RECORDED) {
            String lastId = irModuleStorage.getLastSelectedPresetId(deviceInfo);
            // Example: for enabled with LAST_RECORDED and a stored id the device no longer lists,
            // this falls through to getFirstPreset(true). When disabling, the stored id is never
            // consulted.
            if (deviceInfo.containsPreset(lastId)) return lastId;
        }
        DevicePreset preset = deviceInfo.getFirstPreset(enabled);
        return preset == null ? null : preset.getId();
    }

    public void setOwnDeviceEnabled(boolean enabled, String deviceId, EnablingMode mode) {
        // Set before the chain starts, so a screen can read the requested value while the network
        // call runs.
        pendingValue = enabled;
        updateInterfaceAllow = false;
        addDisposable(KEY_ENABLING, RxUtils.emitToSubject(locationRepository.getDeviceLocation(deviceId, false)
                        .map(location -> location.getDevice(deviceId))
                        .flatMap(device -> setPreset(device, enabled, mode))
                        .flatMap(ignore -> locationRepository.updateDeviceLocation(deviceId, true))
                        .map(location -> (Void) null)
                        .doOnNext(ignore -> locationRepository.updateLocationsOnHomeScreen())
                        .doOnTerminate(() -> updateInterfaceAllow = true),
                enablingSubject));
    }

    private Observable<Void> setPreset(DeviceShortInfo device, boolean enabled, EnablingMode mode) {
        OwnDevice ownDevice = device == null ? null : device.getOwnDevice();
        // Three cases all end as null here and become the same "device not found" error: a missing
        // device, a device without an own device, and no matching preset.
        String presetId = ownDevice == null ? null : getPresetId(enabled, device, mode);
        if (presetId == null) {
            return Observable.error(new MagicAirApiException(resourceProvider.getString(R.string.device_not_found)));
        }
        return deviceRepository.setPresetMode(device.getGuid(), presetId, ownDevice.getId())
                .doOnNext(ignore -> {
                    // Only "on" presets are saved, because disabling always uses the first "off"
                    // preset. The save runs after the call emits, so a failed request leaves the
                    // stored preset as it was.
                    if (enabled) irModuleStorage.saveLastSelectedEnabledPreset(device.getGuid(), presetId);
                });
    }
}
