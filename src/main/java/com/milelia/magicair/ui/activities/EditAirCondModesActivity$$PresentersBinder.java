package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.EditAirCondModesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class EditAirCondModesActivity$$PresentersBinder extends moxy.PresenterBinder<EditAirCondModesActivity>
{
	@Override
	public List<PresenterField<? super EditAirCondModesActivity>> getPresenterFields()
	{
		List<PresenterField<? super EditAirCondModesActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<EditAirCondModesActivity>
	{

		public PresenterBinder()
		{
			super("presenter", null, EditAirCondModesPresenter.class);
		}

		@Override
		public void bind(EditAirCondModesActivity target, MvpPresenter presenter)
		{
			target.presenter = (EditAirCondModesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(EditAirCondModesActivity target)
		{
			return target.createPresenter();
		}
	}
}
