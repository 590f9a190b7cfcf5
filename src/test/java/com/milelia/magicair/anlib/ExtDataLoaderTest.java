/*
 * Checks ExtSimpleDataLoader's load cycle using a synchronous executor. For it and for
 * SimpleDataLoader, it also checks that a force load issued while a load runs starts no second
 * load until the first has ended. That second check uses an executor that only collects tasks, a
 * latch that tells the test the load is running and a latch that lets the load finish.
 */
package com.milelia.magicair.anlib;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.loader.content.Loader;

import com.milelia.magicair.anlibLibrary.async.SimpleDataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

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
	/**
	 * Counts loads and records released data; Runnable::run makes each load run synchronously on
	 * the calling thread.
	 */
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
		// Collects every delivery, including repeats of kept data.
		loader.registerListener(0, (l, data) -> delivered.add(data));

		loader.startLoading();
		shadowOf(Looper.getMainLooper()).idle();
		// After a stop and a start, the kept result is delivered again without a second load, so
		// loads stays at 1.
		loader.stopLoading();
		loader.startLoading();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("load 1", "load 1"), delivered);
		assertEquals(1, loader.loads);

		// While the loader is started, a content change loads anew, and delivering load 2 releases
		// the replaced load 1.
		loader.onContentChanged();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("load 1", "load 1", "load 2"), delivered);
		assertEquals(Arrays.asList("load 1"), loader.released);
	}

	/**
	 * These are instance fields, and JUnit makes a new test object for each test, so every test
	 * gets a fresh queue and fresh latches.
	 */
	private final List<Runnable> queued = new ArrayList<>();
	private final CountDownLatch entered = new CountDownLatch(1), release = new CountDownLatch(1);

	private String blockingLoad()
	{
		// Tells the test that the load is running, then holds the load until release opens.
		entered.countDown();
		try
		{
			release.await();
		}
		catch(InterruptedException e)
		{
			throw new IllegalStateException(e);
		}
		return "load";
	}

	/** A force load while a load runs queues the next load only once the running one has ended. */
	private void assertCancelledLoadEndsBeforeTheNextStarts(Loader<String> loader) throws InterruptedException
	{
		loader.registerListener(0, (l, data) -> {});
		loader.startLoading();
		// The first queued task is the load that startLoading submitted; running it on its own
		// thread leaves the main thread free to force a load meanwhile.
		Thread first = new Thread(queued.get(0));
		first.start();
		entered.await();
		loader.forceLoad();
		// Idling while the first load is still blocked must queue nothing new.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, queued.size());
		release.countDown();
		first.join();
		// Once the blocked load has ended and the main looper has run its completion, exactly one
		// further load is queued.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, queued.size());
	}

	@Test
	public void aCancelledLoadEndsBeforeTheNextStarts() throws Exception
	{
		assertCancelledLoadEndsBeforeTheNextStarts(new ExtSimpleDataLoader<String>(RuntimeEnvironment.getApplication(), queued::add)
		{
			@Override
			protected String loadInBackground()
			{
				return blockingLoad();
			}

			@Override
			protected void releaseData(String data)
			{
			}
		});
	}

	@Test
	public void aCancelledAnLibLoadEndsBeforeTheNextStarts() throws Exception
	{
		assertCancelledLoadEndsBeforeTheNextStarts(new SimpleDataLoader<String>(RuntimeEnvironment.getApplication(), queued::add)
		{
			@Override
			protected String loadInBackground()
			{
				return blockingLoad();
			}

			@Override
			protected void releaseData(String data)
			{
			}
		});
	}
}
