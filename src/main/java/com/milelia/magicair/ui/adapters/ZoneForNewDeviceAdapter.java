/*
 * Recycler adapter that lists zones for a new device, with one selectable row per zone and a
 * trailing create-zone row. Zones are wrapped in ZoneItem entries that carry a selected flag, and
 * the last position gets view type 2 and a separate holder. Tapping a zone row notifies the
 * listener and then re-marks the selection across all items; tapping the last row asks the
 * listener to create a zone.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.SelectRoomForDeviceFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ZoneForNewDeviceAdapter extends CollectionRecycleAdapter<ZoneForNewDeviceAdapter.ZoneItem> {

    /**
     * Pairs a zone with its selection flag; the create-zone entry holds a null zone.
     */
    static class ZoneItem{
        Zone zone;
        boolean selected;

        ZoneItem(Zone zone) {
            this(zone, false);
        }

        ZoneItem(Zone zone, boolean selected) {
            this.zone = zone;
        }
    }

    private SelectRoomForDeviceFragment.SelectRoomListener listener;

    public ZoneForNewDeviceAdapter(Context context, Collection<Zone> collection, SelectRoomForDeviceFragment.SelectRoomListener listener) {
        super(context, buildItems(collection));
        this.listener = listener;
    }

    /**
     * Builds a fresh list on each call, so any earlier selection is dropped when setZones runs.
     * For zones A and B the list is [A, B, null], which is three items.
     */
    private static Collection<ZoneItem> buildItems(Collection<Zone> zones) {
        List<ZoneItem> items = new ArrayList<>();
        for (Zone zone:zones) {
            items.add(new ZoneItem(zone));
        }
        // The last item is the "create new zone" entry
        items.add(new ZoneItem(null, true));
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // With items [A, B, null], getItemCount is 3, so position 2 returns 2 and positions 0 and
        // 1 return 1.
        if (position == getItemCount() - 1){
            return 2;
        }

        return 1;
    }

    public void setSelectedZone(Zone zone) {
        for (int i = 0; i < getItemCount(); i++){
            // Selection matches by Zone.equals. A null argument clears every flag, and the
            // trailing entry's null zone never equals a real zone.
            getItem(i).selected = zone != null && zone.equals(getItem(i).zone);
        }
        // A full refresh is needed because both the previously selected row and the newly selected
        // row may change.
        notifyDataSetChanged();
    }

    public void setZones(Collection<Zone> collection) {
        setCollection(buildItems(collection));
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 falls through to the create-zone layout.
        if (viewType == 1) {
            return new ZoneViewHolder(mInflater.inflate(R.layout.item_zone_for_new_device, parent, false));
        }

        return new CreateZoneViewHolder(mInflater.inflate(R.layout.item_create_zone_for_new_device, parent, false));
    }

    /**
     * Builds one icon for each device in the zone, each with 8dp of right padding converted to
     * pixels. A device with no type gets resource 0, which leaves its icon empty.
     */
    private List<View> createDeviceIcons(Zone zone) {
        List<View> views = new ArrayList<>();

        for (DeviceShortInfo line : zone.getDevices()){
            ImageView iv = new AppCompatImageView(getContext());
            iv.setPadding(0,0, (int)Dimens.dpToPx(8f, getContext()),0);
            if (line.getType() != null) {
                iv.setImageResource(line.getType().getSmallIconRes());
            } else {
                iv.setImageResource(0);
            }
            views.add(iv);
        }

        return views;
    }

    private class ZoneViewHolder extends RecycleViewHolder<ZoneItem> {

        TextView nameView;
        LinearLayout iconsLayout;
        RadioButton checkerView;

        public ZoneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void create(View view) {
            nameView = view.findViewById(R.id.item_zone_for_new_device_text_view_name);
            iconsLayout = view.findViewById(R.id.item_zone_for_new_device_linear_layout_device_icons);
            checkerView = view.findViewById(R.id.item_zone_for_new_device_image_view_checker);
        }

        @Override
        public void bind(ZoneItem zone) {
            nameView.setText(zone.zone.getName());
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            // Clearing first is needed because holders are recycled; without it, icons from a
            // previously bound zone would stay.
            iconsLayout.removeAllViews();

            List<View> icons = createDeviceIcons(zone.zone);
            for (View v:icons) {
                iconsLayout.addView(v);
            }

            // A zone with no devices collapses the icon row instead of leaving empty space.
            if (iconsLayout.getChildCount() == 0){
                iconsLayout.setVisibility(View.GONE);
            } else {
                iconsLayout.setVisibility(View.VISIBLE);
            }

            checkerView.setChecked(zone.selected);

            // The click listener is replaced on each bind, so a click always acts on the item
            // currently bound.
            getRoot().setOnClickListener(v -> {
                onZoneClicked(zone, v);
            });
        }

        private void onZoneClicked(ZoneItem itemZone, View view) {
            // The listener is told first, and then the list redraws with this zone marked.
            listener.selectZone(itemZone.zone);
            setSelectedZone(itemZone.zone);
        }
    }
    private class CreateZoneViewHolder extends RecycleViewHolder<ZoneItem> {

        public CreateZoneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void create(View view) {

        }

        @Override
        public void bind(ZoneItem item) {
            // This row has no subviews; bind only attaches the click that asks the listener for a
            // new zone.
            getRoot().setOnClickListener(v -> {
                onCreateZoneClicked(v);
            });
        }

        private void onCreateZoneClicked(View v) {
            listener.createNewZone();
        }
    }
}
