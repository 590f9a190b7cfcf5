/*
 * Builds test activities and fragments whose fields carry AnLib's injection annotations, then
 * checks when each kind of field is filled. Each test drives the lifecycle through an
 * ActivityController and recreates the activity to test saved state. Values are read right after
 * the calls that should have injected them. The Base and Screen split checks that inherited fields
 * are covered.
 */
package com.milelia.magicair.anlibLibrary;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milelia.magicair.anlibLibrary.inject.InjectException;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectArgument;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

/**
 * Extras and arguments are injected before onCreate goes on, views inside setContentView or once the
 * fragment view exists, saved state across a recreation. (On an app screen once the app builds.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnLibInjectionTest
{
	/**
	 * Saved-state field in a superclass, so the test covers injection into inherited fields.
	 */
	public static class Base extends AnLibActivity
	{
		@InjectSavedState
		int counter;
	}

	public static class Screen extends Base
	{
		@InjectExtra("Screen.title")
		String title;
		@InjectView(android.R.id.text1)
		TextView text;
		/**
		 * Optional, and no view has this id, so the field must stay null instead of failing.
		 */
		@InjectView(value = android.R.id.text2, optional = true)
		TextView missing;
		String titleInOnCreate;
		TextView textAfterSetContentView;

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			setTheme(androidx.appcompat.R.style.Theme_AppCompat);
			super.onCreate(savedInstanceState);
			// Read right after super.onCreate, so the test shows the extra is injected by then.
			titleInOnCreate = title;
			FrameLayout root = new FrameLayout(this);
			TextView view = new TextView(this);
			view.setId(android.R.id.text1);
			root.addView(view);
			setContentView(root);
			// Read right after setContentView, so the test shows views are injected inside that
			// call.
			textAfterSetContentView = text;
		}
	}

	@Test
	public void injectsExtrasViewsAndSavedState()
	{
		Intent intent = new Intent().putExtra("Screen.title", "Hall");
		ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class, intent).setup();
		Screen screen = controller.get();
		assertEquals("Hall", screen.titleInOnCreate);
		assertSame(screen.findViewById(android.R.id.text1), screen.textAfterSetContentView);
		assertNull(screen.missing);

		// Set after creation; the test expects recreate to save it and restore it into the new
		// activity.
		screen.counter = 7;
		Screen recreated = controller.recreate().get();
		assertEquals(7, recreated.counter);
		// The title comes back from the intent's extras, which recreate keeps.
		assertEquals("Hall", recreated.title);
	}

	@Test
	public void missingRequiredExtraFails()
	{
		// The intent lacks the required title extra, so creating the activity must throw
		// InjectException.
		Intent intent = new Intent().putExtra("other", 1);
		assertThrows(InjectException.class, () -> Robolectric.buildActivity(Screen.class, intent).create());
	}

	public static class Page extends AnLibFragment
	{
		@InjectArgument("Page.number")
		int number;
		@InjectSavedState
		String note;
		@InjectView(android.R.id.text1)
		TextView text;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			TextView view = new TextView(inflater.getContext());
			view.setId(android.R.id.text1);
			return view;
		}
	}

	@Test
	public void fragmentGetsArgumentsViewsAndSavedState()
	{
		// An empty title still counts as present, so the required extra doesn't fail.
		ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class, new Intent().putExtra("Screen.title", "")).setup();
		Page page = new Page();
		Bundle arguments = new Bundle();
		arguments.putInt("Page.number", 3);
		page.setArguments(arguments);
		// commitNow runs the fragment through view creation at once, so the injected fields can be
		// checked on the next line.
		controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
		assertEquals(3, page.number);
		assertSame(page.getView(), page.text);

		page.note = "kept";
		// After recreation, a new Page comes back under the same tag: note from saved state, and
		// number from the arguments kept with it.
		Page restored = (Page) controller.recreate().get().getSupportFragmentManager().findFragmentByTag("page");
		assertEquals("kept", restored.note);
		assertEquals(3, restored.number);
	}
}
