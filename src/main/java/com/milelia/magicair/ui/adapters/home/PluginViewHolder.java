package com.milelia.magicair.ui.adapters.home;

import android.view.View;

import com.milelia.magicair.ui.adapters.SimpleViewHolder;
import com.milelia.magicair.ui.adapters.plugins.HolderPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * SimpleViewHolder that lets view logic be split into several classes (plugins).
 * Each plugin implements HolderPlugin<T> and is bound together with the holder.
 */
public class PluginViewHolder<T, S extends HolderPlugin<T>> extends SimpleViewHolder<T> {
    protected List<S> mPlugins;

    protected PluginViewHolder(View view) {
        super(view);
    }

    @Override
    protected void create(View view) {
        // The list exists only after create() runs. A subclass overriding create must call
        // super.create before adding plugins.
        mPlugins = new ArrayList<>();
    }

    @Override
    public void bind(T item) {
        // Plugins are bound in the order they were added.
        for (S plugin : mPlugins) {
            plugin.onBind(item);
        }
    }

    protected void addPlugins(List<S> plugins) {
        mPlugins.addAll(plugins);
    }

    protected void addPlugin(S plugin) {
        mPlugins.add(plugin);
    }

}
