/*
 * Holds a list of air conditioning mode items, the id of the selected one and a maximum count, and
 * keeps the selection consistent when items are removed or a selection is attempted.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for items and current selection
 */
public class AirCondModes {
    private List<AirCondModeItem> items;
    private String currentId;
    private int maxCount;

    public AirCondModes(List<AirCondModeItem> items, String currentId, int maxCount) {
        this.items = items;
        this.currentId = currentId;
        this.maxCount = maxCount;
    }

    public String getCurrentId() {
        return currentId;
    }

    public List<AirCondModeItem> getItems() {
        return items;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Builds a new list instead of removing in place, so the list given to the constructor is left
     * unchanged. Removing ids ["a"] when currentId is "a" also clears the selection to null.
     */
    public void removeByIds(List<String> ids) {
        List<AirCondModeItem> newItems = new ArrayList<>();
        for (AirCondModeItem item : items) {
            if (!ids.contains(item.getId())) {
                newItems.add(item);
            }
        }
        items = newItems;

        if (ids.contains(currentId)) {
            currentId = null;
        }
    }

    /**
     * The selection changes only if some item has this id. Otherwise the previous id is kept. An
     * item with a null id throws NullPointerException.
     */
    public void setCurrentIdIfCan(String id) {
        for (AirCondModeItem item : items) {
            if (item.getId().equals(id)) {
                currentId = id;
                break;
            }
        }
    }
}
