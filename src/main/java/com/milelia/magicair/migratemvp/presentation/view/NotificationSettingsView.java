package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface NotificationSettingsView extends MvpView {

    /**
     * Each toggle keeps only its latest value, so a recreated screen shows the current switch and
     * block states.
     */
    @AddToEndSingle
    void setEnableChangeFiltersBlock(boolean isEnabled);

    @AddToEndSingle
    void setEnableNewsAndPromotionsBlock(boolean isEnabled);

    @AddToEndSingle
    void setNotificationsAreEnabledMode(boolean isEnabled);

    @AddToEndSingle
    void setResourceFilterNotificationsMode(boolean isEnabled);

    @AddToEndSingle
    void setNewsAndPromotionsMode(boolean isEnabled);

    /**
     * One-shot, so rotation or reattach does not reopen the dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNotificationSettingsDialog();

}
