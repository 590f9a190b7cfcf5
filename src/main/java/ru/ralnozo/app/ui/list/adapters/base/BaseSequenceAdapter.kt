package ru.ralnozo.app.ui.list.adapters.base

import android.view.LayoutInflater
import com.milelia.magicair_v2.ui.lists.adapters.base.BaseAdapter
import com.milelia.magicair_v2.ui.lists.view_holders.base.BaseViewHolder

/**
 * like a base adapter but it keeps items ordered by view type
 */
abstract class BaseSequenceAdapter<ItemClass, VH : BaseViewHolder>(layoutInflater: LayoutInflater) : BaseAdapter<ItemClass, VH>(layoutInflater) {
    
    /**
     * Maps each view type to its rank in getTypeSequence.
     */
    private val positionByType = mutableMapOf<Int, Int>()
    
    /**
     * order of view types; it must be implemented when inherits
     */
    protected abstract fun getTypeSequence(): IntArray
    
    /**
     * This runs while the subclass is still being constructed, so getTypeSequence must not read
     * subclass properties.
     */
    init {
        getTypeSequence().forEachIndexed { index, type ->
            positionByType[type] = index
        }
    }
    
    /**
     * insert items to concrete place corresponding to viewtype. the place depends on type sequence
     * @see getTypeSequence
     */
    private fun insertItemsByType(items: List<ItemClass>, type: Int) {
        
        val insertIndex = findInsertIndex(type)
        
        // insert to this index
        getItems().addAll(insertIndex, items)
        notifyItemRangeInserted(insertIndex, items.size)
    }
    
    /**
     * finds index
     * @param type view type
     * @return item index
     */
    private fun findInsertIndex(type: Int): Int {
        
        // loop items
        getItems().forEachIndexed { index, _ ->
    
            val itemType = getItemViewType(index)
            
            // Both lookups throw if a type is missing from the sequence. Example: sequence [A, B,
            // C] and items A, A, C; inserting B (rank 1) stops at C (rank 2), so the index is 2.
            val lastPosition = positionByType[itemType]!!
            val nextPosition = positionByType[type]!!
    
            // if the item's type comes at or after the requested type in the sequence
            if (lastPosition >= nextPosition) {
    
                // we found index!
                return index
            }
        }
        
        // if we reach end of items without finding a place, then just place it to last index
        return itemCount
    }
    
    /**
     * updates an item at the position matching its type
     * @see updateItems
     */
    protected fun updateItem(item: ItemClass, type: Int) {
        
        // This targets the first position the type would take in the list.
        updateItem(item, findInsertIndex(type), type)
    }
    
    /**
     * remove all items of the type, then insert the given ones in their place
     */
    protected fun updateItems(objects: List<ItemClass>, type: Int) {
        
        // Removing first keeps a single block per type. An empty list just clears that type.
        removeItemsByType(type)
        insertItemsByType(objects, type)
    }
}
