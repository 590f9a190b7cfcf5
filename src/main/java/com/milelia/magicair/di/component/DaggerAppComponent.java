/*
 * Builds and wires the application's object graph. A Builder collects eight modules, the
 * constructor stores them, and initialize registers one lazily caching provider for each shared
 * binding. Each binding is keyed by an integer id that SwitchingProvider.get maps to a factory
 * call or create method, and DoubleCheck keeps the first result so later gets return that same
 * object. Accessors hand out these cached objects, while inject methods fill the fields of objects
 * passed in by callers, mixing cached objects with freshly built ones. Three nested subcomponents
 * add per-instance bindings for presets, zones and the air-conditioner wizard, and reach into the
 * parent's providers for everything else.
 */
package com.milelia.magicair.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.polidea.rxandroidble2.RxBleClient;
import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.module.AirCondWizardModule;
import com.milelia.magicair.di.module.AirCondWizardModule_ProvideAirCondModeItemFactory;
import com.milelia.magicair.di.module.AirCondWizardModule_ProvideAirCondWizardInfoFactory;
import com.milelia.magicair.di.module.ApiModule;
import com.milelia.magicair.di.module.ApiModule_ProvideDeviceApiFactory;
import com.milelia.magicair.di.module.ApiModule_ProvidePresetApiFactory;
import com.milelia.magicair.di.module.BleModule;
import com.milelia.magicair.di.module.BleModule_ProvideRxBleClientFactory;
import com.milelia.magicair.di.module.ContextModule;
import com.milelia.magicair.di.module.ContextModule_ProvideContextFactory;
import com.milelia.magicair.di.module.ManagerModule;
import com.milelia.magicair.di.module.ManagerModule_PrBleWriterManagersFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideBleDeviceScanningManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideBleDevicesManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideBleEnablingManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideBluetoothStatusManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideConnectionManagersFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideLocaleManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvidePinRadiusProviderFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvidePresetManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideReaderManagersFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideScheduleManagerFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideSessionHolderFactory;
import com.milelia.magicair.di.module.ManagerModule_ProvideZoneManagerFactory;
import com.milelia.magicair.di.module.NetworkApi;
import com.milelia.magicair.di.module.NetworkApi_ProvideGsonFactory;
import com.milelia.magicair.di.module.NetworkApi_ProvideNetworkFacadeFactory;
import com.milelia.magicair.di.module.NetworkApi_ProvideRestNetworkerFactory;
import com.milelia.magicair.di.module.PresetModule;
import com.milelia.magicair.di.module.PresetModule_ProvideChangePresetInteractorFactory;
import com.milelia.magicair.di.module.PresetModule_ProvidePresetFactory;
import com.milelia.magicair.di.module.RepositoryModule;
import com.milelia.magicair.di.module.ResourceProviderModule;
import com.milelia.magicair.di.module.ResourceProviderModule_ProvideResourceProviderFactory;
import com.milelia.magicair.di.module.StorageModule;
import com.milelia.magicair.di.module.StorageModule_ProvidePreferencesStorageFactory;
import com.milelia.magicair.di.module.StorageModule_ProvidePresetStorageFactory;
import com.milelia.magicair.di.module.StorageModule_ProvideScheduleStorageFactory;
import com.milelia.magicair.di.module.ZoneModule;
import com.milelia.magicair.di.module.ZoneModule_ProvideScheduleDeleteIntentManagerFactory;
import com.milelia.magicair.loaders.LocationsUpdaterLoader;
import com.milelia.magicair.loaders.LocationsUpdaterLoader_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.AddPresetValidationInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AddPresetValidationInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.AddUnknownAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AirCondParameterInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AvailableDaysInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AvailableDaysInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.BleScanInteractor;
import com.milelia.magicair.migratemvp.model.interactor.BleScanInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ChangeDevicePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangeDevicePresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.DetectModeInteractor;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;
import com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor;
import com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.LocalPresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.LocalPresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.NewDocumentsInteractor;
import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor;
import com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor;
import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.RestoreAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor;
import com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor_MembersInjector;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.manager.AirCondModeRepository;
import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;
import com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;
import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;
import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.model.storage.AirCondModeItemStorage;
import com.milelia.magicair.migratemvp.model.storage.IrModuleStorage;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.LocationPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.LocationPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.NewDocumentsPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.NewDocumentsPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter_MembersInjector;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter_MembersInjector;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.DeviceApi;
import com.milelia.magicair.network.api.PresetApi;
import com.milelia.magicair.network.rest.IRestNetworker;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair.ui.activities.NewDocumentsActivity;
import com.milelia.magicair.ui.activities.NotificationSettingsActivity;
import com.milelia.magicair.ui.activities.SignUpActivity;
import com.milelia.magicair.ui.activities.SplashActivity;
import com.milelia.magicair.ui.activities.SplashActivity_MembersInjector;
import com.milelia.magicair.ui.adapters.home.EmptyBleLocationHolder;
import com.milelia.magicair.ui.adapters.home.EmptyBleLocationHolder_MembersInjector;
import com.milelia.magicair.utils.LocaleManager;
import com.milelia.magicair_v2.data.network.NetworkFacade2;
import com.milelia.magicair_v2.data.network.api_services.AccountApi2;
import com.milelia.magicair_v2.data.network.api_services.TaskApi;
import com.milelia.magicair_v2.di.AirQualityPresenterFactory;
import com.milelia.magicair_v2.di.BioSafetyFaqPresenterFactory;
import com.milelia.magicair_v2.di.NetworkModule;
import com.milelia.magicair_v2.di.NetworkModule_ProvideAccountApi2Factory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideDeviceApiFactory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideNetworkFacade2Factory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideRetrofitFactory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideTaskApiFactory;
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd;
import com.milelia.magicair_v2.mvp.models.url.UrlModelProd;
import com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter;
import com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter_MembersInjector;
import com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter;
import com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter_MembersInjector;
import com.milelia.magicair_v2.mvp.presenters.faq.AirQualityFaqPresenter;
import com.milelia.magicair_v2.mvp.presenters.faq.BioSafetyFaqPresenter;
import com.milelia.magicair_v2.ui.fragments.faq.AirQualityFaqDialogFragment;
import com.milelia.magicair_v2.ui.fragments.faq.AirQualityFaqDialogFragment_MembersInjector;
import com.milelia.magicair_v2.ui.fragments.faq.BioSafetyFaqDialogFragment;
import com.milelia.magicair_v2.ui.fragments.faq.BioSafetyFaqDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent and holds every cached binding inside this instance, so code that builds
 * a second component gets a second, unrelated set of managers, repositories, Retrofit and BLE
 * client objects rather than shared ones.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Module instances are stored so that provider ids can call their factory methods on demand; no
  // module method runs while the component is being built, only when a provider's get first needs
  // that binding.
  private final ManagerModule managerModule;

  private final StorageModule storageModule;

  private final ApiModule apiModule;

  private final NetworkApi networkApi;

  private final ContextModule contextModule;

  private final BleModule bleModule;

  private final ResourceProviderModule resourceProviderModule;

  private final NetworkModule networkModule;

  // Self alias set by the field initializer, which runs before the constructor body, so it is
  // already non-null when initialize hands it to every SwitchingProvider and when subcomponents
  // are created.
  private final DaggerAppComponent component2 = this;

  // Every Provider field below is assigned once, in initialize, to a SwitchingProvider wrapped by
  // DoubleCheck; the wrapped object is created on the first get and the same instance is returned
  // afterwards, with synchronization so concurrent first calls still produce one instance.
  private Provider<PresetManager> presetManagerProvider;

  private Provider<Storage<ModelPreset, String>> presetStorageProvider;

  // Gson for id 29; in the shown code its only reader is createRetrofit, so the JSON settings it
  // carries reach the v2 APIs through the shared Retrofit.
  private Provider<Gson> gson;

  private Provider<PresetApi> presetApiProvider;

  // Legacy NetworkFacade for id 3, read by LocationRepository, PresetApi, the legacy DeviceApi,
  // DeviceRepository, NewDocumentsInteractor and the zone subcomponent's ScheduleListInteractor.
  private Provider<NetworkFacade> networkFacadeProvider2;

  // Context for id 4; Prefs, NetworkFacade, IRestNetworker, RxBleClient, BleConnectionManagers,
  // BluetoothStatusManager and FilterEmptyRemindInteractor all read it, so it is usually built
  // first in a chain.
  private Provider<Context> contextProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<Storage<ModelSchedule, String>> scheduleStorageProvider;

  private Provider<BleDevicesManager> bleDevicesManagerProvider;

  private Provider<BleConnectionManagers> bleConnectionManagersProvider;

  private Provider<RxBleClient> rxBleClientProvider;

  private Provider<BleReaderManagers> readerManagersProvider;

  private Provider<BleWriterManagers> writerManagersProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<BleEnablingManager> bleEnablingManagerProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<BluetoothStatusManager> bluetoothStatusManagerProvider;

  // Holds a Provider despite the name lacking the suffix; it is the cached LocationRepository (id
  // 17) handed to many presenters and interactors here and in all three subcomponents.
  private Provider<LocationRepository> locationRepository;

  private Provider<ZoneManager> zoneManager;

  private Provider<BleDeviceScanningManager> bleDeviceScanningManager;

  private Provider<PinRadiusProvider> pinRadiusProvider;

  // Cached DeviceRepository (id 21), also read by the wizard subcomponent through
  // deviceRepositoryProvider.
  private Provider<DeviceRepository> deviceRepository;

  private Provider<DeviceApi> deviceApi;

  private Provider<IRestNetworker> restNetworker;

  private Provider<IrModuleStorage> irModuleStorage;

  private Provider<SessionHolder> sessionHolder;

  // Cached NetworkFacade2 (id 26), built from AccountApi2, the v2 DeviceApi and TaskApi, and
  // shared by every AccountModelProd.
  private Provider<NetworkFacade2> networkFacade2Provider;

  private Provider<AccountApi2> accountApi;

  // Single Retrofit (id 28) from which AccountApi2, the v2 DeviceApi and TaskApi are created, so
  // all three share one client configuration.
  private Provider<Retrofit> retrofit;

  private Provider<com.milelia.magicair_v2.data.network.api_services.DeviceApi> deviceApiV2Provider;

  private Provider<TaskApi> taskApi;

  // Cached AirCondModeItemStorage (id 32); the wizard subcomponent takes this Provider itself so
  // its repository wraps the parent's storage instead of a new one.
  private Provider<AirCondModeItemStorage> airCondModeItemStorageProvider;

  private DaggerAppComponent(ContextModule contextModuleParam,
      ManagerModule managerModuleParam, StorageModule storageModuleParam,
      ApiModule apiModuleParam, NetworkApi networkApiParam,
      ResourceProviderModule resourceProviderModuleParam, BleModule bleModuleParam,
      NetworkModule networkModuleParam) {
    this.managerModule = managerModuleParam;
    this.storageModule = storageModuleParam;
    this.apiModule = apiModuleParam;
    this.networkApi = networkApiParam;
    this.contextModule = contextModuleParam;
    this.bleModule = bleModuleParam;
    this.resourceProviderModule = resourceProviderModuleParam;
    this.networkModule = networkModuleParam;
    // Module fields are set before initialize, and initialize only creates providers without
    // calling get, so no binding is built during construction; the first real object appears when
    // an accessor, inject method or subcomponent first asks for one.
    initialize(contextModuleParam, managerModuleParam, storageModuleParam, apiModuleParam, networkApiParam, resourceProviderModuleParam, bleModuleParam, networkModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final ManagerModule managerModuleParam, final StorageModule storageModuleParam,
      final ApiModule apiModuleParam, final NetworkApi networkApiParam,
      final ResourceProviderModule resourceProviderModuleParam, final BleModule bleModuleParam,
      final NetworkModule networkModuleParam) {
    // Assignment order does not follow ids (gson, id 29, comes second) and need not, because a
    // SwitchingProvider reads other provider fields only when its get runs, after initialize has
    // filled all of them. Adding a binding needs a field, a line here with an unused id and a
    // matching case in SwitchingProvider.get; a missing case fails on first get, not here.
    this.presetManagerProvider = DoubleCheck.provider(new SwitchingProvider<PresetManager>(component2, 0));
    this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(component2, 29));
    this.presetStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage<ModelPreset, String>>(component2, 1));
    this.networkFacadeProvider2 = DoubleCheck.provider(new SwitchingProvider<NetworkFacade>(component2, 3));
    this.presetApiProvider = DoubleCheck.provider(new SwitchingProvider<PresetApi>(component2, 2));
    this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(component2, 4));
    this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<Prefs>(component2, 5));
    this.scheduleStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage<ModelSchedule, String>>(component2, 7));
    this.scheduleManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleManager>(component2, 6));
    this.rxBleClientProvider = DoubleCheck.provider(new SwitchingProvider<RxBleClient>(component2, 10));
    this.bleConnectionManagersProvider = DoubleCheck.provider(new SwitchingProvider<BleConnectionManagers>(component2, 9));
    this.readerManagersProvider = DoubleCheck.provider(new SwitchingProvider<BleReaderManagers>(component2, 11));
    this.writerManagersProvider = DoubleCheck.provider(new SwitchingProvider<BleWriterManagers>(component2, 12));
    this.resourceProviderProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(component2, 13));
    this.bleDevicesManagerProvider = DoubleCheck.provider(new SwitchingProvider<BleDevicesManager>(component2, 8));
    this.bleEnablingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BleEnablingManager>(component2, 14));
    this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(component2, 15));
    this.bluetoothStatusManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothStatusManager>(component2, 16));
    this.locationRepository = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(component2, 17));
    this.zoneManager = DoubleCheck.provider(new SwitchingProvider<ZoneManager>(component2, 18));
    this.bleDeviceScanningManager = DoubleCheck.provider(new SwitchingProvider<BleDeviceScanningManager>(component2, 19));
    this.pinRadiusProvider = DoubleCheck.provider(new SwitchingProvider<PinRadiusProvider>(component2, 20));
    this.deviceApi = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(component2, 22));
    this.restNetworker = DoubleCheck.provider(new SwitchingProvider<IRestNetworker>(component2, 23));
    this.deviceRepository = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(component2, 21));
    this.irModuleStorage = DoubleCheck.provider(new SwitchingProvider<IrModuleStorage>(component2, 24));
    this.sessionHolder = DoubleCheck.provider(new SwitchingProvider<SessionHolder>(component2, 25));
    this.networkFacade2Provider = DoubleCheck.provider(new SwitchingProvider<NetworkFacade2>(component2, 26));
    this.accountApi = DoubleCheck.provider(new SwitchingProvider<AccountApi2>(component2, 27));
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(component2, 28));
    this.deviceApiV2Provider = DoubleCheck.provider(new SwitchingProvider<com.milelia.magicair_v2.data.network.api_services.DeviceApi>(component2, 30));
    this.taskApi = DoubleCheck.provider(new SwitchingProvider<TaskApi>(component2, 31));
    this.airCondModeItemStorageProvider = DoubleCheck.provider(new SwitchingProvider<AirCondModeItemStorage>(component2, 32));
  }

  // Context, SessionHolder and the pieces inside the new objects come from cached providers, but
  // FilterEmptyRemindInteractor and AccountModelProd are built fresh for this presenter, so two
  // presenters do not share those two objects.
  private NotificationSettingsPresenter injectNotificationSettingsPresenter(
      NotificationSettingsPresenter instance) {
    NotificationSettingsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NotificationSettingsPresenter_MembersInjector.injectFilterEmptyRemindInteractor(instance, createFilterEmptyRemindInteractor());
    NotificationSettingsPresenter_MembersInjector.injectSessionHolder(instance, sessionHolder.get());
    NotificationSettingsPresenter_MembersInjector.injectAccountModel(instance, createAccountModel());
    return instance;
  }

  // Gets its own OwnDevicesInteractor; the DeviceRepository and LocationRepository inside it are
  // the component-wide cached instances.
  private OwnDeviceConnectingPresenter injectOwnDeviceConnectingPresenter(
      OwnDeviceConnectingPresenter instance) {
    OwnDeviceConnectingPresenter_MembersInjector.injectInteractor(instance, createOwnDevicesInteractor());
    return instance;
  }

  // Same fresh-interactor pattern as the connecting presenter, plus the shared ResourceProvider
  // (id 13).
  private OwnDeviceSelectingPresenter injectOwnDeviceSelectingPresenter(
      OwnDeviceSelectingPresenter instance) {
    OwnDeviceSelectingPresenter_MembersInjector.injectInteractor(instance, createOwnDevicesInteractor());
    OwnDeviceSelectingPresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  // PinRadiusProvider comes from ManagerModule with no arguments and is cached as id 20.
  private PinRadiusPresenter injectPinRadiusPresenter(PinRadiusPresenter instance) {
    PinRadiusPresenter_MembersInjector.injectPinRadiusProvider(instance, pinRadiusProvider.get());
    return instance;
  }

  // Receives the same PresetManager and LocationRepository objects that the preset and zone
  // subcomponents hand out, since those read the same parent provider fields.
  private PresetCalendarStatusInteractor injectPresetCalendarStatusInteractor(
      PresetCalendarStatusInteractor instance) {
    PresetCalendarStatusInteractor_MembersInjector.injectPresetManager(instance, presetManagerProvider.get());
    PresetCalendarStatusInteractor_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  // Only the cached PresetManager (id 0) is injected; the first such call may build the whole
  // preset chain described at createPresetManager.
  private PresetListInteractor injectPresetListInteractor(PresetListInteractor instance) {
    PresetListInteractor_MembersInjector.injectPresetManager(instance, presetManagerProvider.get());
    return instance;
  }

  // Builds a new AccountModelProd, which wraps the shared NetworkFacade2 and Prefs, so account
  // state held by those two objects is common to all account presenters.
  private RemoveAccountPresenter injectRemoveAccountPresenter(RemoveAccountPresenter instance) {
    RemoveAccountPresenter_MembersInjector.injectAccountModel(instance, createAccountModel());
    return instance;
  }

  private SchedulePresenter injectSchedulePresenter(SchedulePresenter instance) {
    SchedulePresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  // Both dependencies are cached; ZoneManager comes from ManagerModule without arguments as id 18.
  private ScheduleStatusInteractor injectScheduleStatusInteractor(
      ScheduleStatusInteractor instance) {
    ScheduleStatusInteractor_MembersInjector.injectZoneManager(instance, zoneManager.get());
    ScheduleStatusInteractor_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  // Same account model construction as RemoveAccountPresenter: a new AccountModelProd over cached
  // NetworkFacade2 and Prefs.
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectAccountModel(instance, createAccountModel());
    return instance;
  }

  // Reads Prefs (id 5), which is built from StorageModule and the cached Context on the first
  // call.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  // ScheduleManager here is the cached id 6 instance, the same one the zone subcomponent's
  // schedule interactors receive.
  private UpdateActiveDaysInteractor injectUpdateActiveDaysInteractor(
      UpdateActiveDaysInteractor instance) {
    UpdateActiveDaysInteractor_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    UpdateActiveDaysInteractor_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  // All four members are cached parent bindings, so this interactor observes the same preset, zone
  // and location objects that other screens change.
  private ZoneCalendarStatusInteractor injectZoneCalendarStatusInteractor(
      ZoneCalendarStatusInteractor instance) {
    ZoneCalendarStatusInteractor_MembersInjector.injectPresetManager(instance, presetManagerProvider.get());
    ZoneCalendarStatusInteractor_MembersInjector.injectZoneManager(instance, zoneManager.get());
    ZoneCalendarStatusInteractor_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    ZoneCalendarStatusInteractor_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  // Shares the cached LocationRepository with LocationPresenter and LocationZonePresenter.
  private ZonePresenter injectZonePresenter(ZonePresenter instance) {
    ZonePresenter_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  // Reached through id 27; it takes the cached Retrofit (id 28), which was built with the cached
  // Gson (id 29).
  private AccountApi2 createAccountApi2() {
    return NetworkModule_ProvideAccountApi2Factory.provideAccountApi2(networkModule, retrofit.get());
  }

  // Reached through id 24, so the cached IrModuleStorage wraps the cached Prefs;
  // AirCondModesInteractor and EnableOwnDeviceInteractor read it through the provider field.
  private IrModuleStorage createIrModuleStorage() {
    return new IrModuleStorage(prefsProvider.get());
  }

  // Not behind a provider, so each call returns a new AccountModelProd;
  // NotificationSettingsPresenter, RemoveAccountPresenter and SignUpPresenter each get one, all
  // over the same NetworkFacade2 (id 26) and Prefs (id 5).
  private AccountModelProd createAccountModel() {
    return new AccountModelProd(networkFacade2Provider.get(), prefsProvider.get());
  }

  // Reached through id 15; the LocaleManager is built from ManagerModule with the cached Prefs,
  // and UrlModelProd reads it back through localeManagerProvider.
  private LocaleManager createLocaleManager() {
    return ManagerModule_ProvideLocaleManagerFactory.provideLocaleManager(managerModule, prefsProvider.get());
  }

  // Reached through id 32 and backed by the cached Prefs.
  private AirCondModeItemStorage createAirCondModeItemStorage() {
    return new AirCondModeItemStorage(prefsProvider.get());
  }

  // Reached through id 17 and built on the legacy NetworkFacade (id 3), not on NetworkFacade2.
  private LocationRepository createLocationRepository() {
    return new LocationRepository(networkFacadeProvider2.get());
  }

  // Unscoped: each caller gets a new interactor over the cached DeviceRepository,
  // LocationRepository and IrModuleStorage. Used by EditAirCondModesPresenter,
  // HomeAirCondModeListPresenter and, through airCondModesInteractor, by wizard presenters.
  private AirCondModesInteractor createAirCondModesInteractor() {
    return new AirCondModesInteractor(deviceRepository.get(), locationRepository.get(), irModuleStorage.get());
  }

  // Reached through id 3; it combines the NetworkApi module with the cached Context.
  private NetworkFacade createNetworkFacade() {
    return NetworkApi_ProvideNetworkFacadeFactory.provideNetworkFacade(networkApi, contextProvider.get());
  }

  // Takes no graph dependency, only the DeviceShortInfo the caller passes, and is not cached, so
  // every call yields a separate presenter.
  private AirQualityFaqPresenter createAirQualityFaqPresenter(DeviceShortInfo deviceInfo) {
    return new AirQualityFaqPresenter(deviceInfo);
  }

  // Reached through id 26; all three API objects come from the same Retrofit, so building
  // NetworkFacade2 first may trigger Gson (29), Retrofit (28) and then ids 27, 30 and 31.
  private NetworkFacade2 createNetworkFacade2() {
    return NetworkModule_ProvideNetworkFacade2Factory.provideNetworkFacade2(networkModule, accountApi.get(), deviceApiV2Provider.get(), taskApi.get());
  }

  // Returns a new anonymous factory per call. Its create passes the caller's DeviceShortInfo
  // through the static accessors back into this component, so every create call makes a separate
  // presenter for that device while the fragment keeps only the factory.
  private AirQualityPresenterFactory airQualityPresenterFactory() {
    return new AirQualityPresenterFactory() {
      @Override
      public AirQualityFaqPresenter create(DeviceShortInfo info) {
        // component(this) returns component2, which is this same object, so the presenter comes
        // from the component that created the factory.
        return DaggerAppComponent.airQualityFaqPresenter(DaggerAppComponent.component(DaggerAppComponent.this), info);
      }
    };
  }

  // A new interactor per injection, over the cached legacy NetworkFacade.
  private NewDocumentsInteractor createNewDocumentsInteractor() {
    return new NewDocumentsInteractor(networkFacadeProvider2.get());
  }

  // Each presenter gets a new UrlModelProd, but every UrlModelProd wraps the one cached
  // LocaleManager, so URLs follow the same locale setting.
  private BioSafetyFaqPresenter createBioSafetyFaqPresenter(DeviceShortInfo deviceInfo) {
    return new BioSafetyFaqPresenter(createUrlModel(), deviceInfo);
  }

  // Unscoped: OwnDeviceConnectingPresenter, OwnDeviceSelectingPresenter and
  // IrModuleConnectedPresenter each get their own interactor over the shared repositories.
  private OwnDevicesInteractor createOwnDevicesInteractor() {
    return new OwnDevicesInteractor(deviceRepository.get(), locationRepository.get());
  }

  // Works like airQualityPresenterFactory, but each created presenter also receives a fresh
  // UrlModelProd.
  private BioSafetyFaqPresenterFactory bioSafetyFaqPresenterFactory() {
    return new BioSafetyFaqPresenterFactory() {
      @Override
      public BioSafetyFaqPresenter create(DeviceShortInfo info) {
        return DaggerAppComponent.bioSafetyFaqPresenter(DaggerAppComponent.component(DaggerAppComponent.this), info);
      }
    };
  }

  // Reached through id 5; StorageModule builds Prefs from the cached Context.
  private Prefs createPrefs() {
    return StorageModule_ProvidePreferencesStorageFactory.providePreferencesStorage(storageModule, contextProvider.get());
  }

  // Reached through id 9; it shares the cached RxBleClient (id 10) with the scanning manager, so
  // connections and scans go through one client.
  private BleConnectionManagers createBleConnectionManagers() {
    return ManagerModule_ProvideConnectionManagersFactory.provideConnectionManagers(managerModule, contextProvider.get(), rxBleClientProvider.get());
  }

  // Reached through id 2; PresetManager and ScheduleManager both read this one PresetApi.
  private PresetApi createPresetApi() {
    return ApiModule_ProvidePresetApiFactory.providePresetApi(apiModule, networkFacadeProvider2.get());
  }

  // Reached through id 19 and built only from the shared RxBleClient.
  private BleDeviceScanningManager createBleDeviceScanningManager() {
    return ManagerModule_ProvideBleDeviceScanningManagerFactory.provideBleDeviceScanningManager(managerModule, rxBleClientProvider.get());
  }

  // Reached through id 0. Example trace of a first presetManager() call: DoubleCheck calls
  // SwitchingProvider id 0, which calls here; presetStorageProvider builds id 1 from
  // StorageModule; presetApiProvider builds id 2, which needs NetworkFacade id 3, which needs
  // Context id 4; prefsProvider builds id 5 and reuses the Context already cached. Later calls
  // return the stored PresetManager at once.
  private PresetManager createPresetManager() {
    return ManagerModule_ProvidePresetManagerFactory.providePresetManager(managerModule, presetStorageProvider.get(), presetApiProvider.get(), prefsProvider.get());
  }

  // Reached through id 8; it combines connection (9), reader (11) and writer (12) managers and the
  // ResourceProvider (13), all cached, so FindBleDeviceInteractor sees the same manager objects.
  private BleDevicesManager createBleDevicesManager() {
    return ManagerModule_ProvideBleDevicesManagerFactory.provideBleDevicesManager(managerModule, bleConnectionManagersProvider.get(), readerManagersProvider.get(), writerManagersProvider.get(), resourceProviderProvider.get());
  }

  // Reached through id 28, configured with the cached Gson from the NetworkApi module.
  private Retrofit createRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, gson.get());
  }

  // Reached through id 16; ChooseBleDeviceForPairingPresenter and EmptyBleLocationHolder share it.
  private BluetoothStatusManager createBluetoothStatusManager() {
    return ManagerModule_ProvideBluetoothStatusManagerFactory.provideBluetoothStatusManager(managerModule, contextProvider.get());
  }

  // Reached through id 10; the client is created from BleModule and the cached Context.
  private RxBleClient createRxBleClient() {
    return BleModule_ProvideRxBleClientFactory.provideRxBleClient(bleModule, contextProvider.get());
  }

  // Reached through id 22 and built on the legacy NetworkFacade (id 3).
  private DeviceApi createDeviceApi() {
    return ApiModule_ProvideDeviceApiFactory.provideDeviceApi(apiModule, networkFacadeProvider2.get());
  }

  // Reached through id 6; the schedule storage is id 7 and the PresetApi is the same id 2 instance
  // PresetManager uses.
  private ScheduleManager createScheduleManager() {
    return ManagerModule_ProvideScheduleManagerFactory.provideScheduleManager(managerModule, scheduleStorageProvider.get(), presetApiProvider.get());
  }

  // Cached through id 30. This is the v2 DeviceApi, a different type from
  // com.milelia.magicair.network.api.DeviceApi (id 22), even though the simple names match.
  private com.milelia.magicair_v2.data.network.api_services.DeviceApi createDeviceApiV2() {
    // Shares the id 28 Retrofit with AccountApi2 and TaskApi.
    return NetworkModule_ProvideDeviceApiFactory.provideDeviceApi(networkModule, retrofit.get());
  }

  private TaskApi createTaskApi() {
    // Reached through id 31, built from the shared Retrofit.
    return NetworkModule_ProvideTaskApiFactory.provideTaskApi(networkModule, retrofit.get());
  }

  // Use when module instances must be supplied; any module left unset is default-constructed by
  // build.
  public static Builder builder() {
    return new Builder();
  }

  // Reached through id 21; it needs the legacy DeviceApi (22), the legacy NetworkFacade (3) and
  // IRestNetworker (23), so the first request can build all three.
  private DeviceRepository createDeviceRepository() {
    return new DeviceRepository(deviceApi.get(), networkFacadeProvider2.get(), restNetworker.get());
  }

  // Not cached: each BioSafetyFaqPresenter gets its own UrlModelProd over the shared
  // LocaleManager.
  private UrlModelProd createUrlModel() {
    return new UrlModelProd(localeManagerProvider.get());
  }

  // Builds with all default modules; each call produces a separate component with separate caches,
  // so two create() calls yield two PresetManagers, two Retrofits and so on.
  public static AppComponent create() {
    return new Builder().build();
  }

  // Unscoped: EnableOwnDevicePresenter and the wizard's AirCondModeFeedbackPresenter each get a
  // new instance over the cached repositories, ResourceProvider and IrModuleStorage.
  private EnableOwnDeviceInteractor createEnableOwnDeviceInteractor() {
    return new EnableOwnDeviceInteractor(deviceRepository.get(), locationRepository.get(), resourceProviderProvider.get(), irModuleStorage.get());
  }

  // Unscoped: NotificationSettingsPresenter and LocationsUpdaterLoader each get their own
  // instance, sharing Context, SessionHolder and Prefs.
  private FilterEmptyRemindInteractor createFilterEmptyRemindInteractor() {
    return new FilterEmptyRemindInteractor(contextProvider.get(), sessionHolder.get(), prefsProvider.get());
  }

  // Reached through id 23, combining the NetworkApi module with the cached Context.
  private IRestNetworker createRestNetworker() {
    return NetworkApi_ProvideRestNetworkerFactory.provideRestNetworker(networkApi, contextProvider.get());
  }

  // The fragment receives a factory instead of a presenter, because the presenter needs a
  // DeviceShortInfo that is only known when create is called.
  private AirQualityFaqDialogFragment injectAirQualityFaqDialogFragment(
      AirQualityFaqDialogFragment instance) {
    AirQualityFaqDialogFragment_MembersInjector.injectProvider(instance, airQualityPresenterFactory());
    return instance;
  }

  private AttachBleDeviceWelcomePresenter injectAttachBleDeviceWelcomePresenter(
      AttachBleDeviceWelcomePresenter instance) {
    AttachBleDeviceWelcomePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private AvailableDaysInteractor injectAvailableDaysInteractor(AvailableDaysInteractor instance) {
    AvailableDaysInteractor_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    return instance;
  }

  private BioSafetyFaqDialogFragment injectBioSafetyFaqDialogFragment(
      BioSafetyFaqDialogFragment instance) {
    BioSafetyFaqDialogFragment_MembersInjector.injectProvider(instance, bioSafetyFaqPresenterFactory());
    return instance;
  }

  // All three members are cached, so this interactor and the bleDevicesManager() accessor return
  // the same BleDevicesManager.
  private BleDevicesInteractor injectBleDevicesInteractor(BleDevicesInteractor instance) {
    BleDevicesInteractor_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    BleDevicesInteractor_MembersInjector.injectBleEnablingManager(instance, bleEnablingManagerProvider.get());
    BleDevicesInteractor_MembersInjector.injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
    return instance;
  }

  // Receives the scanning manager built on the shared RxBleClient.
  private BleScanInteractor injectBleScanInteractor(BleScanInteractor instance) {
    BleScanInteractor_MembersInjector.injectDeviceScanningManager(instance, bleDeviceScanningManager.get());
    return instance;
  }

  // This parent-level injection uses only cached parent bindings; the preset subcomponent hands
  // out its own ChangePresetInteractor, a different binding.
  private ChangePresetInteractor injectChangePresetInteractor(ChangePresetInteractor instance) {
    ChangePresetInteractor_MembersInjector.injectPresetManager(instance, presetManagerProvider.get());
    ChangePresetInteractor_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    ChangePresetInteractor_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  // Both members are cached; the BluetoothStatusManager is the one EmptyBleLocationHolder also
  // receives.
  private ChooseBleDeviceForPairingPresenter injectChooseBleDeviceForPairingPresenter(
      ChooseBleDeviceForPairingPresenter instance) {
    ChooseBleDeviceForPairingPresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    ChooseBleDeviceForPairingPresenter_MembersInjector.injectBluetoothStatusManager(instance, bluetoothStatusManagerProvider.get());
    return instance;
  }

  // Gets a fresh AirCondModesInteractor, as HomeAirCondModeListPresenter does; the two do not
  // share one.
  private EditAirCondModesPresenter injectEditAirCondModesPresenter(
      EditAirCondModesPresenter instance) {
    EditAirCondModesPresenter_MembersInjector.injectInteractor(instance, createAirCondModesInteractor());
    return instance;
  }

  private EmptyBleLocationHolder injectEmptyBleLocationHolder(EmptyBleLocationHolder instance) {
    EmptyBleLocationHolder_MembersInjector.injectBluetoothStatusManager(instance, bluetoothStatusManagerProvider.get());
    return instance;
  }

  private EnableOwnDevicePresenter injectEnableOwnDevicePresenter(
      EnableOwnDevicePresenter instance) {
    EnableOwnDevicePresenter_MembersInjector.injectInteractor(instance, createEnableOwnDeviceInteractor());
    return instance;
  }

  // The connection, reader and writer managers injected here are the same cached objects held
  // inside the injected BleDevicesManager, so state in them is seen from both paths.
  private FindBleDeviceInteractor injectFindBleDeviceInteractor(FindBleDeviceInteractor instance) {
    FindBleDeviceInteractor_MembersInjector.injectDeviceInfoManager(instance, bleDevicesManagerProvider.get());
    FindBleDeviceInteractor_MembersInjector.injectConnectionManagers(instance, bleConnectionManagersProvider.get());
    FindBleDeviceInteractor_MembersInjector.injectReaderManagers(instance, readerManagersProvider.get());
    FindBleDeviceInteractor_MembersInjector.injectWriterManagers(instance, writerManagersProvider.get());
    return instance;
  }

  private FindBleDevicePresenter injectFindBleDevicePresenter(FindBleDevicePresenter instance) {
    FindBleDevicePresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  // Separate AirCondModesInteractor from the edit screen, over the same repositories and
  // IrModuleStorage.
  private HomeAirCondModeListPresenter injectHomeAirCondModeListPresenter(
      HomeAirCondModeListPresenter instance) {
    HomeAirCondModeListPresenter_MembersInjector.injectInteractor(instance, createAirCondModesInteractor());
    return instance;
  }

  // Fresh OwnDevicesInteractor plus the shared ResourceProvider.
  private IrModuleConnectedPresenter injectIrModuleConnectedPresenter(
      IrModuleConnectedPresenter instance) {
    IrModuleConnectedPresenter_MembersInjector.injectOwnDevicesInteractor(instance, createOwnDevicesInteractor());
    IrModuleConnectedPresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  private LocationPresenter injectLocationPresenter(LocationPresenter instance) {
    LocationPresenter_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  private LocationZonePresenter injectLocationZonePresenter(LocationZonePresenter instance) {
    LocationZonePresenter_MembersInjector.injectLocationRepository(instance, locationRepository.get());
    return instance;
  }

  // A loader gets its own FilterEmptyRemindInteractor, separate from the one in
  // NotificationSettingsPresenter.
  private LocationsUpdaterLoader injectLocationsUpdaterLoader(LocationsUpdaterLoader instance) {
    LocationsUpdaterLoader_MembersInjector.injectFilterEmptyRemindInteractor(instance, createFilterEmptyRemindInteractor());
    return instance;
  }

  // Fresh NewDocumentsInteractor over the cached legacy NetworkFacade.
  private NewDocumentsPresenter injectNewDocumentsPresenter(NewDocumentsPresenter instance) {
    NewDocumentsPresenter_MembersInjector.injectNewDocumentsInteractor(instance, createNewDocumentsInteractor());
    return instance;
  }

  @Override
  public AirCondWizardComponent airCondWizardComponent(AirCondWizardModule module) {
    // Preconditions.checkNotNull throws NullPointerException on a null module. Each call makes a
    // new wizard subcomponent with its own cache, so AirCondWizardInfo is shared only by objects
    // injected through the same returned instance.
    Preconditions.checkNotNull(module);
    return new AirCondWizardComponentImpl(component2, module);
  }

  @Override
  public BleDevicesManager bleDevicesManager() {
    // Accessors return the cached instances, the same objects that inject methods put into fields.
    return bleDevicesManagerProvider.get();
  }

  @Override
  public BleEnablingManager bleEnablingManager() {
    return bleEnablingManagerProvider.get();
  }

  @Override
  public BluetoothStatusManager bluetoothStatusManager() {
    return bluetoothStatusManagerProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public void inject(LocationPresenter presenter) {
    // Each inject method delegates to its private inject helper and discards the returned
    // instance; members are set on the object passed in.
    injectLocationPresenter(presenter);
  }

  @Override
  public LocaleManager localeManager() {
    return localeManagerProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  @Override
  public PresetComponent presetComponent(PresetModule module) {
    // A new subcomponent per call; its Preset and ChangePresetInteractor are cached only inside
    // that instance, while parent bindings stay shared.
    Preconditions.checkNotNull(module);
    return new PresetComponentImpl(component2, module);
  }

  @Override
  public PresetManager presetManager() {
    return presetManagerProvider.get();
  }

  @Override
  public ScheduleManager scheduleManager() {
    return scheduleManagerProvider.get();
  }

  @Override
  public ZoneComponent zoneComponent(ZoneModule module) {
    // A new subcomponent per call; its ScheduleDeleteIntentManager is shared by objects injected
    // through that instance only.
    Preconditions.checkNotNull(module);
    return new ZoneComponentImpl(component2, module);
  }

  @Override
  public void inject(LocationZonePresenter presenter) {
    injectLocationZonePresenter(presenter);
  }

  @Override
  public void inject(PresetListInteractor interactor) {
    injectPresetListInteractor(interactor);
  }

  @Override
  public void inject(AvailableDaysInteractor interactor) {
    injectAvailableDaysInteractor(interactor);
  }

  @Override
  public void inject(ScheduleStatusInteractor interactor) {
    injectScheduleStatusInteractor(interactor);
  }

  @Override
  public void inject(ZonePresenter presenter) {
    injectZonePresenter(presenter);
  }

  @Override
  public void inject(ChangePresetInteractor interactor) {
    injectChangePresetInteractor(interactor);
  }

  @Override
  public void inject(ZoneCalendarStatusInteractor interactor) {
    injectZoneCalendarStatusInteractor(interactor);
  }

  @Override
  public void inject(BleScanInteractor interactor) {
    injectBleScanInteractor(interactor);
  }

  @Override
  public void inject(FindBleDevicePresenter presenter) {
    injectFindBleDevicePresenter(presenter);
  }

  @Override
  public void inject(FindBleDeviceInteractor interactor) {
    injectFindBleDeviceInteractor(interactor);
  }

  @Override
  public void inject(ChooseBleDeviceForPairingPresenter presenter) {
    injectChooseBleDeviceForPairingPresenter(presenter);
  }

  @Override
  public void inject(BleDevicesInteractor interactor) {
    injectBleDevicesInteractor(interactor);
  }

  @Override
  public void inject(EmptyBleLocationHolder holder) {
    injectEmptyBleLocationHolder(holder);
  }

  @Override
  public void inject(SchedulePresenter presenter) {
    injectSchedulePresenter(presenter);
  }

  @Override
  public void inject(PresetCalendarStatusInteractor interactor) {
    injectPresetCalendarStatusInteractor(interactor);
  }

  @Override
  public void inject(PinRadiusPresenter presenter) {
    injectPinRadiusPresenter(presenter);
  }

  @Override
  public void inject(UpdateActiveDaysInteractor interactor) {
    injectUpdateActiveDaysInteractor(interactor);
  }

  @Override
  public void inject(AttachBleDeviceWelcomePresenter presenter) {
    injectAttachBleDeviceWelcomePresenter(presenter);
  }

  @Override
  public void inject(OwnDeviceSelectingPresenter presenter) {
    injectOwnDeviceSelectingPresenter(presenter);
  }

  @Override
  public void inject(IrModuleConnectedPresenter presenter) {
    injectIrModuleConnectedPresenter(presenter);
  }

  @Override
  public void inject(OwnDeviceConnectingPresenter presenter) {
    injectOwnDeviceConnectingPresenter(presenter);
  }

  @Override
  public void inject(HomeAirCondModeListPresenter presenter) {
    injectHomeAirCondModeListPresenter(presenter);
  }

  @Override
  public void inject(EnableOwnDevicePresenter presenter) {
    injectEnableOwnDevicePresenter(presenter);
  }

  @Override
  public void inject(EditAirCondModesPresenter presenter) {
    injectEditAirCondModesPresenter(presenter);
  }

  @Override
  public void inject(LocationsUpdaterLoader loader) {
    injectLocationsUpdaterLoader(loader);
  }

  @Override
  public void inject(NotificationSettingsPresenter presenter) {
    injectNotificationSettingsPresenter(presenter);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(NewDocumentsActivity activity) {
    // This class has no @Inject members
  }

  @Override
  public void inject(NotificationSettingsActivity activity) {
    // This class has no @Inject members
  }

  @Override
  public void inject(NewDocumentsPresenter presenter) {
    injectNewDocumentsPresenter(presenter);
  }

  @Override
  public void inject(SignUpActivity activity) {
    // This class has no @Inject members
  }

  @Override
  public void inject(RemoveAccountPresenter presenter) {
    injectRemoveAccountPresenter(presenter);
  }

  @Override
  public void inject(SignUpPresenter presenter) {
    injectSignUpPresenter(presenter);
  }

  @Override
  public void inject(AirQualityFaqDialogFragment fragment) {
    injectAirQualityFaqDialogFragment(fragment);
  }

  @Override
  public void inject(BioSafetyFaqDialogFragment fragment) {
    injectBioSafetyFaqDialogFragment(fragment);
  }

  @Override
  public void inject(NewDocumentsInteractor interactor) {
    // This class has no @Inject members
  }

  // Static bridges take the component as a parameter so SwitchingProvider cases and subcomponents
  // can reach private create methods and fields. Those that call a create method build a new
  // object on every call; for example, calling presetManager2 outside SwitchingProvider would
  // bypass the cache and produce a second PresetManager.
  static EnableOwnDeviceInteractor enableOwnDeviceInteractor(DaggerAppComponent instance) {
    return instance.createEnableOwnDeviceInteractor();
  }

  static IRestNetworker restNetworker(DaggerAppComponent instance) {
    return instance.createRestNetworker();
  }

  static IrModuleStorage irModuleStorage(DaggerAppComponent instance) {
    return instance.createIrModuleStorage();
  }

  static LocaleManager localeManager2(DaggerAppComponent instance) {
    return instance.createLocaleManager();
  }

  static LocationRepository locationRepository(DaggerAppComponent instance) {
    return instance.createLocationRepository();
  }

  static NetworkFacade networkFacade(DaggerAppComponent instance) {
    return instance.createNetworkFacade();
  }

  static NetworkFacade2 networkFacade2(DaggerAppComponent instance) {
    return instance.createNetworkFacade2();
  }

  static Prefs prefs2(DaggerAppComponent instance) {
    return instance.createPrefs();
  }

  static PresetApi presetApi(DaggerAppComponent instance) {
    return instance.createPresetApi();
  }

  static PresetManager presetManager2(DaggerAppComponent instance) {
    return instance.createPresetManager();
  }

  static Retrofit retrofit(DaggerAppComponent instance) {
    return instance.createRetrofit();
  }

  static RxBleClient rxBleClient(DaggerAppComponent instance) {
    return instance.createRxBleClient();
  }

  static ScheduleManager scheduleManager2(DaggerAppComponent instance) {
    return instance.createScheduleManager();
  }

  static TaskApi taskApi(DaggerAppComponent instance) {
    return instance.createTaskApi();
  }

  // Returns the Provider itself rather than an instance, so the wizard's repository reads the
  // parent's cached storage.
  static Provider<AirCondModeItemStorage> airCondModeItemStorageProvider(
      DaggerAppComponent instance) {
    return instance.airCondModeItemStorageProvider;
  }

  // Returns component2, which is the same object as instance.
  static DaggerAppComponent component(DaggerAppComponent instance) {
    return instance.component2;
  }

  // Module accessors let SwitchingProvider cases call factory methods on the modules held by this
  // component.
  static ContextModule contextModule3(DaggerAppComponent instance) {
    return instance.contextModule;
  }

  // Gives subcomponents the parent's cached DeviceRepository provider, so wizard interactors share
  // it with the rest of the app.
  static Provider<DeviceRepository> deviceRepositoryProvider(DaggerAppComponent instance) {
    return instance.deviceRepository;
  }

  static Provider<LocationRepository> locationRepositoryProvider(DaggerAppComponent instance) {
    return instance.locationRepository;
  }

  static ManagerModule managerModule2(DaggerAppComponent instance) {
    return instance.managerModule;
  }

  static NetworkApi networkApi2(DaggerAppComponent instance) {
    return instance.networkApi;
  }

  static Provider<NetworkFacade> networkFacadeProvider(DaggerAppComponent instance) {
    return instance.networkFacadeProvider2;
  }

  static Provider<PresetManager> presetManagerProvider(DaggerAppComponent instance) {
    return instance.presetManagerProvider;
  }

  static Provider<ResourceProvider> resourceProviderProvider(DaggerAppComponent instance) {
    return instance.resourceProviderProvider;
  }

  static Provider<ScheduleManager> scheduleManagerProvider(DaggerAppComponent instance) {
    return instance.scheduleManagerProvider;
  }

  static Provider<ZoneManager> zoneManagerProvider(DaggerAppComponent instance) {
    return instance.zoneManager;
  }

  static ResourceProviderModule resourceProviderModule2(DaggerAppComponent instance) {
    return instance.resourceProviderModule;
  }

  static StorageModule storageModule2(DaggerAppComponent instance) {
    return instance.storageModule;
  }

  static AccountApi2 accountApi2(DaggerAppComponent instance) {
    return instance.createAccountApi2();
  }

  static AirCondModeItemStorage airCondModeItemStorage(DaggerAppComponent instance) {
    return instance.createAirCondModeItemStorage();
  }

  // Called directly by wizard presenters' inject methods, so each gets a new
  // AirCondModesInteractor rather than a cached one.
  static AirCondModesInteractor airCondModesInteractor(DaggerAppComponent instance) {
    return instance.createAirCondModesInteractor();
  }

  static AirQualityFaqPresenter airQualityFaqPresenter(DaggerAppComponent instance,
      DeviceShortInfo deviceInfo) {
    return instance.createAirQualityFaqPresenter(deviceInfo);
  }

  static BioSafetyFaqPresenter bioSafetyFaqPresenter(DaggerAppComponent instance,
      DeviceShortInfo deviceInfo) {
    return instance.createBioSafetyFaqPresenter(deviceInfo);
  }

  static BleConnectionManagers bleConnectionManagers(DaggerAppComponent instance) {
    return instance.createBleConnectionManagers();
  }

  static BleDeviceScanningManager bleDeviceScanningManager(DaggerAppComponent instance) {
    return instance.createBleDeviceScanningManager();
  }

  static BleDevicesManager bleDevicesManager2(DaggerAppComponent instance) {
    return instance.createBleDevicesManager();
  }

  static BluetoothStatusManager bluetoothStatusManager2(DaggerAppComponent instance) {
    return instance.createBluetoothStatusManager();
  }

  static DeviceApi deviceApi(DaggerAppComponent instance) {
    return instance.createDeviceApi();
  }

  static com.milelia.magicair_v2.data.network.api_services.DeviceApi deviceApiV2(
      DaggerAppComponent instance) {
    return instance.createDeviceApiV2();
  }

  static DeviceRepository deviceRepository(DaggerAppComponent instance) {
    return instance.createDeviceRepository();
  }

  // One class serves all 33 parent bindings by switching on id. It holds no cache of its own;
  // caching comes from the DoubleCheck wrapper in initialize, so get on a bare SwitchingProvider
  // would build a new object every time.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent component;

    private final int id;

    SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Example: id 17 calls locationRepository(component), which runs createLocationRepository
      // and asks networkFacadeProvider2 for id 3, so a first LocationRepository request can also
      // build NetworkFacade and Context.
      switch (id) {
        case 0: // com.milelia.magicair.migratemvp.model.manager.PresetManager 
        return (T) DaggerAppComponent.presetManager2(component);

        case 1: // com.milelia.magicair.migratemvp.model.storage.Storage<com.milelia.magicair.migratemvp.model.manager.data.ModelPreset,java.lang.String> 
        // Preset storage comes straight from StorageModule with no other dependency.
        return (T) StorageModule_ProvidePresetStorageFactory.providePresetStorage(DaggerAppComponent.storageModule2(component));

        case 2: // com.milelia.magicair.network.api.PresetApi 
        return (T) DaggerAppComponent.presetApi(component);

        case 3: // com.milelia.magicair.network.NetworkFacade 
        return (T) DaggerAppComponent.networkFacade(component);

        case 4: // android.content.Context 
        // Context comes straight from ContextModule; most Android-facing bindings read it through
        // this id.
        return (T) ContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.contextModule3(component));

        case 5: // com.milelia.magicair.migratemvp.model.storage.Prefs 
        return (T) DaggerAppComponent.prefs2(component);

        case 6: // com.milelia.magicair.migratemvp.model.manager.ScheduleManager 
        return (T) DaggerAppComponent.scheduleManager2(component);

        case 7: // com.milelia.magicair.migratemvp.model.storage.Storage<com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule,java.lang.String> 
        return (T) StorageModule_ProvideScheduleStorageFactory.provideScheduleStorage(DaggerAppComponent.storageModule2(component));

        case 8: // com.milelia.magicair.migratemvp.model.manager.BleDevicesManager 
        return (T) DaggerAppComponent.bleDevicesManager2(component);

        case 9: // com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers 
        return (T) DaggerAppComponent.bleConnectionManagers(component);

        case 10: // com.polidea.rxandroidble2.RxBleClient 
        return (T) DaggerAppComponent.rxBleClient(component);

        case 11: // com.milelia.magicair.migratemvp.model.manager.BleReaderManagers 
        // Reader and writer managers come from ManagerModule with no arguments, unlike the
        // connection manager, which needs Context and the BLE client.
        return (T) ManagerModule_ProvideReaderManagersFactory.provideReaderManagers(DaggerAppComponent.managerModule2(component));

        case 12: // com.milelia.magicair.migratemvp.model.manager.BleWriterManagers 
        return (T) ManagerModule_PrBleWriterManagersFactory.prBleWriterManagers(DaggerAppComponent.managerModule2(component));

        case 13: // com.milelia.magicair.migratemvp.model.provider.ResourceProvider 
        return (T) ResourceProviderModule_ProvideResourceProviderFactory.provideResourceProvider(DaggerAppComponent.resourceProviderModule2(component));

        case 14: // com.milelia.magicair.migratemvp.model.manager.BleEnablingManager 
        return (T) ManagerModule_ProvideBleEnablingManagerFactory.provideBleEnablingManager(DaggerAppComponent.managerModule2(component));

        case 15: // com.milelia.magicair.utils.LocaleManager 
        return (T) DaggerAppComponent.localeManager2(component);

        case 16: // com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager 
        return (T) DaggerAppComponent.bluetoothStatusManager2(component);

        case 17: // com.milelia.magicair.migratemvp.model.manager.LocationRepository 
        return (T) DaggerAppComponent.locationRepository(component);

        case 18: // com.milelia.magicair.migratemvp.model.manager.ZoneManager 
        return (T) ManagerModule_ProvideZoneManagerFactory.provideZoneManager(DaggerAppComponent.managerModule2(component));

        case 19: // com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager 
        return (T) DaggerAppComponent.bleDeviceScanningManager(component);

        case 20: // com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider 
        return (T) ManagerModule_ProvidePinRadiusProviderFactory.providePinRadiusProvider(DaggerAppComponent.managerModule2(component));

        case 21: // com.milelia.magicair.migratemvp.model.manager.DeviceRepository 
        return (T) DaggerAppComponent.deviceRepository(component);

        case 22: // com.milelia.magicair.network.api.DeviceApi 
        return (T) DaggerAppComponent.deviceApi(component);

        case 23: // com.milelia.magicair.network.rest.IRestNetworker 
        return (T) DaggerAppComponent.restNetworker(component);

        case 24: // com.milelia.magicair.migratemvp.model.storage.IrModuleStorage 
        return (T) DaggerAppComponent.irModuleStorage(component);

        case 25: // com.milelia.magicair.session.SessionHolder 
        return (T) ManagerModule_ProvideSessionHolderFactory.provideSessionHolder(DaggerAppComponent.managerModule2(component));

        case 26: // com.milelia.magicair_v2.data.network.NetworkFacade2 
        return (T) DaggerAppComponent.networkFacade2(component);

        case 27: // com.milelia.magicair_v2.data.network.api_services.AccountApi2 
        return (T) DaggerAppComponent.accountApi2(component);

        case 28: // retrofit2.Retrofit 
        return (T) DaggerAppComponent.retrofit(component);

        case 29: // com.google.gson.Gson 
        // Gson is provided by the legacy NetworkApi module, yet its reader in this component is
        // the v2 Retrofit.
        return (T) NetworkApi_ProvideGsonFactory.provideGson(DaggerAppComponent.networkApi2(component));

        case 30: // com.milelia.magicair_v2.data.network.api_services.DeviceApi 
        return (T) DaggerAppComponent.deviceApiV2(component);

        case 31: // com.milelia.magicair_v2.data.network.api_services.TaskApi 
        return (T) DaggerAppComponent.taskApi(component);

        case 32: // com.milelia.magicair.migratemvp.model.storage.AirCondModeItemStorage 
        return (T) DaggerAppComponent.airCondModeItemStorage(component);

        // Fails with the unknown id if a provider field was registered with an id that has no case
        // here.
        default: throw new AssertionError(id);
      }
    }
  }

  // Module fields stay null until a setter or build fills them; no module is created until build.
  public static final class Builder {
    private ContextModule contextModule;

    private ManagerModule managerModule;

    private StorageModule storageModule;

    private ApiModule apiModule;

    private NetworkApi networkApi;

    private ResourceProviderModule resourceProviderModule;

    private BleModule bleModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // Setters reject null through Preconditions.checkNotNull, which throws NullPointerException,
      // so null cannot be used to ask for the default module.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder bleModule(BleModule bleModule) {
      this.bleModule = Preconditions.checkNotNull(bleModule);
      return this;
    }

    public AppComponent build() {
      // Missing modules are default-constructed and stored back in the builder, so a second build
      // on the same builder reuses the same modules but still creates a new component with fresh
      // caches.
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (networkApi == null) {
        this.networkApi = new NetworkApi();
      }
      if (resourceProviderModule == null) {
        this.resourceProviderModule = new ResourceProviderModule();
      }
      if (bleModule == null) {
        this.bleModule = new BleModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Argument order must match the constructor: contextModule, managerModule, storageModule,
      // apiModule, networkApi, resourceProviderModule, bleModule, networkModule.
      return new DaggerAppComponent(contextModule, managerModule, storageModule, apiModule, networkApi, resourceProviderModule, bleModule, networkModule);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder resourceProviderModule(ResourceProviderModule resourceProviderModule) {
      this.resourceProviderModule = Preconditions.checkNotNull(resourceProviderModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }
  }

  // Scope created by presetComponent for one PresetModule; Preset and ChangePresetInteractor are
  // cached per instance, and every other dependency comes from the parent's provider fields.
  private static final class PresetComponentImpl implements PresetComponent {
    private final PresetModule presetModule;

    private final DaggerAppComponent appComponent;

    private final PresetComponentImpl presetComponentImpl = this;

    private Provider<ChangePresetInteractor> changePresetInteractorProvider;

    private Provider<Preset> presetProvider;

    private PresetComponentImpl(DaggerAppComponent appComponent,
        PresetModule presetModuleParam) {
      this.appComponent = appComponent;
      this.presetModule = presetModuleParam;
      initialize(presetModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PresetModule presetModuleParam) {
      // Id 1 is registered before id 0; order does not matter because neither provider calls get
      // during initialize.
      this.changePresetInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ChangePresetInteractor>(appComponent, presetComponentImpl, 1));
      this.presetProvider = DoubleCheck.provider(new SwitchingProvider<Preset>(appComponent, presetComponentImpl, 0));
    }

    /**
     * Preset is this subcomponent's cached one, while LocationRepository is read through the
     * parent's provider and so is the app-wide instance.
     */
    private AddPresetPresenter injectAddPresetPresenter(AddPresetPresenter instance) {
      AddPresetPresenter_MembersInjector.injectPreset(instance, presetProvider.get());
      AddPresetPresenter_MembersInjector.injectLocationRepository(instance, DaggerAppComponent.locationRepositoryProvider(appComponent).get());
      return instance;
    }

    private AddPresetValidationInteractor injectAddPresetValidationInteractor(
        AddPresetValidationInteractor instance) {
      // The six interactors injected here all receive the same ChangePresetInteractor when
      // injected through one subcomponent instance, the same one changePresetInteractor() returns.
      AddPresetValidationInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      return instance;
    }

    private AvailablePresetInteractor injectAvailablePresetInteractor(
        AvailablePresetInteractor instance) {
      // PresetManager and ResourceProvider come from the parent, so they are shared across every
      // preset subcomponent.
      AvailablePresetInteractor_MembersInjector.injectPresetManager(instance, DaggerAppComponent.presetManagerProvider(appComponent).get());
      AvailablePresetInteractor_MembersInjector.injectResourceProvider(instance, DaggerAppComponent.resourceProviderProvider(appComponent).get());
      AvailablePresetInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      return instance;
    }

    private ChangeDevicePresetInteractor injectChangeDevicePresetInteractor(
        ChangeDevicePresetInteractor instance) {
      ChangeDevicePresetInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      return instance;
    }

    private ChangeZoneSettingsPresetInteractor injectChangeZoneSettingsPresetInteractor(
        ChangeZoneSettingsPresetInteractor instance) {
      ChangeZoneSettingsPresetInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      return instance;
    }

    private LocalPresetInteractor injectLocalPresetInteractor(LocalPresetInteractor instance) {
      LocalPresetInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      return instance;
    }

    private UpdatePresetInteractor injectUpdatePresetInteractor(UpdatePresetInteractor instance) {
      UpdatePresetInteractor_MembersInjector.injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
      // ZoneManager is the parent's cached id 18 instance, the same one the zone subcomponent
      // injects.
      UpdatePresetInteractor_MembersInjector.injectZoneManager(instance, DaggerAppComponent.zoneManagerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(AddPresetPresenter presenter) {
      injectAddPresetPresenter(presenter);
    }

    @Override
    public Preset preset() {
      // Returns the same Preset that AddPresetPresenter receives from this subcomponent.
      return presetProvider.get();
    }

    @Override
    public ChangePresetInteractor changePresetInteractor() {
      return changePresetInteractorProvider.get();
    }

    @Override
    public void inject(AvailablePresetInteractor interactor) {
      injectAvailablePresetInteractor(interactor);
    }

    @Override
    public void inject(ChangeZoneSettingsPresetInteractor interactor) {
      injectChangeZoneSettingsPresetInteractor(interactor);
    }

    @Override
    public void inject(ChangeDevicePresetInteractor interactor) {
      injectChangeDevicePresetInteractor(interactor);
    }

    @Override
    public void inject(UpdatePresetInteractor interactor) {
      injectUpdatePresetInteractor(interactor);
    }

    @Override
    public void inject(AddPresetValidationInteractor interactor) {
      injectAddPresetValidationInteractor(interactor);
    }

    @Override
    public void inject(LocalPresetInteractor interactor) {
      injectLocalPresetInteractor(interactor);
    }

    static PresetModule presetModule(PresetComponentImpl instance) {
      return instance.presetModule;
    }

    /**
     * Both ids come straight from the PresetModule passed to presetComponent, so the Preset and
     * ChangePresetInteractor are whatever that module supplies, cached once per subcomponent.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PresetComponentImpl presetComponentImpl;

      private final int id;

      SwitchingProvider(DaggerAppComponent appComponent,
          PresetComponentImpl presetComponentImpl, int id) {
        this.presetComponentImpl = presetComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.milelia.magicair.migratemvp.presentation.data.Preset 
          return (T) PresetModule_ProvidePresetFactory.providePreset(PresetComponentImpl.presetModule(presetComponentImpl));

          case 1: // com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor 
          return (T) PresetModule_ProvideChangePresetInteractorFactory.provideChangePresetInteractor(PresetComponentImpl.presetModule(presetComponentImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Scope created by zoneComponent for one ZoneModule; it adds only the
  // ScheduleDeleteIntentManager and takes everything else from the parent.
  private static final class ZoneComponentImpl implements ZoneComponent {
    private final ZoneModule zoneModule;

    private final DaggerAppComponent appComponent;

    private final ZoneComponentImpl zoneComponentImpl = this;

    private Provider<ScheduleDeleteIntentManager> provideScheduleDeleteIntentManagerProvider;

    private ZoneComponentImpl(DaggerAppComponent appComponent, ZoneModule zoneModuleParam) {
      this.appComponent = appComponent;
      this.zoneModule = zoneModuleParam;
      initialize(zoneModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZoneModule zoneModuleParam) {
      this.provideScheduleDeleteIntentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleDeleteIntentManager>(appComponent, zoneComponentImpl, 0));
    }

    /**
     * Three of the four members come from the parent; ScheduleDeleteIntentManager is shared with
     * ScheduleListInteractor from the same subcomponent.
     */
    private ScheduleInteractor injectScheduleInteractor(ScheduleInteractor instance) {
      ScheduleInteractor_MembersInjector.injectScheduleManager(instance, DaggerAppComponent.scheduleManagerProvider(appComponent).get());
      ScheduleInteractor_MembersInjector.injectPresetManager(instance, DaggerAppComponent.presetManagerProvider(appComponent).get());
      ScheduleInteractor_MembersInjector.injectScheduleDeleteIntentManager(instance, provideScheduleDeleteIntentManagerProvider.get());
      ScheduleInteractor_MembersInjector.injectLocationRepository(instance, DaggerAppComponent.locationRepositoryProvider(appComponent).get());
      return instance;
    }

    /**
     * Seven members, six of them parent-cached, including the legacy NetworkFacade; only the
     * ScheduleDeleteIntentManager is local.
     */
    private ScheduleListInteractor injectScheduleListInteractor(ScheduleListInteractor instance) {
      ScheduleListInteractor_MembersInjector.injectScheduleManager(instance, DaggerAppComponent.scheduleManagerProvider(appComponent).get());
      ScheduleListInteractor_MembersInjector.injectPresetManager(instance, DaggerAppComponent.presetManagerProvider(appComponent).get());
      ScheduleListInteractor_MembersInjector.injectResourceProvider(instance, DaggerAppComponent.resourceProviderProvider(appComponent).get());
      ScheduleListInteractor_MembersInjector.injectScheduleDeleteIntentManager(instance, provideScheduleDeleteIntentManagerProvider.get());
      ScheduleListInteractor_MembersInjector.injectLocationRepository(instance, DaggerAppComponent.locationRepositoryProvider(appComponent).get());
      ScheduleListInteractor_MembersInjector.injectZoneManager(instance, DaggerAppComponent.zoneManagerProvider(appComponent).get());
      ScheduleListInteractor_MembersInjector.injectNetworkFacade(instance, DaggerAppComponent.networkFacadeProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(ScheduleListInteractor interactor) {
      injectScheduleListInteractor(interactor);
    }

    @Override
    public void inject(ScheduleInteractor interactor) {
      injectScheduleInteractor(interactor);
    }

    static ZoneModule zoneModule(ZoneComponentImpl instance) {
      return instance.zoneModule;
    }

    /**
     * The single id comes from the ZoneModule given to zoneComponent, cached per subcomponent by
     * DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ZoneComponentImpl zoneComponentImpl;

      private final int id;

      SwitchingProvider(DaggerAppComponent appComponent, ZoneComponentImpl zoneComponentImpl,
          int id) {
        this.zoneComponentImpl = zoneComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager 
          return (T) ZoneModule_ProvideScheduleDeleteIntentManagerFactory.provideScheduleDeleteIntentManager(ZoneComponentImpl.zoneModule(zoneComponentImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Scope created by airCondWizardComponent for one AirCondWizardModule; all wizard presenters
  // injected through one instance share the same AirCondWizardInfo and AirCondModeItem.
  private static final class AirCondWizardComponentImpl implements AirCondWizardComponent {
    private final AirCondWizardModule airCondWizardModule;

    private final DaggerAppComponent appComponent;

    private final AirCondWizardComponentImpl airCondWizardComponentImpl = this;

    private Provider<AirCondModeRepository> airCondModeRepositoryProvider;

    private Provider<AirCondWizardInfo> airCondWizardInfoProvider;

    private Provider<AirCondModeItem> airCondModeItemProvider;

    private AirCondWizardComponentImpl(DaggerAppComponent appComponent,
        AirCondWizardModule airCondWizardModuleParam) {
      this.appComponent = appComponent;
      this.airCondWizardModule = airCondWizardModuleParam;
      initialize(airCondWizardModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AirCondWizardModule airCondWizardModuleParam) {
      // The repository (id 2) depends on id 1 and the parent's storage, yet is registered last;
      // order is free because nothing calls get here.
      this.airCondWizardInfoProvider = DoubleCheck.provider(new SwitchingProvider<AirCondWizardInfo>(appComponent, airCondWizardComponentImpl, 0));
      this.airCondModeItemProvider = DoubleCheck.provider(new SwitchingProvider<AirCondModeItem>(appComponent, airCondWizardComponentImpl, 1));
      this.airCondModeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AirCondModeRepository>(appComponent, airCondWizardComponentImpl, 2));
    }

    /**
     * New interactor per injection, over the parent's repositories and this wizard's shared
     * AirCondWizardInfo.
     */
    private AddUnknownAirConditioningInteractor createAddUnknownAirConditioningInteractor() {
      return new AddUnknownAirConditioningInteractor(DaggerAppComponent.deviceRepositoryProvider(appComponent).get(), DaggerAppComponent.locationRepositoryProvider(appComponent).get(), airCondWizardInfoProvider.get());
    }

    /**
     * Reached through id 2; combines the parent's cached AirCondModeItemStorage with this wizard's
     * AirCondModeItem.
     */
    private AirCondModeRepository createAirCondModeRepository() {
      return new AirCondModeRepository(DaggerAppComponent.airCondModeItemStorageProvider(appComponent).get(), airCondModeItemProvider.get());
    }

    /**
     * New interactor per injection, wrapping the wizard-cached repository.
     */
    private AirCondParameterInteractor createAirCondParameterInteractor() {
      return new AirCondParameterInteractor(airCondModeRepositoryProvider.get());
    }

    /**
     * Not cached, so AirCondDetectModePresenter and AirCondDetectOffSignalPresenter each get their
     * own, both over the same AirCondModeItem and AirCondWizardInfo.
     */
    private DetectModeInteractor createDetectModeInteractor() {
      return new DetectModeInteractor(DaggerAppComponent.deviceRepositoryProvider(appComponent).get(), airCondModeItemProvider.get(), DaggerAppComponent.locationRepositoryProvider(appComponent).get(), airCondWizardInfoProvider.get());
    }

    /**
     * AirCondWizardInfo is the wizard's shared object, while the restore interactor is built new
     * for this presenter.
     */
    private AddAirCondPresenter injectAddAirCondPresenter(AddAirCondPresenter instance) {
      AddAirCondPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      AddAirCondPresenter_MembersInjector.injectRestoreAirConditioningInteractor(instance, createRestoreAirConditioningInteractor());
      return instance;
    }

    private AirCondAddUnknownPresenter injectAirCondAddUnknownPresenter(
        AirCondAddUnknownPresenter instance) {
      AirCondAddUnknownPresenter_MembersInjector.injectInteractor(instance, createAddUnknownAirConditioningInteractor());
      AirCondAddUnknownPresenter_MembersInjector.injectResourceProvider(instance, DaggerAppComponent.resourceProviderProvider(appComponent).get());
      return instance;
    }

    /**
     * Gets a new DetectModeInteractor, a new parent-built AirCondModesInteractor and the shared
     * AirCondWizardInfo.
     */
    private AirCondDetectModePresenter injectAirCondDetectModePresenter(
        AirCondDetectModePresenter instance) {
      AirCondDetectModePresenter_MembersInjector.injectDetectInteractor(instance, createDetectModeInteractor());
      AirCondDetectModePresenter_MembersInjector.injectModesInteractor(instance, DaggerAppComponent.airCondModesInteractor(appComponent));
      AirCondDetectModePresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      return instance;
    }

    private AirCondDetectOffSignalPresenter injectAirCondDetectOffSignalPresenter(
        AirCondDetectOffSignalPresenter instance) {
      AirCondDetectOffSignalPresenter_MembersInjector.injectInteractor(instance, createDetectModeInteractor());
      return instance;
    }

    private AirCondExplainUnknownPresenter injectAirCondExplainUnknownPresenter(
        AirCondExplainUnknownPresenter instance) {
      AirCondExplainUnknownPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      AirCondExplainUnknownPresenter_MembersInjector.injectRestoreAirConditioningInteractor(instance, createRestoreAirConditioningInteractor());
      return instance;
    }

    private AirCondFailModeFeedbackPresenter injectAirCondFailModeFeedbackPresenter(
        AirCondFailModeFeedbackPresenter instance) {
      AirCondFailModeFeedbackPresenter_MembersInjector.injectResourceProvider(instance, DaggerAppComponent.resourceProviderProvider(appComponent).get());
      AirCondFailModeFeedbackPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      return instance;
    }

    /**
     * The enabling interactor is built by the parent per injection; wizard info and mode item are
     * the wizard's cached ones.
     */
    private AirCondModeFeedbackPresenter injectAirCondModeFeedbackPresenter(
        AirCondModeFeedbackPresenter instance) {
      AirCondModeFeedbackPresenter_MembersInjector.injectEnablingInteractor(instance, DaggerAppComponent.enableOwnDeviceInteractor(appComponent));
      AirCondModeFeedbackPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      AirCondModeFeedbackPresenter_MembersInjector.injectAirCondModeItem(instance, airCondModeItemProvider.get());
      return instance;
    }

    /**
     * Parent-built AirCondModesInteractor is new for this presenter; only the wizard info is
     * shared.
     */
    private AirCondModeListPresenter injectAirCondModeListPresenter(
        AirCondModeListPresenter instance) {
      AirCondModeListPresenter_MembersInjector.injectInteractor(instance, DaggerAppComponent.airCondModesInteractor(appComponent));
      AirCondModeListPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      return instance;
    }

    private AirCondParametersPresenter injectAirCondParametersPresenter(
        AirCondParametersPresenter instance) {
      AirCondParametersPresenter_MembersInjector.injectAirCondParameterInteractor(instance, createAirCondParameterInteractor());
      return instance;
    }

    private AirCondSuccessOffSignalPresenter injectAirCondSuccessOffSignalPresenter(
        AirCondSuccessOffSignalPresenter instance) {
      AirCondSuccessOffSignalPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      return instance;
    }

    private SuccessAirCondPresenter injectSuccessAirCondPresenter(SuccessAirCondPresenter instance) {
      SuccessAirCondPresenter_MembersInjector.injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
      return instance;
    }

    /**
     * New per injection; AddAirCondPresenter and AirCondExplainUnknownPresenter each get their
     * own.
     */
    private RestoreAirConditioningInteractor createRestoreAirConditioningInteractor() {
      return new RestoreAirConditioningInteractor(DaggerAppComponent.deviceRepositoryProvider(appComponent).get(), DaggerAppComponent.locationRepositoryProvider(appComponent).get(), airCondWizardInfoProvider.get());
    }

    @Override
    public void inject(AirCondAddUnknownPresenter presenter) {
      injectAirCondAddUnknownPresenter(presenter);
    }

    @Override
    public void inject(AirCondDetectModePresenter presenter) {
      injectAirCondDetectModePresenter(presenter);
    }

    @Override
    public void inject(AirCondDetectOffSignalPresenter presenter) {
      injectAirCondDetectOffSignalPresenter(presenter);
    }

    @Override
    public void inject(AirCondParametersPresenter presenter) {
      injectAirCondParametersPresenter(presenter);
    }

    @Override
    public void inject(AirCondModeFeedbackPresenter presenter) {
      injectAirCondModeFeedbackPresenter(presenter);
    }

    @Override
    public void inject(AirCondModeListPresenter presenter) {
      injectAirCondModeListPresenter(presenter);
    }

    @Override
    public void inject(AirCondSuccessOffSignalPresenter presenter) {
      injectAirCondSuccessOffSignalPresenter(presenter);
    }

    @Override
    public void inject(AirCondFailModeFeedbackPresenter presenter) {
      injectAirCondFailModeFeedbackPresenter(presenter);
    }

    @Override
    public void inject(AirCondExplainUnknownPresenter presenter) {
      injectAirCondExplainUnknownPresenter(presenter);
    }

    @Override
    public void inject(SuccessAirCondPresenter presenter) {
      injectSuccessAirCondPresenter(presenter);
    }

    @Override
    public void inject(AddAirCondPresenter presenter) {
      injectAddAirCondPresenter(presenter);
    }

    /**
     * Gives SwitchingProvider cases access to the module passed to airCondWizardComponent.
     */
    static AirCondWizardModule airCondWizardModule(AirCondWizardComponentImpl instance) {
      return instance.airCondWizardModule;
    }

    /**
     * Called only through id 2 in the shown code, so the repository is built once per wizard
     * subcomponent.
     */
    static AirCondModeRepository airCondModeRepository(AirCondWizardComponentImpl instance) {
      return instance.createAirCondModeRepository();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AirCondWizardComponentImpl airCondWizardComponentImpl;

      private final int id;

      SwitchingProvider(DaggerAppComponent appComponent,
          AirCondWizardComponentImpl airCondWizardComponentImpl, int id) {
        this.airCondWizardComponentImpl = airCondWizardComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids 0 and 1 come straight from the wizard module; id 2 builds the repository, which may
        // in turn trigger id 1 and the parent's id 32.
        switch (id) {
          case 0: // com.milelia.magicair.data.AirCondWizardInfo 
          return (T) AirCondWizardModule_ProvideAirCondWizardInfoFactory.provideAirCondWizardInfo(AirCondWizardComponentImpl.airCondWizardModule(airCondWizardComponentImpl));

          case 1: // com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem 
          return (T) AirCondWizardModule_ProvideAirCondModeItemFactory.provideAirCondModeItem(AirCondWizardComponentImpl.airCondWizardModule(airCondWizardComponentImpl));

          case 2: // com.milelia.magicair.migratemvp.model.manager.AirCondModeRepository 
          return (T) AirCondWizardComponentImpl.airCondModeRepository(airCondWizardComponentImpl);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
