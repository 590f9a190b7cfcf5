/*
 * Hooks that an activity calls on its injectors: AnLibActivity calls activityCreate before
 * super.onCreate, activityContentChanged after each setContentView, activitySaveInstanceState
 * after super, and activityDestroy before super.
 */
package com.milelia.magicair.anlibLibrary.inject;

import android.os.Bundle;

/**
 * Activity lifecycle points at which an injector works.
 */
public interface IActivityInjector
{
	void activityCreate(Bundle savedInstanceState);

	void activityContentChanged();

	void activitySaveInstanceState(Bundle outState);

	void activityDestroy();

	/**
	 * Empty defaults, so an injector overrides only the hooks it needs.
	 */
	abstract class BaseActivityInjector implements IActivityInjector
	{
		@Override
		public void activityCreate(Bundle savedInstanceState)
		{
		}

		@Override
		public void activityContentChanged()
		{
		}

		@Override
		public void activitySaveInstanceState(Bundle outState)
		{
		}

		@Override
		public void activityDestroy()
		{
		}
	}
}
