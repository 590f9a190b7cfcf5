/*
 * Base for ListView-style adapters backed by an internal ArrayList. Subclasses supply getView;
 * count, item lookup and string resources come from here, and every mutation notifies observers
 * with notifyDataSetChanged.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionAdapter<T> extends BaseAdapter {

    private final List<T> items;

    private Context context;
    protected LayoutInflater mInflater;

    public CollectionAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public CollectionAdapter(Context context, Collection<? extends T> items) {
        this(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void clearCollection(){
        if(items != null){
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Changes made through it reach the view only after a notify call.
     */
    public List<T> getCollection() {
        return items;
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items shift.
        return position;
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    protected String getString(int str){
        return context.getString(str);
    }

    /**
     * Removes only the first equal item. Observers are notified even if nothing was removed.
     */
    public void removeItem(T t){
        if(items != null){
            items.remove(t);
        }
        notifyDataSetChanged();
    }
    public void setCollection(Collection<? extends T> itemss){
        items.clear();
        if(itemss != null){
            items.addAll(itemss);
        }
        notifyDataSetChanged();
    }
}
