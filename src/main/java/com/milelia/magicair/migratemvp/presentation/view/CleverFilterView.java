package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.network.ApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * View for the filter screen; the progress calls come from ProgressMvpView.
 */
public interface CleverFilterView extends MvpView, ProgressMvpView {

    /**
     * Run once and not kept in the view state, so a newly attached view does not open this URL again.
     */
    @OneExecution
    void openWebView(String url);

    @AddToEndSingle
    void setRemainFilterDays(int filterDays);

    @AddToEndSingle
    void setFilterPeriodDays(int filterDays);

    @AddToEndSingle
    void showError(String error, ApiException.Kind errorKind);
}
