/*
 * Plain Serializable holder of the resources for one tutorial page, so a page can travel inside
 * fragment arguments. TutorialFragmentOld reads it back to choose a layout and fill the picture,
 * indicator, title and description.
 */
package com.milelia.magicair.ui.fragments.wizards.tutorial;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

public class TutorialBundle implements Serializable {

    /**
     * Drawable resource set on the page's main image.
     */
    private @DrawableRes
    int picture;
    /**
     * Drawable resource for the page indicator; 0 means none, and TutorialFragmentOld then hides
     * the indicator view.
     */
    private @DrawableRes
    int indicator;
    private @StringRes
    int title;
    private @StringRes
    int description;
    /**
     * When true, TutorialFragmentOld inflates the dark layout instead of the default one.
     */
    private boolean darkTheme;

    public TutorialBundle(@DrawableRes int picture, @DrawableRes int indicator, @StringRes int title, @StringRes int description, boolean darkTheme) {
        this.picture = picture;
        this.indicator = indicator;
        this.title = title;
        this.description = description;
        this.darkTheme = darkTheme;
    }

    public int getDescription() {
        return description;
    }

    public int getIndicator() {
        return indicator;
    }

    public int getPicture() {
        return picture;
    }

    public int getTitle() {
        return title;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }
}
