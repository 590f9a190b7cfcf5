package com.milelia.magicair.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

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
 * broken layout fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest
{
	@Test
	public void everyBindingInflatesItsLayout() throws Exception
	{
		LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
		File dir = new File(ActSignInBinding.class.getResource("ActSignInBinding.class").toURI()).getParentFile();
		List<String> failures = new ArrayList<>();
		int count = 0;
		for (String file : dir.list())
		{
			if (!file.endsWith("Binding.class"))
			{
				continue;
			}
			count++;
			Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.substring(0, file.length() - 6));
			ViewGroup parent = new FrameLayout(inflater.getContext());
			try
			{
				Object binding;
				try
				{
					binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
				}
				catch (NoSuchMethodException e)
				{
					// A <merge> layout is inflated straight into its parent.
					binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
				}
				assertNotNull(((ViewBinding) binding).getRoot());
			}
			catch (InvocationTargetException e)
			{
				failures.add(type.getSimpleName() + ": " + e.getCause());
			}
		}
		assertEquals(240, count);
		assertEquals(new ArrayList<String>(), failures);
	}
}
