/*
 * Drives the notification settings screen. It reads the stored account once, on the first view
 * attach, and checks the system notification permission on every attach. Each toggle becomes a
 * prefs write, an account update sent through accountModel, and a view update. Both change
 * handlers use accountInfo, so onFirstViewAttach must have run before them. The news toggle also
 * sets a Firebase Analytics user property to "1" or "0".
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.presentation.view.NotificationSettingsView;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class NotificationSettingsPresenter extends RxPresenter<NotificationSettingsView> {

    @Inject
    Context context;

    @Inject
    FilterEmptyRemindInteractor filterEmptyRemindInteractor;

    @Inject
    SessionHolder sessionHolder;

    @Inject
    AccountModel accountModel;

    private AccountInfo accountInfo;

    private Prefs prefs;

    public NotificationSettingsPresenter() {
        DependencyManager.getAppComponent().inject(this);
        // Runs after inject(this) because it needs the injected context. The Gson instance is set
        // to write NaN and infinite floats instead of rejecting them.
        prefs = new Prefs(context, new GsonBuilder().serializeSpecialFloatingPointValues().create());
    }

    private void refreshNotificationState() {
        // One system check sets three view flags. When notifications are blocked for the app, the
        // news block and the filter block are disabled along with the mode.
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        getViewState().setNotificationsAreEnabledMode(enabled);
        getViewState().setEnableNewsAndPromotionsBlock(enabled);
        getViewState().setEnableChangeFiltersBlock(enabled);
    }

    private void setNewsAcceptUserProperty(boolean enabled) {
        String stringProperty = enabled ? "1" : "0";
        FirebaseAnalytics.getInstance(context).setUserProperty("notification_news_accept", stringProperty);
    }

    private void loadAccountSettings() {
        // accountInfo is the working copy that the change handlers edit and then send whole to
        // accountModel.
        accountInfo = MagicAirApp.getInstance().getDatabaseHelper().getAccount();
        boolean enabled = accountInfo.isNewsNotificationsEnabled();
        setNewsAcceptUserProperty(enabled);
        getViewState().setNewsAndPromotionsMode(enabled);

        getViewState().setResourceFilterNotificationsMode(accountInfo.isNotificationEnabled());
    }

    private void saveAccountNotificationSettings() {
        // Sends both flags together, so changing one toggle also resends the current value of the
        // other.
        accountModel.changeNotificationSettings(accountInfo.isNewsNotificationsEnabled(),
                accountInfo.isNotificationEnabled(), NotificationSettingsCallbackSingleton.INSTANCE);
    }

    public void filterResourceModeChanged(boolean enabled) {
        // Turning filter reminders off cancels every pending reminder; turning them on calls the
        // session's filterReminderSkip instead.
        if (!enabled) {
            filterEmptyRemindInteractor.cancelAllReminders();
        } else {
            sessionHolder.filterReminderSkip();
        }
        prefs.saveKeyValue("notifications_filter_change_remind_accepted", enabled);
        accountInfo.setNotificationEnabled(enabled);
        saveAccountNotificationSettings();
        getViewState().setResourceFilterNotificationsMode(enabled);
    }

    public void newsAndPromotionsModeChanged(boolean enabled) {
        setNewsAcceptUserProperty(enabled);
        prefs.saveKeyValue("notifications_receive_news_accepted", enabled);
        accountInfo.setNewsNotificationsEnabled(enabled);
        saveAccountNotificationSettings();
        getViewState().setNewsAndPromotionsMode(enabled);
    }

    public void notificationsAreEnabledModeChanged(boolean enabled) {
        // The enabled argument is not used. Any toggle of the system switch just opens the
        // settings dialog, and the actual permission is read again in attachView.
        getViewState().showNotificationSettingsDialog();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadAccountSettings();
    }

    @Override
    public void attachView(NotificationSettingsView view) {
        super.attachView(view);
        // Runs on every attach, not only the first, so a permission changed while the view was
        // detached shows up on re-attach.
        refreshNotificationState();
    }

    public static void preload() {
        // Has no effect other than making the JVM load and initialize this class.
        doNothing();
    }

    // Intentionally empty.
    private static void doNothing() {}

}
