package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * View for the update dialog.
 */
public interface DanfossUpdateDialogView extends MvpView {

    /**
     * Kept in the state, so each newly attached view goes to the Play store again.
     */
    @AddToEndSingle
    void goToGooglePlayMarket();

    @AddToEndSingle
    void setDescriptionText(String latestVersion);
}
