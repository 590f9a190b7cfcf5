/*
 * Plugin that looks up two views when its host's view is created, then toggles their visibility so
 * that exactly one of them shows.
 */
package com.arellomobile.plugins;

import android.view.View;

import com.arellomobile.plugins.base.SimplePlugin;

/**
 * Swaps an empty-state view and a content view, both found by id in the created view.
 */
public class EmptyViewPlugin extends SimplePlugin {
    private final int emptyViewId;
    private final int contentViewId;
    private View emptyView;
    private View contentView;

    public EmptyViewPlugin(int emptyViewId, int contentViewId) {
        this.emptyViewId = emptyViewId;
        this.contentViewId = contentViewId;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // showEmpty and hideEmpty dereference these fields, so they throw NullPointerException
        // before onViewCreated has run or when an id is missing from the view.
        emptyView = view.findViewById(emptyViewId);
        contentView = view.findViewById(contentViewId);
    }

    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }
}
