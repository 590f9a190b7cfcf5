/*
 * Declares three setters that a filter item screen receives as resource ids; through
 * AddToEndSingle, each keeps only its latest call for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ChangeFilterItemView extends MvpView {

    @AddToEndSingle
    void fillDescription(@StringRes int text);

    @AddToEndSingle
    void fillTitle(@StringRes int text);

    @AddToEndSingle
    void fillIcon(@DrawableRes int res);
}
