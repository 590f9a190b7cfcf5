/*
 * Exposes static entry points that take an AppBarProvider, fetch its AppBarProviderImp and forward
 * the call, passing the provider's support ActionBar or LayoutInflater where the implementation
 * needs one. applySettings instead pushes a whole AppBarSettings through the provider's own
 * setters, so the provider decides how each value is applied.
 */
package com.lorritor.app_bar_provider;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppBarProviderUtils {

    public static void addToAppBar(final AppBarProvider appBarProvider, final View view) {
        appBarProvider.getAppBarProviderImp().addToAppBar(view);
    }

    public static void addToCollapsingContent(final AppBarProvider appBarProvider, final View view) {
        appBarProvider.getAppBarProviderImp().addToCollapsingContent(view);
    }

    /**
     * Inflates against the app bar without attaching it; pass the result to addToAppBar to show
     * it.
     */
    public static View inflateView(final AppBarProvider appBarProvider, final int layoutRes) {
        return appBarProvider.getAppBarProviderImp().inflateView(
                layoutRes,
                appBarProvider.getLayoutInflater()
        );
    }

    public static void removeFromAppBar(final AppBarProvider appBarProvider, final View view) {
        appBarProvider.getAppBarProviderImp().removeFromAppBar(view);
    }

    public static void removeFromCollapsingContent(final AppBarProvider appBarProvider, final View view) {
        appBarProvider.getAppBarProviderImp().removeFromCollapsingContent(view);
    }

    /**
     * Null settings leave the app bar as it is; otherwise each value goes through the matching
     * provider setter in this order, the up indicator last.
     */
    public static void applySettings(@NonNull AppBarProvider appBarProvider, @Nullable AppBarSettings settings) {
        if(settings == null) {
            return;
        }
        appBarProvider.setBackButtonVisibility(settings.isBackButtonVisible());
        appBarProvider.setCustomToolbarView(settings.getCustomToolbarLayout());
        appBarProvider.setNeedScrollAppBar(settings.needScrollToolbar(), settings.getFlags());
        appBarProvider.setToolbarVisibility(settings.setToolbarVisibility());
        appBarProvider.setAppBarVisibility(settings.setAppBarVisibility());
        appBarProvider.setHomeAsUpIndicator(settings.getHomeAsUpIndicatorRes());
    }

    public static void setAppBarVisible(AppBarProvider appBarProvider, boolean isVisible) {
        appBarProvider.getAppBarProviderImp().setAppBarVisible(isVisible);
    }

    /**
     * Besides toggling the up arrow, this turns DISPLAY_SHOW_CUSTOM on and clears the ActionBar's
     * other display options.
     */
    public static void setHomeAsUpEnabled(AppBarProvider appBarProvider, boolean isEnabled) {
        appBarProvider.getAppBarProviderImp().setHomeAsUpEnabled(
                isEnabled,
                appBarProvider.getSupportActionBar()
        );
    }

    /**
     * A layoutRes of -1 clears the custom view; returns null when the provider has no support
     * ActionBar.
     */
    public static View setCustomView(final AppBarProvider appBarProvider, final int layoutRes) {
        return appBarProvider.getAppBarProviderImp().setCustomView(
                layoutRes,
                appBarProvider.getSupportActionBar(),
                appBarProvider.getLayoutInflater()
        );
    }

    /**
     * A null resource uses the theme's homeAsUpIndicator instead.
     */
    public static void setHomeAsUpIndicator(
            AppBarProvider appBarProvider,
            @DrawableRes @Nullable Integer resource
    ) {
        appBarProvider.getAppBarProviderImp().setHomeAsUpIndicator(
                appBarProvider.getSupportActionBar(),
                resource
        );
    }

    /**
     * When scrollable, flags are ORed onto SCROLL_FLAG_SCROLL; when not, they are ignored and
     * every scroll flag is cleared.
     */
    public static void setScrollable(
            AppBarProvider appBarProvider,
            boolean isScrollable,
            int flags
    ) {
        appBarProvider.getAppBarProviderImp().setScrollable(isScrollable, flags);
    }

    public static void setToolbarVisible(AppBarProvider appBarProvider, boolean isVisible) {
        appBarProvider.getAppBarProviderImp().setToolbarVisible(isVisible);
    }

}
