/*
 * Builds and binds the action-button row for WifiButtonItem entries. Binding stores the entry's
 * Type as the button's tag, and one shared click handler reads that tag back to choose which
 * ActionListener method to call.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks.delegate;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiButtonItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;

import java.util.List;

public class WifiButtonItemAdapterDelegate extends AdapterDelegate<List<WifiNetworkItem>>{

    private final LayoutInflater inflater;
    private final Resources resources;

    private final WifiNetworksAdapter.ActionListener listener;

    public WifiButtonItemAdapterDelegate(Activity activity, WifiNetworksAdapter.ActionListener listener) {
        this.inflater = activity.getLayoutInflater();
        this.resources = activity.getResources();
        this.listener = listener;
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {

        Button button;

        ButtonViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_manual_enter);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ButtonViewHolder(inflater.inflate(R.layout.item_wifi_button, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<WifiNetworkItem> items, int position) {
        // Matches by class alone, so a WifiButtonItem of any Type is claimed.
        return items.get(position) instanceof WifiButtonItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<WifiNetworkItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        ButtonViewHolder vh = (ButtonViewHolder) holder;

        WifiButtonItem item = (WifiButtonItem) items.get(position);
        // Setting the tag on every bind keeps a recycled button tied to its current entry, since
        // onButtonClicked reads only the tag.
        vh.button.setTag(item.getType());
        switch (item.getType()) {
            case MANUAL_ENTER:
                vh.button.setText(resources.getString(R.string.wizard_new_action_manual_enter));
                break;
        }

        // Reassigned on every bind, which replaces any listener left over from the holder's
        // previous use.
        vh.button.setOnClickListener(this::onButtonClicked);
    }

    private void onButtonClicked(View v) {
        WifiButtonItem.Type buttonType = (WifiButtonItem.Type) v.getTag();
        // A MANUAL_ENTER tag leads to enterNetworkManualClicked; the switch handles no other case.
        switch (buttonType) {
            case MANUAL_ENTER:
                listener.enterNetworkManualClicked();
                break;
        }
    }
}
