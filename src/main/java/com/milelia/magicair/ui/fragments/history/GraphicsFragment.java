/*
 * Shows per-zone sensor history for the selected location as a list, over either a preset period
 * picked from checkable text views or a custom date range confirmed in a dialog. The periodMode
 * flag chooses which of two loader ids is restarted. The loader callback builds a
 * ZoneSensorsDataLoader from the current location, period or dates, and on success passes the
 * resulting map to HistoryAdapter. Setting sensorsData to null before a reload makes
 * loadSensorsData show the full content progress and not only the swipe spinner. A ViewSwitcher
 * flips between the preset row and the custom range text, and the fields marked for saved-state
 * injection keep the selection and data across recreation.
 */
package com.milelia.magicair.ui.fragments.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.ZoneSensorsDataLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.adapters.history.HistoryAdapter;
import com.milelia.magicair.ui.dialogs.DataDialogListener;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.IntervalDatePickerDialogFragment;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.ui.fragments.UpdateLocationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class GraphicsFragment extends MagicAirFragment
        implements View.OnClickListener,
        UpdateLocationListener,
        DialogCallbackProvider.DataListener<Pair<Date, Date>> {

    public static final String DIALOG_DATE_PICKER = "GraphicsFragment.dialogDateFrom";
    public static final String DIALOG_WRONG_DATE = "GraphicsFragment.dialogWrongDate";

    /**
     * Formats both ends of a custom range for customPeriodText as two-digit day, full month name
     * and four-digit year in the device's default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    private static final ZoneStatsPeriod defaultPeriod = ZoneStatsPeriod.TWELVE_HOURS;
    /**
     * Maps each preset view id to its period. onViewCreated walks this map to wire listeners and
     * set check marks, and onClick uses indexOfKey to tell a preset click apart from the clear
     * button.
     */
    public static final SparseArray<ZoneStatsPeriod> PERIODS = new SparseArray<>();

    static {
        PERIODS.put(R.id.text_12_hours, defaultPeriod);
        PERIODS.put(R.id.text_1_day, ZoneStatsPeriod.DAY);
        PERIODS.put(R.id.text_3_days, ZoneStatsPeriod.THREE_DAYS);
        PERIODS.put(R.id.text_1_week, ZoneStatsPeriod.WEEK);
        PERIODS.put(R.id.text_1_month, ZoneStatsPeriod.MOUNTH);
    }
    @InjectView(R.id.frag_history__empty)
    View emptyView;
    @InjectView(R.id.frag_history__period_switcher)
    ViewSwitcher periodSwitcher;
    @InjectView(R.id.frag_history__custom_period)
    TextView customPeriodText;
    @InjectView(R.id.frag_history__clear_custom_period)
    View clearCustomPeriodView;
    @InjectView(R.id.frag_history__swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.frag_history__list_view)
    ListView listView;
    /**
     * Id of the preset view that is currently checked. It is kept next to statsPeriod so the check
     * mark can be restored after recreation and cleared on the next preset click.
     */
    @InjectSavedState
    private int checkedPeriodId;
    private HistoryAdapter adapter;
    @InjectSavedState
    private ZoneStatsPeriod statsPeriod;
    /**
     * Last loaded result. Null means nothing has been loaded for the current selection, and
     * loadSensorsData then shows the full progress view.
     */
    @InjectSavedState
    private Map<Zone, List<SensorData>> sensorsData;
    @InjectSavedState
    private Location location;
    @InjectSavedState
    private Date dateFrom = new Date();
    @InjectSavedState
    private Date dateTo = new Date();
    /**
     * True while a preset period drives loading and false once a custom range has been confirmed.
     * It picks the loader id, the adapter inputs and the switcher child that is shown.
     */
    @InjectSavedState
    private boolean periodMode = true;
    private Animation inAnimation;
    private Animation outAnimation;

    private boolean hasPeriodSelected() {
        return periodMode;
    }

    /**
     * Swipe-to-refresh handler. The spinner stays on until the loader callback's success or error
     * path turns it off.
     */
    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadSensorsData();
    }

    /**
     * Passed to HistoryAdapter as a callback. The swipe layout's enabled state is set to the
     * opposite of the flag it receives.
     */
    private void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(!enabled);
    }

    /**
     * The loader is restarted rather than initialised, so a new loader is created that reads the
     * location, period and dates as they are now, since onLoaderCreate captures them at creation.
     * Separate ids keep preset and custom loads apart.
     */
    private void loadSensorsData() {
        if (sensorsData == null) {
            setContentProgress(true);
        }

        if (hasPeriodSelected()) {
            restartLoader(R.id.zone_period_sensors_data_loader, loaderCallback);
        } else {
            restartLoader(R.id.zone_custom_sensors_data_loader, loaderCallback);
        }
    }

    @Override
    public void onClick(View v) {

        // Only preset views are keys in PERIODS, so this branch handles a preset click. It
        // unchecks the previously checked view, checks this one, drops the cached data and reloads
        // with the new period.
        if (PERIODS.indexOfKey(v.getId()) >= 0) {
            ((CheckedTextView) getView().findViewById(checkedPeriodId)).setChecked(false);
            ((CheckedTextView) v).setChecked(true);
            checkedPeriodId = v.getId();
            statsPeriod = PERIODS.get(checkedPeriodId);
            sensorsData = null;
            loadSensorsData();
            Analytics.reportEvent(statsPeriod.getAnalyticsEventResId());
        } else if (v.getId() == R.id.frag_history__clear_custom_period) {
            // The switcher has two children, so it only animates back to the preset row when that
            // row is the next child, that is, while the custom range view is showing.
            if (periodSwitcher.getNextView().getId() == R.id.frag_history__switch_item_periods) {
                periodSwitcher.setInAnimation(inAnimation);
                periodSwitcher.setOutAnimation(outAnimation);
                periodSwitcher.showNext();
            }
            // Clearing the custom range returns to the preset that was last chosen, because
            // statsPeriod was left unchanged.
            periodMode = true;
            sensorsData = null;
            loadSensorsData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // statsPeriod is null on a first creation. When it was restored from saved state, the
        // earlier selection is kept.
        if (statsPeriod == null) {
            statsPeriod = defaultPeriod;
            checkedPeriodId = R.id.text_12_hours;
        }

        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
        outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        // Takes the location from the host activity. onViewCreated asks again if it is still null
        // at that point.
        location = getHomeActivity().getSelectedLocation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_choose_date) {

            // When leaving a preset period, the dialog starts from its default range instead of
            // the last custom range.
            if (hasPeriodSelected()) {
                dateFrom = IntervalDatePickerDialogFragment.getDefaultDateFrom();
                dateTo = IntervalDatePickerDialogFragment.getDefaultDateTo();
            }

            // A new dialog is created only when none is found under the tag and a fragment manager
            // is available. The chosen range comes back through provideListener.
            IntervalDatePickerDialogFragment dialog = (IntervalDatePickerDialogFragment) getChildFragmentManager().findFragmentByTag(DIALOG_DATE_PICKER);
            if (dialog == null && getFragmentManager() != null) {
                dialog = IntervalDatePickerDialogFragment.newInstance(dateFrom, dateTo);
                dialog.setUsingListener(this, true);

                dialog.show(getFragmentManager(), DIALOG_DATE_PICKER);
            }

            Analytics.reportEvent(R.string.analytics_select_date);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectedNewLocation(Location location) {
        Timber.d("onSelectedNewLocation");
        setContentProgress(true);
        this.location = location;
        loadSensorsData();
    }

    @Override
    public void onUpdateLocation(Location location) {
        Timber.d("onUpdateLocation");
        this.location = location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        adapter = new HistoryAdapter(getActivity(), this::setRefreshEnabled);
        adapter.setStatsPeriod(statsPeriod);
        listView.setAdapter(adapter);

        for (int i = 0; i < PERIODS.size(); i++) {
            int periodId = PERIODS.keyAt(i);
            CheckedTextView periodText = (CheckedTextView) view.findViewById(periodId);
            periodText.setOnClickListener(this);
            periodText.setChecked(periodId == checkedPeriodId);
        }

        clearCustomPeriodView.setOnClickListener(this);

        // If loaderExistAndStarted reports the loader for the current mode, initLoader reattaches
        // the callback to it. Otherwise a new load starts only when a location is known; without
        // one, the empty view is shown.
        int selectedLoaderId = periodMode ? R.id.zone_period_sensors_data_loader : R.id.zone_custom_sensors_data_loader;
        if (loaderExistAndStarted(selectedLoaderId)) {
            initLoader(selectedLoaderId, loaderCallback);
        } else {
            if (location == null) {
                location = getHomeActivity().getSelectedLocation();
            }
            if (location == null) {
                listView.setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            } else {
                setContentProgress(true);
                restartLoader(selectedLoaderId, loaderCallback);
            }
        }

        // Restores the custom range state after recreation. Child index 1 of the switcher is the
        // custom range view.
        if (!periodMode) {
            adapter.setCustomDateFrom(dateFrom);
            adapter.setCustomDateTo(dateTo);
            periodSwitcher.setDisplayedChild(1);
            customPeriodText.setText(String.format("%s - %s", dateFormat.format(dateFrom), dateFormat.format(dateTo)));
        }
    }

    @Nullable
    @Override
    public DataDialogListener<Pair<Date, Date>> provideListener(String tag) {
        if (TextUtils.equals(tag, DIALOG_DATE_PICKER)) {
            return new DataDialogListener<Pair<Date, Date>>() {
                @Override
                public void success(Pair<Date, Date> data) {
                    dateFrom = data.first;
                    dateTo = data.second;
                    customPeriodText.setText(String.format("%s - %s", dateFormat.format(dateFrom), dateFormat.format(dateTo)));
                    // While a preset was active, the switcher still shows the preset row, so
                    // showNext moves it to the custom range view. If a custom range was already
                    // shown, the view stays as it is and only the dates change.
                    if (hasPeriodSelected()) {
                        periodSwitcher.showNext();
                    }
                    periodMode = false;
                    sensorsData = null;
                    loadSensorsData();
                }
            };
        }
        return null;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_history;
    }

    /**
     * Shared by both loader ids. It creates the loader that matches the id and turns its result or
     * error into UI updates.
     */
    private LoaderCallback loaderCallback = new LoaderCallback(this) {

        @Override
        protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
            switch (id) {
                // The custom loader takes the date range and the period loader takes statsPeriod.
                // Both read these fields when the loader is created, not when it finishes.
                case R.id.zone_custom_sensors_data_loader: {
                    return new ZoneSensorsDataLoader(GraphicsFragment.this.getContext(), location, dateFrom, dateTo);
                }

                case R.id.zone_period_sensors_data_loader: {
                    return new ZoneSensorsDataLoader(GraphicsFragment.this.getContext(), location, statsPeriod);
                }
                default:
                    throw new IllegalArgumentException("Incorrect loader id = " + id);
            }
        }

        @Override
        protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException exception) {
            // Besides the base error handling, it stops the swipe spinner so the user can pull to
            // refresh again.
            super.onLoaderError(loader, exception);
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {
            switch (loader.getId()) {
                case R.id.zone_custom_sensors_data_loader:
                case R.id.zone_period_sensors_data_loader: {
                    // The finished loader is destroyed once its result is taken, so every later
                    // reload goes through a newly created loader.
                    GraphicsFragment.this.destroyLoader(loader.getId());
                    GraphicsFragment.this.setContentProgress(false);
                    // The answer is cast to a map from each zone to its list of sensor readings.
                    // The cast is not checked.
                    sensorsData = (Map<Zone, List<SensorData>>) result.getTypedAnswer();
                    // The adapter gets the inputs for the mode that is active now: the preset
                    // period, or both custom dates.
                    if (periodMode) {
                        adapter.setStatsPeriod(statsPeriod);
                    } else {
                        adapter.setCustomDateFrom(dateFrom);
                        adapter.setCustomDateTo(dateTo);
                    }
                    adapter.setZoneStats(sensorsData);
                    // The empty view is attached only after a load finishes, so it does not appear
                    // during the first progress.
                    listView.setEmptyView(emptyView);
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                default:
                    throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
            }
        }
    };


}
