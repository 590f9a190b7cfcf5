/*
 * Fragment base that acts as its own AppBarSettings. After the view is created, it hands itself to
 * the host's provider, which then sees whatever a subclass overrides on top of the defaults here.
 */
package com.milelia.magicair_v2.ui.fragments.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.lorritor.app_bar_provider.AppBarProvider
import com.lorritor.app_bar_provider.AppBarSettings
import com.milelia.magicair.R

/**
 * A screen hosted by an activity with an app bar; it pushes its app bar settings on view creation.
 * Subclasses override the settings they change.
 */
abstract class BaseWithAppBarFragment(@LayoutRes contentLayoutId: Int) : BaseAppFragment(contentLayoutId),
    AppBarSettings {

    /**
     * The hosting activity as an app bar provider, null when it isn't one or when detached.
     */
    protected val appBarProvider: AppBarProvider?
        get() = activity as? AppBarProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarProvider?.setAppBarSettings(this)
    }

    /**
     * Defaults: no back button, the device_toolbar layout, no scrolling toolbar, no flags, toolbar
     * and app bar visible, and no home-as-up icon.
     */
    override fun isBackButtonVisible() = false

    override fun getCustomToolbarLayout() = R.layout.device_toolbar

    override fun needScrollToolbar() = false

    override fun getFlags() = 0

    override fun setToolbarVisibility() = true

    override fun setAppBarVisibility() = true

    override fun getHomeAsUpIndicatorRes(): Int? = null
}
