/*
 * A WorkManager job that posts one local notification built from its input data: a title, a
 * message and a click URL. The URL is wrapped in an app-internal intent, turned into an immutable
 * PendingIntent that starts an activity, and attached to the notification. On Android O and later
 * the notification channel is created first. The worker always finishes with success and passes
 * its input data on as output.
 */
package com.milelia.magicair.workManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.milelia.magicair.R;

import java.util.Random;

import timber.log.Timber;

public class RemindOfFilterIsEmptyWorker extends Worker {

    /**
     * Used for the package name and resources, while the notification builder and system services
     * come from getApplicationContext().
     */
    private final Context context;

    public RemindOfFilterIsEmptyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * Keys under which the input Data carries the notification fields.
     */
    public static final class BundleTags {
        public static final String TAG_DATE = "RemindOfFilterIsEmptyWorker.DATE";
        public static final String TAG_MESSAGE = "RemindOfFilterIsEmptyWorker.TAG_MESSAGE";
        public static final String TAG_CLICK_URL = "RemindOfFilterIsEmptyWorker.TAG_CLICK_URL";
        public static final String TAG_TITLE = "RemindOfFilterIsEmptyWorker.TAG_TITLE";
    }

    private Intent buildCustomTabsIntent(String urlClick) {
        // The custom action combined with setPackage limits resolution to activities of this app.
        // The URL travels in the "click_url" extra and is null when the input lacks it.
        Intent customTabsIntent = new Intent("com.milelia.magicair.ACTION_CUSTOM_TABS");
        customTabsIntent.setPackage(context.getPackageName());
        customTabsIntent.putExtra("click_url", urlClick);
        return customTabsIntent;
    }

    private NotificationCompat.Builder buildNotification(PendingIntent pendingIntent, String title, String text) {

        // The builder starts with an empty channel id, which is replaced below on Android O and
        // later when the NotificationManager is available.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "")
                .setSmallIcon(R.drawable.notification_icon)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent);
        }

        // The launcher bitmap is set as the large icon only on Android 6.0 (M) and earlier.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        }

        if (title != null) {
            notificationBuilder.setContentTitle(title);
        }

        if (text != null) {
            notificationBuilder.setContentText(text);
            // BigTextStyle lets a long message expand beyond the single collapsed line.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String CHANNEL_ID = getApplicationContext().getString(R.string.notification_channel_id_filter_is_empty_remind);
            String CHANNEL_NAME = getApplicationContext().getString(R.string.notification_channel_filter_is_empty_remind_title);
            String CHANNEL_DESC = getApplicationContext().getString(R.string.notification_channel_filter_is_empty_remind_description);

            // Calling createNotificationChannel again with an existing id keeps a single channel,
            // so this can run for every notification.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_DESC);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setChannelId(CHANNEL_ID);
            }

        }

        return notificationBuilder;
    }

    @NonNull
    @Override
    public Result doWork() {
        Timber.tag("FILTER_REMINDER").d("--doWork--");

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        Data inputData = getInputData();

        String title = inputData.getString(BundleTags.TAG_TITLE);
        String messageText = inputData.getString(BundleTags.TAG_MESSAGE);
        String urlFromPushNotification = inputData.getString(BundleTags.TAG_CLICK_URL);

        Intent inAppCustomIntent = buildCustomTabsIntent(urlFromPushNotification);
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK clears
        // any existing task for that activity before it starts.
        inAppCustomIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The random request code, from 0 to 100, keeps PendingIntents for the same action apart
        // unless two draws coincide.
        PendingIntent pendingView = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(101), inAppCustomIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = buildNotification(pendingView, title, messageText);

        // The notification id is drawn from 0 to 50. Posting under an id that is still shown
        // replaces that notification.
        int idForItemNotification = new Random().nextInt(51);

        notificationManager.notify(idForItemNotification, builder.build());

        // Returning the input as output data lets work chained after this worker read the same
        // fields.
        return Result.success(inputData);
    }
}
