/*
 * Carries out the account operations against NetworkFacade2 with RxJava. Each request runs on the
 * io scheduler and its results are delivered on the Android main thread. Every subscription goes
 * into one CompositeDisposable, so onDestroy cancels them all together. A successful registration
 * first stores the chosen push preferences in Prefs and only then calls back. Errors go to
 * per-operation consumer objects, each given this model and the callback, and the public static
 * handle methods open the private path that turns an ApiException's error code into a localized
 * ErrorMessage.
 */
package com.milelia.magicair_v2.mvp.models.account;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.NotificationSettingsRequest;
import com.milelia.magicair.data.account.RegistrationRequest;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.data.network.NetworkFacade2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import consumers.ChangeNotificationErrorConsumer;
import consumers.RegisterAccountErrorConsumer;
import consumers.RemoveAccountErrorConsumer;

public class AccountModelProd implements AccountModel {

    private final NetworkFacade2 networkFacade;
    private final Prefs prefs;
    /**
     * Holds every live request subscription. Once onDestroy disposes it, RxJava disposes any
     * Disposable added later at once, so a model cannot be reused after teardown.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AccountModelProd(NetworkFacade2 networkFacade,
                            Prefs prefs) {
        this.prefs = prefs;
        this.networkFacade = networkFacade;
    }

    //region ==================== From Impl ====================

    private void saveRegistrationPreferences(RegistrationRequest registrationRequest, final RegisterAccountCallback registerAccountCallback) throws Exception {
        // Runs as the completion action of registerAccount, on the main thread. Both push choices
        // from the request are persisted first, so onSuccess is reached only after both
        // saveKeyValue calls have returned.
        prefs.saveKeyValue("notifications_filter_change_remind_accepted", registrationRequest.getFilterPushEnabled());
        prefs.saveKeyValue("notifications_receive_news_accepted", registrationRequest.getNewsPushEnabled());
        registerAccountCallback.onSuccess();
    }

    //endregion

    //region ==================== Error Handling ====================

    public static void handleChangeNotificationError(AccountModelProd impl, final ChangeNotificationSettingsCallback changeNotificationSettingsCallback, ApiException apiException) {
        // These public static entry points let code outside this class, given a model instance,
        // reach the private report methods. Each one only forwards the same callback and
        // exception.
        impl.reportChangeNotificationError(changeNotificationSettingsCallback, apiException);
    }

    public static void handleRegisterAccountError(AccountModelProd impl, final RegisterAccountCallback registerAccountCallback, ApiException apiException) {
        impl.reportRegisterAccountError(registerAccountCallback, apiException);
    }

    public static void handleRemoveAccountError(AccountModelProd impl, final RemoveAccountCallback removeAccountCallback, ApiException apiException) {
        impl.reportRemoveAccountError(removeAccountCallback, apiException);
    }

    /**
     * Notification-setting failures reuse the registration mapping. They therefore get the
     * registration failure title, and the code 'user_exists' yields the user-exists text.
     */
    private void reportChangeNotificationError(ChangeNotificationSettingsCallback changeNotificationSettingsCallback, ApiException apiException) {
        ErrorMessage e = toRegistrationErrorMessage(apiException);
        changeNotificationSettingsCallback.onError(e);
    }

    private void reportRegisterAccountError(RegisterAccountCallback registerAccountCallback, ApiException apiException) {
        ErrorMessage e = toRegistrationErrorMessage(apiException);
        registerAccountCallback.onError(e);
    }

    private void reportRemoveAccountError(RemoveAccountCallback removeAccountCallback, ApiException apiException) {
        // Removal has its own mapping, keyed on 'wrong_password' instead of 'user_exists'.
        ErrorMessage e = toRemoveAccountErrorMessage(apiException);
        removeAccountCallback.onError(e);
    }

    /**
     * Maps the server's error code to a title and message read from string resources through the
     * app instance. The title is the same in both branches; only the message varies. Example:
     * 'user_exists' gives registration_fail_title with user_exist, while any other code, such as
     * 'timeout', gives registration_fail_title with registration_fail. A null code throws
     * NullPointerException, as any Java switch on a String does.
     */
    private ErrorMessage toRegistrationErrorMessage(ApiException e) {
        switch (e.getError()) {
            case "user_exists":
                return new ErrorMessage(
                        MagicAirApp.getInstance().getStringByResId(R.string.registration_fail_title),
                        MagicAirApp.getInstance().getStringByResId(R.string.user_exist)
                );

            // Catches every code not listed above, so the callback always receives a message.
            default:
                return new ErrorMessage(
                        MagicAirApp.getInstance().getStringByResId(R.string.registration_fail_title),
                        MagicAirApp.getInstance().getStringByResId(R.string.registration_fail)
                );
        }
    }

    @NotNull
    private ErrorMessage toRemoveAccountErrorMessage(ApiException e) {
        // Works like the registration mapping: 'wrong_password' selects the error-dialog message,
        // and any other code selects undefined_trouble. Both use the removal dialog title. A null
        // code throws here too.
        switch (e.getError()) {
            case "wrong_password":
                return new ErrorMessage(
                        MagicAirApp.getInstance().getStringByResId(R.string.removeAccountScreen_errorDialogTitle),
                        MagicAirApp.getInstance().getStringByResId(R.string.removeAccountScreen_errorDialogMessage)
                );

            default:
                return new ErrorMessage(
                        MagicAirApp.getInstance().getStringByResId(R.string.removeAccountScreen_errorDialogTitle),
                        MagicAirApp.getInstance().getStringByResId(R.string.undefined_trouble)
                );
        }
    }

    //endregion

    //region ==================== Interface Implementation ====================

    @Override
    public void changeNotificationSettings(boolean newValueForFilterPush, boolean newValueForNewsPush, ChangeNotificationSettingsCallback changeNotificationSettingsCallback) {
        // Both booleans always travel together in one request, so callers pass both values even
        // when only one setting changes.
        NotificationSettingsRequest notificationSettingsRequest = new NotificationSettingsRequest(newValueForFilterPush, newValueForNewsPush);
        // subscribeOn puts the request on the io scheduler and observeOn delivers results on the
        // main thread, so callers may touch views inside onSuccess and onError.
        Disposable d = networkFacade.changeNotificationSettings(notificationSettingsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        changeNotificationSettingsCallback::onSuccess,
                        new ChangeNotificationErrorConsumer(this, changeNotificationSettingsCallback)
                );

        // Tracked so that onDestroy can cancel it. Untracked, this callback could still fire after
        // its owner is gone.
        disposables.add(d);
    }

    @Override
    public void onDestroy() {
        // Cancels every tracked request, so no callback from this model fires afterwards. dispose
        // is used rather than clear, so a request started after this is cancelled immediately.
        disposables.dispose();
    }

    @Override
    public void registerAccount(RegistrationRequest registrationRequest, RegisterAccountCallback registerAccountCallback) {
        // On success the push preferences are written before the callback runs; on failure nothing
        // is saved to Prefs.
        Disposable d = networkFacade.registerAccount(registrationRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> saveRegistrationPreferences(registrationRequest, registerAccountCallback),
                        new RegisterAccountErrorConsumer(this, registerAccountCallback)
                );

        disposables.add(d);
    }

    @Override
    public void removeAccount(String password, RemoveAccountCallback removeAccountCallback) {
        // The password is sent exactly as given. RemoveAccountPresenter enables its button only
        // for a non-empty password.
        Disposable d = networkFacade.removeAccount(password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        removeAccountCallback::onSuccess,
                        new RemoveAccountErrorConsumer(this, removeAccountCallback)
                );

        disposables.add(d);
    }

    //endregion
}
