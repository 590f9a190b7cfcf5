/*
 * Ties a Moxy MvpDelegate and a CompositionPlugin to the activity lifecycle, with each callback
 * calling super first and then forwarding. Subclasses add plugins in initPlugins, which runs
 * before the plugin's onCreate. The delegate is created lazily, is created in onCreate, attached
 * in onResume, and detached in onStop and onSaveInstanceState. It is destroyed only when
 * isFinishing is true, so its teardown is skipped when the activity is destroyed without
 * finishing, such as on a configuration change.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.arellomobile.plugins.ContextProvider;
import com.arellomobile.plugins.base.CompositionPlugin;
import com.arellomobile.plugins.base.CompositionPluginDelegate;
import com.milelia.magicair.anlibLibrary.AnLibActivity;

import moxy.MvpDelegate;

public abstract class MvpActivity extends AnLibActivity implements ContextProvider {
    /**
     * One plugin delegate for the activity's whole life; every forwarded callback goes through it.
     */
    private final CompositionPlugin compositionPlugin = new CompositionPluginDelegate();
    private MvpDelegate<? extends MvpActivity> mvpDelegate;

    private boolean navigateBack() {
        onBackPressed();
        return true;
    }

    /**
     * Empty hook, called once in onCreate before compositionPlugin.onCreate, so plugins added here
     * receive that onCreate.
     */
    protected void initPlugins(final CompositionPlugin compositionPlugin) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    public MvpDelegate getMvpDelegate() {
        // Created on first use, so calls before onCreate also get a delegate, and later calls
        // return the same one.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }

        return mvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPlugins(compositionPlugin);
        compositionPlugin.onCreate();

        // savedInstanceState lets the delegate restore its state after re-creation.
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        compositionPlugin.onDestroy();

        // The delegate is destroyed only when the activity is really finishing.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        compositionPlugin.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is treated as back and consumed.
            return navigateBack();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        compositionPlugin.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        compositionPlugin.onResume();

        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // State is saved before detaching, and views stay detached until the next onResume
        // attaches them. onStop may detach them a second time.
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStart() {
        super.onStart();

        compositionPlugin.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        compositionPlugin.onStop();

        getMvpDelegate().onDetach();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // For a layout id, plugins get the window's content container rather than the root of the
        // inflated layout.
        compositionPlugin.onViewCreated(getWindow().findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        compositionPlugin.onViewCreated(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

        compositionPlugin.onViewCreated(view);
    }
}
