/*
 * Links SuccessAirCondFragment to its Moxy presenter. getPresenterFields returns a one-entry list
 * holding the nested PresenterBinder. Moxy uses that binder to create a SuccessAirCondPresenter
 * through providePresenter and then to store it in the fragment through bind.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SuccessAirCondFragment$$PresentersBinder extends moxy.PresenterBinder<SuccessAirCondFragment> {
  @Override
  public List<PresenterField<? super SuccessAirCondFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super SuccessAirCondFragment>> presenters = new ArrayList<PresenterField<? super SuccessAirCondFragment>>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<SuccessAirCondFragment> {
    public PresenterBinder() {
      super("presenter", null, SuccessAirCondPresenter.class);
    }

    @Override
    public void bind(SuccessAirCondFragment target, MvpPresenter presenter) {
      // bind writes straight into the fragment's package-private field, which works because this
      // binder is in the same package. The cast holds as long as the presenter for this field is
      // the SuccessAirCondPresenter that providePresenter creates.
      target.presenter = (com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SuccessAirCondFragment target) {
      return new SuccessAirCondPresenter();
    }
  }
}
