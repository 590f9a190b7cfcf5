/*
 * Home-list row for a location that cannot be shown normally; its only action is a button that
 * asks the ParentAdapter to delete the current location.
 */
package com.milelia.magicair.ui.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;

public class CorruptedLocationHolder extends ZoneAdapter.ZoneViewHolder<Void> {
    private Button deleteLocationButton;
    private ParentAdapter parentAdapter;

    public CorruptedLocationHolder(LayoutInflater inflater, ViewGroup root, ParentAdapter parentAdapter, String corruptedBleId) {
        super(inflater.inflate(R.layout.item_zone_list__corrupted_location, root, false));
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void bind(Void item, Zone oldItem) {
        // The listener is set again on every bind; the handler ignores the bound item, so
        // rebinding replaces it with an equivalent one.
        deleteLocationButton.setOnClickListener(this::onDeleteClicked);
    }

    private void onDeleteClicked(View view) {
        parentAdapter.deleteCurrentLocation();
    }

    @Override
    protected void create(View view) {
        // The button is looked up in create, so create has to run before bind uses it.
        deleteLocationButton = view.findViewById(R.id.item_zone_list__corrupted_location_delete_location);
        TextView message = view.findViewById(R.id.item_zone_list__corrupted_location_message);
    }
}
