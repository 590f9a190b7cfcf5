package com.milelia.magicair_v2.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorritor.app_bar_provider.AppBarProvider
import com.lorritor.app_bar_provider.AppBarProviderImp
import com.lorritor.app_bar_provider.AppBarProviderUtils
import com.lorritor.app_bar_provider.AppBarSettings
import com.lorritor.app_bar_provider.AppBarViews
import com.milelia.magicair.R
import moxy.MvpAppCompatActivity

/**
 * Активити с appbar
 */
abstract class BaseWithAppBarActivity(@LayoutRes contentLayoutId: Int
): MvpAppCompatActivity(contentLayoutId), AppBarProvider, AppBarViews {

    //Настройщик аппбаров
    private lateinit var appBarProvider: AppBarProviderImp

    /**
     * Looked up on every access rather than cached. Every layout passed to this class must contain
     * toolbar, app_bar, collapsing_toolbar_layout and collapsing_view.
     */
    override val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)!!

    override val appBar: AppBarLayout
        get() = findViewById(R.id.app_bar)!!

    override val collapsingToolbarLayout: CollapsingToolbarLayout
        get() = findViewById(R.id.collapsing_toolbar_layout)!!

    override val collapsingContent: ViewGroup
        get() = findViewById(R.id.collapsing_view)!!

    /**
     * Only valid after onCreate has run setupAppBar. Reading it earlier throws
     * UninitializedPropertyAccessException, since the backing field is lateinit.
     */
    override val appBarProviderImp: AppBarProviderImp
        get() = appBarProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate inflates contentLayoutId, so it must come before setupAppBar, which looks
        // up the toolbar in that layout.
        super.onCreate(savedInstanceState)
        setupAppBar()
    }

    private fun setupAppBar(){
        appBarProvider = AppBarProviderImp(this)
        // Making the toolbar the action bar is what routes its home arrow to onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(toolbar)
    }

    //Кнопка назад
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts like the system back button, so it follows the back stack rather
            // than a declared parent activity.
            android.R.id.home -> {
                return navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateUp(): Boolean {
        onBackPressed()
        // Always reports the item as handled, so the superclass never sees the home item.
        return true
    }

    /**
     * Добавить вью в коллапсирующийся аппбар
     * @param view - inflatedView
     */
    override fun addViewToCollapsingView(view: View) {
        AppBarProviderUtils.addToCollapsingContent(this, view)
    }

    /**
     * Убрать с аппбара
     * @param view - inflatedView
     */
    override fun removeViewFromAppBar(view: View) {
        AppBarProviderUtils.removeFromAppBar(this, view)
    }

    /**
     * Убрать вью с коллапсирующегося аппбара
     * @param view - inflatedView
     */
    override fun removeViewFromCollapsingView(view: View) {
        AppBarProviderUtils.removeFromCollapsingContent(this, view)
    }

    /**
     * Настроить аппбар
     */
    override fun setAppBarSettings(settings: AppBarSettings) {
        AppBarProviderUtils.applySettings(this, settings)
    }

    /**
     * Спрятать/показать аппбар
     * @param visible Видимость аппбара(видим/не видим)
     */
    override fun setAppBarVisibility(visible: Boolean) {
        AppBarProviderUtils.setAppBarVisible(this, visible)
    }

    /**
     * Установить видимость кнопки назад
     *
     * @param visible Видимость кнопки назад(видна/не видна)
     */
    override fun setBackButtonVisibility(visible: Boolean) {
        AppBarProviderUtils.setHomeAsUpEnabled(this, visible)
    }

    /**
     * Установить кастомный аппбар
     */
    override fun setCustomToolbarView(layoutId: Int): View{
        return AppBarProviderUtils.setCustomView(this, layoutId)
    }

    /**
     * Установить ресурс кнопки назад
     * @param iconResId Значок для кнопки назад
     */
    override fun setHomeAsUpIndicator(iconResId: Int?) {
        AppBarProviderUtils.setHomeAsUpIndicator(this, iconResId)
    }

    /**
     * Установить, нужно ли разрешить скроллить аппбар
     * @param scrollable нужно ЛИ ДАТЬ возможность скроллить
     * @param scrollFlags флаги скролла
     */
    override fun setNeedScrollAppBar(scrollable: Boolean, @AppBarLayout.LayoutParams.ScrollFlags scrollFlags: Int){
        AppBarProviderUtils.setScrollable(this, scrollable, scrollFlags)
    }

    /**
     * Спрятать/показать тулбар на аппбаре
     * @param visible Видимость тулбара(видим/не видим)
     */
    override fun setToolbarVisibility(visible: Boolean) {
        AppBarProviderUtils.setToolbarVisible(this, visible)
    }

    /**
     * Добавить вью в аппбар
     * @param view - inflatedView
     */
    override fun addViewToAppBar(view: View) {
        AppBarProviderUtils.addToAppBar(this, view)
    }

    /**
     * Раздуть вью для добавления на аппбар
     *
     * @param layoutId Айди layout'а (R.layout.*)
     */
    override fun inflateViewForAppBar(layoutId: Int): View {
        return AppBarProviderUtils.inflateView(this, layoutId)
    }

}
