/*
 * Shows one zone schedule on a TimeCalendarView and turns pin gestures into SchedulePresenter
 * calls. Each pin carries its data in its tag. beforePinAdded wraps a dropped Preset into a
 * PresetLink, and pinAdded, pinChangedPosition and pinRemoved pass links to the presenter as an
 * add, update or remove. A switch tap is reported to the presenter and the switch is put back;
 * updateScheduleStatus later sets its state. Radius changes go to PinRadiusPresenter, and drag
 * start and stop go to an optional consumer set by the host.
 */
package com.milelia.magicair.ui.fragments.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Pin;
import com.arellomobile.timecalendar.view.TimeCalendarView;
import com.google.android.material.snackbar.Snackbar;
import com.milelia.magicair.R;
import com.milelia.magicair.function.Consumer;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter;
import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleView;
import com.milelia.magicair.migratemvp.presentation.view.PinRadiusView;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CalendarScheduleFragment extends MagicAirFragment implements CalendarScheduleView, TimeCalendarView.OnPinUpdateListener, PinRadiusView {

    /**
     * Written by createInstance and read back by createSchedulePresenter.
     */
    public static final String KEY_ZONE = "CalendarScheduKEY_ZONE";
    public static final String KEY_SCHEDULE_ID = "CalendarScheduKEY_SCHEDULE_ID";

    @InjectPresenter SchedulePresenter schedulePresenter;
    @InjectPresenter PinRadiusPresenter pinRadiusPresenter;
    private TimeCalendarView calendarView;
    /**
     * Optional; while it is null, startMoving and stopMoving do nothing.
     */
    private Consumer<Boolean> touchHandlerConsumer;
    /**
     * A single shared listener instance, so it can be detached and reattached around code-driven
     * switch changes and in onPause and onResume.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) ->
            onSwitchCheckedChanged(buttonView, isChecked);

    /**
     * The last schedule shown or updated; it is null until showSchedule or updateSchedule runs.
     */
    private Schedule schedule;

    /**
     * Only the zone guid and the schedule id go into the arguments, not the Schedule itself. The
     * presenter receives these two strings in createSchedulePresenter.
     */
    public static CalendarScheduleFragment createInstance(Schedule schedule) {
        CalendarScheduleFragment scheduleFragment = new CalendarScheduleFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString(KEY_ZONE, schedule.getZoneGuid());
        bundle.putString(KEY_SCHEDULE_ID, schedule.getId());
        scheduleFragment.setArguments(bundle);

        return scheduleFragment;
    }

    /**
     * Puts the switch back at once, so it keeps its old state until updateScheduleStatus reports
     * ENABLE or DISABLE. For example, tapping an off switch sends userClickChangeStatus(true) and
     * sets the switch back to off.
     */
    private void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        schedulePresenter.userClickChangeStatus(isChecked);
        setSwitchCheckedSilently(!isChecked);
    }

    private void applyPinRadius(float radius) {
        // The result of PinDrawable.getRadius is truncated toward zero by the int cast; for
        // example, 12.7 becomes 12.
        pinRadiusPresenter.pinRadiusChanged((int) PinDrawable.getRadius(radius));
    }

    /**
     * The listener is detached while the switch is set, so the change is not reported as a tap.
     * Otherwise it would call the presenter again and undo itself.
     */
    private void setSwitchCheckedSilently(boolean isChecked) {
        calendarView.setOnCheckedChangeListener(null);
        calendarView.setCheckSwitch(isChecked);
        calendarView.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void beforePinAdded(Pin pin) {
        // Only a Preset tag is wrapped. A pin already tagged with a PresetLink keeps it, so
        // pinAdded sees a PresetLink either way.
        if (pin.getTag() instanceof Preset) {
            pin.setTag(new PresetLink((Preset) pin.getTag()));
        }
    }

    @Override
    public void cancelRemovePin() {
        calendarView.removeMovedPin();
    }

    @ProvidePresenter
    SchedulePresenter createSchedulePresenter() {
        // getArguments must be non-null here, which holds for fragments built by createInstance.
        return new SchedulePresenter(getArguments().getString(KEY_ZONE), getArguments().getString(KEY_SCHEDULE_ID));
    }

    public Schedule getSchedule() {
        return schedule;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.item_calendar;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused and reattached in onResume, so the presenter hears switch changes
        // only while the fragment is resumed.
        calendarView.setOnCheckedChangeListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        calendarView.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getView() == null) return;
        calendarView = ((TimeCalendarView) getView().findViewById(R.id.item_calendar_timeCalendarView));
        // Pins and the switch can be edited only when NetworkFacade reports isRest.
        calendarView.setEnable(NetworkFacade.getInstance(getContext()).isRest());
        calendarView.addOnPinUpdateListener(this);
        calendarView.setOnRadiusChangedListener((radius) -> applyPinRadius(radius));
    }

    @Override
    public void pinAdded(Pin pin) {
        Object pinTag = pin.getTag();
        if (pinTag instanceof PresetLink) {
            PresetLink presetLink = (PresetLink) pinTag;
            // The link keeps its pin, so showSchedule can later rebuild the dial from the
            // schedule's preset links.
            presetLink.setPin(pin);
            schedulePresenter.addPresetLink(presetLink);
        }
    }

    @Override
    public void pinChangedPosition(Pin pin) {
        PresetLink presetLink;

        // A pin still tagged with a bare Preset gets a new PresetLink, timed by the view at the
        // pin's current angle. Any other tag must already be a PresetLink for the cast to succeed.
        if (pin.getTag() instanceof Preset) {
            presetLink = new PresetLink((Preset) pin.getTag(), calendarView.getTime(pin.getAngle()));
        } else {
            presetLink = (PresetLink) pin.getTag();
        }
        presetLink.setPin(pin);
        schedulePresenter.updatePresetLink(presetLink);
    }

    @Override
    public void pinRemoved(Pin pin) {
        if (pin.getTag() instanceof PresetLink) {
            schedulePresenter.removePresetLink((PresetLink) pin.getTag());
        }
    }

    @Override
    public void radiusChanged(float radius) {
        // do nothing
    }

    public void setTouchHandlerConsumer(Consumer<Boolean> touchHandlerConsumer) {
        this.touchHandlerConsumer = touchHandlerConsumer;
    }

    @Override
    public void showApiError(MagicAirApiException e) {
        showErrorMessage(e);
    }

    @Override
    public void showErrorUpdateSchedule(Throwable e) {
        if (e instanceof MagicAirApiException) {
            showApiError((MagicAirApiException) e);
        } else {
            // Errors that are not API errors are shown as a long snackbar with their localized
            // message.
            ShowMessageManager.showSnackBar(getView(), e.getLocalizedMessage(), Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void showSchedule(Schedule schedule) {
        List<Pin> pins = new ArrayList<>();
        for (PresetLink presetLink : schedule.getPresetLinks()) {
            pins.add(presetLink.getPin());
        }
        // The dial is drawn from the pins stored in each PresetLink, so every link must already
        // carry its pin.
        calendarView.addPins(pins);
        this.schedule = schedule;
    }

    @Override
    public void startMoving() {
        if (touchHandlerConsumer != null) touchHandlerConsumer.accept(true);
    }

    @Override
    public void stopMoving() {
        if (touchHandlerConsumer != null) touchHandlerConsumer.accept(false);
    }

    @Override
    public void updateSchedule(Schedule schedule, Schedule updatedSchedule) {
        // Only the stored copy is replaced; the dial is not redrawn here.
        this.schedule = updatedSchedule;
    }

    @Override
    public void updateScheduleStatus(ScheduleStatus scheduleStatus) {
        switch (scheduleStatus) {
            case ENABLE:
                setSwitchCheckedSilently(true);
                calendarView.hideSwitchProgress();
                break;
            case DISABLE:
                setSwitchCheckedSilently(false);
                calendarView.hideSwitchProgress();
                break;
            // PROGRESS only shows the spinner and leaves the switch as it is, so the state set in
            // onSwitchCheckedChanged stays until ENABLE or DISABLE arrives.
            case PROGRESS:
                calendarView.showSwitchProgress();
                break;
        }
    }

    public void userStartDragPin(Pin pin) {
        // Lets the host hand a pin to the view as the pin being moved.
        calendarView.setMovedPin(pin);
    }
}
