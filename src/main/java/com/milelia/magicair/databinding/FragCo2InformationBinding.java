/*
 * Holds typed references to the views of the frag_co2_information layout so callers need no
 * repeated lookups. Both inflate methods turn the layout into views and pass the top view to bind.
 * bind finds each of six required children by id in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * set once in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragCo2InformationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reached only through getRoot and cast to LinearLayout in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat fragCo2InformationBacklight;

  @NonNull
  public final TitleValueTextView fragCo2InformationCreatedTime;

  @NonNull
  public final TextInputLayout fragCo2InformationInputLayout;

  @NonNull
  public final TitleValueTextView fragCo2InformationMac;

  @NonNull
  public final TextInputEditText fragCo2InformationName;

  @NonNull
  public final TitleValueTextView fragCo2InformationSoftwareId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragCo2InformationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fragCo2InformationBacklight,
      @NonNull TitleValueTextView fragCo2InformationCreatedTime,
      @NonNull TextInputLayout fragCo2InformationInputLayout,
      @NonNull TitleValueTextView fragCo2InformationMac,
      @NonNull TextInputEditText fragCo2InformationName,
      @NonNull TitleValueTextView fragCo2InformationSoftwareId) {
    this.rootView = rootView;
    this.fragCo2InformationBacklight = fragCo2InformationBacklight;
    this.fragCo2InformationCreatedTime = fragCo2InformationCreatedTime;
    this.fragCo2InformationInputLayout = fragCo2InformationInputLayout;
    this.fragCo2InformationMac = fragCo2InformationMac;
    this.fragCo2InformationName = fragCo2InformationName;
    this.fragCo2InformationSoftwareId = fragCo2InformationSoftwareId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCo2InformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCo2InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout parameters and
    // attaching happens just below; attachToParent true therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.frag_co2_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCo2InformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the return inside runs only when all six views are found.
    missingId: {
      id = R.id.frag_co2_information_backlight;
      SwitchCompat fragCo2InformationBacklight = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationBacklight == null) {
        break missingId;
      }

      id = R.id.frag_co2_information_created_time;
      TitleValueTextView fragCo2InformationCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationCreatedTime == null) {
        break missingId;
      }

      id = R.id.frag_co2_information_input_layout;
      TextInputLayout fragCo2InformationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_co2_information_mac;
      TitleValueTextView fragCo2InformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationMac == null) {
        break missingId;
      }

      id = R.id.frag_co2_information_name;
      TextInputEditText fragCo2InformationName = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationName == null) {
        break missingId;
      }

      id = R.id.frag_co2_information_software_id;
      TitleValueTextView fragCo2InformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragCo2InformationSoftwareId == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragCo2InformationBinding((LinearLayout) rootView, fragCo2InformationBacklight,
          fragCo2InformationCreatedTime, fragCo2InformationInputLayout, fragCo2InformationMac,
          fragCo2InformationName, fragCo2InformationSoftwareId);
    }
    // Turns the numeric id into its full name, e.g. com.milelia.magicair:id/frag_co2_information_mac,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If both backlight and mac are missing, id holds the backlight
    // id because it is checked first, so the message names only that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
