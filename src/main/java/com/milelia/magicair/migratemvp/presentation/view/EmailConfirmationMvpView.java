/*
 * Declares the commands a presenter sends to an email confirmation screen. Moxy decides for each
 * method whether the call is stored in view state and replayed when a view reattaches.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.StringRes;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface EmailConfirmationMvpView extends MvpView {

    /**
     * Only the latest progress call is kept, so a recreated view shows the last progress state.
     */
    @AddToEndSingle
    void showProgress();

    @AddToEndSingle
    void hideProgress();

    /**
     * Skip strategy delivers only to an attached view and stores nothing, so notifications, errors
     * and navigation are not repeated after recreation.
     */
    @StateStrategyType(SkipStrategy.class)
    void showNotification(@StringRes int messageId);

    @StateStrategyType(SkipStrategy.class)
    void showError(MagicAirApiException e);

    @StateStrategyType(SkipStrategy.class)
    void close();

    @StateStrategyType(SkipStrategy.class)
    void openSignInScreen(String email);

}
