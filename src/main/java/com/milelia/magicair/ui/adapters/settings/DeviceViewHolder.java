/*
 * Shows one device row in the zone settings list: its icon, its name, a type subtitle, a delete
 * button and an optional line for the user's own appliance. create looks up the views and hooks
 * the drag handle. bind fills those views for a given device and zone. Pressing the drag handle
 * asks the OnStartDragListener to start dragging this holder. onItemSelected and onItemClear
 * change the row background while it is being moved, and deletion is reported to the zone update
 * listener.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.MotionEventCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.adapters.ItemTouchHelperViewHolder;
import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;

public class DeviceViewHolder extends ZoneSettingsAdapter.ZoneSettingsWrapperViewHolder<DeviceShortInfo>
        implements ItemTouchHelperViewHolder {

    private OnStartDragListener dragListener;
    private ZoneViewHolder.OnZoneUpdateListener zoneUpdateListener;

    private ImageView iconImage;
    private TextView nameText;
    private TextView typeText;
    private ImageView deleteImage;
    private ImageView dragHandle;

    private Group ownDeviceGroup;
    private ImageView ownDeviceIcon;
    private TextView ownDeviceNameText;

    public DeviceViewHolder(ViewGroup viewGroup, OnStartDragListener dragListener, ZoneViewHolder.OnZoneUpdateListener updateListener) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_device_settings_new, viewGroup, false));
        this.dragListener = dragListener;
        this.zoneUpdateListener = updateListener;
    }

    @Override
    protected void create(View itemView) {
        deleteImage = itemView.findViewById(R.id.list_item_device_settings_image_view_delete);
        iconImage = itemView.findViewById(R.id.list_item_device_settings_image_view_icon);
        nameText = itemView.findViewById(R.id.list_item_device_settings_text_view_name);
        typeText = itemView.findViewById(R.id.list_item_device_settings_text_view_type);

        ownDeviceGroup = itemView.findViewById(R.id.own_device_group);
        dragHandle = itemView.findViewById(R.id.list_item_device_settings_image_view_drag);

        ownDeviceIcon = itemView.findViewById(R.id.list_item_device_settings_image_view_own_device_icon);
        ownDeviceNameText = itemView.findViewById(R.id.list_item_device_settings_text_view_own_device_name);

        // The touch listener is set once here, while the delete click listener is set in bind
        // because it needs the device.
        dragHandle.setOnTouchListener((v, event) -> onDragTouch(v, event));
    }

    @Override
    public void onItemClear() {
        getRoot().setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void onItemSelected() {
        getRoot().setBackgroundResource(R.drawable.bg_drag);
    }

    private void onDeleteClick(@NonNull DeviceShortInfo device, View v) {
        zoneUpdateListener.deleteDevice(device);
    }

    private boolean onDragTouch(View v, MotionEvent event) {
        // The drag starts on the first finger-down, not after a long press. Returning false leaves
        // the event unconsumed so other touch handling still sees it.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(this);
        }
        return false;
    }

    private void setDeleteVisibility(int visibility) {
        deleteImage.setVisibility(visibility);
    }

    /**
     * Checks that zone contains only base stations
     *
     * @param zone Zone
     * @return true if zone has only base stations in it
     */
    private boolean hasOnlyBaseStations(Zone zone) {
        // An empty device list leaves the loop at once, so an empty zone counts as having only
        // base stations.
        for (DeviceShortInfo device : zone.getDevices()) {
            if (!device.isBaseStation())
                return false;
        }
        return true;
    }

    @Override
    public void bind(@NonNull DeviceShortInfo device, @NonNull Zone zone) {
        // A device with no type gets resource 0, which clears any icon left from a recycled row.
        if (device.getType() != null) {
            iconImage.setImageResource(device.getType().getSmallIconRes());
        } else iconImage.setImageResource(0);
        nameText.setText(device.getName());

        // A promotion subtitle takes precedence; the base-station label is used only when the type
        // has no promotion.
        DevicePromotion promotion = DevicePromotion.Collection.get(device.getType());
        if (promotion != null) {
            typeText.setText(promotion.getSubNameRes());
        } else if (device.isBaseStation()) {
            typeText.setText(R.string.device_type_base_station);
        }

        // Delete is offered only in virtual zones. For example, in a virtual zone with two base
        // stations and one sensor, the base-station rows get INVISIBLE and keep their space, while
        // the sensor row gets VISIBLE. If the zone held only base stations, their icons would be
        // GONE.
        if (zone.isVirtual()) {
            if (device.isBaseStation()) {
                setDeleteVisibility(hasOnlyBaseStations(zone) ? View.GONE : View.INVISIBLE);
            } else {
                setDeleteVisibility(View.VISIBLE);
                // The listener is replaced on every bind so that it always refers to the device
                // now shown, even after the holder is recycled.
                deleteImage.setOnClickListener(v -> onDeleteClick(device, v));
            }
        } else {
            setDeleteVisibility(View.GONE);
        }

        OwnDevice ownDevice = device.getOwnDevice();

        // Both branches set the group's visibility, so a recycled holder never keeps the
        // own-device line from an earlier row.
        if (ownDevice != null) {
            ownDeviceGroup.setVisibility(View.VISIBLE);
            ownDeviceNameText.setText(ownDevice.getVendorWithModel());
            ownDeviceIcon.setImageResource(R.drawable.ic_conditioner_small);
        } else {
            ownDeviceGroup.setVisibility(View.GONE);
        }
    }
}
