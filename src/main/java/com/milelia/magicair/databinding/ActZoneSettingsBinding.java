/*
 * Binds the zone settings layout: from a LinearLayout root it exposes a delete button, a zone-name
 * input field with its TextInputLayout, and a RecyclerView. Both inflate overloads inflate the
 * layout and delegate to bind. bind resolves the four ids in order and builds the instance only
 * when all of them are present. The first missing id stops binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

/**
 * All fields are final and set once by the private constructor, so the bound references never
 * change.
 */
public final class ActZoneSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actZoneSettingsButtonDeleteZone;

  @NonNull
  public final TextInputLayout actZoneSettingsEditZoneInputLayout;

  @NonNull
  public final TextInputEditText actZoneSettingsEditZoneName;

  @NonNull
  public final RecyclerView actZoneSettingsListviewDevices;

  /**
   * Called only from bind, with references already checked for null.
   */
  private ActZoneSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button actZoneSettingsButtonDeleteZone,
      @NonNull TextInputLayout actZoneSettingsEditZoneInputLayout,
      @NonNull TextInputEditText actZoneSettingsEditZoneName,
      @NonNull RecyclerView actZoneSettingsListviewDevices) {
    this.rootView = rootView;
    this.actZoneSettingsButtonDeleteZone = actZoneSettingsButtonDeleteZone;
    this.actZoneSettingsEditZoneInputLayout = actZoneSettingsEditZoneInputLayout;
    this.actZoneSettingsEditZoneName = actZoneSettingsEditZoneName;
    this.actZoneSettingsListviewDevices = actZoneSettingsListviewDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActZoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.act_zone_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZoneSettingsBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the message below
    // uses.
    int id;
    missingId: {
      id = R.id.act_zone_settings_button_delete_zone;
      Button actZoneSettingsButtonDeleteZone = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsButtonDeleteZone == null) {
        break missingId;
      }

      // These ids contain a double underscore that the field names lack, so a search for the field
      // name will not match the id in the layout.
      id = R.id.act_zone_settings__edit_zone_input_layout;
      TextInputLayout actZoneSettingsEditZoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsEditZoneInputLayout == null) {
        break missingId;
      }

      id = R.id.act_zone_settings__edit_zone_name;
      TextInputEditText actZoneSettingsEditZoneName = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsEditZoneName == null) {
        break missingId;
      }

      id = R.id.act_zone_settings__listview_devices;
      RecyclerView actZoneSettingsListviewDevices = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsListviewDevices == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActZoneSettingsBinding((LinearLayout) rootView, actZoneSettingsButtonDeleteZone,
          actZoneSettingsEditZoneInputLayout, actZoneSettingsEditZoneName,
          actZoneSettingsListviewDevices);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
