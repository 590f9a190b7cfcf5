/*
 * Applies app bar changes to the views taken from an AppBarViews: the app bar, its toolbar, the
 * collapsing toolbar layout and the container for collapsing content. Child views are appended to
 * or removed from the app bar or the collapsing container, and visibility and scroll flags are set
 * directly on those views. Methods that touch the ActionBar receive it as an argument and return
 * without effect when it is null. AppBarProviderUtils forwards its calls here, supplying the
 * provider's ActionBar and LayoutInflater.
 */
package com.lorritor.app_bar_provider;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarProviderImp {

    private ViewGroup collapsingContent;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;

    public AppBarProviderImp(@NonNull AppBarViews views) {
        this.appBar = views.getAppBar();
        this.toolbar = views.getToolbar();
        this.collapsingToolbarLayout = views.getCollapsingToolbarLayout();
        this.collapsingContent = views.getCollapsingContent();
        // Drops the extra start inset the Toolbar adds beside a navigation icon, so custom toolbar
        // content starts right after the up arrow.
        toolbar.setContentInsetStartWithNavigation(0);
    }

    @Nullable
    private Integer resolveHomeAsUpIndicator(){
        if(appBar != null) {
            final Context context = appBar.getContext();
            if(context != null){
                final Resources.Theme theme = context.getTheme();
                if(theme != null){
                    final TypedValue outValue = new TypedValue();
                    theme.resolveAttribute(android.R.attr.homeAsUpIndicator, outValue, true);
                    return outValue.resourceId;
                }
            }
        }
        return null;
    }

    void addToAppBar(final View view) {
        LinearLayout appBar = this.appBar;
        // An index equal to the child count appends the view after every current child.
        appBar.addView(view, appBar.getChildCount());
    }

    void addToCollapsingContent(final View view) {
        collapsingContent.addView(view, collapsingContent.getChildCount());
    }

    View inflateView(final int layoutRes, LayoutInflater inflater) {
        // Uses the app bar as parent so the layout's params are generated for it, but does not
        // attach; addToAppBar adds the view later.
        return inflater.inflate(layoutRes, appBar, false);
    }

    void removeFromAppBar(final View view) {
        appBar.removeView(view);
    }

    void removeFromCollapsingContent(final View view) {
        collapsingContent.removeView(view);
    }

    void setAppBarVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden app bar frees its space in the layout.
        int visibility = (isVisible) ? View.VISIBLE : View.GONE;
        appBar.setVisibility(visibility);
    }

    /**
     * The one-argument setDisplayOptions replaces every option, so the result is
     * DISPLAY_SHOW_CUSTOM alone or with DISPLAY_HOME_AS_UP; title and home flags are cleared
     * either way.
     */
    void setHomeAsUpEnabled(boolean isEnabled, @Nullable final ActionBar actionBar) {
        if(actionBar == null) {
            return;
        }
        //noinspection WrongConstant
        int displayHomeAsUp = (isEnabled) ? ActionBar.DISPLAY_HOME_AS_UP : 0;
        //noinspection WrongConstant
        actionBar.setDisplayOptions(0 | ActionBar.DISPLAY_SHOW_CUSTOM | displayHomeAsUp);
    }

    @Nullable
    View setCustomView(int layoutRes, @Nullable final ActionBar actionBar, LayoutInflater inflater) {
        if(actionBar == null) {
            return null;
        }
        final ActionBar.LayoutParams params;
        // -1 means no custom view and clears it; otherwise (-1, -1) are MATCH_PARENT width and
        // height, so the inflated layout fills the bar and its root's own params are replaced.
        if (layoutRes == -1) {
            actionBar.setCustomView(null);
        }else{
            params = new ActionBar.LayoutParams(-1, -1);
            actionBar.setCustomView(inflater.inflate(layoutRes, null), params);
        }
        return actionBar.getCustomView();
    }

    void setHomeAsUpIndicator(@Nullable final ActionBar actionBar, @DrawableRes @Nullable Integer resource) {
        if(actionBar == null || appBar == null) {
            return;
        }
        // A null resource falls back to the theme's default up indicator; it stays null only if
        // that lookup could not run.
        if(resource == null) {
            resource = resolveHomeAsUpIndicator();
        }
        if(resource == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(resource);
    }

    void setScrollable(boolean isScrollable, int flags) {
        if(toolbar != null) {
            FrameLayout collapsingToolbarLayout = this.collapsingToolbarLayout;
            if(collapsingToolbarLayout != null) {
                // The cast requires the collapsing toolbar layout to be a direct child of the
                // AppBarLayout.
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                // For example, true with SCROLL_FLAG_EXIT_UNTIL_COLLAPSED yields SCROLL |
                // EXIT_UNTIL_COLLAPSED; false yields 0, so the layout stops scrolling whatever
                // flags were passed.
                int scrollFlags = (isScrollable) ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | flags : 0;
                params.setScrollFlags(scrollFlags);
                // Reassigning the params requests a new layout that uses the updated flags.
                this.collapsingToolbarLayout.setLayoutParams(params);
            }
        }
    }

    void setToolbarVisible(boolean isVisible) {
        int visibility = (isVisible) ? View.VISIBLE : View.GONE;
        toolbar.setVisibility(visibility);
    }

}
