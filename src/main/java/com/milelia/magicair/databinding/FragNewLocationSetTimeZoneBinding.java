/*
 * Ties the frag_new_location_set_time_zone layout to typed references for a next button, a
 * ListView and a TextView under a LinearLayout root. inflate expands the layout and passes its
 * root to bind, which resolves the three ids in order. bind throws on the first id that is absent,
 * so every instance holds non-null views. The class holds only these references and the root.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationSetTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationSetTimeZoneButtonNext;

  @NonNull
  public final ListView fragNewLocationSetTimeZoneListViewTimeZone;

  @NonNull
  public final TextView fragNewLocationSetTimeZoneTextViewTime;

  private FragNewLocationSetTimeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationSetTimeZoneButtonNext,
      @NonNull ListView fragNewLocationSetTimeZoneListViewTimeZone,
      @NonNull TextView fragNewLocationSetTimeZoneTextViewTime) {
    this.rootView = rootView;
    this.fragNewLocationSetTimeZoneButtonNext = fragNewLocationSetTimeZoneButtonNext;
    this.fragNewLocationSetTimeZoneListViewTimeZone = fragNewLocationSetTimeZoneListViewTimeZone;
    this.fragNewLocationSetTimeZoneTextViewTime = fragNewLocationSetTimeZoneTextViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and attaching is done below. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_new_location_set_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationSetTimeZoneBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks go button, list view, text view. With only the text view absent, the error names
      // frag_new_location_set_time_zone_text_view_time.
      id = R.id.frag_new_location_set_time_zone_button_next;
      Button fragNewLocationSetTimeZoneButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetTimeZoneButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_time_zone_list_view_time_zone;
      // The result is cast to ListView, so a view of another class under this id throws
      // ClassCastException instead of being reported missing.
      ListView fragNewLocationSetTimeZoneListViewTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetTimeZoneListViewTimeZone == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_time_zone_text_view_time;
      TextView fragNewLocationSetTimeZoneTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetTimeZoneTextViewTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragNewLocationSetTimeZoneBinding((LinearLayout) rootView,
          fragNewLocationSetTimeZoneButtonNext, fragNewLocationSetTimeZoneListViewTimeZone,
          fragNewLocationSetTimeZoneTextViewTime);
    }
    // id still holds the first id not found, and getResourceName gives its package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
