/*
 * Binds a zone row: it shows the zone name for a regular zone, or an available-devices text and an
 * "add" action for a virtual one. Taps go to OnZoneUpdateListener, or to the parent adapter's
 * unavailable dialog. A ViewAnimator switches between child 0 and child 1, which the edit, cancel
 * and done buttons drive, with 100 ms fades. Taps are ignored until bind has supplied a zone.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;

public class ZoneViewHolder extends ZoneSettingsAdapter.ZoneSettingsWrapperViewHolder<DeviceShortInfo> implements View.OnClickListener {

    private Zone zone;
    private TextView nameView;
    private ViewAnimator animator;
    private TextView changeView;
    private TextView availableDevicesText;
    private ImageView deleteButton;
    private ImageView editButton;
    private ImageView cancelButton;
    private ImageView doneButton;
    private ImageView cancelEditButton;
    private OnZoneUpdateListener updateListener;
    private ParentAdapter parentAdapter;

    protected ZoneViewHolder(ViewGroup parent, ParentAdapter adapter) {
        // Inflates the zone row layout against parent without attaching it; the RecyclerView adds
        // it later.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_setting_zone, parent, false));
        this.parentAdapter = adapter;
    }

    @Override
    protected void create(View layout) {
        nameView = (TextView) layout.findViewById(R.id.list_item_setting_zone_text_view_name);
        animator = (ViewAnimator) layout.findViewById(R.id.list_item_setting_zone_view_animator);
        changeView = (TextView) layout.findViewById(R.id.list_item_setting_zone_text_view_change);
        deleteButton = (ImageView) layout.findViewById(R.id.list_item_setting_zone_image_view_delete);
        editButton = (ImageView) layout.findViewById(R.id.list_item_setting_zone_image_view_edit);
        cancelButton = (ImageView) layout.findViewById(R.id.list_item_setting_zone_image_view_cancel);
        doneButton = (ImageView) layout.findViewById(R.id.list_item_setting_zone_image_view_done);
        cancelEditButton = (ImageView) layout.findViewById(R.id.list_item_setting_zone_image_view_cancel_edit);
        availableDevicesText = (TextView) layout.findViewById(R.id.list_item_setting_zone_text_view_available_devices);

        changeView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        cancelEditButton.setOnClickListener(this);

        // Shortens the platform fade in and fade out to 100 ms so the animator's switch feels
        // immediate.
        Animation anim = AnimationUtils.loadAnimation(layout.getContext(), android.R.anim.fade_in);
        anim.setDuration(100);
        Animation anim1 = AnimationUtils.loadAnimation(layout.getContext(), android.R.anim.fade_out);
        anim1.setDuration(100);
        animator.setInAnimation(anim);
        animator.setOutAnimation(anim1);
    }

    @Override
    public void onClick(View v) {
        // zone is null until the first bind, so taps before that do nothing.
        if (zone == null) return;
        switch(v.getId()) {
            case R.id.list_item_setting_zone_image_view_delete:
                if (updateListener != null) {
                    updateListener.onZoneDelete(zone);
                }
                break;
            case R.id.list_item_setting_zone_text_view_change:
                // A virtual zone whose location is offline cannot take devices, so the parent
                // adapter shows the explanation dialog instead. The connection status comes from
                // the value ZoneSettingsAdapter copied into the zone.
                boolean devicesAreUnavailable = zone.isVirtual() && !zone.getConnectionStatusOfLocation().isOnline();
                if (devicesAreUnavailable) {
                    parentAdapter.showDeviceUnavailableDialog(R.string.base_station_unavailable_explanation_title,
                            R.string.base_station_unavailable_explanation);
                } else {
                    // A virtual zone asks to add a device; a regular zone asks to change the zone.
                    // Both need a listener.
                    if (zone.isVirtual() && updateListener != null) {
                        updateListener.addDevice(this.zone);
                    } else if (updateListener != null) {
                        updateListener.onChangeZoneClick(this.zone);
                    }
                }
                break;
            case R.id.list_item_setting_zone_image_view_edit:
                // Child 1 holds the editing controls, and both cancel buttons return to child 0.
                animator.setDisplayedChild(1);
                break;
            case R.id.list_item_setting_zone_image_view_cancel:
            case R.id.list_item_setting_zone_image_view_cancel_edit:
                animator.setDisplayedChild(0);
                break;
            case R.id.list_item_setting_zone_image_view_done:
                // Writes the name into the zone only when a listener will receive it. The animator
                // stays on its current child.
                if (this.updateListener != null) {
                    this.zone.setName(nameView.getText().toString());
                    this.updateListener.onZoneChangeName(this.zone);
                }
                break;
        }
    }

    public void setOnZoneUpdateListener(OnZoneUpdateListener listener) {
        this.updateListener = listener;
    }

    @Override
    public void bind(DeviceShortInfo device, Zone zone) {
        this.zone = zone;
        if (zone.isVirtual()) {
            changeView.setText(R.string.add);
            nameView.setText("");
            nameView.setVisibility(View.GONE);
            availableDevicesText.setVisibility(View.VISIBLE);
        } else {
            changeView.setText(R.string.change);
            nameView.setText(this.zone.getName());
            nameView.setVisibility(View.VISIBLE);
            availableDevicesText.setVisibility(View.GONE);
        }

        int paddingBottom = 0;
        // The bottom padding separates the zone from the rows under it. It is minor_screen_margin
        // for virtual zones and zones with at least one device, and 0 for a zone with a null or
        // empty device list.
        if (this.zone.isVirtual() || (this.zone.getDevices() != null && !this.zone.getDevices().isEmpty())) {
            paddingBottom = (int) itemView.getContext().getResources().getDimension(R.dimen.minor_screen_margin);
        }
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), paddingBottom);
    }

    /**
     * Receives zone row actions. deleteDevice is part of the same contract, and
     * ZoneSettingsAdapter also passes this listener to device rows.
     */
    public interface OnZoneUpdateListener {
        void onZoneDelete(Zone zone);
        void onChangeZoneClick(Zone zone);
        void onZoneChangeName(Zone zone);
        void addDevice(Zone zone);
        void deleteDevice(DeviceShortInfo device);
    }
}
