/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification. Title,
 * body and image URL come from the message's notification payload, and a click URL comes from its
 * data map; the click URL is packed into an intent with a custom action, which the notification
 * opens when tapped. Building the notification may block while the image is downloaded, and on
 * Android O and newer it also registers the marketing channel before posting.
 */
package com.milelia.magicair.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milelia.magicair.R;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class TionFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * Custom action string; the intent carries no component, so it is resolved by whichever
     * activity declares this action.
     */
    public static final String ACTION_CUSTOM_TABS = "com.milelia.magicair.ACTION_CUSTOM_TABS";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage)
    {
        Timber.tag("FCM").d("onMessageReceived = %s", remoteMessage.toString());

        // Every received message produces a notification, including data-only messages with no
        // notification payload.
        showNotification(remoteMessage);
    }

    private void showNotification(RemoteMessage remoteMessage)
    {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        String title = null;
        String text = null;
        String imageUrl = null;

        // Null for data-only messages, leaving title, text and image URL null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (Objects.nonNull(notification))
        {
            title = notification.getTitle();
            text = notification.getBody();

            if (notification.getImageUrl() != null)
            {
                imageUrl = notification.getImageUrl().toString();
            }
        }

        String clickUrl;

        // A missing click_url becomes an empty string, so the intent extra is always present.
        if (remoteMessage.getData().size() > 0 && remoteMessage.getData().get(PayloadDataTion.TAG_CLICK_URL) != null)
            clickUrl = remoteMessage.getData().get(PayloadDataTion.TAG_CLICK_URL);
        else
            clickUrl = "";

        Intent intentActivity = createCustomTabsIntent(clickUrl);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK replaces any
        // existing task of the target activity.
        intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code is random in 0 to 50 inclusive; pending intents that share a code and an
        // equal intent can be reused by the system.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(50 + 1), intentActivity, 0);

        NotificationCompat.Builder builder = buildNotification(pendingIntent, title, text, imageUrl);

        // Notification id is also random in 0 to 50, so a new notification that draws an id still
        // on screen replaces that one.
        notificationManagerCompat.notify(new Random().nextInt(50 + 1), builder.build());
    }

    @Override
    public void onNewToken(@NonNull String deviceToken) {
        Timber.tag("FCM").d("onNewToken = %s", deviceToken);
        // The superclass call is kept; the token itself is only logged here.
        super.onNewToken(deviceToken);
    }

    /**
     * Stores the URL under the same click_url name used as the payload key, so the receiving
     * activity reads it by that name.
     */
    private Intent createCustomTabsIntent(String uri)
    {
        Intent resultIntent = new Intent(ACTION_CUSTOM_TABS);
        resultIntent.putExtra(PayloadDataTion.TAG_CLICK_URL, uri);

        return resultIntent;
    }

    /**
     * Waits synchronously for Glide to fetch and decode the image; on failure or interruption it
     * returns null and the caller keeps the default icon.
     */
    private Bitmap loadBitmap(@Nullable String imageUrl)
    {
        Bitmap bitmap = null;

        try
        {
            bitmap = Glide.with(this)
                          .asBitmap()
                          .load(imageUrl)
                          .submit()
                          .get();
        }
        catch (ExecutionException | InterruptedException e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }

    private NotificationCompat.Builder buildNotification(PendingIntent pendingIntent, String title, String text, String imageUrl)
    {
        // Empty at construction; only on Android O and newer is the real channel id set further
        // down.
        String channelId = "";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                                                 .setSmallIcon(R.drawable.notification_icon)
                                                 .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                                 .setAutoCancel(true);

        if (pendingIntent != null)
        {
            builder.setContentIntent(pendingIntent);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
        {
            // On Android 6.0 and older the launcher image is used as the large icon; a loaded
            // remote image below overrides it.
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        }

        if (title != null) builder.setContentTitle(title);

        if (text != null)
        {
            builder.setContentText(text);
            // BigTextStyle lets long bodies expand instead of being cut to one line.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }

        if (imageUrl != null)
        {
            Bitmap bitmapImage = loadBitmap(imageUrl);
            // Only a successfully loaded bitmap replaces the icon; a failed download leaves
            // earlier settings untouched.
            if (bitmapImage != null) builder.setLargeIcon(bitmapImage);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Channel id, name and description come from string resources, so all messages share
            // one marketing channel.
            channelId = getString(R.string.notification_channel_id_marketing);
            NotificationChannel channel = createNotificationChannel(channelId, getString(R.string.notification_channel_marketing_title), getString(R.string.notification_channel_marketing_description));

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Without a NotificationManager the channel is neither created nor assigned, leaving
            // the builder's empty channel id.
            if (notificationManager != null)
            {
                // Re-creating an existing channel id does not reset its importance, so later
                // changes to importance in code have no effect on devices that already have the
                // channel.
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(channelId);
            }
        }

        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel createNotificationChannel(String channelId, String channelTitle, String channelDescription)
    {
        // High importance lets the channel show heads-up notifications on first creation.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(channelId, channelTitle, importance);
        channel.setDescription(channelDescription);

        return channel;
    }
}
