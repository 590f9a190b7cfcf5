/*
 * Binds the frag_new_location_instruction_wifi layout, whose root is a ScrollView holding two
 * required buttons. inflate creates the tree and bind finds both buttons by id, throwing if either
 * is absent, so a returned binding always has all three fields set.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationInstructionWifiBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragNewLocationInstructionWifiButtonNext;

  @NonNull
  public final Button fragNewLocationInstructionWifiButtonNoStation;

  private FragNewLocationInstructionWifiBinding(@NonNull ScrollView rootView,
      @NonNull Button fragNewLocationInstructionWifiButtonNext,
      @NonNull Button fragNewLocationInstructionWifiButtonNoStation) {
    this.rootView = rootView;
    this.fragNewLocationInstructionWifiButtonNext = fragNewLocationInstructionWifiButtonNext;
    this.fragNewLocationInstructionWifiButtonNoStation = fragNewLocationInstructionWifiButtonNoStation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationInstructionWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationInstructionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own ScrollView root reaches bind. Attaching happens
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_new_location_instruction_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationInstructionWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The next button is looked up first, so if both buttons are missing the message names the
    // next button's id.
    missingId: {
      id = R.id.frag_new_location_instruction_wifi_button_next;
      Button fragNewLocationInstructionWifiButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationInstructionWifiButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_instruction_wifi_button_no_station;
      Button fragNewLocationInstructionWifiButtonNoStation = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationInstructionWifiButtonNoStation == null) {
        break missingId;
      }

      return new FragNewLocationInstructionWifiBinding((ScrollView) rootView,
          fragNewLocationInstructionWifiButtonNext, fragNewLocationInstructionWifiButtonNoStation);
    }
    // getResourceName expands the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
