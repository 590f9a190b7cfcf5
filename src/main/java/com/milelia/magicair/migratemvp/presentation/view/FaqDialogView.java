/*
 * Declares the dialog view contract: resource-id setters for icon, titles and descriptions, a
 * guideline fraction, a visibility toggle and exit. Each is marked @AddToEndSingle, so only the
 * latest call of each kind is kept for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface FaqDialogView extends MvpView {

    @AddToEndSingle
    void setIcon(@DrawableRes int resId);

    @AddToEndSingle
    void setTitleTextWithAutoPrefix(@StringRes int resId);

    @AddToEndSingle
    void setTitleText(@StringRes int resId);

    @AddToEndSingle
    void setDescriptionText(@StringRes int resId);

    @AddToEndSingle
    void setGuidelinePercent(float percent);

    @AddToEndSingle
    void fillHeaterDescriptionText(@StringRes int resId);

    @AddToEndSingle
    void setVisibilityDescriptionHeaterText(boolean visible);

    @AddToEndSingle
    void exit();


    /**
     * A nested enum is implicitly static. Its ordinal() values follow declaration order, so adding
     * a constant in the middle shifts the ordinals of those after it.
     */
    enum Type {
        DANFOSS_TEMPERATURE,
        CHILD_PROTECT,
        BATTERY_EMPTY,
        TEMPERATURE,
        TEMPERATURE_4S,
        HEATER,
        HEATER_4S,
        FLAP,
        FLAP_4S,
        FAN_SPEED,
        FAN_SPEED_4S,
        AUTO_MODE,
        CO2_LEVEL,
        SPEED_LIMIT,
        FILTER_RESOURCE,
        FILTER_RESOURCE_INCORRECT,
        WORKING_MODE,
        BIOSAFETY,
        SPEED_O2,
        HEATER_O2,
        SPEED_CLEVER
    }
}
