/*
 * Presenter for choosing a device's time zone from the fixed TimeZones list. The constructor picks
 * the starting zone from the device's hour value, or the first list entry when there is no device
 * data. It then sends the view the list, the selected index and a scroll target. The view shows
 * the current time in the selected zone, refreshed on each onTimerTick and on each selection.
 * userClickSaveButton sends the zone to the server on the io scheduler and closes the view on
 * success.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.TimeZones;
import com.milelia.magicair.migratemvp.presentation.view.DeviceTimeSettingsMvpView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.InjectViewState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class DeviceTimeZoneSettingsPresenter extends RxPresenter<DeviceTimeSettingsMvpView> {

  private DeviceShortInfo deviceInfo;
  /**
   * Arrays.asList wraps the array as a fixed-size list, so a position from the view maps straight
   * to the entry in TimeZones.TIME_ZONES.
   */
  private final List<TimeZone> timeZones = Arrays.asList(TimeZones.TIME_ZONES);
  private TimeZone selectedTimeZone;

  public DeviceTimeZoneSettingsPresenter(DeviceShortInfo deviceInfo) {
    this.deviceInfo = deviceInfo;

    if (deviceInfo.getDeviceData() != null) {
      selectedTimeZone =
          TimeZones.getTimeZoneByHour(this.deviceInfo.getDeviceData().getTimeHours());
    } else {
      selectedTimeZone = TimeZones.TIME_ZONES[0];
    }

    getViewState().setAvailableTimeZones(timeZones);
    // indexOf returns -1 if the chosen zone is not in the list.
    int selectedTimeZoneIndex = timeZones.indexOf(selectedTimeZone);
    getViewState().setSelectedTimeZoneIndex(selectedTimeZoneIndex);
    getViewState().scrollToItem(selectedTimeZoneIndex);
    updateTime();
  }

  private Boolean saveTimeZone() throws Exception {
    getNetworkFacade().getNetworkApi().setDeviceTimeZone(deviceInfo, selectedTimeZone);
    return true;
  }

  /**
   * The result is not read; reaching this method means the save did not throw.
   */
  private void onTimeZoneSaved(Boolean result) {
    getViewState().hideProgress();
    getViewState().close();
  }

  private void onTimeZoneSaveError(Throwable throwable) {
    getViewState().hideProgress();
    // toMagicAirApiException converts the throwable into the form the view displays, after
    // progress is hidden.
    getViewState().showError(toMagicAirApiException(throwable));
  }

  private void updateTime() {
    getViewState().setTime(new Date(), selectedTimeZone);
  }

  //*****************************************************************************************
  //  PUBLIC INTERFACE
  //*****************************************************************************************

  public void onTimerTick() {
    updateTime();
  }

  public void userClickSaveButton() {
    getViewState().showProgress();
    Observable.fromCallable(() -> saveTimeZone())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onTimeZoneSaved, this::onTimeZoneSaveError);
  }

  public void userSelectTimeZone(int position) {
    // position must fall within the list, or get throws IndexOutOfBoundsException.
    selectedTimeZone = timeZones.get(position);
    getViewState().setSelectedTimeZoneIndex(position);
    updateTime();
  }
}
