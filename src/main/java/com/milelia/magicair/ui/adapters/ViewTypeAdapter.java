package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewTypeAdapter<T, ViewHolder extends MultipleViewHolder<T>> extends CollectionAdapter<T> {

    /**
     * One holder instance, made in the constructor, serves every row of this adapter.
     */
    private ViewHolder viewHolder;

    public ViewTypeAdapter(Context context) {
        super(context);
        viewHolder = createViewHolder();
    }

    protected abstract ViewHolder createViewHolder();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        if (convertView == null) {
            viewHolder.create(parent, itemViewType);
        }
        viewHolder.bind(getItem(position), itemViewType);
        // The returned view is the holder's own root for this type, not convertView.
        return viewHolder.getRoot(itemViewType);
    }
}
