/*
 * Presenter for an update dialog: init sends the description text to the view, and
 * openMarketClicked asks the view to open the store page.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DanfossUpdateDialogView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class DanfossUpdateDialogPresenter extends MvpPresenter<DanfossUpdateDialogView> {
    private final String descriptionText;

    public DanfossUpdateDialogPresenter(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void init() {
        // A null description becomes an empty string, so the view never receives null.
        getViewState().setDescriptionText(descriptionText != null ? descriptionText : "");
    }

    public void openMarketClicked() {
        getViewState().goToGooglePlayMarket();
    }
}
