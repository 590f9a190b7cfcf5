/*
 * Runs the flow where a user accepts new documents, optionally changes notification settings and
 * country, and then finishes. A Next click enters a waiting state and starts a chain of calls.
 * First the documents are accepted. Notification settings are saved only if they differ from
 * accountInfo, and the account is moved only if the selected country differs, in which case the
 * user token is then refreshed. Each success starts the next step on the main thread. Each failure
 * ends the waiting state and shows the converted error. Every request's Disposable goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.NewDocumentsInteractor;
import com.milelia.magicair.migratemvp.presentation.view.NewDocumentsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NewDocumentsPresenter extends RxPresenter<NewDocumentsView> {
    @Inject NewDocumentsInteractor newDocumentsInteractor;

    /**
     * The account data the user's choices are compared against; this class only reads it.
     */
    private final AccountInfo accountInfo;
    /**
     * Null until onCountrySelected runs; the URL handlers and continueAfterSettings read it.
     */
    private Country selectedCountry;
    /**
     * Holds the subscription of every request step, so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // =============================================================================================
    // | Constructor
    // =============================================================================================

    public NewDocumentsPresenter(AccountInfo accountInfo) {
        DependencyManager.getAppComponent().inject(this);
        this.accountInfo = accountInfo;
    }

    // =============================================================================================
    // | Notification settings
    // =============================================================================================

    private void saveNotificationSettings(boolean isNewsNotificationsEnabled, boolean isPushNotificationsEnabled) {
        // Success moves on to the country check; failure ends the chain with an error.
        addToDisposables(newDocumentsInteractor.updateNotificationSettings(isNewsNotificationsEnabled, isPushNotificationsEnabled)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::continueAfterSettings, this::onNotificationSettingsError));
    }

    private boolean isNotificationChanged(boolean isPushNotificationsEnabled) {
        // A null server value counts as changed, so settings are saved whenever the server has
        // none. Example: server null and user true gives true; server false and user true gives
        // true; server true and user true gives false.
        Boolean pushEnabledFromServer = accountInfo.isNotificationEnabled();
        if (pushEnabledFromServer == null) {
            return true;
        }
        return isPushNotificationsEnabled != pushEnabledFromServer;
    }

    private boolean isNewsNotificationChanged(boolean isNewsNotificationsEnabled) {
        // Same rule for news notifications: a null server value counts as changed.
        Boolean newsNotificationsEnabledFromServer = accountInfo.isNewsNotificationsEnabled();
        if (newsNotificationsEnabledFromServer == null) {
            return true;
        }
        return isNewsNotificationsEnabled != newsNotificationsEnabledFromServer;
    }

    // =============================================================================================
    // | User actions
    // =============================================================================================

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first view attach, not on later attaches.
        showAccountInfo();
    }

    public void onNextButtonClicked(boolean isNewsNotificationsEnabled, boolean isPushNotificationsEnabled) {
        // Waiting begins here; every success end and every error handler of the chain calls
        // endWaitingState.
        getViewState().startWaitingState();
        startAcceptingDocuments(isNewsNotificationsEnabled, isPushNotificationsEnabled);
    }

    public void onUserAgreementUrlClicked() {
        // Reads selectedCountry, which only onCountrySelected sets.
        openUrl(selectedCountry.getLink().getUserAgreementUrl());
    }

    public void onPersonalDataUrlClicked() {
        openUrl(selectedCountry.getLink().getPersonalDataUrl());
    }

    public void onPolicyPrivacyUrlClicked() {
        openUrl(selectedCountry.getLink().getPrivacyPolicyUrl());
    }

    public void onCountrySelected(Country newCountry) {
        selectedCountry = newCountry;
        getViewState().showSelectedCountry(selectedCountry);
    }

    // =============================================================================================
    // | Accept documents
    // =============================================================================================

    private Disposable acceptDocumentsRequest(final boolean isNewsNotificationsEnabled, final boolean isPushNotificationsEnabled) {
        // The completion signal carries no value, so the lambda captures the two flags and hands
        // them on to onDocumentsAccepted.
        return newDocumentsInteractor.acceptDocuments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onDocumentsAccepted(isNewsNotificationsEnabled, isPushNotificationsEnabled),
                        this::onAcceptDocumentsError);
    }

    private void updateUserToken() {
        // Last step, reached only after a country move; success ends waiting and shows acceptance.
        addToDisposables(newDocumentsInteractor.updateUserToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserTokenUpdated, this::onUserTokenError));
    }

    private void moveAccountToCountry() {
        // Success chains to updateUserToken, so the token is refreshed only on the country-move
        // path.
        addToDisposables(newDocumentsInteractor.moveAccountToAnotherCountry(selectedCountry.getId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateUserToken, this::onMoveCountryError));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked request so no callback reaches the view after destroy.
        disposables.clear();
    }

    private void addToDisposables(Disposable subscription) {
        disposables.add(subscription);
    }

    // =============================================================================================
    // | Presenter methods
    // =============================================================================================

    private void startAcceptingDocuments(boolean isNewsNotificationsEnabled, boolean isPushNotificationsEnabled) {
        // First step of the chain started by a Next click.
        addToDisposables(acceptDocumentsRequest(isNewsNotificationsEnabled, isPushNotificationsEnabled));
    }

    private void applyNotificationSettings(boolean isNewsNotificationsEnabled, boolean isPushNotificationsEnabled) {
        // Unchanged settings skip the request and go straight to the country step.
        if (areSettingsChanged(isNewsNotificationsEnabled, isPushNotificationsEnabled)) {
            saveNotificationSettings(isNewsNotificationsEnabled, isPushNotificationsEnabled);
        } else {
            continueAfterSettings();
        }
    }

    private void continueAfterSettings() {
        // Compares references, so a move runs unless selectedCountry is the very object
        // accountInfo.getCountry() returns; an equal but distinct instance counts as changed.
        boolean isCountryChanged = selectedCountry != accountInfo.getCountry();
        if (isCountryChanged) {
            moveAccountToCountry();
        } else {
            // No move is needed, so waiting ends here and acceptance is shown without a token
            // refresh.
            getViewState().endWaitingState();
            completeAcceptance();
        }
    }

    private boolean areSettingsChanged(boolean isNewsNotificationsEnabled, boolean isPushNotificationsEnabled) {
        // Example: server news null and server push true, user news false and push true; news
        // counts as changed, so the settings are saved.
        boolean isNewsNotificationChanged = isNewsNotificationChanged(isNewsNotificationsEnabled);
        boolean isNotificationChanged = isNotificationChanged(isPushNotificationsEnabled);

        return isNewsNotificationChanged || isNotificationChanged;
    }

    // =============================================================================================
    // | Presenter view actions
    // =============================================================================================

    private void showAccountInfo() {
        getViewState().showAccountInfo(accountInfo);
    }

    private void openUrl(String url) {
        getViewState().showUrl(url);
    }

    private void completeAcceptance() {
        getViewState().showDocumentsAccepted();
    }

    // =============================================================================================
    // | Request methods
    // =============================================================================================

    private void onDocumentsAccepted(final boolean isNewsNotificationsEnabled, final boolean isPushNotificationsEnabled) throws Exception {
        // Documents accepted: the flags captured at click time go to the settings check.
        applyNotificationSettings(isNewsNotificationsEnabled, isPushNotificationsEnabled);
    }

    private void onAcceptDocumentsError(final Throwable throwable) throws Exception {
        // Waiting ends before the error is shown, so the view doesn't stay in the waiting state.
        getViewState().endWaitingState();
        MagicAirApiException ex = toMagicAirApiException(throwable);

        getViewState().showError(ex);
    }

    private void onMoveCountryError(final Throwable throwable) throws Exception {
        // Same handling as an accept failure; the account stays in its old country.
        getViewState().endWaitingState();
        MagicAirApiException ex = toMagicAirApiException(throwable);
        getViewState().showError(ex);
    }

    private void onNotificationSettingsError(final Throwable throwable) throws Exception {
        // Same handling as an accept failure; the country step is not reached.
        getViewState().endWaitingState();
        MagicAirApiException ex = toMagicAirApiException(throwable);
        getViewState().showError(ex);
    }

    private void onUserTokenUpdated(AuthInfo authInfo) throws Exception {
        // End of the country-change path: waiting ends and acceptance is shown.
        getViewState().endWaitingState();
        completeAcceptance();
    }

    private void onUserTokenError(final Throwable throwable) throws Exception {
        // A token failure after a successful move still ends waiting and shows the error.
        getViewState().endWaitingState();
        MagicAirApiException ex = toMagicAirApiException(throwable);
        getViewState().showError(ex);
    }
}
