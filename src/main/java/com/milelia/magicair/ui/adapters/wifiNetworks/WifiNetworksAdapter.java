/*
 * Shows a mixed list of network, description and button entries in a RecyclerView by handing every
 * adapter callback to a delegates manager. For each position the manager asks the registered
 * delegates which one handles that entry, then uses that delegate to create and bind the row.
 * Network rows and button rows report taps through the shared ActionListener.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.milelia.magicair.ui.adapters.wifiNetworks.delegate.WifiButtonItemAdapterDelegate;
import com.milelia.magicair.ui.adapters.wifiNetworks.delegate.WifiDescriptionItemAdapterDelegate;
import com.milelia.magicair.ui.adapters.wifiNetworks.delegate.WifiItemAdapterDelegate;

import java.util.List;

public class WifiNetworksAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed and not copied, so changes the caller makes appear only after the adapter
     * is notified.
     */
    private List<WifiNetworkItem> items;

    private AdapterDelegatesManager<List<WifiNetworkItem>> delegatesManager;

    public interface ActionListener {

        void wifiNetworkSelected(@NonNull String ssid);

        void enterNetworkManualClicked();

    }

    public WifiNetworksAdapter(List<WifiNetworkItem> items, Activity activity,
                               ActionListener listener) {
        this.items = items;

        delegatesManager = new AdapterDelegatesManager<>();
        // Registration order sets each delegate's view type number, and each of the three entry
        // classes is matched by exactly one delegate here.
        delegatesManager.addDelegate(new WifiItemAdapterDelegate(activity, listener));
        delegatesManager.addDelegate(new WifiDescriptionItemAdapterDelegate(activity));
        delegatesManager.addDelegate(new WifiButtonItemAdapterDelegate(activity, listener));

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
        delegatesManager.onBindViewHolder(this.items, position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
