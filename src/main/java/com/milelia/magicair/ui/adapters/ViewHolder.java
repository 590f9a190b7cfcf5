/*
 * Two-step holder contract in which create looks up subviews from a root once and bind fills them
 * for each model.
 */
package com.milelia.magicair.ui.adapters;

import android.view.View;

public abstract class ViewHolder<ModelType> {
    protected abstract void create(View view);
    abstract public void bind(ModelType model);
}
