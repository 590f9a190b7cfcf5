package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * View for the update dialog.
 */
public interface DanfossUpdateDialogView extends MvpView {

    /**
     * Executed once and not kept in the state, so a newly attached view does not go to the Play store again.
     */
    @OneExecution
    void goToGooglePlayMarket();

    @AddToEndSingle
    void setDescriptionText(String latestVersion);
}
