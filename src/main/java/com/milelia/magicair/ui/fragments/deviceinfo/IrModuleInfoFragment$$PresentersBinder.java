/*
 * Moxy-generated binder that declares the fragment's single presenter field. It names the field
 * ownDeviceConnectingPresenter, creates a new OwnDeviceConnectingPresenter when asked for one, and
 * assigns that instance straight into the fragment.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class IrModuleInfoFragment$$PresentersBinder extends PresenterBinder<IrModuleInfoFragment> {
  @Override
  public List<PresenterField<? super IrModuleInfoFragment>> getPresenterFields() {
    List<PresenterField<? super IrModuleInfoFragment>> presenters = new ArrayList<>(1);
    presenters.add(new OwnDeviceConnectingPresenterBinder());
    return presenters;
  }

  public class OwnDeviceConnectingPresenterBinder extends PresenterField<IrModuleInfoFragment> {
    public OwnDeviceConnectingPresenterBinder() {
      super("ownDeviceConnectingPresenter", null, OwnDeviceConnectingPresenter.class);
    }

    @Override
    public void bind(IrModuleInfoFragment target, MvpPresenter presenter) {
      // The direct field assignment means the fragment's presenter field must stay non-private and
      // keep exactly this type.
      target.ownDeviceConnectingPresenter = (OwnDeviceConnectingPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(IrModuleInfoFragment target) {
      return new OwnDeviceConnectingPresenter();
    }
  }
}
