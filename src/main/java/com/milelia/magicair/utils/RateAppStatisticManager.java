/*
 * Decides when to show a rate-the-app dialog, using counters and timestamps kept in
 * RateAppStatisticRepository. There are two independent paths. checkoutAfterFirstInstallApp counts
 * from the first-install timestamp. checkOutAfterUpdateApp counts from the moment version 293 was
 * first seen and is gated by a remote config list of enabled versions. Each path sets its shown
 * flag when it returns true, so later calls return false until the update path resets for a newer
 * version. A stored timestamp of 0 means unset and is replaced by the current time on first read.
 */
package com.milelia.magicair.utils;

import android.content.Context;

import com.milelia.magicair.firebase.FirebaseRemoteConfigConst;
import com.milelia.magicair.firebase.RemoteConfigService;
import com.milelia.magicair.migratemvp.model.manager.RateAppStatisticRepository;

import timber.log.Timber;

public class RateAppStatisticManager {

  private final Context context;

  public RateAppStatisticManager(final Context context) {
    this.context = context;
  }

  /**
   * True when the stored reset version is at or above currentVersion, meaning the update counters
   * were already reset for this version.
   */
  private boolean isUpdateVersionReset(final int currentVersion) {
    return currentVersion <= RateAppStatisticRepository.getFromUpdateVersionCounterWasReset(context);
  }

  private long getInstallTimestamp() {
    long timestamp = RateAppStatisticRepository.getFromInstallPeriodDaysCounter(context);
    return timestamp == 0 ? initInstallTimestamp() : timestamp;
  }

  /**
   * Counts whole days between the install timestamp and now, truncated, so 5.9 days gives 5.
   * Math.abs keeps the result non-negative if the clock moved back. The very first call stores now
   * and returns 0.
   */
  private int getDaysSinceInstall() {
    long installTimestamp = getInstallTimestamp();
    long currentTimestamp = System.currentTimeMillis();
    long diffMillis = Math.abs(currentTimestamp - installTimestamp);
    return (int)(diffMillis/(24*60*60*1000));
  }

  private long getUpdateTimestamp() {
    long timestamp = RateAppStatisticRepository.getFromUpdatePeriodDaysCounter(context);
    return timestamp == 0 ? initUpdateTimestamp() : timestamp;
  }

  /**
   * Same day count as getDaysSinceInstall, measured from the update timestamp instead.
   */
  private int getDaysSinceUpdate() {
    long updateTimestamp = getUpdateTimestamp();
    long currentTimestamp = System.currentTimeMillis();
    long diffMillis = Math.abs(currentTimestamp - updateTimestamp);
    return (int)(diffMillis/(24*60*60*1000));
  }

  /**
   * False when remote config returns no value; otherwise the version must be in its list.
   */
  private boolean isRateAppDialogEnabledForVersion(final int currentVersion) {
    FirebaseRemoteConfigConst.RateAppDialogEnabledRemoteConfig config = RemoteConfigService.getRateAppDialogEnabled();

    return config != null && config.getRateAppDialogEnabled().getVersions().contains(currentVersion);
  }

  private long initInstallTimestamp() {
    long currentTimestamp = System.currentTimeMillis();
    RateAppStatisticRepository.setFromInstallPeriodDaysCounter(context, currentTimestamp);
    return currentTimestamp;
  }

  private void resetUpdateStartCounter() {
    RateAppStatisticRepository.setFromUpdateAppStartCounter(context, 0);
  }

  private long initUpdateTimestamp() {
    long currentTimestamp = System.currentTimeMillis();
    RateAppStatisticRepository.setFromUpdatePeriodDaysCounter(context, currentTimestamp);
    return currentTimestamp;
  }

  /**
   * On the first call for version 293 (stored reset version below it), the update start counter,
   * update timestamp and shown flag are reset and the version is recorded, so each new version
   * gets a fresh chance. The dialog is then due when it is enabled remotely, not yet shown, and
   * either the start counter reached 10 or 5 days passed since the reset. For example, 10 starts
   * on day 1 returns true, while 4 starts on day 3 returns false.
   */
  public boolean checkOutAfterUpdateApp() {
    if (!isUpdateVersionReset(293)) {
      resetUpdateStartCounter();
      initUpdateTimestamp();
      RateAppStatisticRepository.setFromUpdateVersionCounterWasReset(context, 293);
      RateAppStatisticRepository.setFromUpdateDialogWasShowedFlag(context, false);
    }

    boolean dialogWasShowedForThisVersion = RateAppStatisticRepository.getFromUpdateDialogWasShowedFlag(context);
    boolean isEnabledForThisVersion = isRateAppDialogEnabledForVersion(293);

    if (!dialogWasShowedForThisVersion && isEnabledForThisVersion) {
      int startCounter = RateAppStatisticRepository.getFromUpdateAppStartCounter(context);
      boolean isStartCounterCase = startCounter >= 10;
      int daysCounter = getDaysSinceUpdate();
      boolean isDaysCounterCase = daysCounter >= 5;
      boolean needShowDialog = isStartCounterCase || isDaysCounterCase;

      Timber.tag("APP_STAT").d("UPD:"
          + "\ntriggerStartCounter=" + 10 + " actual=" + startCounter + " isCase=" + isStartCounterCase
          + "\ntriggerDaysCounter=" + 5 + " actual=" + daysCounter + " isCase=" + isDaysCounterCase
          + "\nneedShowDialog=" + needShowDialog
          + "\ncurrentVersion = " + 293);
      if (needShowDialog) {
        RateAppStatisticRepository.setFromUpdateDialogWasShowedFlag(context, true);
      }

      return needShowDialog;
    }
    Timber.tag("APP_STAT").d("UPD:"
        + "\ndialogWasShowed=" + dialogWasShowedForThisVersion
        + "\nrateAppEnabled=" + isEnabledForThisVersion
        + "\ncurrentVersion = " + 293);

    return false;
  }

  /**
   * Due when the install start counter is exactly 14 or at least 14 days have passed since
   * install, so a counter of 15 on day 3 returns false. When due, the shown flag and the installed
   * version are saved so that later calls return false.
   */
  public boolean checkoutAfterFirstInstallApp() {
    boolean dialogWasShowedForFirstInstall = RateAppStatisticRepository.getFromInstallDialogWasShowedFlag(context);

    if (dialogWasShowedForFirstInstall) {
      return false;
    }

    int startCounter = RateAppStatisticRepository.getFromInstallAppStartCounter(context);
    boolean isStartCounterCase = startCounter == 14;
    int daysCounter = getDaysSinceInstall();
    boolean isDaysCounterCase = daysCounter >= 14;
    boolean needShowDialog = isStartCounterCase || isDaysCounterCase;

    Timber.tag("APP_STAT").d("FI:"
        + "\ntriggerStartCounter=" + 14 + " actual=" + startCounter + " isCase=" + isStartCounterCase
        + "\ntriggerDaysCounter=" + 14 + " actual=" + daysCounter + " isCase=" + isDaysCounterCase
        + "\nneedShowDialog=" + needShowDialog
        + "\ncurrentVersion = " + 293);

    if (needShowDialog) {
      RateAppStatisticRepository.setFromInstallDialogWasShowedFlag(context, true);
      RateAppStatisticRepository.setFirstInstalledVersion(context, 293);
    }

    return needShowDialog;
  }

  /**
   * True when the version saved with the install dialog is 293, or when the install dialog has not
   * been shown yet.
   */
  public boolean isFirstInstall() {
    int firstInstalledVersion = RateAppStatisticRepository.getFirstInstalledVersion(context);
    boolean dialogWasShowedForFirstInstall = RateAppStatisticRepository.getFromInstallDialogWasShowedFlag(context);

    return firstInstalledVersion == 293 || !dialogWasShowedForFirstInstall;
  }

}
