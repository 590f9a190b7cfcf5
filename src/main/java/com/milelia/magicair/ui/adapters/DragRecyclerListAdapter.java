/*
 * Base for a reorderable list. Touching an item's drag handle asks the OnStartDragListener to
 * start a drag, and the ItemTouchHelperAdapter callbacks then move or remove entries in the
 * backing collection and notify RecyclerView. Subclasses must supply holders that extend
 * DragItemViewHolder, because binding casts every holder to that type.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.milelia.magicair.ui.adapters.settings.OnStartDragListener;

import java.util.Collections;

public abstract class DragRecyclerListAdapter<T> extends CollectionRecycleAdapter<T> implements ItemTouchHelperAdapter {

    private final OnStartDragListener dragStartListener;

    public DragRecyclerListAdapter(Context context, OnStartDragListener dragStartListener) {
        super(context);
        this.dragStartListener = dragStartListener;
    }

    /**
     * The drag starts only on the first finger-down. Returning false leaves the event unconsumed,
     * so the view still gets its normal touch handling.
     */
    private boolean onTouchHolder(RecycleViewHolder holder, View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            dragStartListener.onStartDrag(holder);
        }
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        removeItem(getItem(position));
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Collections.swap needs the backing collection to be a List and exchanges just the two
        // entries. Items between the two positions keep their places.
        Collections.swap(getCollection(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(final RecycleViewHolder holder, final int position) {
        ((DragItemViewHolder)holder).draggableView().setOnTouchListener((v, event) -> onTouchHolder(holder, v, event));
        super.onBindViewHolder(holder, position);
    }

    public static abstract class DragItemViewHolder<T> extends RecycleViewHolder<T> implements ItemTouchHelperViewHolder {
        public DragItemViewHolder(View  itemView) {
            super(itemView);
        }

        public abstract View draggableView();
    }
}
