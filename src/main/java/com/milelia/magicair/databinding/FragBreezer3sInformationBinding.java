/*
 * Binds the frag_breezer3s_information layout, whose root must be a ScrollView, to typed fields: a
 * device input layout, a device name field, and MAC and software id TitleValueTextViews. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds all four views by
 * resource id and builds the holder only if every lookup succeeds. Otherwise it throws with the id
 * that was missing. Fields are set once in the private constructor and never change.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragBreezer3sInformationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView; getRoot returns this exact object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout fragBreezer3sInformationDeviceInputLayout;

  @NonNull
  public final TextInputEditText fragBreezer3sInformationDeviceName;

  @NonNull
  public final TitleValueTextView fragBreezer3sInformationMac;

  @NonNull
  public final TitleValueTextView fragBreezer3sInformationSoftwareId;

  private FragBreezer3sInformationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout fragBreezer3sInformationDeviceInputLayout,
      @NonNull TextInputEditText fragBreezer3sInformationDeviceName,
      @NonNull TitleValueTextView fragBreezer3sInformationMac,
      @NonNull TitleValueTextView fragBreezer3sInformationSoftwareId) {
    this.rootView = rootView;
    this.fragBreezer3sInformationDeviceInputLayout = fragBreezer3sInformationDeviceInputLayout;
    this.fragBreezer3sInformationDeviceName = fragBreezer3sInformationDeviceName;
    this.fragBreezer3sInformationMac = fragBreezer3sInformationMac;
    this.fragBreezer3sInformationSoftwareId = fragBreezer3sInformationSoftwareId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBreezer3sInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBreezer3sInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can size layout params for it
    // without adding the view. Adding happens in the next step, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_breezer3s_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBreezer3sInformationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the
    // first. For example, a layout lacking both the MAC and software id views reports the MAC id.
    missingId: {
      id = R.id.frag_breezer3s_information_device_input_layout;
      TextInputLayout fragBreezer3sInformationDeviceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer3sInformationDeviceInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_breezer3s_information_device_name;
      TextInputEditText fragBreezer3sInformationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer3sInformationDeviceName == null) {
        break missingId;
      }

      id = R.id.frag_breezer3s_information_mac;
      TitleValueTextView fragBreezer3sInformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer3sInformationMac == null) {
        break missingId;
      }

      id = R.id.frag_breezer3s_information_software_id;
      TitleValueTextView fragBreezer3sInformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer3sInformationSoftwareId == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root handed to bind is not a ScrollView.
      return new FragBreezer3sInformationBinding((ScrollView) rootView,
          fragBreezer3sInformationDeviceInputLayout, fragBreezer3sInformationDeviceName,
          fragBreezer3sInformationMac, fragBreezer3sInformationSoftwareId);
    }
    // getResourceName returns the package:type/entry form, so the message looks like "Missing
    // required view with ID: com.milelia.magicair:id/frag_breezer3s_information_mac".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
