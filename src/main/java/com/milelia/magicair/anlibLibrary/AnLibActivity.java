/*
 * Activity base that runs a fixed list of injectors at creation, on content changes, when state is
 * saved and at destruction.
 */
package com.milelia.magicair.anlibLibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.milelia.magicair.anlibLibrary.inject.IActivityInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.BundleInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.ButterKnifeInjector;
import com.milelia.magicair.anlibLibrary.inject.injectors.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills @InjectExtra and @InjectSavedState fields before onCreate goes on, saves the
 * @InjectSavedState fields with the instance state, and fills @InjectView fields inside every
 * setContentView.
 */
public abstract class AnLibActivity extends AppCompatActivity
{
	private final List<IActivityInjector> injectors = new ArrayList<>();

	public AnLibActivity()
	{
		// The order is extras, saved state, views, then ButterKnife when
		// ButterKnifeInjector.isAlive() is true; every hook runs the injectors in this order.
		injectors.add(BundleInjector.forExtras(this));
		injectors.add(BundleInjector.forSavedState(this));
		injectors.add(ViewInjector.forActivity(this));
		if(ButterKnifeInjector.isAlive())
			injectors.add(ButterKnifeInjector.forActivity(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		for(IActivityInjector injector : injectors)
			injector.activityCreate(savedInstanceState);
		// Injecting before super.onCreate means a subclass whose onCreate calls super first finds
		// its fields filled on the next line. savedInstanceState is null on a first creation.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy()
	{
		for(IActivityInjector injector : injectors)
			injector.activityDestroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// super runs first so the base state is written, then the injectors add their fields to
		// the same bundle.
		super.onSaveInstanceState(outState);
		for(IActivityInjector injector : injectors)
			injector.activitySaveInstanceState(outState);
	}

	@Override
	public void setContentView(@LayoutRes int layoutResID)
	{
		super.setContentView(layoutResID);
		// All three setContentView overloads end here, so the injectors rebind views whenever the
		// content is replaced.
		contentChanged();
	}

	@Override
	public void setContentView(View view)
	{
		super.setContentView(view);
		contentChanged();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params)
	{
		super.setContentView(view, params);
		contentChanged();
	}

	private void contentChanged()
	{
		for(IActivityInjector injector : injectors)
			injector.activityContentChanged();
	}
}
