/*
 * Queues every ProfileView call as a Moxy command, including the two inherited from
 * ProgressMvpView, and forwards each call to the attached views. The rate dialog, the language
 * picker and the app restart use OneExecutionStateStrategy, so each is delivered once. The current
 * language uses AddToEndSingleStrategy and is replayed on every attach. showProgress and
 * hideProgress share the tag clear_progress instead of using their method names. As a result,
 * showProgress's AddToEndSingleStrategy removes a queued hideProgress command, while
 * hideProgress's ClearStrategy works on that same tag.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileView$$State extends moxy.viewstate.MvpViewState<com.milelia.magicair.migratemvp.presentation.view.ProfileView> implements com.milelia.magicair.migratemvp.presentation.view.ProfileView {
    @Override
    public void fillCurrentLanguage(String language)
    {
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.FillCurrentLanguageCommand fillCurrentLanguage_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.FillCurrentLanguageCommand(language);
        // Only the newest language string is queued. Its tag is the method name, so it is never
        // affected by the progress commands.
        viewCommands.beforeApply(fillCurrentLanguage_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.fillCurrentLanguage(language);
        }

        viewCommands.afterApply(fillCurrentLanguage_commands);
    }

    public class FillCurrentLanguageCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        /**
         * The interface annotates this parameter NonNull; this class passes the value through
         * unchanged.
         */
        public final String language;

        FillCurrentLanguageCommand(String language) {
            super("fillCurrentLanguage", AddToEndSingleStrategy.class);

            this.language = language;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.fillCurrentLanguage(language);
        }
    }
    @Override
    public void hideProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.HideProgressCommand hideProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.HideProgressCommand();
        // beforeApply hands this command to ClearStrategy. What that strategy does with the
        // clear_progress entries decides what a reattached view replays for progress.
        viewCommands.beforeApply(hideProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgress_commands);
    }

    public class HideProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        HideProgressCommand() {
            // The tag clear_progress is the same literal as ProgressMvpView.CLEAR_TAG and is
            // shared with ShowProgressCommand.
            super("clear_progress", ClearStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.hideProgress();
        }
    }
    @Override
    public void restartAppWithNewLocale()
    {
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.RestartAppWithNewLocaleCommand restartAppWithNewLocale_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.RestartAppWithNewLocaleCommand();
        // This is a one-shot command. A restart requested while detached runs once on the next
        // attach and is then removed by afterApply.
        viewCommands.beforeApply(restartAppWithNewLocale_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.restartAppWithNewLocale();
        }

        viewCommands.afterApply(restartAppWithNewLocale_commands);
    }

    public class RestartAppWithNewLocaleCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        RestartAppWithNewLocaleCommand() {
            super("restartAppWithNewLocale", OneExecutionStateStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.restartAppWithNewLocale();
        }
    }
    @Override
    public void showProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowProgressCommand showProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowProgressCommand();
        // AddToEndSingleStrategy removes any queued command tagged clear_progress, then appends
        // this one. For example, calling show, hide, show while detached leaves exactly one
        // clear_progress entry, this latest show.
        viewCommands.beforeApply(showProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgress_commands);
    }

    public class ShowProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        ShowProgressCommand() {
            // Sharing this tag with HideProgressCommand is what links show and hide within the
            // queue.
            super("clear_progress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.showProgress();
        }
    }
    @Override
    public void showRateAppDialog()
    {
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowRateAppDialogCommand showRateAppDialog_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowRateAppDialogCommand();
        // This is a one-shot command. A rate dialog requested while detached is shown once on
        // attach, not again on each rotation.
        viewCommands.beforeApply(showRateAppDialog_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.showRateAppDialog();
        }

        viewCommands.afterApply(showRateAppDialog_commands);
    }

    public class ShowRateAppDialogCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        ShowRateAppDialogCommand() {
            super("showRateAppDialog", OneExecutionStateStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.showRateAppDialog();
        }
    }
    @Override
    public void showSelectLanguageDialog(int selectedIndex)
    {
        // selectedIndex is captured in the command, so the picker opens with the same preselected
        // item even if it is delivered after a reattach.
        com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowSelectLanguageDialogCommand showSelectLanguageDialog_commands = new com.milelia.magicair.migratemvp.presentation.view.ProfileView$$State.ShowSelectLanguageDialogCommand(selectedIndex);
        viewCommands.beforeApply(showSelectLanguageDialog_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.ProfileView view:views) {
            view.showSelectLanguageDialog(selectedIndex);
        }

        viewCommands.afterApply(showSelectLanguageDialog_commands);
    }

    public class ShowSelectLanguageDialogCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.ProfileView> {
        /**
         * The interface names this parameter selectedValue; here it is stored under the name
         * selectedIndex.
         */
        public final int selectedIndex;

        ShowSelectLanguageDialogCommand(int selectedIndex) {
            super("showSelectLanguageDialog", OneExecutionStateStrategy.class);

            this.selectedIndex = selectedIndex;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.ProfileView mvpView) {
            mvpView.showSelectLanguageDialog(selectedIndex);
        }
    }
}
