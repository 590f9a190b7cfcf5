/*
 * Binds the frag_breezer_information layout, rooted at a LinearLayout, to typed fields. There is a
 * device input layout and name field, plus seven TitleValueTextViews for cube_m_h, MAC, software
 * id, inbound, outbound and target temperature, and work time. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the nine views by id in a fixed order, building
 * the holder only when all are present. Otherwise it throws with the first missing id. Each field
 * is set once in the private constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragBreezerInformationBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it, typed as LinearLayout rather than the
   * plain View of the interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id frag_breezer_information_cube_m_h; the field name drops the underscores of
   * that id.
   */
  @NonNull
  public final TitleValueTextView fragBreezerInformationCubeMH;

  @NonNull
  public final TextInputLayout fragBreezerInformationDeviceInputLayout;

  /**
   * Editable device name field, kept separately from the TextInputLayout that wraps it so callers
   * can reach either one.
   */
  @NonNull
  public final TextInputEditText fragBreezerInformationDeviceName;

  @NonNull
  public final TitleValueTextView fragBreezerInformationMac;

  @NonNull
  public final TitleValueTextView fragBreezerInformationSoftwareId;

  @NonNull
  public final TitleValueTextView fragBreezerInformationTempIn;

  @NonNull
  public final TitleValueTextView fragBreezerInformationTempOut;

  @NonNull
  public final TitleValueTextView fragBreezerInformationTempTarget;

  @NonNull
  public final TitleValueTextView fragBreezerInformationWorkTime;

  private FragBreezerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueTextView fragBreezerInformationCubeMH,
      @NonNull TextInputLayout fragBreezerInformationDeviceInputLayout,
      @NonNull TextInputEditText fragBreezerInformationDeviceName,
      @NonNull TitleValueTextView fragBreezerInformationMac,
      @NonNull TitleValueTextView fragBreezerInformationSoftwareId,
      @NonNull TitleValueTextView fragBreezerInformationTempIn,
      @NonNull TitleValueTextView fragBreezerInformationTempOut,
      @NonNull TitleValueTextView fragBreezerInformationTempTarget,
      @NonNull TitleValueTextView fragBreezerInformationWorkTime) {
    this.rootView = rootView;
    this.fragBreezerInformationCubeMH = fragBreezerInformationCubeMH;
    this.fragBreezerInformationDeviceInputLayout = fragBreezerInformationDeviceInputLayout;
    this.fragBreezerInformationDeviceName = fragBreezerInformationDeviceName;
    this.fragBreezerInformationMac = fragBreezerInformationMac;
    this.fragBreezerInformationSoftwareId = fragBreezerInformationSoftwareId;
    this.fragBreezerInformationTempIn = fragBreezerInformationTempIn;
    this.fragBreezerInformationTempOut = fragBreezerInformationTempOut;
    this.fragBreezerInformationTempTarget = fragBreezerInformationTempTarget;
    this.fragBreezerInformationWorkTime = fragBreezerInformationWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBreezerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBreezerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only supplies layout
    // params. The addView below then attaches the view, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_breezer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBreezerInformationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // The order of checks sets which id is reported. For example, a layout missing temp_in and
    // work_time fails on temp_in, the sixth lookup, before work_time is searched.
    missingId: {
      // cube_m_h is checked first, so its absence is reported ahead of every other missing view.
      id = R.id.frag_breezer_information_cube_m_h;
      TitleValueTextView fragBreezerInformationCubeMH = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationCubeMH == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_device_input_layout;
      TextInputLayout fragBreezerInformationDeviceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationDeviceInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_device_name;
      TextInputEditText fragBreezerInformationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationDeviceName == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_mac;
      TitleValueTextView fragBreezerInformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationMac == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_software_id;
      TitleValueTextView fragBreezerInformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationSoftwareId == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_temp_in;
      TitleValueTextView fragBreezerInformationTempIn = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationTempIn == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_temp_out;
      TitleValueTextView fragBreezerInformationTempOut = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationTempOut == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_temp_target;
      TitleValueTextView fragBreezerInformationTempTarget = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationTempTarget == null) {
        break missingId;
      }

      id = R.id.frag_breezer_information_work_time;
      TitleValueTextView fragBreezerInformationWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezerInformationWorkTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragBreezerInformationBinding((LinearLayout) rootView,
          fragBreezerInformationCubeMH, fragBreezerInformationDeviceInputLayout,
          fragBreezerInformationDeviceName, fragBreezerInformationMac,
          fragBreezerInformationSoftwareId, fragBreezerInformationTempIn,
          fragBreezerInformationTempOut, fragBreezerInformationTempTarget,
          fragBreezerInformationWorkTime);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
