/*
 * Non-null accessors for the toolbar, the app bar layout, its collapsing toolbar layout and the
 * collapsing content container; an implementer must return a view on every read.
 */
package com.lorritor.app_bar_provider

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The app bar views that AppBarProviderImp works on.
 */
interface AppBarViews {
    val toolbar: Toolbar
    val appBar: AppBarLayout
    val collapsingToolbarLayout: CollapsingToolbarLayout
    val collapsingContent: ViewGroup
}
