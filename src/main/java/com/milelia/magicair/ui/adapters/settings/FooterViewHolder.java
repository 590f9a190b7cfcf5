/*
 * Footer row for location settings that shows the location's time-zone ID on a button. A tap on
 * the button is forwarded to an optional OnFooterEvent listener.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

public class FooterViewHolder extends ZoneSettingsAdapter.ZoneSettingsWrapperViewHolder<Location> {

    private final OnFooterEvent listener;

    private TextView timeZoneButton;

    protected FooterViewHolder(ViewGroup parent, OnFooterEvent listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_object_settings, parent, false));
        this.listener = listener;
    }

    @Override
    protected void create(View itemView) {
        timeZoneButton = itemView.findViewById(R.id.list_footer_object_settings_button_time_zone_settings);
        timeZoneButton.setOnClickListener(v -> onTimeZoneClick(v));
    }

    @Override
    public void bind(Location location, @NonNull Zone zone) {
        // getTimeZone() must return a non-null zone here. Its ID string is inserted into the
        // time_zone_template resource as the button label.
        String timeZone = location.getTimeZone().getID();
        timeZoneButton.setText(getContext().getString(R.string.time_zone_template, timeZone));
    }

    private void onTimeZoneClick(View view) {
        // The listener may be null; in that case a tap on the button does nothing.
        if (listener != null)
            listener.onTimeZoneSettingsButtonClick();
    }

    public interface OnFooterEvent {

        void onTimeZoneSettingsButtonClick();

    }

}
