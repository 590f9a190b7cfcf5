/*
 * Declares the account operations a screen can ask for: register, remove, and change notification
 * settings. Each one reports its result later through its own callback type built on
 * SimpleCallback. onDestroy ends the work still running.
 */
package com.milelia.magicair_v2.mvp.models.account;

import com.milelia.magicair.data.account.RegistrationRequest;
import com.milelia.magicair_v2.mvp.models.base.SimpleCallback;

public interface AccountModel {

    /**
     * These empty subtypes give each operation a distinct callback type, while all of them share
     * SimpleCallback's onSuccess and onError.
     */
    interface RegisterAccountCallback extends SimpleCallback {
    }

    interface RemoveAccountCallback extends SimpleCallback {
    }

    interface ChangeNotificationSettingsCallback extends SimpleCallback {
    }

    //region ==================== Methods ====================

    void changeNotificationSettings(boolean newValueForFilterPush,
                                    boolean newValueForNewsPush,
                                    ChangeNotificationSettingsCallback changeNotificationSettingsCallback);

    /**
     * Owners call this when torn down, so pending requests stop delivering results to them.
     */
    void onDestroy();

    void registerAccount(RegistrationRequest registrationRequest, RegisterAccountCallback registerAccountCallback);

    void removeAccount(String password, RemoveAccountCallback removeAccountCallback);

    //endregion
}
