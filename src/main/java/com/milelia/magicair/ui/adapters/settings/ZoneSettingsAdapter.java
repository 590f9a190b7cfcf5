/*
 * Turns one Location into a flat list of rows for a RecyclerView: a location header (type 1), each
 * zone as a type 2 row followed by its devices as type 3 rows, then a location footer (type 4).
 * setLocation is the only way to fill the list. Drag moves reorder rows and give the moved row the
 * zone of the nearest zone row above it. syncZoneDevices then rebuilds every zone's device list
 * from the row order and hands the location to OnLocationChanged. Each view holder receives the
 * listeners stored when it is created, so the listener setters call notifyDataSetChanged after
 * storing them.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.adapters.CollectionRecycleAdapter;
import com.milelia.magicair.ui.adapters.ItemTouchHelperAdapter;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// View types: 1 - location header, 2 - zone header, 3 - device, 4 - location footer
public class ZoneSettingsAdapter extends CollectionRecycleAdapter<ZoneSettingsAdapter.ZoneSettingsWrapper> implements ItemTouchHelperAdapter, ParentAdapter {

    private final FragmentManager fragmentManager;
    private Location location;
    private HeaderViewHolder.OnHeaderEvent headerEventListener;
    private FooterViewHolder.OnFooterEvent footerEventListener;
    private ZoneViewHolder.OnZoneUpdateListener zoneUpdateListener;
    private OnLocationChanged locationChangedListener;

    private OnStartDragListener startDragListener;
    private final ActionListener actionListener;

    public ZoneSettingsAdapter(Context context, ActionListener listener, FragmentManager fragmentManager) {
        super(context);
        this.actionListener = listener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Walks back from the row above position and stops before index 0, the location header.
     * Returns the zone of the first type 2 row it finds, or null if there is none. Example: rows
     * [header, zoneA, dev, zoneB, dev] with position 4 returns zoneB from index 3.
     */
    private Zone findPreviousZone(int position) {
        for (int i = position - 1; i>0; i--) {
            ZoneSettingsWrapper item = getItem(i);
            if (item.type == 2) {
                return item.zone;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }



    @Override
    public void onItemDismiss(int position) {
        getCollection().remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Clamps the target to 2..count-2, so index 0, index 1 and the last index (the footer) can
        // never be targets. With 7 rows the range is 2..5.
        if (toPosition < 2) toPosition = 2;
        if (toPosition > getItemCount()-2) toPosition = getItemCount() - 2;

        // Uses neighbouring swaps rather than one swap, so the moved row lands at the target and
        // every row between shifts by one place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getCollection(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getCollection(), i, i - 1);
            }
        }

        // Wrapper fields are final, so the moved row is replaced with a new wrapper. It keeps its
        // item and type but takes its zone from the zone row above its new place.
        getCollection().set(toPosition, new ZoneSettingsWrapper<>(getItem(toPosition).item, findPreviousZone(toPosition), getItem(toPosition).type));
        // Must run after the row is re-tagged, because it groups devices by the zone stored in
        // each wrapper.
        syncZoneDevices();

        // Uses the original fromPosition and the clamped toPosition, matching where the row
        // actually went in the collection.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void setCollection(Collection<? extends ZoneSettingsWrapper> collection) {
        // Blocks direct filling, because the row layout and the zone tags come only from
        // setLocation.
        throw new IllegalArgumentException("use setLocation to use this adapter");
    }

    public void setLocation(Location location) {
        // A null location empties the rows and skips building the list.
        if (location == null) {
            getCollection().clear();
            return;
        }
        List<ZoneSettingsWrapper> collection = new ArrayList<>();
        collection.add(new ZoneSettingsWrapper<>(location, null, 1));
        if (location.getZones() != null) {
            // Sorts a copy, so the location's own zone list keeps its order.
            List<Zone> zones = new ArrayList<>(location.getZones());
            Collections.sort(zones, (o1, o2) -> compareZones(o1, o2));

            for (Zone zone : zones) {
                collection.add(new ZoneSettingsWrapper<>(null, zone, 2));
                // Copies the location's connection and update status into each zone;
                // ZoneViewHolder reads the connection status when "change" is tapped.
                zone.setConnectionStatusOfLocation(location.getConnectionStatus());
                zone.setUpdatingStatusOfLocation(location.getUpdateStatus());
                // A zone with no device list still gets its zone row, just with no device rows
                // under it.
                if (zone.getDevices() == null) continue;
                for (DeviceShortInfo device: zone.getDevices()) {
                    collection.add(new ZoneSettingsWrapper<>(device, zone, 3));
                }
            }
        }
        collection.add(new ZoneSettingsWrapper<>(location, null, 4));
        this.location = location;
        super.setCollection(collection);
    }

    /**
     * Puts non-virtual zones first in ascending getOrder, then virtual zones in name order.
     * Example: orders 3 and 1 give 1 then 3, and virtual zones "B" and "A" follow as "A" then "B".
     */
    private static int compareZones(Zone o1, Zone o2) {
        if (o1.isVirtual() && o2.isVirtual()) return o1.getName().compareTo(o2.getName());
        if (!o1.isVirtual() && o2.isVirtual()) return -1;
        if (o1.isVirtual()) return 1;
        return o1.getOrder() - o2.getOrder();
    }

    public void setOnFooterEvent(FooterViewHolder.OnFooterEvent listener) {
        this.footerEventListener = listener;
        // Holders already built keep the listener they were created with; only holders made later
        // receive the new one.
        notifyDataSetChanged();
    }

    public void setOnHeaderEvent(HeaderViewHolder.OnHeaderEvent listener) {
        this.headerEventListener = listener;
        notifyDataSetChanged();
    }

    public void setOnLocationChanged(OnLocationChanged listener) {
        this.locationChangedListener = listener;
        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged here, unlike the other listener setters.
     */
    public void setOnStartDragListener(OnStartDragListener listener) {
        this.startDragListener = listener;
    }

    public void setOnZoneUpdateListener(ZoneViewHolder.OnZoneUpdateListener listener) {
        this.zoneUpdateListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Shows a cancelable info dialog with the given title and message. Its positive "call" button
     * forwards to ActionListener.callToServiceCenter when that listener is set.
     * showAllowingStateLoss lets it appear even after the fragment state is saved.
     */
    @Override
    public void showDeviceUnavailableDialog(int titleRes, int develRes) {
        InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(getString(titleRes),
                getString(develRes),
                getString(R.string.action_call),
                getString(android.R.string.ok));

        infoDialogFragment.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                if (actionListener != null) {
                    actionListener.callToServiceCenter();
                }
            }
        });
        infoDialogFragment.setCancelable(true);
        infoDialogFragment.showAllowingStateLoss(fragmentManager, "unavailable_dialog");
    }

    /**
     * Does nothing without an OnLocationChanged listener. Otherwise, for each zone of the
     * location, collects the device rows tagged with an equal zone, in row order, and replaces
     * that zone's device list. Then it reports the whole location. The cost is zones × rows.
     */
    private void syncZoneDevices() {
        if (locationChangedListener == null) return;
        if (location.getZones() != null) {
            for (Zone zone : location.getZones()) {
                List<DeviceShortInfo> devices = new ArrayList<>();
                for (ZoneSettingsWrapper wrapper : getCollection()) {
                    if (wrapper.type == 3 && wrapper.zone != null && wrapper.zone.equals(zone)) {
                        devices.add((DeviceShortInfo)wrapper.item);
                    }
                }
                zone.setDevices(devices);
            }
        }
        locationChangedListener.locationChanged(location);
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case 1:
                // The header subclass writes an edited name into the current location and reports
                // it through syncZoneDevices.
                return new HeaderViewHolder(parent, headerEventListener) {
                    @Override
                    protected void locationNameChanged(String name) {
                        location.setName(name);
                        syncZoneDevices();
                    }
                };
            case 4:
                return new FooterViewHolder(parent, footerEventListener);
            case 2:
                ZoneViewHolder zoneViewHolder = new ZoneViewHolder(parent, this);
                zoneViewHolder.setOnZoneUpdateListener(zoneUpdateListener);
                return zoneViewHolder;
            case 3:
                // Device rows get the drag listener, so dragging starts from them.
                return new DeviceViewHolder(parent, startDragListener, zoneUpdateListener);
            default:
                return new EmptyViewHolder(parent);
        }
    }

    public interface OnLocationChanged {
        void locationChanged(Location location);
    }

    public interface ActionListener {
        void callToServiceCenter();
    }


    /**
     * Unpacks a wrapper so subclasses bind the item and its zone directly.
     */
    public static abstract class ZoneSettingsWrapperViewHolder<T> extends RecycleViewHolder<ZoneSettingsWrapper<T>> {
        public ZoneSettingsWrapperViewHolder(View layout) {
            super(layout);
        }

        @Override
        public void bind(ZoneSettingsWrapper<T> wrapper) {
            bind(wrapper.item, wrapper.zone);
        }

        public abstract void bind(T model, Zone zone);
    }

    /**
     * One list row. item holds the Location for types 1 and 4, a DeviceShortInfo for type 3, and
     * null for type 2. zone is null for types 1 and 4. equals and hashCode compare all three
     * fields.
     */
    public static class ZoneSettingsWrapper<T> {
        public final T item;
        public final Zone zone;
        public final int type;

        public ZoneSettingsWrapper(T item, Zone zone, int type) {
            this.item = item;
            this.zone = zone;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ZoneSettingsWrapper<?> that = (ZoneSettingsWrapper<?>) o;

            if (type != that.type) return false;
            if (item != null ? !item.equals(that.item) : that.item != null) return false;
            return zone != null ? zone.equals(that.zone) : that.zone == null;

        }

        @Override
        public int hashCode() {
            int result = item != null ? item.hashCode() : 0;
            result = 31 * result + (zone != null ? zone.hashCode() : 0);
            result = 31 * result + type;
            return result;
        }
    }
}
