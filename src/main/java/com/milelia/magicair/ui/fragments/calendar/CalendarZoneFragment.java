/*
 * Shows the calendar of one zone: a ViewPager of schedules with a vertical page indicator, a
 * horizontal preset list, a day picker and a calendar status button. createInstance stores only
 * the zone GUID in the arguments, and each of the five Moxy presenters is built from that GUID;
 * the Zone object itself arrives later through showZone. User actions are forwarded to presenters,
 * and presenters drive the screen back through the view interface methods, which toggle progress
 * plugins, fill adapters and open dialogs. Creating and removing calendars, dragging and opening
 * presets, and toggling days only act when NetworkFacade reports REST mode. Each open dialog is
 * kept in a field so onDestroyView can dismiss it.
 */
package com.milelia.magicair.ui.fragments.calendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arellomobile.plugins.EmptyViewPlugin;
import com.arellomobile.plugins.ProgressViewPlugin;
import com.arellomobile.plugins.base.CompositionPlugin;
import com.arellomobile.timecalendar.listener.RecyclerItemMotionListener;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;
import com.milelia.magicair.migratemvp.presentation.data.Day;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.migratemvp.presentation.presenter.AvailableDaysPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.CalendarScheduleListPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.PresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ZoneCalendarStatusPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter;
import com.milelia.magicair.migratemvp.presentation.view.AvailableDaysView;
import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleListView;
import com.milelia.magicair.migratemvp.presentation.view.PresetView;
import com.milelia.magicair.migratemvp.presentation.view.ZoneCalendarStatusView;
import com.milelia.magicair.migratemvp.presentation.view.ZoneView;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.activities.AddPresetActivity;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.adapters.CalendarViewPagerAdapter;
import com.milelia.magicair.ui.adapters.PresetAdapter;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.ui.views.DayPicker;
import com.milelia.magicair.ui.views.PageIndicatorView;

import java.util.Collection;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

/**
 * Implements the five view interfaces that the injected presenters call back into.
 */
public class CalendarZoneFragment extends MagicAirFragment implements ZoneView, PresetView, CalendarScheduleListView,
        ZoneCalendarStatusView, AvailableDaysView {

    /**
     * Arguments key under which createInstance stores the zone GUID that every provide method
     * reads.
     */
    public static final String KEY_ZONE = "CalendarZoneFragmentKEY_ZONE";

    @InjectView(R.id.fragment_calendar_zone_calendarViewPager)
    ViewPager calendarViewPager;

    @InjectView(R.id.fragment_calendar_zone_presetRecyclerView)
    RecyclerView presetRecyclerView;

    @InjectView(R.id.fragment_calendar_zone_emptyTextView)
    TextView emptyTextView;

    @InjectView(R.id.fragment_calendar_zone_dayPicker)
    DayPicker dayPicker;

    @InjectView(R.id.fragment_calendar_zone_calendarStatusImageButton)
    ImageButton calendarStatusImageButton;

    @InjectView(R.id.fragment_calendar_zone_calendarStatusProgressBar)
    ProgressBar calendarStatusProgressBar;

    @InjectView(R.id.fragment_calendar_zone_pageIndicator)
    PageIndicatorView pageIndicator;

    @InjectView(R.id.fragment_calendar_zone_newCalendarImageButton)
    ImageButton newCalendarImageButton;

    @InjectView(R.id.fragment_calendar_zone_removeCalendarImageButton)
    ImageButton removeCalendarImageButton;

    /**
     * Kept so the hide methods and onDestroyView can dismiss whichever dialog is open; most hide
     * methods also null the field afterwards.
     */
    private AlertDialog removeCalendarDialog, createCalendarDialog,
            addScheduleDialog, noDaysDialog, calendarStatusDialog, errorRemoveDayDialog;
    private EmptyViewPlugin emptyViewPlugin;
    /**
     * progressViewPlugin is one overlay shared by the first-add and list-loading progress calls,
     * while addCalendarProgressViewPlugin pairs its own progress bar with the new-calendar button.
     */
    private ProgressViewPlugin progressViewPlugin, addCalendarProgressViewPlugin;
    private CalendarViewPagerAdapter viewPagerAdapter;
    private PresetAdapter presetAdapter;
    /**
     * Null until showZone is called, so code reading it must handle null, as
     * showCreateCalendarDialog does.
     */
    private Zone zone;

    /**
     * These presenter fields are package-private so the generated binder in this package can
     * assign them.
     */
    @InjectPresenter
    ZonePresenter zonePresenter;

    @InjectPresenter
    PresetPresenter presetPresenter;

    @InjectPresenter
    CalendarScheduleListPresenter calendarScheduleListPresenter;

    @InjectPresenter
    AvailableDaysPresenter availableDaysPresenter;

    @InjectPresenter
    ZoneCalendarStatusPresenter zoneCalendarStatusPresenter;


    @Override
    protected int getContainerViewId() {
        return R.layout.fragment_calendar_zone;
    }

    private void setupCalendarPager() {
        // The child fragment manager ties the pager's pages to this fragment rather than to the
        // activity.
        viewPagerAdapter = new CalendarViewPagerAdapter(getChildFragmentManager());
        pageIndicator.setOrientation(PageIndicatorView.Orientation.VERTICAL);
        pageIndicator.setColor(ContextCompat.getColor(getContext(), R.color.presetDarkBlue));
        pageIndicator.setAdapter(viewPagerAdapter);
        pageIndicator.setViewPager(calendarViewPager);
    }

    private void setupCalendarButtons() {
        // Outside REST mode both buttons are hidden with INVISIBLE, which keeps their layout
        // space, and get no click listeners.
        if (NetworkFacade.getInstance(getContext()).isRest()) {
            newCalendarImageButton.setOnClickListener(this::onNewCalendarClick);
            removeCalendarImageButton.setOnClickListener(this::onRemoveCalendarClick);
        } else {
            newCalendarImageButton.setVisibility(View.INVISIBLE);
            removeCalendarImageButton.setVisibility(View.INVISIBLE);
        }
    }

    private void onNewCalendarClick(View v) {
        // This button passes false, while the empty-state text passes true, so the presenter can
        // tell the two entry points apart.
        calendarScheduleListPresenter.userClickCreateCalendar(false);
    }

    private void onRemoveCalendarClick(View v) {
        // Passes the index of the visible page so the presenter knows which schedule the removal
        // concerns.
        calendarScheduleListPresenter.userClickRemoveCalendar(calendarViewPager.getCurrentItem());
    }

    private void onPresetDragStart(View child, int position) {
        // Touch positions at or beyond the preset collection size are ignored, so getItem is never
        // called out of range.
        if (position < presetAdapter.getCollections().size()) {
            if (NetworkFacade.getInstance(getContext()).isRest()) {
                // Hands the touched preset's pin and the current page index to the pager adapter.
                viewPagerAdapter.userStartDragPin(presetAdapter.getItem(position).getPin(), calendarViewPager.getCurrentItem());
            }
        }
    }

    private void setupPresetList() {
        presetAdapter = new PresetAdapter(getContext(), getMvpDelegate());
        presetRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        presetRecyclerView.setAdapter(presetAdapter);
        // The listener reports a drag start with the child view and its adapter position, which
        // onPresetDragStart checks.
        presetRecyclerView.addOnItemTouchListener(new RecyclerItemMotionListener(getContext(), this::onPresetDragStart));
    }

    /**
     * zone must not be null, since getGuid is called on it. Only the GUID goes into the arguments
     * Bundle, which the system keeps when it recreates the fragment.
     */
    public static CalendarZoneFragment createInstance(Zone zone) {
        CalendarZoneFragment calendarZoneFragment = new CalendarZoneFragment();
        Bundle args = new Bundle(1);
        args.putString(KEY_ZONE, zone.getGuid());
        calendarZoneFragment.setArguments(args);
        return calendarZoneFragment;
    }

    private void openAttachDeviceScreen() {
        Intent intent = new Intent(getContext(), AttachDeviceActivity.class);
        // Tells AttachDeviceActivity that it was opened from the schedule screen; this runs from
        // the add-device button of the add-schedule dialog.
        intent.putExtra("AttachDeviceActivity.screenMode", AttachDeviceActivity.Mode.FROM_SCHEDULE);
        startActivity(intent);
    }

    /**
     * Must run after setupPresetList, because it sets the item click listener on presetAdapter,
     * which is only created there.
     */
    private void setupListeners() {
        calendarStatusImageButton.setOnClickListener(this::onStatusButtonClick);
        emptyTextView.setOnClickListener(this::onEmptyCreateCalendarClick);
        dayPicker.setOnDayClickListener(this::onDayClick);
        calendarViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On each page change, the new page's schedule model goes to
                // availableDaysPresenter so the day picker follows the visible schedule.
                availableDaysPresenter.userChangeSchedule(viewPagerAdapter.getItemModel(position));
            }
        });
        presetAdapter.setOnItemClickListener(this::onPresetClick);
    }

    private void onPresetClick(View v, int position) {
        if (NetworkFacade.getInstance(getContext()).isRest()) {
            // The last argument is true only when this preset is the only one in the list: one
            // preset passes true, three pass false.
            AddPresetActivity.startActivity(getContext(), zone, presetAdapter.getItem(position), presetAdapter.getCollections().size() == 1);
        }
    }

    private void onStatusButtonClick(View v) {
        zoneCalendarStatusPresenter.userClickOnStatusButton();
    }

    private void onEmptyCreateCalendarClick(View v) {
        // Passes true, marking the empty-state entry point, as opposed to the false from
        // onNewCalendarClick.
        calendarScheduleListPresenter.userClickCreateCalendar(true);
    }

    private void onDayClick(Day day, boolean selected) {
        if (NetworkFacade.getInstance(getContext()).isRest()) {
            // Sends the inverse of the received flag for the schedule on the current page: a day
            // reported as selected is sent with false, an unselected one with true.
            availableDaysPresenter.updateDay(viewPagerAdapter.getItemModel(calendarViewPager.getCurrentItem()), day, !selected);
        }
    }


    /*
     * Start of MVP section.
     * */

    @ProvidePresenter
    AvailableDaysPresenter provideAvailableDaysPresenter() {
        // getArguments is non-null only when the fragment was built through createInstance, and
        // the same holds for the four provide methods below; the generated binder calls them
        // through providePresenter.
        return new AvailableDaysPresenter(getArguments().getString(KEY_ZONE));
    }

    @ProvidePresenter
    ZonePresenter provideZonePresenter() {
        return new ZonePresenter(getArguments().getString(KEY_ZONE));
    }

    @ProvidePresenter
    PresetPresenter providePresetPresenter() {
        return new PresetPresenter(getArguments().getString(KEY_ZONE));
    }

    @ProvidePresenter
    CalendarScheduleListPresenter provideCalendarScheduleListPresenter() {
        return new CalendarScheduleListPresenter(getArguments().getString(KEY_ZONE));
    }

    @ProvidePresenter
    ZoneCalendarStatusPresenter provideZoneCalendarStatusPresenter() {
        return new ZoneCalendarStatusPresenter(getArguments().getString(KEY_ZONE));
    }


    @Override
    public void closeErrorRemoveDay() {
        // With no dialog open this does nothing, and clearing the field makes a repeated call a
        // no-op.
        if (errorRemoveDayDialog != null) {
            errorRemoveDayDialog.dismiss();
            errorRemoveDayDialog = null;
        }
    }

    @Override
    public void disableAddSchedule() {
        Log.d("CalendarZoneFragment", hashCode() + "disableAddSchedule");
        // Only the icon changes, and the click listener stays attached, so taps still reach the
        // presenter.
        newCalendarImageButton.setImageResource(R.drawable.ic_new_calendar_disabled);
    }

    @Override
    public void enableAddSchedule() {
        Log.d("CalendarZoneFragment", hashCode() + "enableAddSchedule");
        newCalendarImageButton.setImageResource(R.drawable.ic_new_calendar_normal);
    }

    @Override
    public void hideAddScheduleDialog() {
        if (addScheduleDialog != null) {
            addScheduleDialog.dismiss();
        }
    }

    @Override
    public void hideAddScheduleProgress() {
        Timber.tag("SCHEDULE STATUS PROG").d(hashCode() + "hideAddScheduleProgress");
        addCalendarProgressViewPlugin.hideProgress();
    }

    @Override
    public void hideCalendarStatusDialog() {
        if (calendarStatusDialog != null) {
            calendarStatusDialog.dismiss();
            calendarStatusDialog = null;
        }
    }

    @Override
    public void hideCreateCalendarDialog() {
        if (createCalendarDialog != null) {
            createCalendarDialog.dismiss();
            createCalendarDialog = null;
        }
    }

    @Override
    public void hideEmptySchedule() {
        Log.d("CalendarZoneFragment", hashCode() + "hideEmptySchedule");
        emptyViewPlugin.hideEmpty();
    }

    @Override
    public void hideFirstAddScheduleProgress() {
        Log.d("CalendarZoneFragment", hashCode() + "hideFirstAddScheduleProgress");
        // This and hideLoadingScheduleListProgress hide the same shared overlay, so either call
        // ends whichever progress is showing.
        progressViewPlugin.hideProgress();
    }

    @Override
    public void hideLoadingScheduleListProgress() {
        Log.d("CalendarZoneFragment", hashCode() + "hideLoadingScheduleListProgress");
        progressViewPlugin.hideProgress();
    }

    @Override
    public void hideNoDaysDialog() {
        Log.d("CalendarZoneFragment", hashCode() + "hideNoDaysDialog");
        if (noDaysDialog != null) {
            noDaysDialog.dismiss();
            noDaysDialog = null;
        }
    }

    @Override
    public void hideRemoveCalendarDialog() {
        Log.d("CalendarZoneFragment", hashCode() + "hideRemoveCalendarDialog");
        if (removeCalendarDialog != null) {
            removeCalendarDialog.dismiss();
            removeCalendarDialog = null;
        }
    }

    @Override
    protected void initPlugins(CompositionPlugin plugins) {
        Log.d("CalendarZoneFragment", hashCode() + "initPlugins");
        super.initPlugins(plugins);
        // Pairs the progress container with the container layout; this single plugin serves both
        // first-add and list-loading progress.
        progressViewPlugin = new ProgressViewPlugin(R.id.fragment_calendar_zone_progressContainer, R.id.fragment_calendar_zone_containerRelativeLayout);
        plugins.attach(progressViewPlugin);

        addCalendarProgressViewPlugin = new ProgressViewPlugin(R.id.fragment_calendar_zone_addCalendarProgressBar, R.id.fragment_calendar_zone_newCalendarImageButton);
        // Its hidden views use INVISIBLE, which in Android keeps their layout space, so the button
        // row does not shift.
        addCalendarProgressViewPlugin.setHideVisibility(View.INVISIBLE);
        plugins.attach(addCalendarProgressViewPlugin);

        // Pairs the empty-state text with the content layout, driven by showEmptySchedule and
        // hideEmptySchedule.
        emptyViewPlugin = new EmptyViewPlugin(R.id.fragment_calendar_zone_emptyTextView, R.id.fragment_calendar_zone_contentRelativeLayout);
        plugins.attach(emptyViewPlugin);
    }

    @Override
    public void moveToLast() {
        Log.d("CalendarZoneFragment", hashCode() + "moveToLast");
        // Smooth-scrolls to the last page; with three schedules the target index is 2.
        calendarViewPager.setCurrentItem(viewPagerAdapter.getCount() - 1, true);
    }

    @Override
    public void onDestroyView() {
        Log.d("CalendarZoneFragment", hashCode() + "onDestroyView");
        // Every held dialog is dismissed so none outlives the view, and each hide method does
        // nothing for a dialog that was never opened.
        super.onDestroyView();
        hideRemoveCalendarDialog();
        hideCreateCalendarDialog();
        hideAddScheduleDialog();
        hideNoDaysDialog();
        hideCalendarStatusDialog();
        closeErrorRemoveDay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the schedules on each resume, including when the user comes back from
        // AddPresetActivity or AttachDeviceActivity started by this screen.
        calendarScheduleListPresenter.updateList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the pager adapter and presetAdapter must exist before setupListeners
        // attaches listeners that read them.
        setupCalendarPager();
        setupCalendarButtons();
        setupPresetList();
        setupListeners();
    }

    @Override
    public void schedulesListChanged(List<Schedule> scheduleList) {
        Log.d("CalendarZoneFragment", hashCode() + "schedulesListChanged " + scheduleList.toString());
        viewPagerAdapter.setSchedules(scheduleList);
        // Only a non-empty list shows the remove button and passes the current page's schedule to
        // availableDaysPresenter; an empty list leaves both untouched.
        if (!scheduleList.isEmpty()) {
            setVisibilityRemoveCalendarButton(true);
            availableDaysPresenter.userChangeSchedule(viewPagerAdapter.getItemModel(calendarViewPager.getCurrentItem()));
        }
    }

    @Override
    public void setVisibilityRemoveCalendarButton(boolean setVisible) {
        // INVISIBLE rather than GONE keeps the button's layout space.
        removeCalendarImageButton.setVisibility(setVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showAddScheduleDialog(String message) {
        // Not cancelable, so the dialog closes only through its buttons: the add-device button
        // opens AttachDeviceActivity, and OK tells the presenter the dialog was closed.
        addScheduleDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_zone_emptyDevices_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.action_add_device, this::onAttachDeviceClick)
                .setNegativeButton(R.string.ok, this::onCloseAddScheduleClick)
                .show();
    }

    private void onAttachDeviceClick(DialogInterface dialogInterface, int i) {
        openAttachDeviceScreen();
    }

    private void onCloseAddScheduleClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.userCloseAddScheduleDialog();
    }

    @Override
    public void showAddScheduleError(Throwable throwable) {
        Log.d("CalendarZoneFragment", hashCode() + "showAddScheduleError");
        // API errors go to the inherited showErrorMessage, and any other throwable becomes a
        // snackbar with its localized message. showLoadingScheduleError, showRemoveScheduleError,
        // showSyncError and showUpdateDaysError use the same split.
        if (throwable instanceof MagicAirApiException) {
            showErrorMessage((MagicAirApiException) throwable);
        } else {
            ShowMessageManager.showSnackBar(getView(), throwable.getLocalizedMessage(), 0);
        }
    }

    @Override
    public void showAddScheduleProgress() {
        Timber.tag("SCHEDULE STATUS PROG").d(hashCode() + "showAddScheduleProgress");
        addCalendarProgressViewPlugin.showProgress();
    }

    @Override
    public void showCalendarStatusNewDeviceDialog(String message) {
        // Has only an OK button, whose click asks the presenter to hide the dialog. The dialog is
        // left cancelable, so closing it with back makes no presenter call.
        calendarStatusDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.schedule_status_dialog_new_devices_title)
                .setMessage(message)
                .setNegativeButton(R.string.ok, this::onNewDeviceDialogOk)
                .show();
    }

    private void onNewDeviceDialogOk(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    @Override
    public void showCalendarStatusSyncDialog(String message, boolean withApplyButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_status_syncMessage_title)
                .setMessage(message);
        // With withApplyButton true the dialog offers Apply and Cancel, otherwise a single OK
        // button. Every button asks the presenter to hide the dialog, and only Apply also submits.
        if (withApplyButton) {
            builder.setPositiveButton(R.string.action_apply, this::onSyncApplyClick)
                    .setNegativeButton(R.string.action_cancel, this::onSyncCancelClick);
        } else {
            builder.setPositiveButton(R.string.calendar_schedule_ok, this::onSyncOkClick);
        }
        calendarStatusDialog = builder.show();
    }

    private void onSyncApplyClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
        zoneCalendarStatusPresenter.userSubmitDialog();
    }

    private void onSyncCancelClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    private void onSyncOkClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    @Override
    public void showCreateCalendarDialog() {
        // The zone name fills the format string, and an empty name is substituted before showZone
        // has delivered a zone.
        String message = String.format(getString(R.string.calendar_zone_addScheduleDialog), zone == null ? "" : zone.getName());
        // Not cancelable: Create asks the presenter to add a schedule and Cancel reports the
        // close, so the presenter learns the outcome either way.
        createCalendarDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_zone_addScheduleDialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.calendar_zone_create, this::onCreateCalendarClick)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, this::onCreateCalendarCancelClick)
                .show();
    }

    private void onCreateCalendarClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.addNewSchedule();
    }

    private void onCreateCalendarCancelClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.userCloseCreateCalendar();
    }

    @Override
    public void showEmptySchedule() {
        Log.d("CalendarZoneFragment", hashCode() + "showEmptySchedule");
        // Hides the shared progress overlay before showing the empty state.
        progressViewPlugin.hideProgress();
        emptyViewPlugin.showEmpty();
    }

    @Override
    public void showErrorRemoveDay(String message) {
        // Both the OK button and the dismiss listener report the close. Tapping OK also dismisses
        // the dialog, so userCloseErrorRemoveDay can run twice for one close and must tolerate
        // repeats.
        errorRemoveDayDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_schedule_oneDayError_title)
                .setMessage(message)
                .setPositiveButton(R.string.calendar_schedule_ok, this::onErrorRemoveDayOk)
                .setOnDismissListener(this::onErrorRemoveDayDismiss)
                .show();
    }

    private void onErrorRemoveDayOk(DialogInterface dialog, int i) {
        availableDaysPresenter.userCloseErrorRemoveDay();
    }

    private void onErrorRemoveDayDismiss(DialogInterface dialog) {
        availableDaysPresenter.userCloseErrorRemoveDay();
    }

    @Override
    public void showFirstAddScheduleProgress() {
        Log.d("CalendarZoneFragment", hashCode() + "showFirstAddScheduleProgress");
        progressViewPlugin.showProgress();
    }

    @Override
    public void showLoadingScheduleError(Throwable throwable) {
        Log.d("CalendarZoneFragment", hashCode() + "showLoadingScheduleError");
        if (throwable instanceof MagicAirApiException) {
            showErrorMessage((MagicAirApiException) throwable);
        } else {
            ShowMessageManager.showSnackBar(getView(), throwable.getLocalizedMessage(), 0);
        }
    }

    @Override
    public void showLoadingScheduleListProgress() {
        Log.d("CalendarZoneFragment", hashCode() + "showLoadingScheduleListProgress");
        progressViewPlugin.showProgress();
    }

    @Override
    public void showNoDaysDialog() {
        // Not cancelable, so only OK closes the dialog, and that button reports the close to the
        // presenter.
        noDaysDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_zone_noDaysDialog_title)
                .setMessage(getString(R.string.calendar_zone_noDaysDialog))
                .setPositiveButton(R.string.ok, this::onNoDaysOkClick)
                .setCancelable(false)
                .show();
    }

    private void onNoDaysOkClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.userHideNoDaysDialog();
    }

    @Override
    public void showPresetsList(List<Preset> presets) {
        Log.d("CalendarZoneFragment", hashCode() + "showPresetsList");
        // The zone GUID from the arguments is passed to the adapter along with the presets.
        presetAdapter.setCollection(presets, getArguments().getString(KEY_ZONE));

    }

    @Override
    public void showRemoveCalendarDialog(String message) {
        Log.d("CalendarZoneFragment", hashCode() + "showRemoveCalendarDialog");
        // Not cancelable: Delete calls removeSchedule on the presenter, and Cancel reports the
        // close.
        removeCalendarDialog = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_zone_removeScheduleDialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.calendar_zone_delete, this::onRemoveScheduleClick)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, this::onRemoveCalendarCancelClick)
                .show();
    }

    private void onRemoveScheduleClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.removeSchedule();
    }

    private void onRemoveCalendarCancelClick(DialogInterface dialogInterface, int i) {
        calendarScheduleListPresenter.userCloseRemoveCalendar();
    }

    @Override
    public void showRemoveScheduleError(Throwable throwable) {
        Log.d("CalendarZoneFragment", hashCode() + "showRemoveScheduleError");
        if (throwable instanceof MagicAirApiException) {
            showErrorMessage((MagicAirApiException) throwable);
        } else {
            ShowMessageManager.showSnackBar(getView(), throwable.getLocalizedMessage(), 0);
        }
    }

    @Override
    public void showSyncError(Throwable throwable) {
        if (throwable instanceof MagicAirApiException) {
            showErrorMessage((MagicAirApiException) throwable);
        } else {
            ShowMessageManager.showSnackBar(getView(), throwable.getLocalizedMessage(), 0);
        }
    }

    @Override
    public void showUpdateDaysError(Throwable throwable) {
        if (throwable instanceof MagicAirApiException) {
            showErrorMessage((MagicAirApiException) throwable);
        } else {
            ShowMessageManager.showSnackBar(getView(), throwable.getLocalizedMessage(), 0);
        }
    }

    @Override
    public void showZone(Zone zone) {
        // Stored for the create-calendar dialog text and for the zone passed to AddPresetActivity.
        this.zone = zone;
    }

    @Override
    public void updateAvailableDays(Collection<Day> availableDays) {
        dayPicker.setAvailableDays(availableDays);
    }

    @Override
    public void updateScheduleStatus(ScheduleStatus scheduleStatus) {
        Timber.tag("SCHEDULE STATUS PROG").d("status = " + scheduleStatus.name());
        // Only PROGRESS shows the add-calendar progress; every other status hides it.
        switch (scheduleStatus) {
            case PROGRESS:
                showAddScheduleProgress();
                break;
            default:
                hideAddScheduleProgress();
                break;
        }
    }

    @Override
    public void updateSelectedDays(Collection<Day> selectedDays) {
        dayPicker.setSelectedDays(selectedDays);
    }

    @Override
    public void updateZoneImageStatus(Pair<ZoneCalendarStatus, String> pair) {
        // The button shows only when the status has an icon (-1 means none) and is neither
        // PROGRESS nor NORMAL, and the progress bar shows only for PROGRESS. For example, PROGRESS
        // gives a hidden button and a visible bar, while NORMAL hides both even when it has an
        // icon.
        boolean isProgress = pair.first == ZoneCalendarStatus.PROGRESS;
        boolean isVisible = pair.first.getIconDrawable() != -1 && !isProgress &&
                pair.first != ZoneCalendarStatus.NORMAL;
        // A -1 icon clears the image instead of passing -1 to setImageResource.
        if (pair.first.getIconDrawable() == -1) {
            calendarStatusImageButton.setImageDrawable(null);
        } else {
            calendarStatusImageButton.setImageResource(pair.first.getIconDrawable());
        }
        calendarStatusImageButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        calendarStatusProgressBar.setVisibility(isProgress ? View.VISIBLE : View.INVISIBLE);
    }
}
