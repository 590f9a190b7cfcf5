/*
 * createUpdateReminders first cancels the jobs tagged with the device's MAC. It then enqueues
 * one-time WorkManager jobs with delays counted in days from now, each carrying the title,
 * message, shop URL and due time for RemindOfFilterIsEmptyWorker. Every job has two tags, the
 * shared TAG_REMINDER and the MAC, so the reminders of one device or of all devices can be
 * cancelled. SessionHolder records which MACs were scheduled, so createNotificationIsRequired
 * stops repeats within a session. Texts come from remote config in Russian or English and fall
 * back to string resources.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.firebase.FirebaseRemoteConfigConst;
import com.milelia.magicair.firebase.RemoteConfigService;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.PrefsKeys;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair.utils.LocaleManager;
import com.milelia.magicair.workManager.RemindOfFilterIsEmptyWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the "filter is empty" reminders of a breezer through WorkManager: one for each
 * remote-config period (days before the filter runs out) and one for the day it runs out. A
 * device is scheduled once a session.
 */
public class FilterEmptyRemindInteractor {

    /**
     * Tag shared by every reminder job, which cancelAllReminders uses to drop them all at once.
     */
    public static final String TAG_REMINDER = "FilterEmptyRemindInteractor.TAG_REMINDER";

    private final Context context;
    private final SessionHolder sessionHolder;
    private final Prefs prefs;

    public FilterEmptyRemindInteractor(Context context, SessionHolder sessionHolder, Prefs prefs) {
        this.context = context;
        this.sessionHolder = sessionHolder;
        this.prefs = prefs;
    }

    public void cancelAllReminders() {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_REMINDER);
        // Besides cancelling the jobs, the session holder is told to skip filter reminders.
        sessionHolder.filterReminderSkip();
    }

    /**
     * True when the user accepts reminders and none were scheduled for this device this session.
     */
    public boolean createNotificationIsRequired(String mac) {
        // A missing preference counts as accepted, since its default is true.
        return mac != null && prefs.getBoolean(PrefsKeys.PREF_FILTER_CHANGE_REMIND_ACCEPT, true)
                && !sessionHolder.filterReminderIsSet(mac);
    }

    /**
     * Replaces the device's pending reminders with new ones for a filter that lasts daysLeft days.
     */
    public void createUpdateReminders(DeviceShortInfo device, int daysLeft) {
        String mac = device.getFormattedMacAddress();
        WorkManager workManager = WorkManager.getInstance(context);
        // Cancelling by MAC first keeps an earlier schedule from staying pending alongside the new
        // one.
        workManager.cancelAllWorkByTag(mac);
        FirebaseRemoteConfigConst.FilterReminderText text = RemoteConfigService.getFilterReminderText();
        String title = text == null ? null : localized(text.getTitle());
        if (title == null) title = context.getString(R.string.notification_channel_filter_is_empty_remind_title);
        // Example: periods [3, 7, 30] with daysLeft 10. Periods 3 and 7 qualify and fire in 7 and
        // 3 days, with "%d" replaced by 3 and 7. Period 30 is skipped as not below daysLeft.
        for (Integer period : RemoteConfigService.getFilterReminderPeriods()) {
            if (period != null && period > 0 && period < daysLeft) {
                String message = text == null ? null : localized(text.getDaysToReplaceText());
                enqueue(workManager, device, daysLeft - period, title, message == null ? null : message.replace("%d", String.valueOf(period)));
            }
        }
        // With daysLeft 0, the due reminder is enqueued with no delay. With a negative daysLeft
        // nothing is enqueued, since no positive period lies below it, yet the MAC is still marked
        // as set.
        if (daysLeft >= 0) {
            enqueue(workManager, device, daysLeft, title, text == null ? null : localized(text.getFilterIsEmptyText()));
        }
        sessionHolder.filterReminderSet(mac);
    }

    private void enqueue(WorkManager workManager, DeviceShortInfo device, int inDays, String title, String message) {
        // A null message falls back to the generic "filter is empty" string, including for period
        // reminders that have no remote text.
        if (message == null) message = context.getString(R.string.filter_is_empty);
        Data data = new Data.Builder()
                .putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_TITLE, title)
                .putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_MESSAGE, message)
                .putString(RemindOfFilterIsEmptyWorker.BundleTags.TAG_CLICK_URL, RemoteConfigService.getFilterShopUrl(language(), device.getType()))
                .putLong(RemindOfFilterIsEmptyWorker.BundleTags.TAG_DATE, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(inDays))
                .build();
        workManager.enqueue(new OneTimeWorkRequest.Builder(RemindOfFilterIsEmptyWorker.class)
                .setInitialDelay(inDays, TimeUnit.DAYS)
                .setInputData(data)
                .addTag(TAG_REMINDER)
                .addTag(device.getFormattedMacAddress())
                .build());
    }

    private static String localized(FirebaseRemoteConfigConst.Locales locales) {
        if (locales == null) return null;
        // Any language other than RU gets the English text.
        return language() == LocaleManager.Language.RU ? locales.getTextRu() : locales.getTextEn();
    }

    private static LocaleManager.Language language() {
        // English is used while no app language is set.
        return LocaleManager.currentLangOfApp == null ? LocaleManager.Language.ENG : LocaleManager.currentLangOfApp;
    }
}
