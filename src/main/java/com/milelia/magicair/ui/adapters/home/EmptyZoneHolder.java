/*
 * Static placeholder row for an empty zone: it only inflates item_zone_list__empty_zone, and
 * create and bind are empty, so nothing depends on the bound item or zone.
 */
package com.milelia.magicair.ui.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;

public class EmptyZoneHolder extends ZoneAdapter.ZoneViewHolder<Void> {
    public EmptyZoneHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater.inflate(R.layout.item_zone_list__empty_zone, parent, false));
    }

    @Override
    protected void create(View view) {

    }

    @Override
    public void bind(Void item, Zone zone) {

    }
}
