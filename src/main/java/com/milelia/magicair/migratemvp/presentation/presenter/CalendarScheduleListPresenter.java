/*
 * Drives a schedule list for one zone. The constructor creates interactors from the zone GUID and
 * subscribes to their streams, and most of those streams are turned into view commands on the
 * Android main thread. The latest available days are kept in `days`, which decides whether a
 * schedule can be added and becomes the day list of each new schedule. The add-state and load-list
 * streams are combined, so list updates are held back while an add is loading. The public methods
 * pass UI actions either straight to the view or to the schedule list interactor, and onDestroy
 * closes all three interactors.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.AvailableDaysInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.data.Day;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class CalendarScheduleListPresenter extends MvpPresenter<CalendarScheduleListView> {

  private final String zoneGuid;

  private ScheduleListInteractor scheduleListInteractor;
  private AvailableDaysInteractor availableDaysInteractor;
  private final ScheduleStatusInteractor scheduleStatusInteractor;

  /**
   * Replaced in full on each available-days emission. It is empty until the first emission
   * arrives, so until then adding is refused and userClickCreateCalendar shows the no-days dialog.
   */
  private final List<Day> days = new ArrayList<>();

  public CalendarScheduleListPresenter(String zoneGuid) {
    this.zoneGuid = zoneGuid;
    scheduleListInteractor = new ScheduleListInteractor(zoneGuid);
    availableDaysInteractor = new AvailableDaysInteractor(zoneGuid);

    availableDaysInteractor.getAvailableDaysSubject()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::updateAvailableDays);

    scheduleListInteractor.getLoadFinishSubject()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::updateLoadingProgress);

    scheduleListInteractor.getEmptyDevicesEmitter()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onEmptyDevicesReceived);

    scheduleListInteractor.getMessageDeleteScheduleSubject()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onDeleteScheduleMessage);

    // combineLatest calls the combiner only after both streams have emitted. startWith seeds the
    // add stream with a finished NETWORK state (model 0, no error), so list results reach the view
    // before any add is ever requested. onScheduleListState returns null only because a combiner
    // must return a value, and the empty subscribe discards it.
    Observable.combineLatest(
        scheduleListInteractor.getAddScheduleSubject()
            .startWith(new RequestState<>(0, null, RequestState.State.NETWORK))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()),
        scheduleListInteractor.getLoadListSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()),
        this::onScheduleListState)
        .subscribe();

    // This is a second subscription to the same add subject, and it handles progress and error UI.
    // The combined stream above uses the add state only to suppress list updates.
    scheduleListInteractor.getAddScheduleSubject()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onAddScheduleState);

    // Only failed removals reach the view: filter drops states whose error is null, and map pulls
    // out the Throwable. There is no observeOn here, so the callback runs on whatever thread the
    // subject emits on.
    scheduleListInteractor.getRemoveScheduleSubject()
        .filter(CalendarScheduleListPresenter::hasError)
        .map(RequestState::error)
        .subscribe(this::onRemoveScheduleError);

    scheduleStatusInteractor = new ScheduleStatusInteractor(zoneGuid);

    scheduleStatusInteractor.getScheduleStatusSubject()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onScheduleStatusChanged);

  }

  /**
   * The emitted elements are copied into the presenter's own list, not kept by reference. An empty
   * collection disables adding, and any non-empty one enables it.
   */
  private void updateAvailableDays(Collection<Day> days) {
    this.days.clear();
    this.days.addAll(days);
    if (this.days.isEmpty()) {
      getViewState().disableAddSchedule();
    } else {
      getViewState().enableAddSchedule();
    }

  }

  /**
   * false means the list is still loading and shows the spinner; true hides it.
   */
  private void updateLoadingProgress(Boolean isLoaded) {
    if (!isLoaded) {
      getViewState().showLoadingScheduleListProgress();
    } else {
      getViewState().hideLoadingScheduleListProgress();
    }
  }

  private void onEmptyDevicesReceived(String guid) {
    getViewState().showAddScheduleDialog(guid);
  }

  private void onDeleteScheduleMessage(String deviceName) {
    getViewState().showRemoveCalendarDialog(deviceName);
  }

  /**
   * Example: add state NETWORK and list state NETWORK with three schedules hides the progress,
   * hides the empty placeholder, then pushes the three items. The same list with add state LOADING
   * changes nothing on screen.
   */
  @SuppressWarnings("unchecked")
  private Object onScheduleListState(RequestState<Integer, RequestState.State> addStateRequestState,
      RequestState<List<Schedule>, RequestState.State> loadListStateRequestState) {

    if (addStateRequestState.state().equals(RequestState.State.LOADING)) {
      return null;
    }

    // An error stops processing here, so any model that arrives with it is ignored.
    if (loadListStateRequestState.error() != null) {
      getViewState().hideLoadingScheduleListProgress();
      getViewState().showLoadingScheduleError(loadListStateRequestState.error());
      return null;
    }

    // While the list itself is still LOADING, the spinner stays visible, but a partial model below
    // is still shown.
    if (!loadListStateRequestState.state().equals(RequestState.State.LOADING)) {
      getViewState().hideLoadingScheduleListProgress();
    }

    // A null model means there is no data yet, which is different from an empty list.
    if (loadListStateRequestState.model() == null) {
      return null;
    }

    // An empty list is still pushed so that old rows are cleared before the placeholder appears.
    if (loadListStateRequestState.model().isEmpty()) {
      getViewState().schedulesListChanged(loadListStateRequestState.model());
      getViewState().showEmptySchedule();
    } else {
      getViewState().hideEmptySchedule();
      getViewState().schedulesListChanged(loadListStateRequestState.model());
    }

    return null;
  }

  /**
   * A model value of 0 selects the "first" progress variants, and any other value selects the
   * normal ones. Example: LOADING with 0 shows showFirstAddScheduleProgress. NETWORK with 2 and no
   * error scrolls to the last item, then calls hideAddScheduleProgress. States other than LOADING
   * and NETWORK do nothing.
   */
  private void onAddScheduleState(RequestState<Integer, RequestState.State> state) {
    switch (state.state()) {
      case LOADING:
        if (state.model() == 0) {
          getViewState().showFirstAddScheduleProgress();
        } else {
          getViewState().showAddScheduleProgress();
        }
        break;
      case NETWORK:
        if (state.error() != null) {
          getViewState().showAddScheduleError(state.error());
        } else {
          getViewState().moveToLast();
        }
        if (state.model() == 0) {
          getViewState().hideFirstAddScheduleProgress();
        } else {
          getViewState().hideAddScheduleProgress();
        }
        break;
    }
  }

  /**
   * Uses a raw RequestState so it can serve as the filter predicate on the remove stream whatever
   * its type arguments are.
   */
  private static Boolean hasError(RequestState state) {
    return state.error() != null;
  }

  private void onRemoveScheduleError(Throwable throwable) {
    getViewState().showRemoveScheduleError(throwable);
  }

  private void onScheduleStatusChanged(ScheduleStatus scheduleStatus) {
    getViewState().updateScheduleStatus(scheduleStatus);
  }

  public void userHideNoDaysDialog() {
    getViewState().hideNoDaysDialog();
  }

  /**
   * The create dialog is closed even when `days` is empty, and in that case nothing is added. The
   * schedule is stamped with the zone GUID, the cached days and the current time in milliseconds.
   */
  public void addNewSchedule() {
    userCloseCreateCalendar();
    if (!days.isEmpty()) {
      scheduleListInteractor.addSchedule(Schedule.builder()
          .zoneGuid(zoneGuid)
          .dayList(days)
          .createTime(System.currentTimeMillis())
          .build());
    }
  }

  /**
   * Closes the interactors after Moxy's own teardown. The constructor's subscriptions come from
   * these interactors' streams.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    scheduleListInteractor.close();
    availableDaysInteractor.close();
    scheduleStatusInteractor.close();
  }

  /**
   * The big button skips the dialog and adds directly, which only closes the dialog if no days are
   * available. Otherwise the state of `days` chooses between the no-days dialog and the create
   * dialog.
   */
  public void userClickCreateCalendar(boolean bigButton) {
    if (bigButton) {
      addNewSchedule();
    } else if (days.isEmpty()) {
      getViewState().showNoDaysDialog();
    } else {
      getViewState().showCreateCalendarDialog();
    }

  }

  public void userCloseCreateCalendar() {
    getViewState().hideCreateCalendarDialog();
  }

  public void userCloseRemoveCalendar() {
    getViewState().hideRemoveCalendarDialog();
  }

  /**
   * No schedule id is passed here. The interactor receives an id only through
   * userClickRemoveCalendar. The remove button and dialog are hidden before the request starts,
   * and failures come back through the remove-error subscription.
   */
  public void removeSchedule() {
    getViewState().setVisibilityRemoveCalendarButton(false);
    userCloseRemoveCalendar();
    scheduleListInteractor.removeSchedule();
  }

  /**
   * The reloaded list reaches the view through the combined stream built in the constructor.
   */
  public void updateList() {
    scheduleListInteractor.requestLoadList(true);
  }

  public void userClickRemoveCalendar(int scheduleId) {
    scheduleListInteractor.userWontDeleteSchedule(scheduleId);
  }

  public void userCloseAddScheduleDialog() {
    getViewState().hideAddScheduleDialog();
  }
}
