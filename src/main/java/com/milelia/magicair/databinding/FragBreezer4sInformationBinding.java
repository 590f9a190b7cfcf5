/*
 * Binds the frag_breezer4s_information layout, rooted at a ScrollView, to typed fields for nine
 * views found by resource id. These are the device input layout and name field, MAC and software
 * id views, light and sound indication switches, two progress bars, and a ConstraintLayout whose
 * id is root. Both inflate overloads end in bind. bind builds the holder only when every view is
 * present and otherwise throws with the first missing id. Fields are fixed after the private
 * constructor runs.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragBreezer4sInformationBinding implements ViewBinding {
  /**
   * The outer ScrollView handed to bind; this, not the root field, is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout fragBreezer4sInformationDeviceInputLayout;

  @NonNull
  public final TextInputEditText fragBreezer4sInformationDeviceName;

  /**
   * Each indication switch has a progress bar of its own among the fields; which one a caller
   * shows is decided outside this class.
   */
  @NonNull
  public final SwitchCompat fragBreezer4sInformationLightIndication;

  @NonNull
  public final TitleValueTextView fragBreezer4sInformationMac;

  @NonNull
  public final TitleValueTextView fragBreezer4sInformationSoftwareId;

  @NonNull
  public final SwitchCompat fragBreezer4sInformationSoundIndication;

  @NonNull
  public final ProgressBar progressLightIndication;

  @NonNull
  public final ProgressBar progressSoundIndication;

  /**
   * The ConstraintLayout found under id root, somewhere inside the ScrollView. Despite its name it
   * is a separate view from getRoot's result, so code that wants the binding's top view must call
   * getRoot instead.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragBreezer4sInformationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout fragBreezer4sInformationDeviceInputLayout,
      @NonNull TextInputEditText fragBreezer4sInformationDeviceName,
      @NonNull SwitchCompat fragBreezer4sInformationLightIndication,
      @NonNull TitleValueTextView fragBreezer4sInformationMac,
      @NonNull TitleValueTextView fragBreezer4sInformationSoftwareId,
      @NonNull SwitchCompat fragBreezer4sInformationSoundIndication,
      @NonNull ProgressBar progressLightIndication, @NonNull ProgressBar progressSoundIndication,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.fragBreezer4sInformationDeviceInputLayout = fragBreezer4sInformationDeviceInputLayout;
    this.fragBreezer4sInformationDeviceName = fragBreezer4sInformationDeviceName;
    this.fragBreezer4sInformationLightIndication = fragBreezer4sInformationLightIndication;
    this.fragBreezer4sInformationMac = fragBreezer4sInformationMac;
    this.fragBreezer4sInformationSoftwareId = fragBreezer4sInformationSoftwareId;
    this.fragBreezer4sInformationSoundIndication = fragBreezer4sInformationSoundIndication;
    this.progressLightIndication = progressLightIndication;
    this.progressSoundIndication = progressSoundIndication;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBreezer4sInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBreezer4sInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated ScrollView and has nothing to do with the root
    // field. The parent goes to the inflater only for layout params, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_breezer4s_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBreezer4sInformationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // The nine lookups run in declaration order and each sets id before searching, so the first
    // absent view decides the message. For example, if both progress bars are missing,
    // progress_light_indication is reported, because it is checked before
    // progress_sound_indication.
    missingId: {
      id = R.id.frag_breezer4s_information_device_input_layout;
      TextInputLayout fragBreezer4sInformationDeviceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationDeviceInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_breezer4s_information_device_name;
      TextInputEditText fragBreezer4sInformationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationDeviceName == null) {
        break missingId;
      }

      id = R.id.frag_breezer4s_information_light_indication;
      SwitchCompat fragBreezer4sInformationLightIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationLightIndication == null) {
        break missingId;
      }

      id = R.id.frag_breezer4s_information_mac;
      TitleValueTextView fragBreezer4sInformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationMac == null) {
        break missingId;
      }

      id = R.id.frag_breezer4s_information_software_id;
      TitleValueTextView fragBreezer4sInformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationSoftwareId == null) {
        break missingId;
      }

      id = R.id.frag_breezer4s_information_sound_indication;
      SwitchCompat fragBreezer4sInformationSoundIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragBreezer4sInformationSoundIndication == null) {
        break missingId;
      }

      id = R.id.progress_light_indication;
      ProgressBar progressLightIndication = ViewBindings.findChildViewById(rootView, id);
      if (progressLightIndication == null) {
        break missingId;
      }

      id = R.id.progress_sound_indication;
      ProgressBar progressSoundIndication = ViewBindings.findChildViewById(rootView, id);
      if (progressSoundIndication == null) {
        break missingId;
      }

      // The last lookup. The layout must hold a ConstraintLayout with id root, in addition to the
      // ScrollView passed in, or bind fails here.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout's top element is not a ScrollView.
      return new FragBreezer4sInformationBinding((ScrollView) rootView,
          fragBreezer4sInformationDeviceInputLayout, fragBreezer4sInformationDeviceName,
          fragBreezer4sInformationLightIndication, fragBreezer4sInformationMac,
          fragBreezer4sInformationSoftwareId, fragBreezer4sInformationSoundIndication,
          progressLightIndication, progressSoundIndication, root);
    }
    // Converts the failing id to its package:type/entry name, e.g. com.milelia.magicair:id/root,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
