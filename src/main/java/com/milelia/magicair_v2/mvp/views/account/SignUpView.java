/*
 * Declares the presenter-to-screen calls of the sign-up flow, and the annotations decide what a
 * reattached view gets back. It gets the latest availability state, the latest signing-up progress
 * state and the last chosen country, but no repeat of result, error or link events.
 */
package com.milelia.magicair_v2.mvp.views.account;

import com.milelia.magicair.data.country.Country;
import com.milelia.magicair_v2.data.entity.ErrorMessage;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface SignUpView extends MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "sign_up_button_state")
    void showSignUpNotAvailable();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "sign_up_button_state")
    void showSignUpAvailable();

    /**
     * Replacement is by command type, so only the most recent country selection is kept.
     */
    @AddToEndSingle
    void showCountrySelected(Country country);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "sign_up")
    void startSigningUp();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "sign_up")
    void endSigningUp();

    @OneExecution
    void showSignedUp(String email);

    @OneExecution
    void showSignUpError(ErrorMessage message);

    @OneExecution
    void showDocumentLink(String link);
}
