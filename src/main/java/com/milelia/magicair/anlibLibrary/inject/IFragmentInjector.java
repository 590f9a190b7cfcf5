/*
 * Declares the fragment lifecycle hooks an injector can react to. BaseFragmentInjector gives every
 * hook an empty body, so BundleInjector and ViewInjector override only the hooks they need.
 */
package com.milelia.magicair.anlibLibrary.inject;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment lifecycle points at which an injector works.
 */
public interface IFragmentInjector
{
	void fragmentCreate(Bundle savedInstanceState);

	void fragmentViewCreated(View view, Bundle savedInstanceState);

	void fragmentSaveInstanceState(Bundle outState);

	void fragmentDestroyView();

	/**
	 * A subclass that overrides nothing leaves the fragment untouched at every hook.
	 */
	abstract class BaseFragmentInjector implements IFragmentInjector
	{
		@Override
		public void fragmentCreate(Bundle savedInstanceState)
		{
		}

		@Override
		public void fragmentViewCreated(View view, Bundle savedInstanceState)
		{
		}

		@Override
		public void fragmentSaveInstanceState(Bundle outState)
		{
		}

		@Override
		public void fragmentDestroyView()
		{
		}
	}
}
