/*
 * Manages the presets, called modes here, of one air-conditioner device found through its
 * location: loading them, choosing the active one and deleting some. Each operation is a chain
 * registered with addDisposable under its own key and fed into its own PublishSubject through
 * RxUtils.emitToSubject. The AirCondModes from requestModes is cached in the modes field so that
 * choosing or deleting can push an updated list on modesSubject without a reload; without a prior
 * successful requestModes those updates are skipped. Choosing and deleting both end by refreshing
 * the device's location in the repository.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DevicePreset;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.storage.IrModuleStorage;
import com.milelia.magicair.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AirCondModesInteractor extends BaseInteractor {

    /**
     * Upper limit on the number of enabled modes kept by selectOnModes, also passed as maxCount
     * into the AirCondModes built by toAirCondModes.
     */
    public static final int MAX_COUNT = 9;

    private static final String KEY_CHOOSING = "AirCondModesInteractorKEY_CHOOSING";
    private static final String KEY_DELETING = "AirCondModesInteractorKEY_DELETING";
    private static final String KEY_MODES = "AirCondModesInteractorKEY_MODES";

    private final DeviceRepository deviceRepository;
    private final LocationRepository locationRepository;
    private final IrModuleStorage irModuleStorage;

    /**
     * Carries both full loads from requestModes and local updates after choosing or deleting; as a
     * PublishSubject it does not replay to late subscribers.
     */
    private final PublishSubject<RequestState<AirCondModes, RequestState.SingleState>> modesSubject = PublishSubject.create();
    private PublishSubject<RequestState<Void, RequestState.SingleState>> choosingSubject = PublishSubject.create();
    private PublishSubject<RequestState<Void, RequestState.SingleState>> deletingSubject = PublishSubject.create();

    /**
     * Null until requestModes succeeds; onModeChosen replaces it and removeModesFromState mutates
     * it in place.
     */
    private AirCondModes modes;

    @Inject
    public AirCondModesInteractor(DeviceRepository deviceRepository,
                                  LocationRepository locationRepository,
                                  IrModuleStorage irModuleStorage) {
        this.deviceRepository = deviceRepository;
        this.locationRepository = locationRepository;
        this.irModuleStorage = irModuleStorage;
    }

    public void chooseCurrentMode(String deviceGuid, String presetId, String ownDeviceId) {

        // Order matters: the device's mode is set, then the cached list and the stored last
        // selection are updated, then the location is refreshed, and only after that refresh is
        // the home screen asked to update.
        addDisposable(KEY_CHOOSING, RxUtils.emitToSubject(deviceRepository.setPresetMode(deviceGuid, presetId, ownDeviceId)
                        .doOnNext(ignore -> onModeChosen(presetId, deviceGuid, ignore))
                        .flatMap(ignore -> refreshLocation(deviceGuid, ignore))
                        .doOnNext(this::refreshHomeScreen),
                choosingSubject));
    }

    public void deleteMode(String deviceGuid, String presetId) {
        deleteModes(deviceGuid, Collections.singletonList(presetId));
    }

    public void deleteModes(String deviceGuid, List<String> presetIds) {

        // Presets are removed first, then the device is moved off a deleted active preset, then
        // the cached list is trimmed and the location refreshed; a missing device or OwnDevice
        // fails the whole chain with MagicAirApiException.
        addDisposable(KEY_DELETING, RxUtils.emitToSubject(loadDeviceInfo(deviceGuid)
                        .flatMap(deviceShortInfo -> removePresetsOnDevice(presetIds, deviceShortInfo))
                        .flatMap(deviceShortInfo -> setPresetModeSafely(presetIds, deviceShortInfo))
                        .doOnNext(ignore -> removeModesFromState(presetIds, ignore))
                        .flatMap(ignore -> refreshLocationAfterDelete(deviceGuid, ignore)),
                deletingSubject));
    }

    public Observable<RequestState<Void, RequestState.SingleState>> getChoosingEmitter() {
        return choosingSubject;
    }

    public Observable<RequestState<Void, RequestState.SingleState>> getDeletingEmitter() {
        return deletingSubject;
    }

    public Observable<RequestState<AirCondModes, RequestState.SingleState>> getModesEmitter() {
        return modesSubject;
    }

    public void requestModes(String deviceGuid) {
        addDisposable(KEY_MODES, RxUtils.emitToSubject(loadDeviceInfo(deviceGuid)
                .map(AirCondModesInteractor::toAirCondModes)
                .doOnNext(this::setModes), modesSubject));
    }

    /**
     * Passes the DeviceShortInfo read before deletion downstream, so setPresetMode later sees the
     * current preset as it was before removal.
     */
    private static DeviceShortInfo keepInfo(DeviceShortInfo info, Void ignore) {
        return info;
    }

    private static Void ignoreUpdatedLocation(Location ignore) {
        return null;
    }

    private void removeModesFromState(List<String> presetIds, Void ignore) {
        if (modes != null) {
            // Mutates the cached object and republishes that same instance.
            modes.removeByIds(presetIds);
            modesSubject.onNext(RequestState.data(modes));
        }
    }

    private Observable<Void> setPresetMode(DeviceShortInfo deviceShortInfo, List<String> presetIds) {
        DevicePreset currentPreset = deviceShortInfo.getCurrentPreset();
        DevicePreset firstPreset = deviceShortInfo.getFirstPreset(false);
        OwnDevice ownDevice = deviceShortInfo.getOwnDevice();

        // This error never reaches deletingSubject, because setPresetModeSafely turns it into a
        // null value.
        if (currentPreset == null || firstPreset == null || ownDevice == null) {
            return Observable.error(new MagicAirApiException("Something goes wrong"));
        }

        // Example: deleting [p2] while p1 is active emits one null and sends nothing to the
        // device; deleting [p1] switches it to the first preset.
        if (!presetIds.contains(currentPreset.getId())) {
            return Observable.just((Void) null);
        }

        return deviceRepository.setPresetMode(deviceShortInfo.getGuid(), firstPreset.getId(), ownDevice.getId());
    }

    private Observable<DeviceShortInfo> removePresetsOnDevice(List<String> presetIds, DeviceShortInfo deviceShortInfo) {
        OwnDevice ownDevice = deviceShortInfo.getOwnDevice();

        if (ownDevice == null) {
            return Observable.error(new MagicAirApiException("Unknown device"));
        }

        return deviceRepository.removePresets(ownDevice.getId(), presetIds).map(ignore -> keepInfo(deviceShortInfo, ignore));
    }

    private void onModeChosen(String presetId, String deviceGuid, Void ignore) {
        if (modes != null) {
            // Builds a new AirCondModes with the same items and max count but presetId as the
            // current one, rather than mutating the cached instance.
            modes = new AirCondModes(modes.getItems(), presetId, modes.getMaxCount());
            // Happens only when modes is cached, so a choose before any load stores nothing here.
            irModuleStorage.saveLastSelectedEnabledPreset(deviceGuid, presetId);
            modesSubject.onNext(RequestState.data(modes));
        }
    }

    private void setModes(AirCondModes modes) {
        this.modes = modes;
    }

    private Observable<DeviceShortInfo> loadDeviceInfo(String deviceGuid) {
        // A null device lookup is filtered out and replaced by an Unknown device error, so later
        // steps always receive a non-null DeviceShortInfo.
        return locationRepository.getDeviceLocation(deviceGuid, false)
                .map(location -> findDeviceShortInfo(deviceGuid, location))
                .filter(AirCondModesInteractor::isDevicePresent)
                .switchIfEmpty(Observable.error(new MagicAirApiException("Unknown device")));
    }

    private static AirCondModes toAirCondModes(DeviceShortInfo deviceShortInfo) {
        List<AirCondModeItem> modeItems = deviceShortInfo.getAirCondModeItemList();
        modeItems = correctModes(modeItems);

        DevicePreset currentPreset = deviceShortInfo.getCurrentPreset();

        // The current id is null when the device reports no current preset.
        return new AirCondModes(modeItems,
                currentPreset != null ? currentPreset.getId() : null,
                MAX_COUNT);
    }

    private static Boolean isDevicePresent(DeviceShortInfo deviceShortInfo) {
        return deviceShortInfo != null;
    }

    private static DeviceShortInfo findDeviceShortInfo(String deviceGuid, Location location) {
        return location.getDevice(deviceGuid);
    }

    public static List<AirCondModeItem> correctModes(List<AirCondModeItem> modeItems) {
        // Net effect: items equal under AirCondModeItem.equals are merged, and up to MAX_COUNT
        // enabled modes remain in first-seen order, because the disabled item selectOnModes puts
        // at index 0 is then removed by removeFirstIfOff.
        return removeFirstIfOff(selectOnModes(modeItems));
    }

    private static List<AirCondModeItem> removeFirstIfOff(List<AirCondModeItem> modeItems) {
        // The caller's list must be mutable here; selectOnModes always returns a new ArrayList.
        if (!modeItems.isEmpty() && !modeItems.get(0).isOn()) {
            modeItems.remove(0);
        }
        return modeItems;
    }

    private static List<AirCondModeItem> selectOnModes(List<AirCondModeItem> modeItems) {
        // LinkedHashSet drops duplicates while keeping first-seen order.
        Set<AirCondModeItem> modeItemSet = new LinkedHashSet<>(modeItems);

        AirCondModeItem firstOffMode = null;

        List<AirCondModeItem> modesOn = new ArrayList<>();

        for (AirCondModeItem modeItem : modeItemSet) {
            if (!modeItem.isOn() && firstOffMode == null) {
                firstOffMode = modeItem;
            }

            if (modeItem.isOn()) {
                modesOn.add(modeItem);
            }

            // Checked after adding, so the loop stops right after the ninth enabled mode; a
            // disabled item appearing only after that point is never recorded as firstOffMode.
            if (modesOn.size() >= MAX_COUNT) {
                break;
            }
        }

        if (firstOffMode != null) {
            // Example: [off1, on1, off2, on2] becomes [off1, on1, on2].
            modesOn.add(0, firstOffMode);
        }
        return modesOn;
    }

    private Observable<Void> refreshLocation(String deviceGuid, Void ignore) {
        // Passes true to updateDeviceLocation and discards the returned Location.
        return locationRepository.updateDeviceLocation(deviceGuid, true).map(AirCondModesInteractor::ignoreLocation);
    }

    private Observable<Void> refreshLocationAfterDelete(String deviceGuid, Void ignore) {
        return locationRepository.updateDeviceLocation(deviceGuid, true).map(AirCondModesInteractor::ignoreUpdatedLocation);
    }

    private static Void ignoreLocation(Location location) {
        return null;
    }

    private static Void ignoreError(Throwable error) {
        return null;
    }

    private void refreshHomeScreen(Void ignore) {
        locationRepository.updateLocationsOnHomeScreen();
    }

    private Observable<Void> setPresetModeSafely(List<String> presetIds, DeviceShortInfo deviceShortInfo) {
        // Any failure while switching presets becomes one null value, so the deletion still
        // completes and the cached list is still trimmed.
        return setPresetMode(deviceShortInfo, presetIds).onErrorReturn(AirCondModesInteractor::ignoreError);
    }

}
