/*
 * Shows when a location was last seen, as 24-hour time followed by the day and abbreviated month
 * name.
 */
package com.milelia.magicair.ui.adapters.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.ConnectionStatus;
import com.milelia.magicair.data.zone.Zone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeHolder extends ZoneAdapter.ZoneViewHolder<ConnectionStatus> {
    private final DateFormat dateFormat;
    private TextView timeText;

    public TimeHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater.inflate(R.layout.item_zone_list__time, parent, false));
        Locale locale = MagicAirApp.getInstance().getLocaleManager(MagicAirApp.getInstance()).getCurrentLocale();
        // The locale is read once, at construction, from the app's locale manager, so month names
        // follow the app's language as it was when the holder was built.
        dateFormat = new SimpleDateFormat("HH:mm dd MMM", locale);
    }

    @Override
    protected void create(View view) {
        timeText = view.findViewById(R.id.item_zone_list__time_text_view_time_update);
    }

    @Override
    public void bind(ConnectionStatus data, Zone zone) {
        // A last-seen time of 0 hides the text. The value is in seconds and is converted to
        // milliseconds for Date.
        timeText.setVisibility(data.getLastSeenTime() == 0 ? View.GONE : View.VISIBLE);
        timeText.setText(dateFormat.format(new Date(TimeUnit.SECONDS.toMillis(data.getLastSeenTime()))));
    }
}
