/*
 * Holds typed references for the device time settings layout: a LinearLayout root with a time-zone
 * ListView and a time TextView. A binding is created through inflate, which calls bind, or through
 * bind alone on an existing view. bind looks up the ListView first and the TextView second, and
 * returns a binding only when both exist. Both children are public final fields, so callers reach
 * the views directly and the root through getRoot.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityDeviceTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView activityDeviceTimeZoneSettingsListViewTimeZone;

  @NonNull
  public final TextView activityDeviceTimeZoneSettingsTextViewTime;

  private ActivityDeviceTimeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView activityDeviceTimeZoneSettingsListViewTimeZone,
      @NonNull TextView activityDeviceTimeZoneSettingsTextViewTime) {
    this.rootView = rootView;
    this.activityDeviceTimeZoneSettingsListViewTimeZone = activityDeviceTimeZoneSettingsListViewTimeZone;
    this.activityDeviceTimeZoneSettingsTextViewTime = activityDeviceTimeZoneSettingsTextViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_time_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTimeSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ListView is checked first, so if both views are missing the error names this ID, not
      // the TextView's.
      id = R.id.activity_device_time_zone_settings_list_view_time_zone;
      ListView activityDeviceTimeZoneSettingsListViewTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceTimeZoneSettingsListViewTimeZone == null) {
        break missingId;
      }

      id = R.id.activity_device_time_zone_settings_text_view_time;
      TextView activityDeviceTimeZoneSettingsTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceTimeZoneSettingsTextViewTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeviceTimeSettingsBinding((LinearLayout) rootView,
          activityDeviceTimeZoneSettingsListViewTimeZone, activityDeviceTimeZoneSettingsTextViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
