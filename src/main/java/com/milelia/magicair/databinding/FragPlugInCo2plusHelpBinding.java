/*
 * Builds the frag_plug_in_co2plus_help layout, or wraps an already inflated one, and holds typed
 * references to its root LinearLayout, its no and yes buttons and its image. Both inflate
 * overloads end in bind, and only bind calls the private constructor. An instance therefore exists
 * only once all three child views have been found; otherwise the build stops with a
 * NullPointerException that names the missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragPlugInCo2plusHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragPlugInCo2plusHelpButtonNo;

  @NonNull
  public final Button fragPlugInCo2plusHelpButtonYes;

  @NonNull
  public final ImageView imageView;

  private FragPlugInCo2plusHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragPlugInCo2plusHelpButtonNo, @NonNull Button fragPlugInCo2plusHelpButtonYes,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragPlugInCo2plusHelpButtonNo = fragPlugInCo2plusHelpButtonNo;
    this.fragPlugInCo2plusHelpButtonYes = fragPlugInCo2plusHelpButtonYes;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPlugInCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPlugInCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frag_plug_in_co2plus_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPlugInCo2plusHelpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The checks run in field order, so the error names the first gap. If both buttons are absent,
    // id still holds the no button's id when the break fires.
    missingId: {
      id = R.id.frag_plug_in_co2plus_help_button_no;
      Button fragPlugInCo2plusHelpButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (fragPlugInCo2plusHelpButtonNo == null) {
        break missingId;
      }

      id = R.id.frag_plug_in_co2plus_help_button_yes;
      Button fragPlugInCo2plusHelpButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (fragPlugInCo2plusHelpButtonYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragPlugInCo2plusHelpBinding((LinearLayout) rootView,
          fragPlugInCo2plusHelpButtonNo, fragPlugInCo2plusHelpButtonYes, imageView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
