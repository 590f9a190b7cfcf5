/*
 * Wraps the item_zone_list__time layout, whose LinearLayout root holds a single required TextView.
 * inflate creates the layout and hands its root to bind, and bind checks that the TextView exists
 * before building the binding.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemZoneListTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemZoneListTimeTextViewTimeUpdate;

  private ItemZoneListTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemZoneListTimeTextViewTimeUpdate) {
    this.rootView = rootView;
    this.itemZoneListTimeTextViewTimeUpdate = itemZoneListTimeTextViewTimeUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but is not attached here, so the call returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_zone_list__time, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListTimeBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure message can name only
    // item_zone_list__time_text_view_time_update.
    int id;
    missingId: {
      id = R.id.item_zone_list__time_text_view_time_update;
      TextView itemZoneListTimeTextViewTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListTimeTextViewTimeUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemZoneListTimeBinding((LinearLayout) rootView,
          itemZoneListTimeTextViewTimeUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
