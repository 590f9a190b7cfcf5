/*
 * Tells Moxy how to supply Breezer4sDeviceInfoFragment's presenter. There is exactly one presenter
 * field, mPresenter, with no tag. Each request creates a new DeviceInfoPresenter, which is written
 * directly into the fragment's package-visible field.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import com.milelia.magicair.migratemvp.presentation.presenter.DeviceInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class Breezer4sDeviceInfoFragment$$PresentersBinder extends PresenterBinder<Breezer4sDeviceInfoFragment> {
  @Override
  public List<PresenterField<? super Breezer4sDeviceInfoFragment>> getPresenterFields() {
    List<PresenterField<? super Breezer4sDeviceInfoFragment>> presenters = new ArrayList<>(1);
    presenters.add(new MPresenterBinder());
    return presenters;
  }

  public class MPresenterBinder extends PresenterField<Breezer4sDeviceInfoFragment> {
    public MPresenterBinder() {
      // "mPresenter" names the target field, null is the tag, and the class is the presenter type
      // Moxy stores.
      super("mPresenter", null, DeviceInfoPresenter.class);
    }

    @Override
    public void bind(Breezer4sDeviceInfoFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter only ever returns a DeviceInfoPresenter.
      target.mPresenter = (DeviceInfoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Breezer4sDeviceInfoFragment target) {
      return new DeviceInfoPresenter();
    }
  }
}
