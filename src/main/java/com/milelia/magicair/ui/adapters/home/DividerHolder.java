/*
 * Static separator row in the home list, inflated from item_zone_list__divider; bind and create
 * are empty because the layout shows no data.
 */
package com.milelia.magicair.ui.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;

public class DividerHolder extends ZoneAdapter.ZoneViewHolder<Void> {

    public DividerHolder(LayoutInflater inflater, ViewGroup root) {
        super(inflater.inflate(R.layout.item_zone_list__divider, root, false));
    }

    @Override
    public void bind(Void item, Zone oldItem) {

    }

    @Override
    protected void create(View view) {

    }
}
