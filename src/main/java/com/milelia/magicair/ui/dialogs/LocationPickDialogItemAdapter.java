/*
 * Supplies the rows of the location dialog: one text row per location, then a footer row holding
 * the add-location button. Rows reuse recycled views through holders stored in each view's tag,
 * and the view type decides which holder and layout apply.
 */
package com.milelia.magicair.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.location.Location;

import java.util.List;

public class LocationPickDialogItemAdapter extends BaseAdapter {

    /**
     * Row kinds returned by getItemViewType and switched on in getView.
     */
    public static class ViewTypes {
        private static final int ITEM = 0;
        private static final int FOOTER = 1;
    }

    private List<Location> locations;
    private Context context;
    private LayoutInflater inflater;

    private View.OnClickListener addLocationListener;

    LocationPickDialogItemAdapter(Context context, List<Location> locations, View.OnClickListener addLocationListener, View.OnClickListener bleClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.locations = locations;
        this.addLocationListener = addLocationListener;
    }

    @Override
    public int getCount() {
        // One extra row for the footer, so an empty list still shows one row.
        return locations.size() + 1;
    }

    @Override
    public Location getItem(int position) {
        // Valid only for location rows; the footer position has no Location.
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. Example: three locations give rows 0 to 2 as items and
        // row 3 as the footer; with none, row 0 is the footer.
        return locations.size() == 0 || position == locations.size() ? ViewTypes.FOOTER : ViewTypes.ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ViewTypes.ITEM:
                return getItemView(convertView, parent, position);
            case ViewTypes.FOOTER: {
                return getFooterView(convertView, parent);
            }

            default:
                throw new IllegalArgumentException("Undefined view type = " + viewType);

        }
    }

    /**
     * A recycled view comes from the same view type, so its tag holds an ItemHolder; a newly
     * inflated view gets its holder stored in the tag.
     */
    private View getItemView(View convertView, ViewGroup parent, int position) {
        ItemHolder holder;
        Location location = getItem(position);
        if (convertView == null) {
            holder = new ItemHolder(inflater.inflate(R.layout.item_pick_location_item, parent, false));
            holder.itemView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        holder.bind(location);

        return holder.itemView;
    }

    private View getFooterView(View convertView, ViewGroup parent) {
        FooterHolder holder;
        if (convertView == null) {
            holder = new FooterHolder(inflater.inflate(R.layout.item_pick_location_footer, parent, false));
            holder.itemView.setTag(holder);
        } else {
            holder = (FooterHolder) convertView.getTag();
        }
        // The listener is set on every bind, so a recycled footer always carries the current one.
        holder.bindListener(addLocationListener);
        return holder.itemView;
    }


    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Keeps the row's root view so getView can return it.
     */
    abstract static class RowHolder {
        View itemView;

        RowHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class ItemHolder extends RowHolder {
        private TextView textView;

        ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text1);
        }

        void bind(Location location) {
            textView.setText(location.getName());
        }
    }

    public static class BleHolder extends RowHolder {

        protected BleHolder() {
            super(null);
        }
    }

    /**
     * Looks up the add button once per inflated footer.
     */
    public static class FooterHolder extends RowHolder {
        View addButton;

        FooterHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.item_pick_location_footer_add_location);
        }

        void bindListener(View.OnClickListener listener) {
            addButton.setOnClickListener(listener);
        }
    }
}
