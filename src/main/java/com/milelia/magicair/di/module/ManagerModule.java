/*
 * Provides the app's singleton managers: Bluetooth scanning, connection, reading, writing and
 * status, plus locale, preset, schedule, zone and session objects. It includes StorageModule and
 * ApiModule. The BLE managers are wired from one RxBleClient and Context. BleDevicesManager is
 * composed from the connection, reader and writer managers, so every holder of any of these works
 * on the same instances. Each binding is created once per component, the first time it is
 * requested.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;
import com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;
import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;
import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.PresetApi;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair.utils.LocaleManager;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module(includes = { StorageModule.class, ApiModule.class })
@InstallIn(SingletonComponent.class)
public class ManagerModule {

    @Provides
    @Singleton
    BleWriterManagers prBleWriterManagers() {
        return new BleWriterManagers();
    }

    @Provides
    @Singleton
    BleDeviceScanningManager provideBleDeviceScanningManager(RxBleClient client) {
        return new BleDeviceScanningManager(client);
    }

    @Provides
    @Singleton
    BleDevicesManager provideBleDevicesManager(BleConnectionManagers bleConnectionManagers, BleReaderManagers bleReaderManagers, BleWriterManagers bleWriterManagers, ResourceProvider resourceProvider) {
        return new BleDevicesManager(bleConnectionManagers, bleReaderManagers, bleWriterManagers, resourceProvider);
    }

    @Provides
    @Singleton
    BleEnablingManager provideBleEnablingManager() {
        return new BleEnablingManager();
    }

    @Provides
    @Singleton
    BluetoothStatusManager provideBluetoothStatusManager(Context context) {
        return new BluetoothStatusManager(context);
    }

    @Provides
    @Singleton
    BleConnectionManagers provideConnectionManagers(Context context, RxBleClient client) {
        // The connection managers and the scanning manager receive the same singleton RxBleClient.
        return new BleConnectionManagers(context, client);
    }

    @Provides
    @Singleton
    LocaleManager provideLocaleManager(Prefs prefs) {
        return new LocaleManager(prefs);
    }

    @Provides
    @Singleton
    PinRadiusProvider providePinRadiusProvider() {
        return new PinRadiusProvider();
    }

    @Provides
    @Singleton
    PresetManager providePresetManager(Storage<ModelPreset, String> storage, PresetApi presetApi, Prefs prefs) {
        return new PresetManager(storage, presetApi, prefs);
    }

    @Provides
    @Singleton
    BleReaderManagers provideReaderManagers() {
        return new BleReaderManagers();
    }

    @Provides
    @Singleton
    ScheduleManager provideScheduleManager(Storage<ModelSchedule, String> storage, PresetApi presetApi) {
        return new ScheduleManager(storage, presetApi);
    }

    @Provides
    @Singleton
    SessionHolder provideSessionHolder() {
        return new SessionHolder();
    }

    @Provides
    @Singleton
    ZoneManager provideZoneManager() {
        // ZoneManager does not take NetworkFacade from the graph. It calls the static
        // NetworkFacade.getInstance with the application object, so MagicAirApp.getInstance must
        // already be set when ZoneManager is first requested.
        return new ZoneManager(NetworkFacade.getInstance(MagicAirApp.getInstance()));
    }
}
