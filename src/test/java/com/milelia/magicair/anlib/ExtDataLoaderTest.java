package com.milelia.magicair.anlib;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A loader loads once, gives the kept data again when started again, and loads anew when its
 * content changed; replaced data is released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtDataLoaderTest
{
	static class Counter extends ExtSimpleDataLoader<String>
	{
		int loads;
		final List<String> released = new ArrayList<>();

		Counter(Context context)
		{
			super(context, Runnable::run);
		}

		@Override
		protected String loadInBackground()
		{
			return "load " + (++loads);
		}

		@Override
		protected void releaseData(String data)
		{
			released.add(data);
		}
	}

	@Test
	public void keepsDataAndReloadsOnChange()
	{
		Counter loader = new Counter(RuntimeEnvironment.getApplication());
		List<String> delivered = new ArrayList<>();
		loader.registerListener(0, (l, data) -> delivered.add(data));

		loader.startLoading();
		shadowOf(Looper.getMainLooper()).idle();
		loader.stopLoading();
		loader.startLoading();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("load 1", "load 1"), delivered);
		assertEquals(1, loader.loads);

		loader.onContentChanged();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("load 1", "load 1", "load 2"), delivered);
		assertEquals(Arrays.asList("load 1"), loader.released);
	}
}
