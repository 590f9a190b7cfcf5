/*
 * Lists DeviceShortInfo entries by name, with a delete icon on every row except base stations.
 * Tapping the icon hands the device to the OnClickListener set through setOnClickListener.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;

import java.util.Collection;

public class SimpleDeviceAdapter extends CollectionRecycleAdapter<DeviceShortInfo> {

    /**
     * May be null or set later. It is read at click time, so rows already built use the latest
     * listener.
     */
    private SimpleDeviceAdapter.OnClickListener clickListener;

    public SimpleDeviceAdapter(final Context context, final Collection<DeviceShortInfo> list) {
        super(context, list);
    }

    public void setOnClickListener(SimpleDeviceAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return
                new RecycleViewHolder<DeviceShortInfo>(
                        mInflater.inflate(R.layout.item_simple_device_list, parent, false)
                ) {

                    TextView nameView;
                    View deleteView;

                    @Override
                    public void bind(final DeviceShortInfo deviceShortInfo) {
                        nameView.setText(deviceShortInfo.getName());
                        // Base stations get no delete icon, so they can never be passed to the
                        // listener from this list.
                        deleteView.setVisibility(deviceShortInfo.isBaseStation() ? View.GONE : View.VISIBLE);
                        // Replaced on each bind so a recycled row reports the device it now shows.
                        deleteView.setOnClickListener((view) -> onDeleteClick(deviceShortInfo, view));
                    }

                    private void onDeleteClick(final DeviceShortInfo deviceShortInfo, final View view) {
                        // With no listener, the tap does nothing.
                        if (clickListener != null) {
                            clickListener.onClick(deviceShortInfo);
                        }
                    }

                    @Override
                    protected void create(final View root) {
                        nameView = root.findViewById(R.id.item_simple_device_list__text_name);
                        deleteView = root.findViewById(R.id.item_simple_device_list__view_delete_icon);
                    }
                };
    }

    /**
     * Receives the device whose delete icon was tapped.
     */
    public interface OnClickListener {
        void onClick(final DeviceShortInfo deviceShortInfo);
    }
}
