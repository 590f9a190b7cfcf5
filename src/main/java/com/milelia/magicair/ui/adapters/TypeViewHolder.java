/*
 * Holder that inflates its own layout on demand, keeps the resulting root and passes it to create.
 * The root stays null until createNew is called.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TypeViewHolder<T> extends ViewHolder<T> {
    private final Context context;
    private final int viewType;
    private int layoutResId;

    private View rootView;

    public TypeViewHolder(Context context, int viewType, int layoutResId) {
        this.context = context;
        this.viewType = viewType;
        this.layoutResId = layoutResId;
    }

    /**
     * Создает View
     */
    public View createNew() {
        // With a null parent the inflater builds no layout params for the root, so the root's
        // layout_ sizes from XML are not applied.
        return createNew(null);
    }

    /**
     * Создает View
     */
    public View createNew(ViewGroup viewGroup) {
        // The parent only supplies layout params; attachToRoot false leaves adding the view to the
        // caller.
        rootView = LayoutInflater.from(getContext()).inflate(layoutResId, viewGroup, false);
        create(rootView);
        return rootView;
    }

    protected Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public int getViewType() {
        return viewType;
    }
}
