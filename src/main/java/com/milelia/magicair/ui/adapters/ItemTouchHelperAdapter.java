/*
 * Contract for adapters that remove or reorder items by adapter position.
 */
package com.milelia.magicair.ui.adapters;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);

}
