/*
 * Presenter that shows the add-preset validation results. It creates its own validation interactor
 * and, on the main thread, turns each AddPresetForm from it into a call to either decorate the
 * field's error or clear it. The view can also clear a field's decoration directly through
 * userHideSaveFormDecoration.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.text.TextUtils;

import com.milelia.magicair.migratemvp.model.interactor.AddPresetValidationInteractor;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;
import com.milelia.magicair.migratemvp.presentation.view.AddPresetFormValidationView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AddPresetFormValidationPresenter extends MvpPresenter<AddPresetFormValidationView> {

    /**
     * Constructed here rather than injected, so each presenter has its own interactor.
     */
    AddPresetValidationInteractor validationInteractor;

    public AddPresetFormValidationPresenter() {
        validationInteractor = new AddPresetValidationInteractor();
        // The subscription is not stored; onDestroy closes the interactor instead.
        validationInteractor.getSaveFormEmitter()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleSaveForm);
    }

    private void handleSaveForm(AddPresetForm addPresetForm) {
        // TextUtils.isEmpty treats null and empty alike, so either one counts as the field
        // passing.
        if (TextUtils.isEmpty(addPresetForm.getErrorMessage())) {
            userHideSaveFormDecoration(addPresetForm.getAddPresetField());
        } else {
            getViewState().decorateSaveFormError(addPresetForm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown.
        validationInteractor.close();
    }

    public void userHideSaveFormDecoration(AddPresetForm.AddPresetField addPresetField) {
        getViewState().clearSaveFormDecoration(addPresetField);
    }
}
