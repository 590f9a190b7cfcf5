/*
 * Runs the add/edit preset screen. It builds a preset-scoped DI component from the given preset
 * and zone, injects the preset and repository, and creates an UpdatePresetInteractor for the
 * zone's guid. Save, remove and sync states from the interactor are observed on the Android main
 * thread and turned into start/finish/success/error calls on AddPresetView. User actions only
 * forward requests to the interactor, and their results come back through those subscriptions. In
 * this class, only userCloseScreen releases the interactor and the component.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.di.DependencyManager
import com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor
import com.milelia.magicair.migratemvp.model.manager.LocationRepository
import com.milelia.magicair.migratemvp.model.manager.data.RequestState
import com.milelia.magicair.migratemvp.presentation.data.Preset
import com.milelia.magicair.migratemvp.presentation.view.AddPresetView
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import rx.android.schedulers.AndroidSchedulers

@InjectViewState
class AddPresetPresenter(preset: Preset?, zone: Zone?) : MvpPresenter<AddPresetView>() {

    /**
     * Filled from the preset component, so this may be the component's instance rather than the
     * constructor argument itself.
     */
    @Inject
    lateinit var preset: Preset

    @Inject
    lateinit var locationRepository: LocationRepository

    private lateinit var updatePresetInteractor: UpdatePresetInteractor

    init {

        // The component must exist before inject, because getPresetComponent returns the component
        // created here.
        DependencyManager.get().createPresetComponent(preset, zone)
        DependencyManager.getPresetComponent().inject(this)
        initInteractor(zone)
    }

    private fun initInteractor(zone: Zone?) {
        // zone must be non-null, or this throws a NullPointerException. The subscriptions are
        // attached right after, before any request can be made.
        updatePresetInteractor = UpdatePresetInteractor(zone!!.guid)
        subscribeSaveState()
        subscribeRemoveState()
        // Only LOADING states from the sync emitter pass the filter, and each one is reported to
        // the view as a successful save.
        updatePresetInteractor.getSyncPresetStateEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { state: RequestState<Void, RequestState.State> -> isLoadingState(state) }
                .subscribe { state: RequestState<Void, RequestState.State> -> onPresetSyncLoading(this@AddPresetPresenter, state) }
    }

    private fun isLoadingState(requestState: RequestState<Void, RequestState.State>): Boolean {
        return requestState.state() === RequestState.State.LOADING
    }

    /**
     * The state argument is not read, because passing the filter alone triggers the call.
     */
    private fun onPresetSyncLoading(presenter: AddPresetPresenter, state: RequestState<Void, RequestState.State>?) {
        presenter.viewState!!.successSavePreset()
    }

    private fun subscribeRemoveState() {
        updatePresetInteractor.getRemoveStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state: RequestState<Void, RequestState.State> -> handleRemoveState(this@AddPresetPresenter, state) }
    }

    private fun handleRemoveState(presenter: AddPresetPresenter, state: RequestState<Void, RequestState.State>) {
        // An error wins over any state value, and the progress is finished before the error is
        // shown.
        if (state.error() != null) {
            presenter.viewState!!.finishRemovePreset()
            presenter.viewState!!.showRemovePresetError(state.error())
            return
        }
        // States other than LOADING and NETWORK are ignored, and NETWORK counts as completion.
        when (state.state()) {
            RequestState.State.LOADING -> presenter.viewState!!.startRemovePreset()
            RequestState.State.NETWORK -> {
                presenter.viewState!!.finishRemovePreset()
                presenter.viewState!!.successRemovePreset()
            }
            else -> {
            }
        }
    }

    private fun subscribeSaveState() {
        updatePresetInteractor.getSaveStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state: RequestState<Void, RequestState.State> -> handleSaveState(this@AddPresetPresenter, state) }
    }

    private fun handleSaveState(presenter: AddPresetPresenter, state: RequestState<Void, RequestState.State>) {
        // Mirrors handleRemoveState: an error ends progress and shows the error, LOADING starts
        // progress, NETWORK finishes it and reports success.
        if (state.error() != null) {
            presenter.viewState!!.finishSavePreset()
            presenter.viewState!!.showSavePresetError(state.error())
            return
        }
        when (state.state()) {
            RequestState.State.LOADING -> presenter.viewState!!.startSavePreset()
            RequestState.State.NETWORK -> {
                presenter.viewState!!.finishSavePreset()
                presenter.viewState!!.successSavePreset()
            }
            else -> {
            }
        }
    }

    fun deletePreset() {
        updatePresetInteractor.requestRemovePreset()
    }

    fun onDeviceChanged(deviceShortInfo: DeviceShortInfo) {
        // The local preset is updated first so the view refreshed below shows the new device
        // settings.
        preset.updateDeviceShortInfo(deviceShortInfo)
        updatePresetInteractor.requestChangeDeviceSettings(deviceShortInfo)
        viewState.showPreset(preset)
    }

    /**
     * Moxy calls this only on the first attach. Later attaches get the replayed view state
     * instead.
     */
    override fun onFirstViewAttach() {
        viewState!!.showPreset(preset)
    }

    fun savePreset() {
        updatePresetInteractor.requestSavePreset()
    }

    fun userCloseScreen() {
        // The interactor is closed before the component that supplied the scoped preset is
        // cleared.
        updatePresetInteractor.close()
        DependencyManager.get().clearPresetComponent()
    }

}
