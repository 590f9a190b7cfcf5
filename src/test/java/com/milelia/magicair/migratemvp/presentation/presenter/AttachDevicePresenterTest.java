/*
 * Checks the pairing countdown. RxJava hooks replace the computation scheduler with a
 * TestScheduler, so startTimer's ticks run only when the test moves the clock, and replace the IO
 * scheduler with an immediate one. Every setTimeLeft argument is collected in call order. @After
 * resets the hooks so later tests get the real schedulers.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceMvpView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.viewstate.MvpViewState;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** Pairing a device: the countdown of the pairing time shown to the user. */
@RunWith(RobolectricTestRunner.class)
public class AttachDevicePresenterTest {

	@After
	public void resetSchedulers() {
		RxJavaHooks.reset();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theCountdownStopsAtZero() {
		TestScheduler clock = new TestScheduler();
		// The hooks act on schedulers fetched after this point, so they must be set before the
		// presenter starts the timer.
		RxJavaHooks.setOnComputationScheduler(s -> clock);
		RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
		Calls calls = new Calls();
		AttachDevicePresenter presenter = new AttachDevicePresenter();
		// the view goes to the view state alone, so no search for a device starts
		((MvpViewState<AttachDeviceMvpView>) presenter.getViewState()).attachView(view(AttachDeviceMvpView.class, calls));
		presenter.startTimer(3);
		// Ten seconds is well past a count from 3, so the countdown has ended and no later value
		// can appear.
		clock.advanceTimeBy(10, TimeUnit.SECONDS);
		await(() -> calls.names.contains("setTimeLeft"));
		// Runs any setTimeLeft calls still queued on the main looper so the list below is
		// complete.
		shadowOf(Looper.getMainLooper()).idle();
		List<Object> shown = new ArrayList<>();
		for (int i = 0; i < calls.names.size(); i++) {
			if (calls.names.get(i).equals("setTimeLeft")) shown.add(calls.args.get(i)[0]);
		}
		// A count from 3 shows four values, 3 down to 0 inclusive, and stops there.
		assertEquals(List.of(3, 2, 1, 0), shown);
	}
}
