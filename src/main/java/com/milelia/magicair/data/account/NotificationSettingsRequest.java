/*
 * Carries the two push-notification switches for the server, written as news_enabled and
 * notifications_enabled. It is either built empty and filled by the setters, or built in one step
 * by the two-argument constructor.
 */
package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsRequest {

	@SerializedName("news_enabled")
	private boolean newsNotificationEnabled;

	@SerializedName("notifications_enabled")
	private boolean notificationsEnabled;

	/**
	 * Both flags start false until they are set.
	 */
	public NotificationSettingsRequest() {

	}

	public void setNewsNotificationEnabled(boolean newsNotificationEnabled) {
		this.newsNotificationEnabled = newsNotificationEnabled;
	}

	public void setNotificationsEnabled(boolean notificationsEnabled) {
		this.notificationsEnabled = notificationsEnabled;
	}

	public NotificationSettingsRequest(boolean newsNotificationEnabled, boolean notificationsEnabled) {
		this.newsNotificationEnabled = newsNotificationEnabled;
		this.notificationsEnabled = notificationsEnabled;
	}
}
