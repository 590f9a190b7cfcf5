/*
 * Binds a layout whose LinearLayout root holds two TextViews and a FrameLayout, and exposes them
 * as typed final fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks up the three ids in order, then casts the root and builds the instance. The first id that
 * is not found stops binding with a NullPointerException naming it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActZoneSettingsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this id may be any TextView subclass; any other view class
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView actZoneSettingsDetailsButtonAddZone;

  /**
   * Typed as FrameLayout; a view with this id of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout actZoneSettingsDetailsButtonZoneOrder;

  @NonNull
  public final TextView actZoneSettingsDetailsTextViewDisabledWithLocal;

  private ActZoneSettingsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actZoneSettingsDetailsButtonAddZone,
      @NonNull FrameLayout actZoneSettingsDetailsButtonZoneOrder,
      @NonNull TextView actZoneSettingsDetailsTextViewDisabledWithLocal) {
    this.rootView = rootView;
    this.actZoneSettingsDetailsButtonAddZone = actZoneSettingsDetailsButtonAddZone;
    this.actZoneSettingsDetailsButtonZoneOrder = actZoneSettingsDetailsButtonZoneOrder;
    this.actZoneSettingsDetailsTextViewDisabledWithLocal = actZoneSettingsDetailsTextViewDisabledWithLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZoneSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZoneSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout parameters; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_zone_settings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZoneSettingsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here; if both the zone-order FrameLayout and the last TextView are
    // missing, the message names act_zone_settings_details_button_zone_order, because it is
    // checked second and the block exits there.
    missingId: {
      id = R.id.act_zone_settings_details_button_add_zone;
      TextView actZoneSettingsDetailsButtonAddZone = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsDetailsButtonAddZone == null) {
        break missingId;
      }

      id = R.id.act_zone_settings_details_button_zone_order;
      FrameLayout actZoneSettingsDetailsButtonZoneOrder = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsDetailsButtonZoneOrder == null) {
        break missingId;
      }

      id = R.id.act_zone_settings_details_text_view_disabled_with_local;
      TextView actZoneSettingsDetailsTextViewDisabledWithLocal = ViewBindings.findChildViewById(rootView, id);
      if (actZoneSettingsDetailsTextViewDisabledWithLocal == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActZoneSettingsDetailsBinding((LinearLayout) rootView,
          actZoneSettingsDetailsButtonAddZone, actZoneSettingsDetailsButtonZoneOrder,
          actZoneSettingsDetailsTextViewDisabledWithLocal);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
