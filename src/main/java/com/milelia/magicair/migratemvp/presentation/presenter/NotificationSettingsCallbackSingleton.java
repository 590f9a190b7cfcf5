/*
 * Holds one shared handler for the account model's notification-settings change callback. Error
 * callbacks and the data-carrying success callback are passed to the CallbackErrors and
 * SimpleCallbacks helpers together with this instance. The plain success callback starts
 * NotificationSettingsPresenter.preload.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import callbacks.CallbackErrors;
import callbacks.SimpleCallbacks;

import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;

public final class NotificationSettingsCallbackSingleton implements AccountModel.ChangeNotificationSettingsCallback {
    /**
     * This instance is created when the class loads, and the private constructor keeps it the only
     * one.
     */
    public static final NotificationSettingsCallbackSingleton INSTANCE = new NotificationSettingsCallbackSingleton();

    private NotificationSettingsCallbackSingleton() { }

    @Override
    public void onError(ErrorMessage message) {
        CallbackErrors.checkError(this, message);
    }

    @Override
    public void onError(String message) {
        CallbackErrors.checkErrorText(this, message);
    }

    @Override
    public final void onSuccess() {
        // The no-argument success is final, so it cannot be overridden, and it only calls
        // NotificationSettingsPresenter.preload.
        NotificationSettingsPresenter.preload();
    }

    @Override
    public void onSuccess(Void data) {
        SimpleCallbacks.checkData(this, data);
    }
}
