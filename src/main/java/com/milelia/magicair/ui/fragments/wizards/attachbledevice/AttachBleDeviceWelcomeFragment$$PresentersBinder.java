/*
 * Links AttachBleDeviceWelcomeFragment to its Moxy presenter. getPresenterFields returns a single
 * PresenterBinder entry. Moxy calls its providePresenter to create an
 * AttachBleDeviceWelcomePresenter, then its bind to place that presenter into the fragment's
 * package-private field.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AttachBleDeviceWelcomeFragment$$PresentersBinder extends moxy.PresenterBinder<AttachBleDeviceWelcomeFragment> {
  @Override
  public List<PresenterField<? super AttachBleDeviceWelcomeFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super AttachBleDeviceWelcomeFragment>> presenters = new ArrayList<PresenterField<? super AttachBleDeviceWelcomeFragment>>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AttachBleDeviceWelcomeFragment> {
    public PresenterBinder() {
      super("presenter", null, AttachBleDeviceWelcomePresenter.class);
    }

    @Override
    public void bind(AttachBleDeviceWelcomeFragment target, MvpPresenter presenter) {
      // The cast relies on the presenter for this field being the AttachBleDeviceWelcomePresenter
      // made by providePresenter.
      target.presenter = (com.milelia.magicair.migratemvp.presentation.presenter.AttachBleDeviceWelcomePresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AttachBleDeviceWelcomeFragment target) {
      return new AttachBleDeviceWelcomePresenter();
    }
  }
}
