package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.network.ApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * View for the filter screen; the progress calls come from ProgressMvpView.
 */
public interface CleverFilterView extends MvpView, ProgressMvpView {

    /**
     * Kept in the view state, so each newly attached view opens this URL again.
     */
    @AddToEndSingle
    void openWebView(String url);

    @AddToEndSingle
    void setRemainFilterDays(int filterDays);

    @AddToEndSingle
    void setFilterPeriodDays(int filterDays);

    @AddToEndSingle
    void showError(String error, ApiException.Kind errorKind);
}
