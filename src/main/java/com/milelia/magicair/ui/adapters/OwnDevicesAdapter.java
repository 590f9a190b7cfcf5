/*
 * Lists the user's OwnDevice entries, with a radio mark on the selected one and an optional delete
 * icon, followed by one add-device footer row. setDevices wraps the devices in DeviceItem objects
 * and appends the footer item. getItemViewType recognises the footer by its last position, and
 * onCreateViewHolder picks the row layout from that type. Every tap goes to the ClickItemListener
 * given at construction.
 */
package com.milelia.magicair.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.OwnDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OwnDevicesAdapter extends CollectionRecycleAdapter<OwnDevicesAdapter.DeviceItem> {


    private ClickItemListener listener;
    /**
     * Fixed at construction. Decides whether device rows show the delete icon.
     */
    private boolean deleteMode;

    public OwnDevicesAdapter(Context context, ClickItemListener listener, boolean deleteMode) {
        super(context);
        this.listener = listener;
        this.deleteMode = deleteMode;
    }

    /**
     * Pairs a device with its selection flag. The footer item holds a null device.
     */
    static class DeviceItem {

        OwnDevice device;

        boolean selected;


        /**
         * Device rows start with selected set to false.
         */
        DeviceItem(OwnDevice device) {
            this(device, false);
        }

        DeviceItem(OwnDevice device, boolean selected) {
            this.device = device;
        }
    }

    /**
     * One footer item is always appended after the devices, so an empty input still yields a
     * single row: the add-device footer.
     */
    private static Collection<DeviceItem> toItems(Collection<OwnDevice> collection) {
        List<DeviceItem> items = new ArrayList<>();
        for (OwnDevice ownDevice : collection) {
            items.add(new DeviceItem(ownDevice));
        }
        items.add(new DeviceItem(null, true));
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last row. With 3 devices the count is 4: positions 0 to 2 get type 1
        // and position 3 gets type 2.
        return position == getItemCount() - 1 ? 2 : 1;
    }

    public void setDevices(Collection<OwnDevice> devices) {
        setCollection(toItems(devices));
    }

    public void setSelectedDevice(final OwnDevice ownDevice) {
        for (int i = 0; i < getItemCount(); i++) {
            // Selection is decided with equals. A null argument clears every row, and the footer's
            // null device never matches.
            getItem(i).selected = ownDevice != null && ownDevice.equals(getItem(i).device);
        }
        // Redraws all rows, since any number of flags may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a device row, and any other type gets the footer layout.
        if (viewType == 1) {
            return new IrCompatibleViewHolder(mInflater.inflate(R.layout.item_ir_compatible_device, parent, false));
        }
        return new AddDeviceViewHolder(mInflater.inflate(R.layout.item_add_device_footer, parent, false));
    }

    private class IrCompatibleViewHolder extends RecycleViewHolder<DeviceItem> {

        TextView nameView;

        RadioButton checkerView;

        ImageView deleteView;

        IrCompatibleViewHolder(final View root) {
            super(root);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(DeviceItem deviceItem) {
            nameView.setText(deviceItem.device.getName());
            // The text colour is set on every bind, so a recycled row always shows the primary
            // text colour.
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            // Listeners are replaced on each bind so a recycled row reports the item it now shows.
            // A device click also passes that item's current selected flag.
            getRoot().setOnClickListener(v -> onDeviceClick(deviceItem, v));
            checkerView.setChecked(deviceItem.selected);
            // Visibility follows the adapter-wide deleteMode, not anything stored on the item.
            deleteView.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
            deleteView.setOnClickListener(v -> onDeleteClick(deviceItem, v));
        }

        private void onDeviceClick(final DeviceItem deviceItem, final View v) {
            listener.onClickDevice(deviceItem.device, deviceItem.selected);
        }

        private void onDeleteClick(final DeviceItem deviceItem, final View v) {
            listener.onClickDeleteDevice(deviceItem.device);
        }

        @Override
        protected void create(final View root) {
            // Views are looked up once here, and bind depends on them already being set.
            nameView = root.findViewById(R.id.item_ir_compatible_text_view_name);
            checkerView = root.findViewById(R.id.item_ir_compatible_image_view_checker);
            deleteView = root.findViewById(R.id.item_ir_compatible_image_view_delete);
        }
    }

    private class AddDeviceViewHolder extends RecycleViewHolder<DeviceItem> {

        AddDeviceViewHolder(final View root) {
            super(root);
        }

        @Override
        public void bind(DeviceItem deviceItem) {
            // The footer needs no item data; its bind only attaches the add-device click.
            getRoot().setOnClickListener(this::onAddClick);
        }

        private void onAddClick(final View v) {
            listener.onClickAddDevice();
        }

        @Override
        protected void create(final View root) {

        }
    }

    public interface ClickItemListener {
        void onClickDevice(final OwnDevice device , boolean selected);

        void onClickAddDevice();

        void onClickDeleteDevice(final OwnDevice ownDevice);
    }
}
