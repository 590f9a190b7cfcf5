/*
 * Supplies the description row for WifiDescriptionItem entries. It inflates a fixed layout and
 * binds nothing, because the entry carries no data and the holder keeps no view references.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiDescriptionItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;

import java.util.List;

public class WifiDescriptionItemAdapterDelegate extends AdapterDelegate<List<WifiNetworkItem>> {

    private final LayoutInflater inflater;

    public WifiDescriptionItemAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
    }

    static class DescriptionViewHolder extends RecyclerView.ViewHolder {

        DescriptionViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new DescriptionViewHolder(inflater.inflate(R.layout.item_wifi_description, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<WifiNetworkItem> items, int position) {
        // Claims every position that holds a WifiDescriptionItem.
        return items.get(position) instanceof WifiDescriptionItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<WifiNetworkItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }
}
