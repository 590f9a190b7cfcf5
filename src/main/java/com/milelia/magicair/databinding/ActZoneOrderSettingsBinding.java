/*
 * Binds a layout whose LinearLayout root holds one RecyclerView and exposes that list as a typed
 * field. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * single required id and throws a NullPointerException naming it if it is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActZoneOrderSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actZoneOrderSettingsListViewZones;

  private ActZoneOrderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actZoneOrderSettingsListViewZones) {
    this.rootView = rootView;
    this.actZoneOrderSettingsListViewZones = actZoneOrderSettingsListViewZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZoneOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZoneOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout parameters; addView then attaches
    // the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_zone_order_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZoneOrderSettingsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only report act_zone_order_settings_list_view_zones.
    missingId: {
      id = R.id.act_zone_order_settings_list_view_zones;
      RecyclerView actZoneOrderSettingsListViewZones = ViewBindings.findChildViewById(rootView, id);
      if (actZoneOrderSettingsListViewZones == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActZoneOrderSettingsBinding((LinearLayout) rootView,
          actZoneOrderSettingsListViewZones);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
