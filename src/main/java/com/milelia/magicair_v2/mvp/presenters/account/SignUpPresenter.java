/*
 * Drives the sign-up form. Each input handler writes into one RegistrationRequest, and sign-up is
 * offered only once a country is chosen and data processing is accepted. On submit the request
 * goes through AccountModel, the view shows progress start and end, and then the entered email or
 * the mapped error is shown. Document-link handlers read URLs from the selected country.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair.data.account.RegistrationRequest;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;
import com.milelia.magicair_v2.mvp.presenters.BasePresenter;
import com.milelia.magicair_v2.mvp.views.account.SignUpView;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class SignUpPresenter extends BasePresenter<SignUpView> {

    @Inject
    AccountModel accountModel;

    /**
     * The same object is both filled by the handlers and submitted. onSuccess reads the email from
     * it at callback time.
     */
    private final RegistrationRequest registrationRequest = new RegistrationRequest();
    /**
     * Null until onCountryClicked runs. The three document-link handlers dereference it, so a
     * country must be picked before they are called.
     */
    private Country selectedCountry;
    /**
     * Starts false, so sign-up is unavailable until the consent box is checked.
     */
    private boolean processingPrivateDataAccepted = false;

    //region ==================== Private Methods ====================

    private void updateSignUpAvailability() {
        // Email and password are not checked here. Example: consent checked but no country gives
        // not available; after onCountryClicked it becomes available.
        if (processingPrivateDataAccepted && selectedCountry != null) {
            getViewState().showSignUpAvailable();
        } else {
            getViewState().showSignUpNotAvailable();
        }
    }

    private void submitRegistration() {
        // Progress starts before the request, and both callback branches end it before showing
        // their result.
        getViewState().startSigningUp();
        accountModel.registerAccount(registrationRequest, new AccountModel.RegisterAccountCallback() {
            @Override
            public void onError(ErrorMessage e) {
                getViewState().endSigningUp();
                getViewState().showSignUpError(e);
            }

            @Override
            public void onSuccess() {
                getViewState().endSigningUp();
                // Shows the email the request holds when the callback fires.
                getViewState().showSignedUp(registrationRequest.getEmail());
            }
        });
    }

    //endregion

    //region ==================== Lifecycle ====================

    public SignUpPresenter() {
        DependencyManager.getAppComponent().inject(this);
    }

    //endregion

    //region ==================== Usage API ====================

    public void onCountryClicked(Country country) {
        selectedCountry = country;
        // The request carries only the country id. The full Country is kept for availability
        // checks and document links.
        registrationRequest.setCountryId(country.getId());
        getViewState().showCountrySelected(country);
        updateSignUpAvailability();
    }

    public void onEmailChanged(String email) {
        registrationRequest.setEmail(email);
    }

    /**
     * Push choices ride in the request, and AccountModelProd saves them to Prefs after a
     * successful registration. Unless set, they keep the request's defaults.
     */
    public void onFilterPushChecked(boolean filterPushIsChecked) {
        registrationRequest.setFilterPushEnabled(filterPushIsChecked);
    }

    public void onNewsPushChecked(boolean newsPushIsChecked) {
        registrationRequest.setNewsPushEnabled(newsPushIsChecked);
    }

    public void onPasswordChanged(String password) {
        registrationRequest.setPassword(password);
    }

    public void onPersonalDataClick() {
        // Requires a selected country. The link object comes from that Country.
        String personalDataUrl = selectedCountry.getLink().getPersonalDataUrl();
        getViewState().showDocumentLink(personalDataUrl);
    }

    public void onPrivacyPolicyClick() {
        String privacyPolicyUrl = selectedCountry.getLink().getPrivacyPolicyUrl();
        getViewState().showDocumentLink(privacyPolicyUrl);
    }

    public void onProcessingPrivateDataChecked(boolean processingPrivateDataIsChecked) {
        // Unchecking after checking makes sign-up unavailable again at once.
        processingPrivateDataAccepted = processingPrivateDataIsChecked;
        updateSignUpAvailability();
    }

    public void onSignUpClicked() {
        // Submits whatever the request holds at this moment. Availability gating is left to the
        // view's enabled state.
        submitRegistration();
    }

    public void onUserAgreementClick() {
        String userAgreementLink = selectedCountry.getLink().getUserAgreementUrl();
        getViewState().showDocumentLink(userAgreementLink);
    }

    //endregion
}
