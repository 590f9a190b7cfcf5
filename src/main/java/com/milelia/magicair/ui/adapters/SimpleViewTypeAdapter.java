/*
 * List adapter that builds one SimpleViewHolder for each new row view, stores the holder in that
 * view's tag, and rebinds it on every getView call.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public abstract class SimpleViewTypeAdapter<TypeModel> extends CollectionAdapter<TypeModel> {
    public SimpleViewTypeAdapter(Context context) {
        super(context);
    }

    public SimpleViewTypeAdapter(Context context, Collection<? extends TypeModel> collection) {
        super(context, collection);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = createViewHolder(position, getItemViewType(position), parent);
            viewHolder.rootView.setTag(viewHolder);
        } else {
            // A recycled view must have come from this adapter, so that its tag holds a
            // SimpleViewHolder; any other tag makes this cast fail.
            viewHolder = (SimpleViewHolder)convertView.getTag();
        }
        TypeModel item = getItem(position);
        // Binding runs for both new and recycled rows, so bindViewHolder must set every view state
        // the row depends on.
        bindViewHolder(viewHolder, item, position);
        return viewHolder.rootView;
    }

    protected abstract SimpleViewHolder createViewHolder(int position, int viewType, ViewGroup parent);

    protected abstract void bindViewHolder(SimpleViewHolder holder, TypeModel item, int position);
}
