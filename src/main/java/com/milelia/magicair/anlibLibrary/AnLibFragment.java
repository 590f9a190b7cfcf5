/*
 * Fragment base whose constructor builds a list of injectors; its lifecycle overrides run them at
 * creation, view creation, state saving and view destruction.
 */
package com.milelia.magicair.anlibLibrary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.milelia.magicair.anlibLibrary.inject.IFragmentInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.BundleInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.ButterKnifeInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills @InjectArgument and @InjectSavedState fields before onCreate goes on, saves the
 * @InjectSavedState fields with the instance state, and fills @InjectView fields once the view is
 * created.
 */
public class AnLibFragment extends Fragment
{
	private final List<IFragmentInjector> injectors = new ArrayList<>();

	/** The injectors of a fragment; AnLibDialogFragment uses them too */
	static void addInjectors(Fragment fragment, List<IFragmentInjector> injectors)
	{
		// The order is arguments, saved state, views, then ButterKnife when
		// ButterKnifeInjector.isAlive() is true; each lifecycle hook runs the injectors in this
		// order.
		injectors.add(BundleInjector.forArguments(fragment));
		injectors.add(BundleInjector.forSavedState(fragment));
		injectors.add(ViewInjector.forFragment(fragment));
		if(ButterKnifeInjector.isAlive())
			injectors.add(ButterKnifeInjector.forFragment(fragment));
	}

	public AnLibFragment()
	{
		addInjectors(this, injectors);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		// Running before super.onCreate fills argument and saved-state fields before a subclass's
		// onCreate moves past its super call.
		for(IFragmentInjector injector : injectors)
			injector.fragmentCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The injectors get the freshly created view here, so fields bound to views stay unset
		// until onViewCreated.
		for(IFragmentInjector injector : injectors)
			injector.fragmentViewCreated(view, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The base state is written first, then each injector adds its fields to outState.
		for(IFragmentInjector injector : injectors)
			injector.fragmentSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView()
	{
		// The injectors receive fragmentDestroyView before super's own teardown, in the same order
		// as at creation.
		for(IFragmentInjector injector : injectors)
			injector.fragmentDestroyView();
		super.onDestroyView();
	}
}
