/*
 * Drives the remove-account screen. It keeps the typed password and enables the remove button only
 * while that password is non-empty. On click it sends the password through AccountModel, brackets
 * the request with start and end commands on the view state, and then shows either success or the
 * mapped error.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.views.account.RemoveAccountView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class RemoveAccountPresenter extends MvpPresenter<RemoveAccountView> {

    @Inject
    AccountModel accountModel;

    /**
     * Null until the first onPasswordChanged; updateRemoveButtonState treats null and empty the
     * same way.
     */
    private String password;

    //region ==================== Private Methods ====================

    private void sendRemoveRequest() {
        // The start command here and the end command in both callback branches keep the progress
        // display balanced. With AccountModelProd, both branches run on the main thread.
        getViewState().startAccountRemove();
        accountModel.removeAccount(password, new AccountModel.RemoveAccountCallback() {
            @Override
            public void onError(ErrorMessage e) {
                getViewState().endAccountRemove();
                getViewState().showAccountRemoveError(e);
            }

            @Override
            public void onSuccess() {
                getViewState().endAccountRemove();
                getViewState().showAccountRemoved();
            }
        });
    }

    private void updateRemoveButtonState() {
        // Example: "" or null disables the button, and "a" enables it. The button state is
        // recomputed on every keystroke.
        if (password == null || password.isEmpty()) {
            getViewState().showRemoveButtonDisabled();
        } else {
            getViewState().showRemoveButtonEnabled();
        }
    }

    //endregion

    //region ==================== Lifecycle ====================

    public RemoveAccountPresenter() {
        // Injection runs in the constructor, so accountModel is set before any Usage API call.
        DependencyManager.getAppComponent().inject(this);
    }

    //endregion

    //region ==================== Usage API ====================

    public void onPasswordChanged(String password) {
        this.password = password;
        updateRemoveButtonState();
    }

    public void onRemoveButtonClicked() {
        // Relies on the view keeping the button disabled while the password is empty.
        sendRemoveRequest();
    }

    //endregion
}
