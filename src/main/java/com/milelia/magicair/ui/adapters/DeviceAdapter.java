/*
 * Shows DeviceShortInfo entries as rows with the device name, and tapping a row opens
 * DeviceInformationActivity for that entry.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.activities.DeviceInformationActivity;

import java.util.Collection;

public class DeviceAdapter extends CollectionRecycleAdapter<DeviceShortInfo> {

    public DeviceAdapter(final Context context, final Collection<DeviceShortInfo> list) {
        super(context, list);
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each holder is an anonymous RecycleViewHolder. create looks up the name TextView once
        // per inflated row, and bind later fills that view and resets the click handler for
        // whichever entry the row now shows.
        return
            new RecycleViewHolder<DeviceShortInfo>(
                mInflater.inflate(R.layout.item_device, parent, false)
            ) {

                private TextView nameView;

                @Override
                public void bind(final DeviceShortInfo deviceShortInfo) {
                    nameView.setText(deviceShortInfo.getName());
                    // The listener is replaced on every bind, so a recycled row opens the entry it
                    // currently displays rather than the one it showed before.
                    getRoot().setOnClickListener((view)->openDevice(deviceShortInfo, view));
                }

                private void openDevice(final DeviceShortInfo deviceShortInfo, final View view) {
                    DeviceInformationActivity.startFor(getContext(), deviceShortInfo);
                }

                @Override
                protected void create(final View root) {
                    nameView = root.findViewById(R.id.item_device_text_view_name);
                }
            };
    }
}
