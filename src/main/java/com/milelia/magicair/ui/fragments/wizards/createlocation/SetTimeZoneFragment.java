/*
 * Lets the user pick a time zone for the new location from a fixed list and shows the current time
 * in that zone. The checked row is restored from the shared wizard config, and each click writes
 * the chosen zone back to it. The clock ticker runs from onViewCreated until onDestroyView,
 * redrawing the time once per second; a selection also redraws it at once. Next advances without
 * any validation.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.location.TimeZones;
import com.milelia.magicair.ui.adapters.CollectionAdapter;
import com.milelia.magicair.ui.adapters.settings.TimeZoneAdapter;
import com.milelia.magicair.utils.common.KeyboardUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SetTimeZoneFragment extends AbsCreateLocationFragment
{
    @InjectView(R.id.frag_new_location_set_time_zone_list_view_time_zone) ListView timeZoneList;
    private Handler handler;
    @InjectView(R.id.frag_new_location_set_time_zone_text_view_time) TextView timeText;
    private Runnable clockTicker;

    @InjectView(R.id.frag_new_location_set_time_zone_button_next) Button nextButton;
    /**
     * Shared by every instance. Its zone is reset to the config zone on each updateTimeText call
     * just before formatting, as 24-hour HH:mm.
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");


    @Override
    protected int getContainerViewId()
    {
        return R.layout.frag_new_location_set_time_zone;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes the pending tick so the ticker stops touching timeText once the view is gone.
        stopClockTicker();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupTimeZoneList();
        startClockTicker();
        nextButton.setOnClickListener(this::onNextClicked);
    }


    private void setupTimeZoneList()
    {
        final List<TimeZone> timeZones = Arrays.asList(TimeZones.TIME_ZONES);

        CollectionAdapter<TimeZone> adapter = new TimeZoneAdapter(getContext());
        adapter.setCollection(timeZones);

        timeZoneList.setAdapter(adapter);
        timeZoneList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        timeZoneList.setOnItemClickListener((parent, view, position, id) -> onTimeZoneSelected(timeZones, parent, view, position, id));

        // indexOf uses TimeZone.equals; it gives -1 when the config zone is not in the list.
        int selectedItemPosition = timeZones.indexOf(getLocationConfig().getTimeZone());
        timeZoneList.setItemChecked(selectedItemPosition, true);
        timeZoneList.setSelection(selectedItemPosition);
        timeZoneList.requestFocus();
        KeyboardUtils.hideKeyboard(timeZoneList);
    }

    private void startClockTicker()
    {
        // Created without a looper argument, so it posts to the thread that creates it, here the
        // UI thread in onViewCreated.
        handler = new Handler();
        clockTicker = new Runnable()
        {
            @Override
            public void run()
            {
                updateTimeText();
                // Reposts itself every 1000 ms until stopClockTicker removes it.
                handler.postDelayed(this, 1000L);
            }
        };

        // The first tick runs right away, so the time shows without a one-second gap.
        handler.post(clockTicker);
    }

    private void stopClockTicker()
    {
        handler.removeCallbacks(clockTicker);
    }

    private void onTimeZoneSelected(List<TimeZone> timeZones, AdapterView<?> parent, View view, int position, long id)
    {
        timeZoneList.setItemChecked(position, true);
        // The position maps straight into timeZones because the adapter was given that same list.
        getLocationConfig().setTimeZone(timeZones.get(position));
        updateTimeText();
    }

    private void onNextClicked(View view)
    {
        goNext();
    }

    private void updateTimeText()
    {
        // The zone is set first, so a switch of zone shows its time at once, e.g. 14:05 becomes
        // 23:05 for a zone nine hours ahead.
        timeFormat.setTimeZone(getLocationConfig().getTimeZone());
        String currentTime = timeFormat.format(new Date());

        timeText.setText(currentTime);
    }
}
