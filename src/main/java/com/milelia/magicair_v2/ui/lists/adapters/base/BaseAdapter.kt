/*
 * Holds the items behind a RecyclerView adapter and tells the RecyclerView about each change.
 * Subclasses decide each position's view type, and updateItem and removeItemsByType compare
 * against that type to choose between replacing, inserting or removing.
 */
package com.milelia.magicair_v2.ui.lists.adapters.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.milelia.magicair_v2.ui.lists.view_holders.base.BaseViewHolder

/**
 * Adapter over a mutable list of items; subclasses create and bind the holders and give each
 * position its view type.
 */
abstract class BaseAdapter<ItemClass, VH : BaseViewHolder>(protected val layoutInflater: LayoutInflater) : RecyclerView.Adapter<VH>() {

    /**
     * The adapter's only data; getItemCount and both update methods read and change this list.
     */
    private val items = mutableListOf<ItemClass>()

    /**
     * Returns the live list, not a copy, so changes made through it reach the RecyclerView only if
     * the caller notifies the adapter.
     */
    fun getItems(): MutableList<ItemClass> = items

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the item at the position when it has the given type, otherwise inserts it there.
     */
    protected fun updateItem(item: ItemClass, position: Int, type: Int) {
        // position must be at most itemCount, or the insert throws. With 3 items, position 1 of
        // the same type is replaced, while position 3 appends.
        if (position < itemCount && getItemViewType(position) == type) {
            items[position] = item
            notifyItemChanged(position)
        } else {
            items.add(position, item)
            notifyItemInserted(position)
        }
    }

    protected fun removeItemsByType(type: Int) {
        // Walks from the end so that a removal never shifts an index still to be checked, and each
        // notifyItemRemoved matches the current position.
        for (index in items.indices.reversed()) {
            if (getItemViewType(index) == type) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
}
