/*
 * Links ChooseBleDeviceForPairingFragment to its Moxy presenter. The one-entry list from
 * getPresenterFields holds a PresenterBinder. Its providePresenter creates a
 * ChooseBleDeviceForPairingPresenter, and its bind stores the instance Moxy hands over in the
 * fragment's package-private presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChooseBleDeviceForPairingFragment$$PresentersBinder extends moxy.PresenterBinder<ChooseBleDeviceForPairingFragment> {
  @Override
  public List<PresenterField<? super ChooseBleDeviceForPairingFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super ChooseBleDeviceForPairingFragment>> presenters = new ArrayList<PresenterField<? super ChooseBleDeviceForPairingFragment>>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ChooseBleDeviceForPairingFragment> {
    public PresenterBinder() {
      super("presenter", null, ChooseBleDeviceForPairingPresenter.class);
    }

    @Override
    public void bind(ChooseBleDeviceForPairingFragment target, MvpPresenter presenter) {
      // The cast holds only while the presenter for this field is the
      // ChooseBleDeviceForPairingPresenter that providePresenter builds.
      target.presenter = (com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChooseBleDeviceForPairingFragment target) {
      return new ChooseBleDeviceForPairingPresenter();
    }
  }
}
