/*
 * Shows air-conditioning modes as a fixed number of slots in a RecyclerView. Each mode becomes a
 * Wrapper, followed by at most one Create slot and then Empty placeholders up to maxCount. Each
 * slot's view type picks its holder and layout. Mode rows read the adapter's shared state when
 * bound: the current id, the marked ids, allSelected and inProgress. Clicks on a mode or on the
 * create slot go to the Listener.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.ui.views.AirConditioningModeItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AirCondModesAdapter extends CollectionRecycleAdapter<AirCondModesAdapter.Item> {

    private final Listener listener;

    /**
     * Id of the mode drawn as selected. TextUtils.equals treats two nulls as equal, so a null here
     * also selects a mode whose id is null.
     */
    private String currentId;
    /**
     * Private copy that setMarkedIds refills, so later edits to the caller's list do not reach the
     * rows.
     */
    private List<String> markedIds = new ArrayList<>();

    /**
     * While true, every mode row is disabled and drawn at half opacity; create and empty slots are
     * not affected.
     */
    private boolean inProgress = false;
    private boolean allSelected = false;
    private boolean showCreate;

    public AirCondModesAdapter(Context context, Listener listener, boolean addCreateIcon) {
        super(context);
        this.listener = listener;
        this.showCreate = addCreateIcon;
    }

    public AirCondModesAdapter(Context context, Listener listener) {
        this(context, listener, true);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    /**
     * Only stores the flag. Rows pick it up on their next bind, for example after setCurrentId or
     * setProgress refreshes the list.
     */
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public void setCurrentId(@Nullable String id) {
        this.currentId = id;
        notifyDataSetChanged();
    }

    /**
     * Example: 3 modes with maxCount 6 and showCreate on give 3 Wrappers, 1 Create and 2 Empty
     * slots, 6 in total.
     */
    public void setItems(Collection<AirCondModeItem> items, int maxCount){
        List<Item> wrappers = new ArrayList<>();
        for (AirCondModeItem item : items) {
            wrappers.add(new Wrapper(item));
        }

        // The create slot is added only when a free slot remains: 5 modes with maxCount 5 get
        // none. Modes beyond maxCount are kept, not trimmed, and then no Empty slots follow.
        if (wrappers.size() < maxCount && showCreate) {
            wrappers.add(new Create());
        }

        while (wrappers.size() < maxCount) {
            wrappers.add(new Empty());
        }

        setCollection(wrappers);
    }

    public void setMarkedIds(List<String> markedIds) {
        this.markedIds.clear();
        this.markedIds.addAll(markedIds);
        notifyDataSetChanged();
    }

    public void setProgress(boolean inProgress) {
        this.inProgress = inProgress;
        notifyDataSetChanged();
    }

    @Override
    public RecycleViewHolder<? extends Item> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than create or show falls through to the empty placeholder.
        if (viewType == Create.ITEM_TYPE_CREATE_MODE){
            View view = mInflater.inflate(R.layout.view_air_cond_create_mode, parent, false);
            return new CreateViewHolder(view);
        } else if (viewType == Wrapper.ITEM_TYPE_SHOW_MODE) {
            // Mode rows are built in code rather than inflated, so the holder can cast its root to
            // AirConditioningModeItemView.
            View view = new AirConditioningModeItemView(getContext());
            return new WrapperViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.view_air_cond_item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    public interface Item {
        int getViewType();
    }

    public interface Listener {
        void onCreate();
        void onPressed(String id);
    }

    public static final class Create implements Item {
        public static final int ITEM_TYPE_CREATE_MODE = 1;

        @Override
        public int getViewType() {
            return ITEM_TYPE_CREATE_MODE;
        }
    }

    public static final class Empty implements Item {
        public static final int ITEM_TYPE_EMPTY = 3;

        @Override
        public int getViewType() {
            return ITEM_TYPE_EMPTY;
        }
    }

    private static class EmptyViewHolder extends RecycleViewHolder<Empty>{

        public EmptyViewHolder(View view) {
            super(view);
        }

        @Override
        protected void create(View view) {

        }

        @Override
        public void bind(Empty item) {

        }
    }

    /**
     * Inner class so the click handler can reach the adapter's listener; the empty holder needs no
     * adapter state and is static.
     */
    private class CreateViewHolder extends RecycleViewHolder<Create> {

        public CreateViewHolder(View view) {
            super(view);
        }

        @Override
        protected void create(View view) {

        }

        @Override
        public void bind(Create item) {
            getRoot().setOnClickListener(this::onCreateClicked);
        }

        private void onCreateClicked(View view) {
            listener.onCreate();
        }
    }

    public static final class Wrapper implements Item {

        public static final int ITEM_TYPE_SHOW_MODE = 2;

        private final AirCondModeItem item;

        public Wrapper(AirCondModeItem item) {
            this.item = item;
        }

        public AirCondModeItem getItem() {
            return item;
        }

        @Override
        public int getViewType() {
            return ITEM_TYPE_SHOW_MODE;
        }
    }

    private class WrapperViewHolder extends RecycleViewHolder<Wrapper> {

        public WrapperViewHolder(View view) {
            super(view);
        }

        @Override
        protected void create(View view) {
            // Runs once per created view, not per bind, because RecycleViewHolder calls create
            // from its constructor.
            view.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void bind(Wrapper item) {
            final AirCondModeItem it = item.getItem();

            AirConditioningModeItemView root = (AirConditioningModeItemView) getRoot();
            // With allSelected set, every mode row shows as selected; otherwise only the row whose
            // id matches currentId does.
            root.setSelected(allSelected || TextUtils.equals(currentId, it.getId()));
            root.setMarked(markedIds.contains(it.getId()));
            root.setData(it.getTemperature(), it.getMode(), it.getSpeed());
            // The click listener is replaced on each bind, so a recycled view reports the id of
            // the mode it shows now.
            root.setOnClickListener(v -> onItemClicked(it, v));
            root.setEnabled(!inProgress);
            root.setAlpha(inProgress ? 0.5f : 1f);
        }

        private void onItemClicked(AirCondModeItem it, View v) {
            listener.onPressed(it.getId());
        }
    }
}
