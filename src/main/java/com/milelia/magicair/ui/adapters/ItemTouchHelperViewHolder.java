/*
 * Contract for holders that are told when an item is selected and when it is cleared.
 */
package com.milelia.magicair.ui.adapters;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
