/*
 * Dialog fragment base that shares AnLibFragment's injector set and lifecycle order, and adds an
 * EventDispatcher bound to this fragment through FragmentDispatcherController.
 */
package com.milelia.magicair.anlibLibrary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.magicair.anlibLibrary.event.EventDispatcher;
import com.milelia.magicair.anlibLibrary.event.FragmentDispatcherController;
import com.milelia.magicair.anlibLibrary.inject.IFragmentInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment with the injection of AnLibFragment; its events go to the parent fragment, or
 * the activity, when that is an OnFragmentEventListener.
 */
public class AnLibDialogFragment extends DialogFragmentLoss
{
	private final List<IFragmentInjector> injectors = new ArrayList<>();
	private final EventDispatcher eventDispatcher = new EventDispatcher(new FragmentDispatcherController(this));

	public <A extends Enum> void dispatchEvent(A action)
	{
		// Synchronous: every target receives the event before this call returns.
		eventDispatcher.dispatchEvent(action);
	}

	public <A extends Enum> void dispatchEvent(A action, Object data)
	{
		eventDispatcher.dispatchEvent(action, data);
	}

	public AnLibDialogFragment()
	{
		// Uses the same helper as AnLibFragment, so both classes build an identical injector list:
		// arguments, saved state, views, and ButterKnife when present.
		AnLibFragment.addInjectors(this, injectors);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		// The injectors run before super.onCreate, so argument and saved-state fields are already
		// filled when a subclass's onCreate continues past its super call.
		for(IFragmentInjector injector : injectors)
			injector.fragmentCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The injectors run after super, receiving the view that was just created and the same
		// saved state.
		for(IFragmentInjector injector : injectors)
			injector.fragmentViewCreated(view, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		for(IFragmentInjector injector : injectors)
			injector.fragmentSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView()
	{
		// The injectors receive fragmentDestroyView before super does its own view teardown.
		for(IFragmentInjector injector : injectors)
			injector.fragmentDestroyView();
		super.onDestroyView();
	}
}
