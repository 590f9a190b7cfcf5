/*
 * Ties the frag_new_location_last layout to typed view references. inflate expands the layout and
 * passes its root to bind, which looks up the add-device and complete buttons by id. An instance
 * is built only when both buttons are found. Callers then use the public final button fields and
 * getRoot instead of repeated id lookups.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationLastAddDevice;

  @NonNull
  public final Button fragNewLocationLastComplete;

  private FragNewLocationLastBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationLastAddDevice, @NonNull Button fragNewLocationLastComplete) {
    this.rootView = rootView;
    this.fragNewLocationLastAddDevice = fragNewLocationLastAddDevice;
    this.fragNewLocationLastComplete = fragNewLocationLastComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent only supplies layout parameters. Attaching
    // happens below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_new_location_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationLastBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.frag_new_location_last__add_device;
      Button fragNewLocationLastAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationLastAddDevice == null) {
        break missingId;
      }

      id = R.id.frag_new_location_last__complete;
      Button fragNewLocationLastComplete = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationLastComplete == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragNewLocationLastBinding((LinearLayout) rootView, fragNewLocationLastAddDevice,
          fragNewLocationLastComplete);
    }
    // Reached only through a break, with id holding the first id not found. If both buttons are
    // missing, the message names the add_device id because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
