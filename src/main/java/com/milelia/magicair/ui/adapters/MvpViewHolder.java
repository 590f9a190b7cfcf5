/*
 * Adapter holder that carries an MvpPlugin for Moxy presenters and keeps the parent MvpDelegate
 * handed in by the adapter. Subclasses decide when the plugin's delegate starts and ends by
 * calling createMvpDelegate and destroyMvpDelegate. PresetAdapter.PinHolder pairs these two calls
 * around each rebind.
 */
package com.milelia.magicair.ui.adapters;

import android.view.ViewGroup;

import com.milelia.magicair.ui.plugin.MvpPlugin;
import com.milelia.magicair.ui.plugin.delegate.MvpPluginDelegate;

import moxy.MvpDelegate;

public abstract class MvpViewHolder<T> extends BaseRecyclerAdapter.ViewHolder<T> implements MvpPluginDelegate {

    private MvpDelegate<?> parentDelegate;

    private MvpPlugin plugin;

    public MvpViewHolder(int layoutResId, ViewGroup container, BaseRecyclerAdapter<?, ?> baseAdapter, MvpDelegate<?> parentDelegate) {
        super(layoutResId, container, baseAdapter);
        this.parentDelegate = parentDelegate;
        plugin = new MvpPlugin(this);
    }

    protected void createMvpDelegate(){
        plugin.createMvpDelegate();
    }

    protected void destroyMvpDelegate(){
        plugin.destroyMvpDelegate();
    }

    public MvpDelegate<?> getParentDelegate() {
        return parentDelegate;
    }
}
