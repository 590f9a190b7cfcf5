/*
 * Shows three notification switches and keeps them in step with a presenter: the presenter sets
 * each switch's state and enabled flag, and user toggles are forwarded back to it. Each set*Mode
 * method detaches the switch's listener, changes the state, then reattaches it, so updates from
 * the presenter never echo back as user changes. On request it shows a dialog that either reverts
 * the push switch or opens the system notification settings for this app, choosing the intent form
 * by Android version.
 */
package com.milelia.magicair.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.NotificationSettingsView;

import moxy.presenter.InjectPresenter;

public class NotificationSettingsActivity extends MagicAirActivity implements NotificationSettingsView {

    @InjectView(R.id.switch_push_notifications_are_enabled)
    SwitchCompat pushNotificationsSwitch;

    @InjectView(R.id.switch_news_and_promotions)
    SwitchCompat newsAndPromotionsSwitch;

    @InjectView(R.id.switch_filter_resource)
    SwitchCompat filterResourceSwitch;

    /**
     * Listeners are attached only inside the set*Mode methods, so a switch reports nothing until
     * the presenter has set its state once. The presenter field is read when a change fires, not
     * when the listener is built.
     */
    private final CompoundButton.OnCheckedChangeListener notificationsAreEnabledListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.notificationsAreEnabledModeChanged(isChecked);
        }
    };

    private final CompoundButton.OnCheckedChangeListener newsAndPromotionsListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.newsAndPromotionsModeChanged(isChecked);
        }
    };

    private final CompoundButton.OnCheckedChangeListener filterResourceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.filterResourceModeChanged(isChecked);
        }
    };

    @InjectPresenter
    NotificationSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        setTitle(R.string.common_notification);
        setEnableAppBack(true);
        DependencyManager.getAppComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setNotificationsAreEnabledMode(boolean enabled) {
        // setChecked fires any attached listener, so without detaching first, a state pushed by
        // the presenter would be reported back to it as a user change.
        pushNotificationsSwitch.setOnCheckedChangeListener(null);
        pushNotificationsSwitch.setChecked(enabled);
        pushNotificationsSwitch.setOnCheckedChangeListener(notificationsAreEnabledListener);
    }

    @Override
    public void setNewsAndPromotionsMode(boolean enabled) {
        newsAndPromotionsSwitch.setOnCheckedChangeListener(null);
        newsAndPromotionsSwitch.setChecked(enabled);
        newsAndPromotionsSwitch.setOnCheckedChangeListener(newsAndPromotionsListener);
    }

    @Override
    public void setResourceFilterNotificationsMode(boolean enabled) {
        filterResourceSwitch.setOnCheckedChangeListener(null);
        filterResourceSwitch.setChecked(enabled);
        filterResourceSwitch.setOnCheckedChangeListener(filterResourceListener);
    }

    @Override
    public void setEnableNewsAndPromotionsBlock(boolean enable) {
        // Only the switch is disabled; its checked state is left as it is.
        newsAndPromotionsSwitch.setEnabled(enable);
    }

    @Override
    public void setEnableChangeFiltersBlock(boolean enable) {
        filterResourceSwitch.setEnabled(enable);
    }

    @Override
    public void showNotificationSettingsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        alertDialogBuilder.setTitle(R.string.support_notification_settings_dialog_title);
        alertDialogBuilder.setMessage(R.string.support_notification_settings_dialog_message);

        // Negative silently reverts the push switch; positive leaves it as toggled and sends the
        // user to the system settings.
        alertDialogBuilder.setNegativeButton(R.string.support_notification_settings_dialog_negative_btn,
                (dialog, which) -> confirmDisableNotifications(dialog, which));
        alertDialogBuilder.setPositiveButton(R.string.support_notification_settings_dialog_positive_btn,
                (dialog, which) -> onOpenSettingsClick(dialog, which));

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    private void confirmDisableNotifications(DialogInterface dialog, int which) {
        // Inverts what the switch shows without calling the presenter, because
        // setNotificationsAreEnabledMode detaches the listener; for example, a checked switch
        // becomes unchecked.
        setNotificationsAreEnabledMode(!pushNotificationsSwitch.isChecked());
        dialog.dismiss();
    }

    private void onOpenSettingsClick(DialogInterface dialog, int which) {
        // Closing the dialog here is left to the AlertDialog button itself.
        openNotificationSettings();
    }

    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and later get the package through the EXTRA_APP_PACKAGE extra.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Android 5.0 up to 7.1 get the same action, with the package name and uid in plain
            // app_package and app_uid extras.
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            // Older versions fall back to the app details screen, addressed by a package: URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
