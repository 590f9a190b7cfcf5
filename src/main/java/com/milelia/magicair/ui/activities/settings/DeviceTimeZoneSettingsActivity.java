/*
 * Lets the user pick a time zone for one device passed in the launching intent, showing a live
 * clock above a single-choice list of zones. A Moxy presenter built from that device drives the
 * screen. The activity forwards row clicks, the save menu item and a once-per-second timer tick to
 * it. The presenter calls back through the view methods to fill the list, check and scroll to a
 * zone, show the time, toggle progress, report errors or close. The timer starts in onCreate and
 * is removed in onDestroy, while onStart and onStop are forwarded to the app-wide BLE enabling
 * manager.
 */
package com.milelia.magicair.ui.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.DeviceTimeZoneSettingsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.DeviceTimeSettingsMvpView;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.adapters.settings.TimeZoneAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DeviceTimeZoneSettingsActivity extends MagicAirActivity implements DeviceTimeSettingsMvpView {

    /**
     * Shared by all instances; setTime resets its zone on every call, so each format uses the zone
     * passed with that call. The pattern gives 24-hour times such as 14:05.
     */
    private static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    @InjectView(R.id.activity_device_time_zone_settings_list_view_time_zone)
    ListView timeZoneList;

    private TimeZoneAdapter adapter;

    @InjectView(R.id.activity_device_time_zone_settings_text_view_time)
    TextView timeText;

    /**
     * Created in startTimer with the thread's default Looper, so ticks run on the thread that ran
     * onCreate.
     */
    private Handler handler;
    private Runnable tickRunnable;

    @InjectPresenter
    DeviceTimeZoneSettingsPresenter mPresenter;

    @ProvidePresenter
    DeviceTimeZoneSettingsPresenter createPresenter() {
        // Reads the device under the same key that start writes; without that extra the presenter
        // receives null.
        return new DeviceTimeZoneSettingsPresenter((DeviceShortInfo) getIntent().getSerializableExtra("DeviceTimeZoneSettingsActivity.key_DEVICE"));
    }

    private void stopTimer() {
        // Removes any pending tick, so the runnable stops rescheduling itself. The handler already
        // exists because startTimer runs in onCreate.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_time_settings);
        setTitle(R.string.screen_title_device_time_zone_settings);

        setupTimeZoneList();
        startTimer();
    }

    private void setupTimeZoneList() {
        adapter = new TimeZoneAdapter(this);
        timeZoneList.setAdapter(adapter);
        // Single choice mode makes setItemChecked leave only one row checked.
        timeZoneList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        timeZoneList.setOnItemClickListener((parent, view, position, id) -> onTimeZoneClicked(parent, view, position, id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {

            mPresenter.userClickSaveButton();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DependencyManager.getAppComponent().bleEnablingManager().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        DependencyManager.getAppComponent().bleEnablingManager().onStop();
    }

    private void startTimer() {

        handler = new Handler();
        tickRunnable = new TimerRunnable();
        // The first tick is posted immediately, so the clock shows without waiting a second.
        handler.post(tickRunnable);
    }

    private void onTimeZoneClicked(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is passed; it indexes the list the presenter supplied through
        // setAvailableTimeZones.
        mPresenter.userSelectTimeZone(position);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideProgress() {
        setContentProgress(false);
    }

    @Override
    public void scrollToItem(int itemPosition) {
        // Scrolls the list so that row is in view; the checked state is set separately.
        timeZoneList.setSelection(itemPosition);
    }

    @Override
    public void setAvailableTimeZones(List<TimeZone> timeZones) {
        adapter.setCollection(timeZones);
    }

    @Override
    public void setSelectedTimeZoneIndex(int selectedTimeZoneIndex) {
        timeZoneList.setItemChecked(selectedTimeZoneIndex, true);
    }

    @Override
    public void setTime(Date time, TimeZone timeZone) {
        // The same Date prints differently per zone, e.g. 12:00 in UTC shows as 15:00 in a UTC+3
        // zone.
        TIME_FORMAT.setTimeZone(timeZone);
        timeText.setText(TIME_FORMAT.format(time));
    }

    @Override
    public void showError(MagicAirApiException error) {
        showErrorMessage(error);
    }

    @Override
    public void showProgress() {
        setContentProgress(true);
    }

    /**
     * Each run notifies the presenter, then reposts itself one second later, so ticks repeat until
     * stopTimer removes them.
     */
    private class TimerRunnable implements Runnable {

        @Override
        public void run() {
            mPresenter.onTimerTick();
            handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
        }
    }

    /**
     * Launches the screen for one device. The extra key must match the one read back with
     * getSerializableExtra in createPresenter.
     */
    public static void start(Context context, DeviceShortInfo device) {

        Intent intent = new Intent(context, DeviceTimeZoneSettingsActivity.class);
        intent.putExtra("DeviceTimeZoneSettingsActivity.key_DEVICE", device);

        context.startActivity(intent);
    }
}
