/*
 * Robolectric checks of FilterEmptyRemindInteractor, which decides whether a device's MAC still
 * needs a filter reminder and enqueues reminder work tagged by the MAC and by TAG_REMINDER. setUp
 * installs a WorkManagerImpl with synchronous executors as the delegate before the interactor is
 * built. That way enqueues and cancels take effect at once and pending work can be read back from
 * its database. The breezer gets a type and the MAC that later serves as the work tag.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.firebase.RemoteConfigService;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.PrefsKeys;
import com.milelia.magicair.session.SessionHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Filter reminders of a breezer scheduled through WorkManager (a test instance on an in-memory database). */
@RunWith(RobolectricTestRunner.class)
public class FilterEmptyRemindInteractorTest {
	/**
	 * The breezer's MAC and also the tag its reminder work is read back by.
	 */
	private static final String MAC = "C0:4B:5A:00:00:02";
	private WorkManagerImpl workManager;
	private Prefs prefs;
	private FilterEmptyRemindInteractor interactor;
	private final DeviceShortInfo breezer = new DeviceShortInfo();

	@Before
	public void setUp() {
		MagicAirApp app = MagicAirApp.getInstance();
		Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
		workManager = new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
		// setDelegate makes WorkManager hand out this instance, so the interactor's work lands
		// where pendingDelays reads it.
		WorkManagerImpl.setDelegate(workManager);
		prefs = DependencyManager.getAppComponent().prefs();
		interactor = new FilterEmptyRemindInteractor(app, new SessionHolder(), prefs);
		breezer.setType(DeviceType.TION_3S);
		breezer.setMacAddress(MAC);
	}

	/**
	 * Initial delays in ms of the tagged work still ENQUEUED; cancelled or finished work is left
	 * out, e.g. one reminder for 12 days gives [1036800000].
	 */
	private List<Long> pendingDelays(String tag) throws Exception {
		List<Long> delays = new ArrayList<>();
		for (WorkInfo info : workManager.getWorkInfosByTag(tag).get()) {
			if (info.getState() == WorkInfo.State.ENQUEUED)
				delays.add(workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).initialDelay);
		}
		return delays;
	}

	@Test
	public void schedulesOneReminderADeviceAndSessionForTheDayTheFilterRunsOut() throws Exception {
		assertTrue(interactor.createNotificationIsRequired(MAC));
		// After the first reminder the MAC no longer needs a notification; after the 12-day call
		// one ENQUEUED item remains under the MAC, with a 12-day delay and not 30.
		interactor.createUpdateReminders(breezer, 30);
		assertFalse(interactor.createNotificationIsRequired(MAC));
		interactor.createUpdateReminders(breezer, 12);
		assertEquals(List.of(TimeUnit.DAYS.toMillis(12)), pendingDelays(MAC));
		assertEquals(1, pendingDelays(FilterEmptyRemindInteractor.TAG_REMINDER).size());

		// Cancelling all reminders leaves nothing enqueued under TAG_REMINDER and makes the MAC
		// need a notification again.
		interactor.cancelAllReminders();
		assertTrue(pendingDelays(FilterEmptyRemindInteractor.TAG_REMINDER).isEmpty());
		assertTrue(interactor.createNotificationIsRequired(MAC));
	}

	@Test
	public void aFetchThatBringsNoConfigStillSchedulesTheReminderForTheDayTheFilterRunsOut() throws Exception {
		boolean[] fetched = new boolean[1];
		// The fetch's callback is only seen after the main looper is idled, which is why fetched
		// is checked after that.
		RemoteConfigService.getInstance().fetch(() -> fetched[0] = true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(fetched[0]);

		// With no config fetched, the delay stays the 30 days passed in, i.e. 2592000000 ms.
		interactor.createUpdateReminders(breezer, 30);
		assertEquals(List.of(TimeUnit.DAYS.toMillis(30)), pendingDelays(MAC));
	}

	@Test
	public void noReminderIsRequiredWithoutAMacOrWhenTheUserDeclinedThem() {
		assertFalse(interactor.createNotificationIsRequired(null));
		// FALSE under the accept key turns reminders off even for a known MAC; a null MAC needs
		// none either way.
		prefs.saveKeyValue(PrefsKeys.PREF_FILTER_CHANGE_REMIND_ACCEPT, Boolean.FALSE);
		assertFalse(interactor.createNotificationIsRequired(MAC));
	}
}
