/*
 * Presenter that passes device and zone preset changes on to the view. The constructor creates one
 * interactor for each concern. It subscribes to each interactor's subject on the Android main
 * thread and forwards every emitted value to the matching view method.
 * userChangeDeviceSettingsInfo hands a parameter-changing function to the device interactor, and
 * onDestroy closes both interactors.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.model.interactor.ChangeDevicePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor;
import com.milelia.magicair.migratemvp.presentation.view.DevicePresetView;
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class DevicePresetPresenter extends MvpPresenter<DevicePresetView> {

    ChangeDevicePresetInteractor devicePresetInteractor;
    ChangeZoneSettingsPresetInteractor zoneSettingsPresetInteractor;

    public DevicePresetPresenter(DeviceShortInfo deviceShortInfo) {
        devicePresetInteractor = new ChangeDevicePresetInteractor(deviceShortInfo);
        zoneSettingsPresetInteractor = new ChangeZoneSettingsPresetInteractor();

        // observeOn the main thread makes the view methods run on the UI thread, whatever thread
        // the subjects emit on.
        zoneSettingsPresetInteractor.getZoneModeSettingsSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onZoneModeSettingsChanged);

        devicePresetInteractor.getDeviceShortInfoSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeviceShortInfoChanged);
    }

    private void onZoneModeSettingsChanged(ZoneModeSettings zoneModeSettings){
        getViewState().zoneModeSettingsChanged(zoneModeSettings);
    }

    private void onDeviceShortInfoChanged(DeviceShortInfo deviceShortInfo){
        getViewState().deviceShortInfoChanged(deviceShortInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both interactors are created in the constructor, so neither is null here.
        devicePresetInteractor.close();
        zoneSettingsPresetInteractor.close();
    }

    //*****************************************************************************************
    //  PUBLIC INTERFACE
    //*****************************************************************************************

    /**
     * Save device settings params
     */
    public void userChangeDeviceSettingsInfo(@NonNull DeviceSettingPlugin.ParameterChangingFunction parameterChangingFunction) {
        devicePresetInteractor.requestChangeDeviceInfo(parameterChangingFunction);
    }
}
