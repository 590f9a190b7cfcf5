/*
 * Home-list row for a location without a Bluetooth device, whose content depends on the Bluetooth
 * state read at each bind. When BluetoothStatusManager reports connected, it shows the no-device
 * image and message and an add button that starts AttachBleDeviceWizardActivity; otherwise it
 * shows a prompt to enable Bluetooth and hides the button.
 */
package com.milelia.magicair.ui.adapters.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;
import com.milelia.magicair.ui.activities.AttachBleDeviceWizardActivity;

import javax.inject.Inject;

public class EmptyBleLocationHolder extends ZoneAdapter.ZoneViewHolder<Void> {
    @Inject
    BluetoothStatusManager bluetoothStatusManager;
    private View addButton;

    private ImageView statusImage;
    private TextView statusText;


    EmptyBleLocationHolder(LayoutInflater inflater, ViewGroup root) {
        super(inflater.inflate(R.layout.item_zone_list__empty_ble_location, root, false));
        DependencyManager.getAppComponent().inject(this);

        // The child views are found in the constructor through getRoot, not in create, which stays
        // empty.
        statusImage = getRoot().findViewById(R.id.item_zone_list__empty_ble_location_image_view_status);
        statusText = getRoot().findViewById(R.id.item_zone_list__empty_ble_location_text_view_status);
        addButton = getRoot().findViewById(R.id.item_zone_list__empty_ble_location_button_add);
    }

    @Override
    public void bind(Void item, Zone oldItem) {
        // The state is checked only at bind time; a later Bluetooth change shows up on the next
        // rebind.
        if (bluetoothStatusManager.isConnected()) {
            statusImage.setImageResource(R.drawable.ic_no_ble_device);
            statusText.setText(R.string.msg_empty_ble_location);
            addButton.setVisibility(View.VISIBLE);
            // The listener is set only in the connected branch; in the other branch the button is
            // hidden.
            addButton.setOnClickListener(this::openAttachWizard);
        } else {
            statusImage.setImageResource(R.drawable.ic_bluetooth_gray);
            statusText.setText(R.string.msg_need_enable_ble);
            addButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void create(View view) {
    }

    private void openAttachWizard(View view) {
        getContext().startActivity(new Intent(getContext(), AttachBleDeviceWizardActivity.class));
    }
}
