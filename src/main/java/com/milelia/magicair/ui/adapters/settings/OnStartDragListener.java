/*
 * Callback that a list row uses to ask its owner to begin dragging that view holder.
 */
package com.milelia.magicair.ui.adapters.settings;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
