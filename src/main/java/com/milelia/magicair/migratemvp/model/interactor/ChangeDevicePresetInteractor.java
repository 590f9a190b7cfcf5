/*
 * Keeps one device's settings in step with the preset being edited. It injects
 * ChangePresetInteractor from the current preset component and listens to its local preset
 * changes. For each change it finds the entry whose id equals the device guid, copies that entry's
 * settings into the held DeviceShortInfo and publishes it again. requestChangeDeviceInfo goes the
 * other way: it edits the device data and sends the device back.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;

import java.io.Closeable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ChangeDevicePresetInteractor implements Closeable {
    /**
     * Behavior subject, so a late subscriber gets the last updated device at once.
     */
    private BehaviorSubject<DeviceShortInfo> deviceShortInfoSubject = BehaviorSubject.create();

    private DeviceShortInfo deviceShortInfo;

    @Inject
    ChangePresetInteractor changePresetInteractor;
    private final Subscription presetSubscription;

    public ChangeDevicePresetInteractor(DeviceShortInfo deviceShortInfo) {
        this.deviceShortInfo = deviceShortInfo;

        DependencyManager.getPresetComponent()
                .inject(this);

        presetSubscription = changePresetInteractor.getLocalPresetChangedSubject()
                .map(ChangeDevicePresetInteractor::getDevicePresetSettings)
                .flatMap(devices -> findMatchingSettings(deviceShortInfo, devices))
                .subscribe(deviceShortInfoSubject::onNext);
    }


    private static List<DevicePresetSettings> getDevicePresetSettings(ModelPreset modelPreset) {
        //noinspection ConstantConditions
        return modelPreset.getApiPreset().getDevices();
    }

    private Observable<DeviceShortInfo> findMatchingSettings(DeviceShortInfo deviceShortInfo, List<DevicePresetSettings> devicePresets) {
        // takeFirst stops at the first matching id, so any later entries for the same device are
        // ignored.
        return rx.Observable.from(devicePresets)
                .takeFirst(dps -> isSameDevice(deviceShortInfo, dps))
                .doOnNext(dps -> applyDeviceSettings(deviceShortInfo, dps))
                .map(this::getUpdatedDeviceInfo);
    }

    /**
     * Ignores its argument and returns the held object, which applyDeviceSettings has just
     * changed, so every emission is the same instance.
     */
    private DeviceShortInfo getUpdatedDeviceInfo(DevicePresetSettings devicePresetSettings) {
        return deviceShortInfo;
    }

    private static Boolean isSameDevice(DeviceShortInfo deviceShortInfo, DevicePresetSettings devicePresetSettings) {
        return devicePresetSettings.getId().equals(deviceShortInfo.getGuid());
    }

    private void applyDeviceSettings(DeviceShortInfo deviceShortInfo, DevicePresetSettings devicePresetSettings) {
        // Writes through the field, not the parameter; both refer to the object given to the
        // constructor.
        this.deviceShortInfo.setDeviceData(devicePresetSettings.getDeviceInfo(deviceShortInfo));
    }

    @Override
    public void close() {
        deviceShortInfoSubject.onCompleted();
        presetSubscription.unsubscribe();
    }

    public Observable<DeviceShortInfo> getDeviceShortInfoSubject() {
        return deviceShortInfoSubject;
    }

    public void requestChangeDeviceInfo(DeviceSettingPlugin.ParameterChangingFunction parameterChangingFunction) {
        // The function changes the current device data in place before the whole device is passed
        // on.
        parameterChangingFunction.call(deviceShortInfo.getDeviceData());

        changePresetInteractor.requestChangeDeviceSettings(deviceShortInfo);
    }
}
