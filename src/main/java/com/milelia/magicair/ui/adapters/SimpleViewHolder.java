/*
 * Keeps the row's root view and calls create on it inside the constructor, which runs before any
 * subclass field initializers.
 */
package com.milelia.magicair.ui.adapters;

import android.view.View;

public abstract class SimpleViewHolder<ModelType> extends ViewHolder<ModelType> {
    public View rootView;

    protected SimpleViewHolder(View rootView) {
        this.rootView = rootView;
        create(rootView);
    }
}
