package com.milelia.magicair.anlibLibrary;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milelia.magicair.anlibLibrary.inject.InjectException;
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
 * Extras are injected before onCreate goes on, views inside setContentView, saved state across a
 * recreation. (On an app screen once the app builds.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnLibActivityInjectionTest
{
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
		@InjectView(value = android.R.id.text2, optional = true)
		TextView missing;
		String titleInOnCreate;
		TextView textAfterSetContentView;

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			setTheme(androidx.appcompat.R.style.Theme_AppCompat);
			super.onCreate(savedInstanceState);
			titleInOnCreate = title;
			FrameLayout root = new FrameLayout(this);
			TextView view = new TextView(this);
			view.setId(android.R.id.text1);
			root.addView(view);
			setContentView(root);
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

		screen.counter = 7;
		Screen recreated = controller.recreate().get();
		assertEquals(7, recreated.counter);
		assertEquals("Hall", recreated.title);
	}

	@Test
	public void missingRequiredExtraFails()
	{
		Intent intent = new Intent().putExtra("other", 1);
		assertThrows(InjectException.class, () -> Robolectric.buildActivity(Screen.class, intent).create());
	}
}
