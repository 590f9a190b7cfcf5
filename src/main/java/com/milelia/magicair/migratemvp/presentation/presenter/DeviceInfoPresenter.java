/*
 * Presenter for a DeviceInfoView built on RxPresenter. It holds no fields of its own, and its
 * teardown is the RxPresenter teardown reached through super.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.view.DeviceInfoView;

import moxy.InjectViewState;

@InjectViewState
public class DeviceInfoPresenter extends RxPresenter<DeviceInfoView> {

  public DeviceInfoPresenter() {
  }

  //*****************************************************************************************
  //  LIFE CYCLE
  //*****************************************************************************************

  @Override
  public void onDestroy() {
    // Runs the base presenter's teardown; any cleanup added in this method belongs after this
    // call.
    super.onDestroy();

  }

  //*****************************************************************************************
  //  PUBLIC INTERFACE
  //*****************************************************************************************

  public void setDevice(DeviceShortInfo deviceShortInfo) {

  }
}
