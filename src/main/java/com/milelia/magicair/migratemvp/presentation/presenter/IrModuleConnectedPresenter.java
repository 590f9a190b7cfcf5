/*
 * Drives the screen for a connected IR module: it lists the user's own devices for that module and
 * lets the user add, select or delete one. The constructor injects dependencies and subscribes on
 * the main thread to three interactor streams: the device list, selecting and deleting. It then
 * requests the module's devices. Each stream emits RequestState values, and a handler maps them
 * onto view commands. The click methods call back into the interactor or the view.
 * hasSelectedDevice is the one piece of state carried from the device-list stream to the click
 * handlers, and it decides where userClickComplete leads.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.OwnDevices;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.view.IrModuleConnectedView;
import com.milelia.magicair.network.ApiException;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class IrModuleConnectedPresenter extends RxPresenter<IrModuleConnectedView> {
    @Inject OwnDevicesInteractor ownDevicesInteractor;
    @Inject ResourceProvider resourceProvider;

    /**
     * Passed to every interactor request, so loading, selecting and deleting all target the same
     * module.
     */
    private String moduleId;
    /**
     * Set only from the latest DATA emission, so it stays false until a list arrives. Until then
     * Complete exits instead of opening the connected screen.
     */
    private boolean hasSelectedDevice = false;

    // =============================================================================================
    // | Constructors
    // =============================================================================================

    public IrModuleConnectedPresenter(String moduleId) {
        this.moduleId = moduleId;

        // Injection must come before the subscriptions below, which dereference
        // ownDevicesInteractor.
        DependencyManager.getAppComponent().inject(this);

        // Every handler touches the view, so each stream is observed on the Android main thread.
        addDisposable(ownDevicesInteractor.getDevicesEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOwnDevicesState));

        addDisposable(ownDevicesInteractor.getSelectingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectingState));

        addDisposable(ownDevicesInteractor.getDeletingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeletingState));

        // The handlers are subscribed before the first request is made.
        ownDevicesInteractor.requestDevices(moduleId);
        addInteractor(ownDevicesInteractor);
    }

    // =============================================================================================
    // | Update own devices
    // =============================================================================================

    private void onOwnDevicesState(RequestState state) {
        // state() is cast to SingleState, so a RequestState carrying any other state type throws
        // ClassCastException here.
        switch ((RequestState.SingleState) state.state()) {
            // START shows the spinner and also hides any earlier error, so a retry doesn't show
            // both at once.
            case START: {
                getViewState().showOwnDeviceLoadingProgress();
                getViewState().hideOwnDeviceLoadingError();
                break;
            }
            case STOP: {
                getViewState().hideOwnDeviceLoadingProgress();
                break;
            }
            case ERROR: {
                // The raw error is converted first, and the view receives only its localized
                // message.
                RuntimeException exception = toMagicAirApiException(state.error());
                getViewState().showOwnDeviceLoadingError(exception.getLocalizedMessage());
                break;
            }
            case DATA: {
                getViewState().setOwnDevices(((OwnDevices) state.model()).getDevices());
                getViewState().setSelectedOwnDevice(((OwnDevices) state.model()).getSelectedDevice());
                getViewState().hideOwnDeviceLoadingError();
                // A non-null selected device makes Complete open the connected screen; a null one
                // makes it exit.
                hasSelectedDevice = ((OwnDevices) state.model()).getSelectedDevice() != null;
                break;
            }
            default: {
                break;
            }
        }
    }

    // =============================================================================================
    // | Select device
    // =============================================================================================

    private void onSelectingState(RequestState state) {
        // Only progress and errors are shown. A DATA state from this stream falls into default and
        // is ignored, so only onOwnDevicesState changes hasSelectedDevice.
        switch ((RequestState.SingleState) state.state()) {
            case START: {
                getViewState().showDeviceSelectingProgress();
                break;
            }
            case STOP: {
                getViewState().hideDeviceSelectingProgress();
                break;
            }
            case ERROR: {
                getViewState().showDeviceSelectingError(toMagicAirApiException(state.error()));
                break;
            }
            default: {
                break;
            }
        }
    }

    // =============================================================================================
    // | Delete device
    // =============================================================================================

    private void onDeletingState(RequestState state) {
        // As with selecting, only progress and errors are handled. The device list in the view
        // changes only through onOwnDevicesState.
        switch ((RequestState.SingleState) state.state()) {
            case START: {
                getViewState().showDeviceDeletingProgress();
                break;
            }
            case STOP: {
                getViewState().hideDeviceDeletingProgress();
                break;
            }
            case ERROR: {
                getViewState().showDeviceDeletingError(toMagicAirApiException(state.error()));
                break;
            }
            default: {
                break;
            }
        }
    }

    // =============================================================================================
    // | Users clicks
    // =============================================================================================

    public void userClickAddDevice() {
        // When canAddDevice is false, the view gets an error built from two string resources and
        // marked ApiException.Kind.SERVER, and the wizard is not opened.
        if (ownDevicesInteractor.canAddDevice()) {
            getViewState().openAirCondWizard();
        } else {
            String title = resourceProvider.getString(R.string.add_conditioning_max_count_error_title);
            String description = resourceProvider.getString(R.string.add_conditioning_max_count_error);
            getViewState().showDeviceAddingError(new MagicAirApiException(title, description, ApiException.Kind.SERVER));
        }
    }

    public void userClickSetupLater() {
        getViewState().exit();
    }

    public void userClickComplete() {
        // Example: the last DATA had a selected device, so the connected screen opens; with no
        // DATA yet, the screen exits.
        if (hasSelectedDevice) {
            getViewState().openAirCondConnectedScreen();
        } else {
            getViewState().exit();
        }
    }

    public void userClickDeleteDevice(OwnDevice device, boolean needConfirmation) {
        // With confirmation, only a dialog is shown; the view must call back with needConfirmation
        // false for the delete request to be sent.
        if (needConfirmation) {
            getViewState().showDeviceDeletingConfirmation(device);
        } else {
            ownDevicesInteractor.deleteDevice(moduleId, device.getId());
        }
    }

    public void userClickDevice(OwnDevice device, boolean isAlreadyConfirmed) {
        // An already confirmed device sends no request; only an unconfirmed one goes to
        // selectDevice for this module.
        if (!isAlreadyConfirmed) {
            ownDevicesInteractor.selectDevice(moduleId, device);
        }
    }
}
