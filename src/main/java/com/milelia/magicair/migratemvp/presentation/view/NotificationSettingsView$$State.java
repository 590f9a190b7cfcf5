/*
 * Records each presenter call for NotificationSettingsView as a command in viewCommands, so views
 * that attach later can be brought up to date. Every method builds a command holding its argument,
 * lets the strategy reshape the queue via beforeApply, calls each attached view, then calls
 * afterApply; with no view attached only the queue changes. The five boolean setters keep one
 * command each with the newest value, while the dialog request runs once and then leaves the
 * queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NotificationSettingsView$$State extends MvpViewState<NotificationSettingsView> implements NotificationSettingsView {
    public void setEnableChangeFiltersBlock(boolean enable) {
        // Example: false then true while detached leaves one command holding true, so the
        // reattached view is set once to enabled rather than toggled twice.
        SetEnableChangeFiltersBlockCommand setEnableChangeFiltersBlockCommand = new SetEnableChangeFiltersBlockCommand(enable);
        // beforeApply runs even with no view attached; it is the only place this value is recorded
        // for later attaches.
        this.viewCommands.beforeApply(setEnableChangeFiltersBlockCommand);
        // hasNotView is true when no view is attached; then both the direct calls and afterApply
        // are skipped.
        if (!hasNotView()) {
            for (NotificationSettingsView enableChangeFiltersBlock : this.views) {
                enableChangeFiltersBlock.setEnableChangeFiltersBlock(enable);
            }
            this.viewCommands.afterApply(setEnableChangeFiltersBlockCommand);
        }
    }

    public void setEnableNewsAndPromotionsBlock(boolean enable) {
        SetEnableNewsAndPromotionsBlockCommand setEnableNewsAndPromotionsBlockCommand = new SetEnableNewsAndPromotionsBlockCommand(enable);
        this.viewCommands.beforeApply(setEnableNewsAndPromotionsBlockCommand);
        if (!hasNotView()) {
            for (NotificationSettingsView enableNewsAndPromotionsBlock : this.views) {
                enableNewsAndPromotionsBlock.setEnableNewsAndPromotionsBlock(enable);
            }
            this.viewCommands.afterApply(setEnableNewsAndPromotionsBlockCommand);
        }
    }

    public void setNewsAndPromotionsMode(boolean isChecked) {
        // Each setter has its own command class, so setting the news mode never removes a queued
        // filters-block or enabled-mode command; each setting replays independently.
        SetNewsAndPromotionsModeCommand setNewsAndPromotionsModeCommand = new SetNewsAndPromotionsModeCommand(isChecked);
        this.viewCommands.beforeApply(setNewsAndPromotionsModeCommand);
        if (!hasNotView()) {
            for (NotificationSettingsView newsAndPromotionsMode : this.views) {
                newsAndPromotionsMode.setNewsAndPromotionsMode(isChecked);
            }
            this.viewCommands.afterApply(setNewsAndPromotionsModeCommand);
        }
    }

    public void setNotificationsAreEnabledMode(boolean isChecked) {
        SetNotificationsAreEnabledModeCommand setNotificationsAreEnabledModeCommand = new SetNotificationsAreEnabledModeCommand(isChecked);
        this.viewCommands.beforeApply(setNotificationsAreEnabledModeCommand);
        if (!hasNotView()) {
            for (NotificationSettingsView notificationsAreEnabledMode : this.views) {
                notificationsAreEnabledMode.setNotificationsAreEnabledMode(isChecked);
            }
            this.viewCommands.afterApply(setNotificationsAreEnabledModeCommand);
        }
    }

    public void setResourceFilterNotificationsMode(boolean isChecked) {
        // Example: true, false, true while detached leaves one command holding true.
        SetResourceFilterNotificationsModeCommand setResourceFilterNotificationsModeCommand = new SetResourceFilterNotificationsModeCommand(isChecked);
        this.viewCommands.beforeApply(setResourceFilterNotificationsModeCommand);
        if (!hasNotView()) {
            for (NotificationSettingsView resourceFilterNotificationsMode : this.views) {
                resourceFilterNotificationsMode.setResourceFilterNotificationsMode(isChecked);
            }
            this.viewCommands.afterApply(setResourceFilterNotificationsModeCommand);
        }
    }

    public void showNotificationSettingsDialog() {
        // One-shot: each call appends a command, so two calls while detached open the dialog twice
        // on attach, each command being removed after it runs.
        ShowNotificationSettingsDialogCommand showNotificationSettingsDialogCommand = new ShowNotificationSettingsDialogCommand();
        this.viewCommands.beforeApply(showNotificationSettingsDialogCommand);
        if (!hasNotView()) {
            for (NotificationSettingsView showNotificationSettingsDialog : this.views) {
                showNotificationSettingsDialog.showNotificationSettingsDialog();
            }
            // afterApply is where the one-shot strategy removes the command, which is why it runs
            // only after the views were called.
            this.viewCommands.afterApply(showNotificationSettingsDialogCommand);
        }
    }

    /**
     * Holds the flag for replay; the tag string is the interface method name and the strategy
     * matches the interface annotation.
     */
    public class SetEnableChangeFiltersBlockCommand extends ViewCommand<NotificationSettingsView> {
        public final boolean enable;

        SetEnableChangeFiltersBlockCommand(boolean enable) {
            super("setEnableChangeFiltersBlock", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        /**
         * Invoked when the queue is replayed to an attached view, repeating the original call with
         * the stored flag.
         */
        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.setEnableChangeFiltersBlock(this.enable);
        }
    }

    public class SetEnableNewsAndPromotionsBlockCommand extends ViewCommand<NotificationSettingsView> {
        public final boolean enable;

        SetEnableNewsAndPromotionsBlockCommand(boolean enable) {
            super("setEnableNewsAndPromotionsBlock", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.setEnableNewsAndPromotionsBlock(this.enable);
        }
    }

    /**
     * Stores the checked state for replay; a newer news-mode call replaces this command.
     */
    public class SetNewsAndPromotionsModeCommand extends ViewCommand<NotificationSettingsView> {
        public final boolean isChecked;

        SetNewsAndPromotionsModeCommand(boolean isChecked) {
            super("setNewsAndPromotionsMode", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.setNewsAndPromotionsMode(this.isChecked);
        }
    }

    /**
     * Stores whether notifications are on; replaced by the next call of the same kind.
     */
    public class SetNotificationsAreEnabledModeCommand extends ViewCommand<NotificationSettingsView> {
        public final boolean isChecked;

        SetNotificationsAreEnabledModeCommand(boolean isChecked) {
            super("setNotificationsAreEnabledMode", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.setNotificationsAreEnabledMode(this.isChecked);
        }
    }

    /**
     * Stores the resource-filter checked state; replaced by the next call of the same kind.
     */
    public class SetResourceFilterNotificationsModeCommand extends ViewCommand<NotificationSettingsView> {
        public final boolean isChecked;

        SetResourceFilterNotificationsModeCommand(boolean isChecked) {
            super("setResourceFilterNotificationsMode", AddToEndSingleStrategy.class);
            this.isChecked = isChecked;
        }

        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.setResourceFilterNotificationsMode(this.isChecked);
        }
    }

    /**
     * No payload: replay only needs to reopen the dialog, after which the command is dropped.
     */
    public class ShowNotificationSettingsDialogCommand extends ViewCommand<NotificationSettingsView> {
        ShowNotificationSettingsDialogCommand() {
            super("showNotificationSettingsDialog", OneExecutionStateStrategy.class);
        }

        public void apply(NotificationSettingsView notificationSettingsView) {
            notificationSettingsView.showNotificationSettingsDialog();
        }
    }
}
