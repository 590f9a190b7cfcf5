/*
 * Declares the app-wide Dagger graph built from nine modules at singleton scope. Classes across
 * the app, such as interactors, presenters, activities, a view holder and two dialog fragments,
 * pass themselves to an inject overload to have their @Inject members filled. Provision methods
 * expose shared objects such as managers, Prefs, LocaleManager and Context. Three factory methods
 * open child components that add a module supplied at call time. Scoped instances are shared only
 * among users of the same component instance, so callers must all go through one built component
 * to share them.
 */
package com.milelia.magicair.di.component

import android.content.Context
import com.milelia.magicair.di.module.AirCondWizardModule
import com.milelia.magicair.di.module.BleModule
import com.milelia.magicair.di.module.ContextModule
import com.milelia.magicair.di.module.ManagerModule
import com.milelia.magicair.di.module.PresetModule
import com.milelia.magicair.di.module.RepositoryModule
import com.milelia.magicair.di.module.ResourceProviderModule
import com.milelia.magicair.di.module.StorageModule
import com.milelia.magicair.di.module.ZoneModule
import com.milelia.magicair.loaders.LocationsUpdaterLoader
import com.milelia.magicair.migratemvp.model.interactor.AvailableDaysInteractor
import com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor
import com.milelia.magicair.migratemvp.model.interactor.BleScanInteractor
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor
import com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor
import com.milelia.magicair.migratemvp.model.interactor.NewDocumentsInteractor
import com.milelia.magicair.migratemvp.model.interactor.PresetCalendarStatusInteractor
import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor
import com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor
import com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor
import com.milelia.magicair.migratemvp.model.interactor.ZoneCalendarStatusInteractor
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager
import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager
import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager
import com.milelia.magicair.migratemvp.model.manager.PresetManager
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager
import com.milelia.magicair.migratemvp.model.storage.Prefs
import com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter
import com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter
import com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter
import com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.LocationPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter
import com.milelia.magicair.migratemvp.presentation.presenter.NewDocumentsPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter
import com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter
import com.milelia.magicair.ui.activities.NewDocumentsActivity
import com.milelia.magicair.ui.activities.NotificationSettingsActivity
import com.milelia.magicair.ui.activities.SignUpActivity
import com.milelia.magicair.ui.activities.SplashActivity
import com.milelia.magicair.ui.adapters.home.EmptyBleLocationHolder
import com.milelia.magicair.utils.LocaleManager
import com.milelia.magicair_v2.di.IqDeviceModule
import com.milelia.magicair_v2.di.ModelsModule
import com.milelia.magicair_v2.di.NetworkModule
import com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter
import com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter
import com.milelia.magicair_v2.ui.fragments.faq.AirQualityFaqDialogFragment
import com.milelia.magicair_v2.ui.fragments.faq.BioSafetyFaqDialogFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ContextModule::class,
    RepositoryModule::class,
    ManagerModule::class,
    ResourceProviderModule::class,
    BleModule::class,

    NetworkModule::class,
    ModelsModule::class,
    StorageModule::class,

    IqDeviceModule::class
])
interface AppComponent {

    fun inject(locationsUpdaterLoader: LocationsUpdaterLoader?)
    fun inject(availableDaysInteractor: AvailableDaysInteractor?)
    fun inject(bleDevicesInteractor: BleDevicesInteractor?)
    fun inject(bleScanInteractor: BleScanInteractor?)
    fun inject(changePresetInteractor: ChangePresetInteractor?)
    fun inject(findBleDeviceInteractor: FindBleDeviceInteractor?)
    fun inject(newDocumentsInteractor: NewDocumentsInteractor?)
    fun inject(presetCalendarStatusInteractor: PresetCalendarStatusInteractor?)
    fun inject(presetListInteractor: PresetListInteractor?)
    fun inject(scheduleStatusInteractor: ScheduleStatusInteractor?)
    fun inject(updateActiveDaysInteractor: UpdateActiveDaysInteractor?)
    fun inject(zoneCalendarStatusInteractor: ZoneCalendarStatusInteractor?)

    fun inject(attachBleDeviceWelcomePresenter: AttachBleDeviceWelcomePresenter?)
    fun inject(chooseBleDeviceForPairingPresenter: ChooseBleDeviceForPairingPresenter?)
    fun inject(editAirCondModesPresenter: EditAirCondModesPresenter?)
    fun inject(enableOwnDevicePresenter: EnableOwnDevicePresenter?)
    fun inject(findBleDevicePresenter: FindBleDevicePresenter?)
    fun inject(homeAirCondModeListPresenter: HomeAirCondModeListPresenter?)
    fun inject(irModuleConnectedPresenter: IrModuleConnectedPresenter?)
    fun inject(locationPresenter: LocationPresenter?)
    fun inject(locationZonePresenter: LocationZonePresenter?)
    fun inject(newDocumentsPresenter: NewDocumentsPresenter?)
    fun inject(notificationSettingsPresenter: NotificationSettingsPresenter?)
    fun inject(ownDeviceConnectingPresenter: OwnDeviceConnectingPresenter?)
    fun inject(ownDeviceSelectingPresenter: OwnDeviceSelectingPresenter?)
    fun inject(pinRadiusPresenter: PinRadiusPresenter?)
    fun inject(schedulePresenter: SchedulePresenter?)
    fun inject(zonePresenter: ZonePresenter?)

    /**
     * Android creates activities itself, so Dagger cannot construct them; they request member
     * injection here and must do so before touching the injected fields.
     */
    fun inject(newDocumentsActivity: NewDocumentsActivity?)
    fun inject(notificationSettingsActivity: NotificationSettingsActivity?)
    fun inject(signUpActivity: SignUpActivity?)
    fun inject(splashActivity: SplashActivity?)

    /**
     * A view holder is also injected here; each holder instance must call this itself, since
     * Dagger keeps no reference to objects it has injected.
     */
    fun inject(emptyBleLocationHolder: EmptyBleLocationHolder?)

    /**
     * These presenters come from the newer package and use the same per-type member injection as
     * the older ones above.
     */
    fun inject(presenter: RemoveAccountPresenter?)
    fun inject(presenter: SignUpPresenter?)

    /**
     * Dialog fragments are created by the framework, including on recreation, so they rely on
     * member injection rather than constructor injection.
     */
    fun inject(fragment: AirQualityFaqDialogFragment?)
    fun inject(fragment: BioSafetyFaqDialogFragment?)

    /**
     * Provision methods hand out graph objects to code that cannot be injected. The three methods
     * that take a module are subcomponent factories, where each call builds a child component from
     * the given module plus everything here. ZoneModule, PresetModule and AirCondWizardModule are
     * absent from the module list above, so their bindings exist only inside those children.
     */
    fun bleDevicesManager(): BleDevicesManager?
    fun bleEnablingManager(): BleEnablingManager?
    fun bluetoothStatusManager(): BluetoothStatusManager?
    fun presetManager(): PresetManager?
    fun scheduleManager(): ScheduleManager?
    fun zoneComponent(zoneModule: ZoneModule?): ZoneComponent?
    fun presetComponent(presetModule: PresetModule?): PresetComponent?
    fun airCondWizardComponent(airCondWizardModule: AirCondWizardModule?): AirCondWizardComponent?

    fun prefs(): Prefs?
    fun localeManager(): LocaleManager?
    fun context(): Context?

}
