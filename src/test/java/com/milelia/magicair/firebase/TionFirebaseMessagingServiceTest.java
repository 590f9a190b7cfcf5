/*
 * Feeds a push message into TionFirebaseMessagingService and checks the notification that gets
 * posted: its title, text and channel. It then follows the notification's tap intent through the
 * package manager to SplashActivity and starts the activity. It waits until the splash screen
 * starts a view intent carrying the message's link.
 */
package com.milelia.magicair.firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message posts a marketing notification; its tap goes to the splash screen, which opens
 * the message's link.
 */
@RunWith(RobolectricTestRunner.class)
public class TionFirebaseMessagingServiceTest
{
	@Test
	public void pushPostsNotificationWhoseTapOpensItsLink() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Bundle message = new Bundle();
		message.putString("gcm.n.e", "1");
		message.putString("gcm.n.title", "Filters");
		message.putString("gcm.n.body", "New filters are in the shop");
		message.putString(PayloadDataTion.TAG_CLICK_URL, "https://shop.example/filters");
		// onMessageReceived is called directly on a service that Robolectric created, with the
		// bundle as the message's data.
		Robolectric.setupService(TionFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

		List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		assertEquals("Filters", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("New filters are in the shop", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Must post to the marketing channel, whose id comes from the app's resources.
		assertEquals(app.getString(R.string.notification_channel_id_marketing), notification.getChannelId());

		// The saved intent of the tap's PendingIntent, resolved through the package manager to
		// check which activity it starts.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		String target = app.getPackageManager().resolveActivity(tap, 0).activityInfo.name;
		assertEquals(SplashActivity.class.getName(), target);
		// setClassName makes the intent explicit, so buildActivity starts that class with the
		// tap's extras.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(tap).setClassName(app, target)).setup().get();
		Intent opened = null;
		// Up to 100 rounds, each with 50 ms of real sleep and 100 ms of looper time for background
		// work. Each round drains all started intents and keeps the latest ACTION_VIEW one.
		for (int i = 0; i < 100 && opened == null; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; )
			{
				opened = Intent.ACTION_VIEW.equals(next.getAction()) ? next : opened;
			}
		}
		// If no ACTION_VIEW intent arrived, opened is null and this line throws, failing the test.
		assertEquals(Uri.parse("https://shop.example/filters"), opened.getData());
	}
}
