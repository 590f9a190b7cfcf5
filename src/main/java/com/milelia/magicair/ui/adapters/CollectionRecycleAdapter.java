/*
 * Base for RecyclerView adapters backed by an internal ArrayList, with rows bound through
 * RecycleViewHolder subclasses; onBindViewHolder passes each holder the item at its position.
 * setCollection replaces the contents either with a full refresh or, with diff, by working out
 * moves, removals and insertions between the old and new lists and reporting each one.
 * clearCollection and removeItem report range and single removals instead of a full refresh.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionRecycleAdapter<T> extends RecyclerView.Adapter<CollectionRecycleAdapter.RecycleViewHolder> {

    private final List<T> items;

    private Context context;
    protected LayoutInflater mInflater;

    public CollectionRecycleAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public CollectionRecycleAdapter(Context context, Collection<? extends T> items) {
        this(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void clearCollection() {
        if (items != null) {
            // The count is taken before clearing so the removed range covers every old row.
            int count = items.size();
            items.clear();
            notifyItemRangeRemoved(0, count);
        }
    }

    public List<T> getCollection() {
        return items;
    }

    protected Context getContext() {
        return context;
    }

    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected String getString(int str) {
        return context.getString(str);
    }

    public void removeItem(T t) {
        if (items != null) {
            notifyItemRemoved(items.indexOf(t));
            items.remove(t);
        }
    }

    /**
     * With diff, kept old items are moved one by one into the order they have in the new items.
     * Unmatched old items, then at the end, are reported as removed from the last, and new items
     * without a match as inserted at their new positions.
     */
    public void setCollection(Collection<? extends T> items, boolean diff) {

        Map<Integer, T> mapChanged = new ArrayMap<>();

        // Insertion-ordered, so removals and moves are reported in the order they were found.
        Map<Integer, T> mapRemoved = new LinkedHashMap<>();
        Map<Integer, T> mapAdded = new ArrayMap<>();
        Map<Pair<Integer, Integer>, T> mapMoved = new LinkedHashMap<>();

        if (items != null && diff) {
            // Scratch copy of the old list. Matched items are moved into a prefix [0, unmatch)
            // that follows the new order.
            List<T> workCopy = new ArrayList<>(this.items);

            int unmatch = 0;
            int index = 0;

            for (T currentItem : items) {
                // Only the part after the matched prefix is searched. Example: old [A, B, C], new
                // [C, A, D]. C is found at 2 and moved to 0, giving [C, A, B] and move (2, 0). A
                // is then at 1, equal to unmatch, so no move is needed. D is not found and is
                // recorded as inserted at 2.
                int indexSource = workCopy.subList(unmatch, workCopy.size()).indexOf(currentItem);

                if (indexSource >= 0) {
                    indexSource += unmatch;
                    if (indexSource != unmatch) {
                        workCopy.add(unmatch, workCopy.remove(indexSource));
                        mapMoved.put(new Pair<Integer, Integer>(indexSource, unmatch), currentItem);
                    }
                    unmatch++;
                } else {
                    mapAdded.put(index, currentItem);
                }
                index++;
            }

            // Items left after the prefix are the removed ones, collected from the highest index
            // down. In the example, B at 2 is removed.
            for (int i = workCopy.size() - 1; i >= unmatch; i--) {
                mapRemoved.put(i, workCopy.get(i));
            }
        }

        // With null items the list is emptied and no change is reported.
        this.items.clear();

        if (items != null) {
            // Contents are replaced before notifying, so during the change events the adapter
            // already reports the new count. An IllegalStateException from RecyclerView is
            // printed, not rethrown.
            try {
                this.items.addAll(items);

                if (diff){
                    for (Map.Entry<Pair<Integer, Integer>, T> movedItem: mapMoved.entrySet()){
                        Pair<Integer, Integer> p = movedItem.getKey();
                        notifyItemMoved(p.first, p.second);
                    }

                    for (Map.Entry<Integer, T> removedItem: mapRemoved.entrySet()){
                        notifyItemRemoved(removedItem.getKey());
                        // Also marks rows from the removed index onward as changed, passing the
                        // new item count as the range length.
                        notifyItemRangeChanged(removedItem.getKey(), this.items.size());
                    }
                    for (Map.Entry<Integer, T> changedItem: mapChanged.entrySet()){
                        notifyItemChanged(changedItem.getKey(), changedItem.getValue());
                    }
                    for (Map.Entry<Integer, T> addedItem: mapAdded.entrySet()){
                        notifyItemInserted(addedItem.getKey());
                    }
                } else {
                    notifyDataSetChanged();
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
        }
    }

    public void setCollection(Collection<? extends T> items) {
        setCollection(items, false);
    }

    public static abstract class RecycleViewHolder<T> extends RecyclerView.ViewHolder {

        public RecycleViewHolder(View view) {
            super(view);
            // Called from the constructor, so it runs before the subclass's fields are initialized
            // and must not rely on them.
            create(view);
        }

        protected abstract void create(View view);
        protected final Context getContext() {
            return getRoot().getContext();
        }

        public final View getRoot() {
            return itemView;
        }

        public abstract void bind(T item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
