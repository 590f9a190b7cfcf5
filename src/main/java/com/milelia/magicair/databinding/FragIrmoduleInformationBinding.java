/*
 * Binds the frag_irmodule_information layout: a LinearLayout root plus eight child views, among
 * them a Material TextInputLayout and TextInputEditText and three TitleValueTextView instances.
 * inflate builds the view tree and delegates to bind, which resolves each child by id in the order
 * the fields are declared. The binding is constructed only after all eight are found. The first id
 * that resolves to nothing ends the search and is reported in the thrown exception, so no
 * half-filled binding is ever returned.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragIrmoduleInformationBinding implements ViewBinding {
  /**
   * Root of the layout; bind stores it after casting to LinearLayout, so a different root type in
   * the layout makes bind throw.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragIrmoduleInformationConnectDevice;

  @NonNull
  public final RelativeLayout fragIrmoduleInformationEditModes;

  /**
   * The input layout and its edit text are bound as two separate fields; bind looks each up by its
   * own id and requires both.
   */
  @NonNull
  public final TextInputLayout fragIrmoduleInformationInputLayout;

  @NonNull
  public final TitleValueTextView fragIrmoduleInformationMac;

  @NonNull
  public final TextInputEditText fragIrmoduleInformationName;

  @NonNull
  public final RelativeLayout fragIrmoduleInformationOwnDevice;

  @NonNull
  public final TitleValueTextView fragIrmoduleInformationOwnDeviceValue;

  @NonNull
  public final TitleValueTextView fragIrmoduleInformationSoftwareId;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private FragIrmoduleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragIrmoduleInformationConnectDevice,
      @NonNull RelativeLayout fragIrmoduleInformationEditModes,
      @NonNull TextInputLayout fragIrmoduleInformationInputLayout,
      @NonNull TitleValueTextView fragIrmoduleInformationMac,
      @NonNull TextInputEditText fragIrmoduleInformationName,
      @NonNull RelativeLayout fragIrmoduleInformationOwnDevice,
      @NonNull TitleValueTextView fragIrmoduleInformationOwnDeviceValue,
      @NonNull TitleValueTextView fragIrmoduleInformationSoftwareId) {
    this.rootView = rootView;
    this.fragIrmoduleInformationConnectDevice = fragIrmoduleInformationConnectDevice;
    this.fragIrmoduleInformationEditModes = fragIrmoduleInformationEditModes;
    this.fragIrmoduleInformationInputLayout = fragIrmoduleInformationInputLayout;
    this.fragIrmoduleInformationMac = fragIrmoduleInformationMac;
    this.fragIrmoduleInformationName = fragIrmoduleInformationName;
    this.fragIrmoduleInformationOwnDevice = fragIrmoduleInformationOwnDevice;
    this.fragIrmoduleInformationOwnDeviceValue = fragIrmoduleInformationOwnDeviceValue;
    this.fragIrmoduleInformationSoftwareId = fragIrmoduleInformationSoftwareId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root carries no parent-derived
   * layout params.
   */
  @NonNull
  public static FragIrmoduleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIrmoduleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root itself; passing true
    // would return parent instead, and bind would then search and cast the wrong view. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.frag_irmodule_information, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field of the result is non-null; a missing child raises NullPointerException and a
   * non-LinearLayout root raises ClassCastException.
   */
  @NonNull
  public static FragIrmoduleInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.frag_irmodule_information_connect_device;
      TextView fragIrmoduleInformationConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationConnectDevice == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_edit_modes;
      RelativeLayout fragIrmoduleInformationEditModes = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationEditModes == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_input_layout;
      TextInputLayout fragIrmoduleInformationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_mac;
      TitleValueTextView fragIrmoduleInformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationMac == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_name;
      TextInputEditText fragIrmoduleInformationName = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationName == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_own_device;
      RelativeLayout fragIrmoduleInformationOwnDevice = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationOwnDevice == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_own_device_value;
      TitleValueTextView fragIrmoduleInformationOwnDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationOwnDeviceValue == null) {
        break missingId;
      }

      id = R.id.frag_irmodule_information_software_id;
      TitleValueTextView fragIrmoduleInformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragIrmoduleInformationSoftwareId == null) {
        break missingId;
      }

      return new FragIrmoduleInformationBinding((LinearLayout) rootView,
          fragIrmoduleInformationConnectDevice, fragIrmoduleInformationEditModes,
          fragIrmoduleInformationInputLayout, fragIrmoduleInformationMac,
          fragIrmoduleInformationName, fragIrmoduleInformationOwnDevice,
          fragIrmoduleInformationOwnDeviceValue, fragIrmoduleInformationSoftwareId);
    }
    // The message carries the resolved resource name of the first missing view. For example, if
    // the MAC view is absent it names frag_irmodule_information_mac, while the lookups after it go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
