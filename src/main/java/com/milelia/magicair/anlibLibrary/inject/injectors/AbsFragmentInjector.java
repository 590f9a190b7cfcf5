/*
 * Base for injectors that need a FragmentManager, taken from a pluggable provider.
 * preProcessFields asks the provider for the manager, caches it for subclasses to read through
 * getManager, and returns false when the provider gives null. postProcessFields clears the cache
 * again. The nested providers return a fragment's child manager, an activity's support manager, or
 * a manager passed in directly.
 */
package com.milelia.magicair.anlibLibrary.inject.injectors;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class AbsFragmentInjector<T> extends Injector<T, AbsFragmentInjector.FragmentManagerProvider> {

	/**
	 * Set only between preProcessFields and postProcessFields; getManager returns null outside
	 * that window.
	 */
	private FragmentManager fragmentManager;

	public AbsFragmentInjector(FragmentManagerProvider provider, Object target) {
		super(provider, target);
	}

	protected FragmentManager getManager() {
		return fragmentManager;
	}

	@Override
	public void postProcessFields() {
		this.fragmentManager = null;
	}

	@Override
	public boolean preProcessFields() {
		this.fragmentManager = getProvider().getFragmentManager();
		return this.fragmentManager != null;
	}

	public interface FragmentManagerProvider {
		FragmentManager getFragmentManager();
	}

	/**
	 * Uses the child manager, so lookups see only fragments nested inside this fragment.
	 */
	public static class FragmentFragmentManagerProvider implements FragmentManagerProvider {

		private final Fragment fragment;

		public FragmentFragmentManagerProvider(Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public FragmentManager getFragmentManager() {
			return fragment.getChildFragmentManager();
		}
	}

	public static class ActivityFragmentManagerProvider implements FragmentManagerProvider {
		private final FragmentActivity activity;

		public ActivityFragmentManagerProvider(FragmentActivity activity) {
			this.activity = activity;
		}

		@Override
		public FragmentManager getFragmentManager() {
			return activity.getSupportFragmentManager();
		}
	}

	/**
	 * Returns the manager it was built with, which may be null.
	 */
	public static class FragmentManagerFragmentManagerProvider implements FragmentManagerProvider {
		private final FragmentManager fragmentManager;

		public FragmentManagerFragmentManagerProvider(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		@Override
		public FragmentManager getFragmentManager() {
			return fragmentManager;
		}
	}
}
