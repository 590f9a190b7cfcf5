/*
 * Builds and sends a feedback email through whichever email app the user picks. feedbackMail
 * assembles an ACTION_SEND intent whose body joins a base text, optional extra text, phone details
 * and a list of devices in the current location. buildChooserIntent then narrows the chooser to
 * apps that answer mailto links. The stored context supplies the strings, the package manager and
 * the activity launch, and if no email app exists a short toast is shown instead.
 */
package com.milelia.magicair.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.app.MagicAirDbHelper;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class FeedbackEmailManager {

  private Context context;

  public FeedbackEmailManager(final Context context) {
    this.context = context;
  }

  /**
   * Each app that handles a mailto SENDTO intent gets its own copy of sendIntent pinned to its
   * package, so the chooser lists only email apps even though sendIntent itself is a generic
   * ACTION_SEND. The first copy becomes the chooser's main target and the rest go in
   * EXTRA_INITIAL_INTENTS; with one app, that extra is an empty array.
   */
  private Intent buildChooserIntent(final Intent sendIntent, final CharSequence dialogTitle) {
    final Stack<Intent> targetedShareIntentsList = new Stack<>();

    // This URI only serves the package query below; it is not added to the message that is sent.
    final Intent newSendToIntent = new Intent(Intent.ACTION_SENDTO,
        Uri.fromParts("mailto","info@domain.com", null));

    final List<ResolveInfo> resInfoList = context.getPackageManager()
        .queryIntentActivities(newSendToIntent, 0);
    for (ResolveInfo info : resInfoList) {
      Intent intent = new Intent(sendIntent);
      intent.setPackage(info.activityInfo.packageName);
      targetedShareIntentsList.add(intent);
    }

    if (targetedShareIntentsList.isEmpty()) {
      // Caught in feedbackMail, which turns it into a toast.
      throw new ActivityNotFoundException();
    }
    // Stack extends Vector, so remove(0) takes the first app found, not the top of the stack.
    final Intent chooserIntent = Intent.createChooser(targetedShareIntentsList.remove(0), dialogTitle);
    chooserIntent.putExtra(
        Intent.EXTRA_INITIAL_INTENTS,
        targetedShareIntentsList.toArray(new Parcelable[targetedShareIntentsList.size()]));
    // Needed when the context is not an Activity, since starting an activity from such a context
    // requires a new task; setFlags replaces any flags the chooser intent already had.
    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return chooserIntent;
  }

  /**
   * Fills the phone-info string resource with fixed app version values, the manufacturer with its
   * first letter capitalized, the model and the Android release.
   */
  private String buildPhoneInfo() {
    return context.getString(R.string.feedback_client_phone_info,
        "1.19.3", "293",
        StringUtilities.capsFirstLetter(Build.MANUFACTURER),
        Build.MODEL, Build.VERSION.RELEASE);
  }

  /**
   * Returns one formatted line per device across all zones of the current location, headed by a
   * title. With no zones or no devices it returns an empty string and adds no title. A null
   * current location throws NullPointerException here, and feedbackMail does not catch it.
   */
  private String buildDevicesInfo() {
    StringBuilder sb = new StringBuilder();
    MagicAirDbHelper databaseHelper = MagicAirApp.getInstance().getDatabaseHelper();
    Location currentLocation = LocationUtils.getCurrentLocation(context);
    Objects.requireNonNull(currentLocation);
    Collection<Zone> zones = databaseHelper
        .getLocation(currentLocation.getGuid())
        .getZones();

    if (zones.isEmpty()) {
      return sb.toString();
    }

    for (Zone zone : zones) {
      List<DeviceShortInfo> devices = zone.getDevices();
      if (devices.isEmpty()) {
        continue;
      }

      for (DeviceShortInfo device : devices) {
        sb.append(context.getString(R.string.feedback_tion_device_info,
            device.getName(), device.getType().name(), device.getMacAddressFormatted(),
                device.getParsedFirmwareVersion()));
      }
    }

    if (sb.length() > 0) {
      sb.insert(0, context.getString(R.string.feedback_devices_title));
    }

    return sb.toString();
  }

  public void feedbackMail(@Nullable String additionalText) {
    // Null extra text adds nothing; otherwise the text starts on its own line after the base text.
    String additionalTextPrepared = additionalText != null ? "\n" + additionalText : "";
    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    emailIntent.setType("*/*");
    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.tion_feedback_email),
        context.getString(R.string.tion_feedback_email_2)});
    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_theme));
    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
        context.getString(R.string.feedback_email_base_text) + additionalTextPrepared + "\n\n" + buildPhoneInfo() + "\n" + buildDevicesInfo());
    // Only ActivityNotFoundException is handled; buildChooserIntent raises it when no email app is
    // installed.
    try {
      context.startActivity(buildChooserIntent(emailIntent, context.getString(R.string.feedback_email_select_mail_client)));
    }catch (ActivityNotFoundException e) {
      Toast.makeText(context, context.getString(R.string.feedback_email_no_mail_client), Toast.LENGTH_SHORT).show();
    }
  }

}
