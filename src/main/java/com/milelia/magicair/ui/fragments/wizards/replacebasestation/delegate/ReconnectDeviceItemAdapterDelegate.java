/*
 * RecyclerView adapter delegate that claims every ReconnectDeviceItem in a mixed ReconnectItem
 * list. It inflates one device row per view holder and fills it with the device's name, a type
 * icon and the room text. The delegate manager calls isForViewType to route each position, and
 * then calls onCreateViewHolder and onBindViewHolder only for the positions this delegate claimed.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectDeviceItem;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectItem;

import java.util.List;

public class ReconnectDeviceItemAdapterDelegate extends AdapterDelegate<List<ReconnectItem>> {

    private final LayoutInflater inflater;

    public ReconnectDeviceItemAdapterDelegate(Activity activity) {
        // The inflater is taken from the activity once and reused for every row.
        inflater = activity.getLayoutInflater();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ReconnectDeviceViewHolder(inflater.inflate(R.layout.item_reconnect_device_list_new, viewGroup, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<ReconnectItem> items, int i) {
        // Type check by instanceof, so a list can mix device rows with other ReconnectItem kinds
        // handled by sibling delegates.
        return items.get(i) instanceof ReconnectDeviceItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ReconnectItem> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        // Both casts depend on isForViewType having matched this position and on
        // onCreateViewHolder having built a ReconnectDeviceViewHolder.
        ReconnectDeviceItem item = (ReconnectDeviceItem)items.get(i);
        ReconnectDeviceViewHolder reconnectDeviceViewHolder = (ReconnectDeviceViewHolder) viewHolder;
        DeviceShortInfo deviceShortInfo = item.getDeviceShortInfo();
        reconnectDeviceViewHolder.nameView.setText(deviceShortInfo.getName());
        // The icon resource comes from the device type, so every device of one type shows the same
        // small icon.
        reconnectDeviceViewHolder.iconView.setImageResource(deviceShortInfo.getType().getSmallIconRes());
        reconnectDeviceViewHolder.roomView.setText(item.getRoom());
    }

    /**
     * Looks up the three child views once per holder, so binding does no view searches.
     */
    static class ReconnectDeviceViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;
        TextView roomView;
        ReconnectDeviceViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.img_icon);
            nameView = (TextView) itemView.findViewById(R.id.text_name);
            roomView = (TextView) itemView.findViewById(R.id.text_room);
        }
    }
}
