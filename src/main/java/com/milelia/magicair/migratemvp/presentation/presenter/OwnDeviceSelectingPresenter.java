/*
 * Runs the screen that lists, selects, deletes and adds the user's own devices for one guid. The
 * constructor subscribes on the main thread to three interactor streams, for loading, selecting
 * and deleting, and maps each to its own progress and error calls on the view. User clicks call
 * the interactor with the stored guid, and the results come back through those streams. A
 * successful selection closes the screen, and the list is reloaded each time the screen resumes.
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
import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView;
import com.milelia.magicair.network.ApiException;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class OwnDeviceSelectingPresenter extends RxPresenter<OwnDeviceSelectingView> {

    @Inject
    OwnDevicesInteractor interactor;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Set once in the constructor; it is passed with every interactor request and every wizard
     * opening.
     */
    private String guid;

    public OwnDeviceSelectingPresenter(String guid) {
        DependencyManager.getAppComponent().inject(this);
        this.guid = guid;
        // The subscriptions are made in the constructor, before userResumeToScreen or any click
        // can send a request.
        addDisposable(interactor.getDevicesEmitter().observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestState -> handleDevicesState(requestState)));
        addDisposable(interactor.getSelectingEmitter().observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestState -> handleSelectingState(requestState)));
        addDisposable(interactor.getDeletingEmitter().observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestState -> handleDeletingState(requestState)));
        addInteractor(interactor);
    }

    private void handleDevicesState(RequestState requestState) {
        switch ((RequestState.SingleState) requestState.state()) {
            case START:
                getViewState().showDeviceLoadingProgress();
                break;
            case STOP:
                getViewState().hideDeviceLoadingProgress();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(requestState.error()));
                break;
            case DATA:
                // The list and the selected device both come from the same OwnDevices model, so
                // the view receives them together.
                getViewState().setOwnDevices(((OwnDevices) requestState.model()).getDevices());
                getViewState().setSelectedOwnDevice(((OwnDevices) requestState.model()).getSelectedDevice());
                break;
            default:
                break;
        }
    }

    private void handleSelectingState(RequestState requestState) {
        switch ((RequestState.SingleState) requestState.state()) {
            case START:
                getViewState().showDeviceSelectingProgress();
                break;
            case STOP:
                getViewState().hideDeviceSelectingProgress();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(requestState.error()));
                break;
            case DATA:
                // A DATA result for a selection means the choice went through, so the screen
                // closes.
                getViewState().close();
                break;
            default:
                break;
        }
    }

    private void handleDeletingState(RequestState requestState) {
        switch ((RequestState.SingleState) requestState.state()) {
            case START:
                getViewState().showDeviceDeletingProgress();
                break;
            case STOP:
                getViewState().hideDeviceDeletingProgress();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(requestState.error()));
                break;
            // A DATA result for a deletion falls through to default and does nothing here.
            default:
                break;
        }
    }

    public void userClickAddDevice() {
        if (interactor.canAddDevice()) {
            getViewState().openOwnDeviceAddingWizard(guid);
        } else {
            // When the interactor refuses another device, the limit message goes through the same
            // showError path as API errors, wrapped in a SERVER-kind MagicAirApiException.
            String title = resourceProvider.getString(R.string.add_conditioning_max_count_error_title);
            String message = resourceProvider.getString(R.string.add_conditioning_max_count_error);
            getViewState().showError(new MagicAirApiException(title, message, ApiException.Kind.SERVER));
        }
    }

    public void userClickDeleteDevice(OwnDevice device, boolean isSelected) {
        // Deleting the selected device asks for confirmation first; any other device is deleted at
        // once by its id.
        if (isSelected) {
            getViewState().showDeviceDeletingConfirmation(device);
        } else {
            interactor.deleteDevice(guid, device.getId());
        }
    }

    public void userClickDevice(OwnDevice device, boolean isSelected) {
        // Clicking the device that is already selected sends no request.
        if (!isSelected) {
            interactor.selectDevice(guid, device);
        }
    }

    public void userResumeToScreen() {
        // Reloads the device list for the stored guid each time the screen resumes.
        interactor.requestDevices(guid);
    }
}
