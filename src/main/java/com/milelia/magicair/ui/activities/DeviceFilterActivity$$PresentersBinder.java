/*
 * Binds the one presenter of DeviceFilterActivity for Moxy. The presenter comes from the
 * activity's createFilterPresenter, and bind casts it back into the activity's presenter field.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.DeviceFilterPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DeviceFilterActivity$$PresentersBinder extends moxy.PresenterBinder<DeviceFilterActivity>
{
	@Override
	public List<PresenterField<? super DeviceFilterActivity>> getPresenterFields()
	{
		// The list is sized for one entry because the activity holds exactly one presenter field.
		List<PresenterField<? super DeviceFilterActivity>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<DeviceFilterActivity>
	{

		public PresenterBinder()
		{
			super("presenter", null, DeviceFilterPresenter.class);
		}

		@Override
		public void bind(DeviceFilterActivity target, MvpPresenter presenter)
		{
			target.presenter = (DeviceFilterPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(DeviceFilterActivity target)
		{
			// Delegates creation to the activity so the presenter can be built from the device
			// info in the launching intent.
			return target.createFilterPresenter();
		}
	}
}
