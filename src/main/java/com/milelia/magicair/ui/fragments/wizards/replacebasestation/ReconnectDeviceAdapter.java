/*
 * Shows a mixed list of reconnect items in a RecyclerView by handing view-type lookup, holder
 * creation and binding to an AdapterDelegatesManager. Two delegates are registered: one for the
 * icon item, built with the hasPvk flag, and one for device items. For each position, the manager
 * picks the delegate that accepts that item.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.delegate.ReconnectDeviceItemAdapterDelegate;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.delegate.ReconnectIconItemAdapterDelegate;

import java.util.List;

public class ReconnectDeviceAdapter extends RecyclerView.Adapter {
    private List<ReconnectItem> items;
    private AdapterDelegatesManager<List<ReconnectItem>> delegatesManager;

    public ReconnectDeviceAdapter(List<ReconnectItem> items, Activity activity, boolean hasPvk) {
        // Keeps the caller's list reference as is. Changes made to that list and followed by
        // notifyDataSetChanged show up without a new adapter.
        this.items = items;

        delegatesManager = new AdapterDelegatesManager<>();
        // Delegates are consulted in the order they are added here, icon delegate first.
        delegatesManager.addDelegate(new ReconnectIconItemAdapterDelegate(activity, hasPvk));
        delegatesManager.addDelegate(new ReconnectDeviceItemAdapterDelegate(activity));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
