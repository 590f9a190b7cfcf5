/*
 * Contract for a screen that owns an app bar: it supplies an inflater and an action bar, adds and
 * removes views in the bar and its collapsing area, and toggles visibility, the back button, the
 * up icon and scrolling.
 */
package com.lorritor.app_bar_provider

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar

/**
 * A screen with an app bar; AppBarProviderUtils applies changes through its AppBarProviderImp.
 */
interface AppBarProvider {
    val appBarProviderImp: AppBarProviderImp

    fun getLayoutInflater(): LayoutInflater

    /**
     * Mirrors AppCompatActivity.getSupportActionBar, so it may be null when no action bar is set.
     */
    fun getSupportActionBar(): ActionBar?

    fun addViewToAppBar(view: View)

    fun addViewToCollapsingView(view: View)

    fun removeViewFromAppBar(view: View)

    fun removeViewFromCollapsingView(view: View)

    fun inflateViewForAppBar(layoutId: Int): View

    fun setAppBarSettings(settings: AppBarSettings)

    fun setAppBarVisibility(visible: Boolean)

    fun setToolbarVisibility(visible: Boolean)

    fun setBackButtonVisibility(visible: Boolean)

    fun setCustomToolbarView(layoutId: Int): View

    fun setHomeAsUpIndicator(iconResId: Int?)

    fun setNeedScrollAppBar(scrollable: Boolean, scrollFlags: Int)
}
