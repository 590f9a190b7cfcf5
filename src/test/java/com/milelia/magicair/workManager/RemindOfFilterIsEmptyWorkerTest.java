/*
 * Two Robolectric tests for RemindOfFilterIsEmptyWorker. The first runs the worker directly on
 * hand-built WorkerParameters and checks the posted notification's title, text, channel and tap
 * intent. The second schedules a reminder through FilterEmptyRemindInteractor on a synchronous
 * WorkManager and checks that the notification text is the filter_is_empty string when no text was
 * given.
 */
package com.milelia.magicair.workManager;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter reminder posts its notification from its input data; its tap goes to the splash
 * screen with the shop link.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindOfFilterIsEmptyWorkerTest
{
	@Test
	public void postsNotificationFromItsInput() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The input carries title, message and click URL under the worker's BundleTags keys.
		Data input = new Data.Builder()
				.putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_TITLE, "Filter")
				.putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_MESSAGE, "The breezer's filter is used up")
				.putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_CLICK_URL, "https://shop.example/filter")
				.build();
		// The executor Runnable::run runs tasks on the calling thread, and the run attempt count
		// is 0.
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		// startWork returns a future; get blocks until the result, which must be success carrying
		// the same input data.
		ListenableWorker.Result result = new RemindOfFilterIsEmptyWorker(app, parameters).startWork().get();
		assertEquals(ListenableWorker.Result.success(input), result);

		List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		assertEquals("Filter", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("The breezer's filter is used up", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(app.getString(R.string.notification_channel_id_filter_is_empty_remind), notification.getChannelId());
		// The notification's PendingIntent is unwrapped to its saved intent, which must resolve to
		// SplashActivity and carry the URL as click_url.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
		assertEquals("https://shop.example/filter", tap.getStringExtra("click_url"));
	}

	@Test
	public void aReminderScheduledWithoutRemoteTextHasAMessage() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// Both executors are synchronous, so enqueued work runs inline on the calling thread.
		Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
		// setDelegate makes this instance the one WorkManager returns, so the interactor enqueues
		// onto it.
		WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
		DeviceShortInfo breezer = new DeviceShortInfo();
		breezer.setType(DeviceType.TION_3S);
		breezer.setMacAddress("C0:4B:5A:00:00:02");
		// createUpdateReminders is called for a device with only a type and a MAC address set,
		// passing 0.
		new FilterEmptyRemindInteractor(app, new SessionHolder(), DependencyManager.getAppComponent().prefs()).createUpdateReminders(breezer, 0);
		// Idling the main looper runs anything posted to it during scheduling before the
		// notification is read.
		shadowOf(Looper.getMainLooper()).idle();

		// The first posted notification is taken; its text must equal the filter_is_empty string.
		Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals(app.getString(R.string.filter_is_empty), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
