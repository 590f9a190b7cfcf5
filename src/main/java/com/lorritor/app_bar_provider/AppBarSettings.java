/*
 * Supplies the values applySettings reads to configure a provider's app bar in one call.
 */
package com.lorritor.app_bar_provider;

public interface AppBarSettings {

    boolean isBackButtonVisible();

    int getCustomToolbarLayout();

    boolean needScrollToolbar();

    int getFlags();

    boolean setToolbarVisibility();

    boolean setAppBarVisibility();

    Integer getHomeAsUpIndicatorRes();
}
