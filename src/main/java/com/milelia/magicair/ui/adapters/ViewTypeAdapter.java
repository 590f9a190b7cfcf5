/*
 * List adapter in which each new row gets its own MultipleViewHolder. The holder builds the root
 * for the row's view type, is stored in that root's tag, and is rebound with the item and the type
 * on every getView call.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewTypeAdapter<T, ViewHolder extends MultipleViewHolder<T>> extends CollectionAdapter<T> {

    /**
     * A holder instance made in the constructor; each row keeps its own holder in its view's tag.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder();
            holder.create(parent, itemViewType);
            holder.getRoot(itemViewType).setTag(holder);
        } else {
            // Reuse assumes the recycled view was built for the same view type, because bind and
            // getRoot receive the current position's type.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position), itemViewType);
        return holder.getRoot(itemViewType);
    }
}
