/*
 * Plugin that looks up a progress view and a content view in its host's created view and switches
 * between them, showing one and hiding the other.
 */
package com.arellomobile.plugins;

import android.view.View;

import com.arellomobile.plugins.base.SimplePlugin;

/**
 * Swaps a progress view and a content view, both found by id in the created view. The hidden one
 * gets the hide visibility, GONE unless set.
 */
public class ProgressViewPlugin extends SimplePlugin implements ProgressPlugin {
    private final int progressViewId;
    private final int contentViewId;
    private View progressView;
    private View contentView;
    private int hideVisibility = View.GONE;

    public ProgressViewPlugin(int progressViewId, int contentViewId) {
        this.progressViewId = progressViewId;
        this.contentViewId = contentViewId;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // showProgress and hideProgress dereference these fields, so onViewCreated must run before
        // either is called.
        progressView = view.findViewById(progressViewId);
        contentView = view.findViewById(contentViewId);
    }

    /**
     * Takes effect on the next show or hide; a view that is already hidden keeps its old
     * visibility. With View.INVISIBLE, the hidden view keeps its layout space.
     */
    public void setHideVisibility(int hideVisibility) {
        this.hideVisibility = hideVisibility;
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        contentView.setVisibility(hideVisibility);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(hideVisibility);
        contentView.setVisibility(View.VISIBLE);
    }
}
