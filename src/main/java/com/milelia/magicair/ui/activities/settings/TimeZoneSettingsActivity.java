/*
 * Lets the user choose and save the time zone of a Location passed in the intent, while showing
 * the current time in that zone. onCreate sets up the single-choice list, passes the Location to
 * the presenter through init and starts a one-second timer. The presenter answers with the zone
 * list, the checked and scrolled index, and the time through setTime. Row clicks send positions
 * and the save menu item sends userClickSaveButton. Errors return either as a blocking dialog
 * whose OK calls userHideError, or as a light notification.
 */
package com.milelia.magicair.ui.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.TimeZoneSettingsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.TimeZoneSettingsMvpView;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.adapters.settings.TimeZoneAdapter;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.presenter.InjectPresenter;

public class TimeZoneSettingsActivity extends MagicAirActivity implements TimeZoneSettingsMvpView {

    /**
     * Static and mutable: setTime sets its zone before each format, so the zone it holds is
     * whatever the last call set.
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
    @InjectView(R.id.activity_time_zone_settings_list_view_time_zone)
    ListView listView;
    @InjectView(R.id.activity_time_zone_settings_text_view_time)
    TextView timeText;

    @InjectPresenter
    TimeZoneSettingsPresenter mPresenter;

    private TimeZoneAdapter adapter;
    /**
     * Created in startTimer together with handler; stopTimer needs both to remove the pending
     * tick.
     */
    private Runnable tickRunnable;

    private InfoDialogFragment errorDialog;
    private Handler handler;

    private void stopTimer() {
        // Removing the queued runnable ends the self-rescheduling loop, so the presenter gets no
        // ticks after the activity is destroyed.
        handler.removeCallbacks(tickRunnable);
    }

    private void setupListView() {
        adapter = new TimeZoneAdapter(this);
        listView.setAdapter(adapter);
        // Single choice makes setItemChecked leave exactly one row checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener((parent, view, position, id) -> onTimeZoneClicked(parent, view, position, id));
    }

    // Notifies the presenter once per second so the shown time stays current
    private void startTimer() {
        // A Handler created without arguments uses the current thread's looper, which is the main
        // thread here because this runs from onCreate.
        handler = new Handler();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                mPresenter.onTimerTick();
                // The runnable reschedules itself, so ticks repeat every 1000 ms until stopTimer
                // removes it.
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick is posted without delay, so the time appears right away instead of after
        // one second.
        handler.post(tickRunnable);
    }

    private void onTimeZoneClicked(AdapterView parent, View view, int position, long id) {
        // Only the row position is sent, so the adapter's order must match the list given to
        // setAvailableTimeZones.
        mPresenter.userSelectTimeZone(position);
    }

    private static final String KEY_LOCATION = "TimeZoneSettingsActivity.key_LOCATION";

    public static void startActivity(Context context, Location mLocation) {
        Intent starter = new Intent(context, TimeZoneSettingsActivity.class);
        // The Location is read back with getSerializableExtra, so it travels as a Serializable
        // extra.
        starter.putExtra(KEY_LOCATION, mLocation);
        context.startActivity(starter);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideError() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {
        setContentProgress(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_zone_settings);
        setTitle(R.string.screen_title_time_zone_settings);
        setupListView();
        // Null if the activity was started without startActivity; init receives it unchecked.
        Location mLocation = (Location) getIntent().getSerializableExtra(KEY_LOCATION);
        mPresenter.init(mLocation);

        // post only queues the first tick, so it runs after onCreate returns and after init has
        // been called.
        startTimer();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (errorDialog != null) {
            // This variant is used because the activity state may already be saved when onDestroy
            // runs.
            errorDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
        // handler is non-null here because startTimer always runs in onCreate.
        stopTimer();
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
    public void scrollToItem(int index) {
        // setSelection only scrolls the list; the checked mark comes separately from
        // setSelectedTimeZoneIndex.
        listView.setSelection(index);
    }

    @Override
    public void setAvailableTimeZones(List<TimeZone> timeZones) {
        adapter.setCollection(timeZones);
    }

    @Override
    public void setSelectedTimeZoneIndex(int index) {
        listView.setItemChecked(index, true);
    }

    @Override
    public void setTime(Date time, TimeZone timeZone) {
        DateFormat timeFormat = TimeZoneSettingsActivity.timeFormat;
        // The zone is set before formatting. For example, 12:00 UTC with a GMT+03:00 zone prints
        // 15:00.
        timeFormat.setTimeZone(timeZone);
        timeText.setText(timeFormat.format(time));
    }

    @Override
    public void showError(MagicAirApiException e) {

        // Dismisses an earlier error dialog so only one is shown at a time.
        if(errorDialog != null) {
            errorDialog.dismiss();
        }

        errorDialog = InfoDialogFragment.newInstance("", e.getMessage(), getString(android.R.string.ok));
        // The dialog cannot be cancelled, so it closes only through OK, which always reaches
        // userHideError.
        errorDialog.setCancelable(false);
        errorDialog.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                mPresenter.userHideError();
            }
        });
        // This variant allows the dialog to appear even after the activity state has been saved.
        errorDialog.showAllowingStateLoss(getSupportFragmentManager(), "TimeZoneSettingsActivity.dialog_error");
    }

    @Override
    public void showLightErrorNotification(MagicAirApiException e) {
        showErrorMessage(e);
    }

    @Override
    public void showProgress() {
        setContentProgress(true);
    }
}
