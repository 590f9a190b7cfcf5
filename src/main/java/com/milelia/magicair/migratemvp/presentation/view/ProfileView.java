/*
 * Declares the profile screen's calls beyond the progress pair it inherits from ProgressMvpView.
 * These are three one-shot actions (a rate dialog, a language picker with a preselected index, and
 * an app restart) plus a replayed fill of the current language string.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ProfileView extends MvpView, ProgressMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRateAppDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSelectLanguageDialog(int selectedValue);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void restartAppWithNewLocale();

    @AddToEndSingle
    void fillCurrentLanguage(@NonNull String newLanguage);
}
