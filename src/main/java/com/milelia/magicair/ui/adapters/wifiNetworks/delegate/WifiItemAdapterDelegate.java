/*
 * Builds and binds the row for one network. The entry's SSID becomes the title text, and a tap on
 * the title passes that same SSID to ActionListener.wifiNetworkSelected on the listener supplied
 * by the adapter.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;

import java.util.List;

public class WifiItemAdapterDelegate extends AdapterDelegate<List<WifiNetworkItem>> {

    private final LayoutInflater inflater;
    private final WifiNetworksAdapter.ActionListener listener;

    public WifiItemAdapterDelegate(Activity activity,
                                   WifiNetworksAdapter.ActionListener listener) {
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every rebind.
            titleView = itemView.findViewById(R.id.item_wifi_list__title_text_view);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<WifiNetworkItem> items, int position) {
        // Claims positions holding WifiItem entries, the only rows whose taps report an SSID.
        return items.get(position) instanceof WifiItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<WifiNetworkItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        ItemViewHolder vh = (ItemViewHolder) holder;

        WifiItem item = (WifiItem) items.get(position);
        vh.titleView.setText(item.getSsid());
        // The lambda captures this bind's entry, so after recycling the newly set listener reports
        // the new SSID and not the old one. The listener is set on the title view only.
        vh.titleView.setOnClickListener((v) -> onItemClicked(item, v));
    }

    private void onItemClicked(WifiItem item, View v) {
        listener.wifiNetworkSelected(item.getSsid());
    }


}
