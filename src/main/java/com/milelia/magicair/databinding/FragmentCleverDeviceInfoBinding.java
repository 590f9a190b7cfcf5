/*
 * Gives typed access to the views of the fragment_clever_device_info layout, whose LinearLayout
 * root holds five TitleValueTextView rows, a TextInputLayout with its TextInputEditText, and a
 * RelativeLayout. A caller gets an instance either from inflate, which builds the view tree and
 * passes it to bind, or from bind directly, given a tree that already exists. bind finds all eight
 * children before the private constructor runs, so every public field is non-null in any instance.
 * If a child is missing, bind throws instead of returning a partial binding.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragmentCleverDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleValueTextView fragmentCleverDeviceInfoBeforeFilterValue;

  @NonNull
  public final TitleValueTextView fragmentCleverDeviceInfoCubeMH;

  @NonNull
  public final TextInputLayout fragmentCleverDeviceInfoDeviceInputLayout;

  @NonNull
  public final TextInputEditText fragmentCleverDeviceInfoDeviceName;

  @NonNull
  public final RelativeLayout fragmentCleverDeviceInfoFilterView;

  @NonNull
  public final TitleValueTextView fragmentCleverDeviceInfoMac;

  @NonNull
  public final TitleValueTextView fragmentCleverDeviceInfoSoftwareId;

  @NonNull
  public final TitleValueTextView fragmentCleverDeviceInfoWorkTime;

  private FragmentCleverDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueTextView fragmentCleverDeviceInfoBeforeFilterValue,
      @NonNull TitleValueTextView fragmentCleverDeviceInfoCubeMH,
      @NonNull TextInputLayout fragmentCleverDeviceInfoDeviceInputLayout,
      @NonNull TextInputEditText fragmentCleverDeviceInfoDeviceName,
      @NonNull RelativeLayout fragmentCleverDeviceInfoFilterView,
      @NonNull TitleValueTextView fragmentCleverDeviceInfoMac,
      @NonNull TitleValueTextView fragmentCleverDeviceInfoSoftwareId,
      @NonNull TitleValueTextView fragmentCleverDeviceInfoWorkTime) {
    this.rootView = rootView;
    this.fragmentCleverDeviceInfoBeforeFilterValue = fragmentCleverDeviceInfoBeforeFilterValue;
    this.fragmentCleverDeviceInfoCubeMH = fragmentCleverDeviceInfoCubeMH;
    this.fragmentCleverDeviceInfoDeviceInputLayout = fragmentCleverDeviceInfoDeviceInputLayout;
    this.fragmentCleverDeviceInfoDeviceName = fragmentCleverDeviceInfoDeviceName;
    this.fragmentCleverDeviceInfoFilterView = fragmentCleverDeviceInfoFilterView;
    this.fragmentCleverDeviceInfoMac = fragmentCleverDeviceInfoMac;
    this.fragmentCleverDeviceInfoSoftwareId = fragmentCleverDeviceInfoSoftwareId;
    this.fragmentCleverDeviceInfoWorkTime = fragmentCleverDeviceInfoWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleverDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleverDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater would return parent, not the layout's own root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_clever_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleverDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block through one shared error path. id is set
    // before each lookup, so after a break it holds the id of the view that was not found.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If several views are
      // missing, only the first one in this order is reported.
      id = R.id.fragment_clever_device_info_before_filter_value;
      TitleValueTextView fragmentCleverDeviceInfoBeforeFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoBeforeFilterValue == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_cube_m_h;
      TitleValueTextView fragmentCleverDeviceInfoCubeMH = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoCubeMH == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_device_input_layout;
      TextInputLayout fragmentCleverDeviceInfoDeviceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoDeviceInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_device_name;
      TextInputEditText fragmentCleverDeviceInfoDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoDeviceName == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_filter_view;
      RelativeLayout fragmentCleverDeviceInfoFilterView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoFilterView == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_mac;
      TitleValueTextView fragmentCleverDeviceInfoMac = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoMac == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_software_id;
      TitleValueTextView fragmentCleverDeviceInfoSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoSoftwareId == null) {
        break missingId;
      }

      id = R.id.fragment_clever_device_info_work_time;
      TitleValueTextView fragmentCleverDeviceInfoWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleverDeviceInfoWorkTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises
      // ClassCastException here, not the missing-view error.
      return new FragmentCleverDeviceInfoBinding((LinearLayout) rootView,
          fragmentCleverDeviceInfoBeforeFilterValue, fragmentCleverDeviceInfoCubeMH,
          fragmentCleverDeviceInfoDeviceInputLayout, fragmentCleverDeviceInfoDeviceName,
          fragmentCleverDeviceInfoFilterView, fragmentCleverDeviceInfoMac,
          fragmentCleverDeviceInfoSoftwareId, fragmentCleverDeviceInfoWorkTime);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing mac row gives a message ending in
    // id/fragment_clever_device_info_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
