/*
 * Passes zone setting changes from the view to a ChangeZoneSettingsPresetInteractor that this
 * presenter creates. Each ZoneModeSettings the interactor's subject emits is forwarded to the view
 * on the main thread. The interactor is closed in onDestroy.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor;
import com.milelia.magicair.migratemvp.presentation.view.ZonePresetView;
import com.milelia.magicair.ui.adapters.plugins.ZoneSettingPlugin;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class ZonePresetPresenter extends MvpPresenter<ZonePresetView> {
    ChangeZoneSettingsPresetInteractor interactor;

    public ZonePresetPresenter() {
        interactor = new ChangeZoneSettingsPresetInteractor();
        // The subscription is made in the constructor, so settings emitted before a view attaches
        // still go through Moxy's view state.
        interactor.getZoneModeSettingsSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSettingsChanged);
    }

    private void onSettingsChanged(ZoneModeSettings zoneModeSettings) {
        getViewState().zoneModeSettingsChanged(zoneModeSettings);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.close();
    }

    public void requestChangeZoneSettings(ZoneSettingPlugin.ParameterChangingFunction changingFunction) {
        interactor.requestChangeZoneSettings(changingFunction);
    }
}
