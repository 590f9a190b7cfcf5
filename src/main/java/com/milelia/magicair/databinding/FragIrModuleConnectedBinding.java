/*
 * Gives typed, final references to the root and eight child views of the frag_ir_module_connected
 * layout. Both inflate overloads build the layout and pass its root to bind, which looks up the
 * children by id in a fixed order. bind calls the private constructor only when every lookup
 * succeeds. A missing child makes bind throw rather than return a partial binding, so any instance
 * that exists holds a non-null value in every field, and nothing changes after construction.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragIrModuleConnectedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout before
   * it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragAttachDeviceConnectedTextViewTitle2;

  @NonNull
  public final Button fragIrModuleConnectedButtonComplete;

  @NonNull
  public final LinearLayout fragIrModuleConnectedCompatibleDevices;

  @NonNull
  public final Button fragIrModuleConnectedConnectButton;

  @NonNull
  public final RecyclerView fragIrModuleConnectedDeviceList;

  @NonNull
  public final FrameLayout fragIrModuleConnectedLoading;

  @NonNull
  public final LinearLayout fragIrModuleConnectedNoCompatibleDevices;

  @NonNull
  public final Button fragIrModuleConnectedSetupLaterButton;

  /**
   * Private, so the only route to an instance is bind, which has already null-checked every
   * argument.
   */
  private FragIrModuleConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragAttachDeviceConnectedTextViewTitle2,
      @NonNull Button fragIrModuleConnectedButtonComplete,
      @NonNull LinearLayout fragIrModuleConnectedCompatibleDevices,
      @NonNull Button fragIrModuleConnectedConnectButton,
      @NonNull RecyclerView fragIrModuleConnectedDeviceList,
      @NonNull FrameLayout fragIrModuleConnectedLoading,
      @NonNull LinearLayout fragIrModuleConnectedNoCompatibleDevices,
      @NonNull Button fragIrModuleConnectedSetupLaterButton) {
    this.rootView = rootView;
    this.fragAttachDeviceConnectedTextViewTitle2 = fragAttachDeviceConnectedTextViewTitle2;
    this.fragIrModuleConnectedButtonComplete = fragIrModuleConnectedButtonComplete;
    this.fragIrModuleConnectedCompatibleDevices = fragIrModuleConnectedCompatibleDevices;
    this.fragIrModuleConnectedConnectButton = fragIrModuleConnectedConnectButton;
    this.fragIrModuleConnectedDeviceList = fragIrModuleConnectedDeviceList;
    this.fragIrModuleConnectedLoading = fragIrModuleConnectedLoading;
    this.fragIrModuleConnectedNoCompatibleDevices = fragIrModuleConnectedNoCompatibleDevices;
    this.fragIrModuleConnectedSetupLaterButton = fragIrModuleConnectedSetupLaterButton;
  }

  /**
   * Every public view field is a descendant of this root, since bind finds them by searching
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one and is not attached anywhere.
   */
  @NonNull
  public static FragIrModuleConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIrModuleConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.frag_ir_module_connected, parent, false);
    // Attaching is done by hand, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static FragIrModuleConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left normally only by a break; on success the return inside it exits the
    // method, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.frag_attach_device_connected_text_view_title2;
      TextView fragAttachDeviceConnectedTextViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedTextViewTitle2 == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_button_complete;
      Button fragIrModuleConnectedButtonComplete = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedButtonComplete == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_compatibleDevices;
      LinearLayout fragIrModuleConnectedCompatibleDevices = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedCompatibleDevices == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_connectButton;
      Button fragIrModuleConnectedConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedConnectButton == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_device_list;
      RecyclerView fragIrModuleConnectedDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedDeviceList == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_loading;
      FrameLayout fragIrModuleConnectedLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedLoading == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_noCompatibleDevices;
      LinearLayout fragIrModuleConnectedNoCompatibleDevices = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedNoCompatibleDevices == null) {
        break missingId;
      }

      id = R.id.frag_ir_module_connected_setupLaterButton;
      Button fragIrModuleConnectedSetupLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragIrModuleConnectedSetupLaterButton == null) {
        break missingId;
      }

      return new FragIrModuleConnectedBinding((LinearLayout) rootView,
          fragAttachDeviceConnectedTextViewTitle2, fragIrModuleConnectedButtonComplete,
          fragIrModuleConnectedCompatibleDevices, fragIrModuleConnectedConnectButton,
          fragIrModuleConnectedDeviceList, fragIrModuleConnectedLoading,
          fragIrModuleConnectedNoCompatibleDevices, fragIrModuleConnectedSetupLaterButton);
    }
    // Only the first failed lookup is reported because later lookups never run. For example, if
    // the device list is absent, id holds frag_ir_module_connected_device_list and the loading,
    // no-compatible-devices and setup-later views are never checked. getResourceName expands the
    // numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
