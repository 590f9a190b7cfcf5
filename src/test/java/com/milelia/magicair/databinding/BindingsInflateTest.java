/*
 * Inflates every layout through its generated binding. The bindings are listed from the compiled
 * class folder and loaded by reflection. Failures are collected so that one run reports them all,
 * and the binding count is pinned so that a layout added or removed without updating it also
 * fails.
 */
package com.milelia.magicair.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.milelia.magicair.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Inflates every layout through its own binding, so a missing view, a view of the wrong class or a
 * broken layout fails. The bindings are found in the compiled class folder, next to R.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest
{
	@Test
	public void everyBindingInflatesItsLayout() throws Exception
	{
		// Works only when R.class is a file in a folder, not inside a jar. If the folder is
		// missing, list returns null and the loop throws.
		File dir = new File(new File(R.class.getResource("R.class").toURI()).getParentFile(), "databinding");
		String[] files = dir.list((d, name) -> name.endsWith("Binding.class"));
		// Wraps the app theme so that the theme attributes in the layouts resolve.
		LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
		List<String> failures = new ArrayList<>();
		for (String file : files)
		{
			// Drops the 6 characters of .class, so ActivityMainBinding.class gives
			// ActivityMainBinding.
			Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.substring(0, file.length() - 6));
			ViewGroup parent = new FrameLayout(inflater.getContext());
			try
			{
				Object binding;
				try
				{
					// Static inflate with attachToParent set to false; the parent only supplies
					// layout parameters.
					binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
				}
				catch (NoSuchMethodException e)
				{
					// A <merge> layout is inflated straight into its parent.
					binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
				}
				assertNotNull(type.getMethod("getRoot").invoke(binding));
			}
			catch (InvocationTargetException e)
			{
				// A layout error comes wrapped in InvocationTargetException and is collected,
				// while any other exception fails the test at once.
				failures.add(type.getSimpleName() + ": " + e.getCause());
			}
		}
		// The exact number of bindings, so a layout added or removed without updating this count
		// fails.
		assertEquals(240, files.length);
		// Compared with an empty list so that the failure message shows every collected error.
		assertEquals(new ArrayList<String>(), failures);
	}
}
