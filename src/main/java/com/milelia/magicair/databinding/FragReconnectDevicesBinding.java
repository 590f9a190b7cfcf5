/*
 * Connects the frag_reconnect_devices layout to code through a ScrollView root and four typed
 * children: a close button, a find-ok button, a loading progress bar and a RecyclerView for
 * devices. inflate creates the tree, optionally attaches it, and passes it to bind. bind resolves
 * the children one by one and constructs the binding only when every one exists. Callers reach the
 * root through getRoot, which returns the ScrollView type directly, so no cast is needed at the
 * call site.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragReconnectDevicesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragReconnectDevicesButtonClose;

  @NonNull
  public final Button fragReconnectDevicesButtonFindOk;

  @NonNull
  public final ProgressBar fragReconnectDevicesProgressBarLoading;

  @NonNull
  public final RecyclerView fragReconnectDevicesRecyclerViewDevices;

  private FragReconnectDevicesBinding(@NonNull ScrollView rootView,
      @NonNull Button fragReconnectDevicesButtonClose,
      @NonNull Button fragReconnectDevicesButtonFindOk,
      @NonNull ProgressBar fragReconnectDevicesProgressBarLoading,
      @NonNull RecyclerView fragReconnectDevicesRecyclerViewDevices) {
    this.rootView = rootView;
    this.fragReconnectDevicesButtonClose = fragReconnectDevicesButtonClose;
    this.fragReconnectDevicesButtonFindOk = fragReconnectDevicesButtonFindOk;
    this.fragReconnectDevicesProgressBarLoading = fragReconnectDevicesProgressBarLoading;
    this.fragReconnectDevicesRecyclerViewDevices = fragReconnectDevicesRecyclerViewDevices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReconnectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets default layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReconnectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, while attaching is left to the
    // branch below. When attachToParent is true, that branch dereferences the parent and so
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.frag_reconnect_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReconnectDevicesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The four lookups are in field order. For example, if only the progress bar and the
    // RecyclerView are missing, the first break happens at the progress bar, so its id is the one
    // reported.
    missingId: {
      id = R.id.frag_reconnect_devices_button_close;
      Button fragReconnectDevicesButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fragReconnectDevicesButtonClose == null) {
        break missingId;
      }

      id = R.id.frag_reconnect_devices_button_find_ok;
      Button fragReconnectDevicesButtonFindOk = ViewBindings.findChildViewById(rootView, id);
      if (fragReconnectDevicesButtonFindOk == null) {
        break missingId;
      }

      id = R.id.frag_reconnect_devices_progress_bar_loading;
      // Each lookup searches under rootView, so a view with the same id elsewhere in the window is
      // not picked up.
      ProgressBar fragReconnectDevicesProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragReconnectDevicesProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.frag_reconnect_devices_recycler_view_devices;
      RecyclerView fragReconnectDevicesRecyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (fragReconnectDevicesRecyclerViewDevices == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The root must be a ScrollView, or the cast
      // throws.
      return new FragReconnectDevicesBinding((ScrollView) rootView,
          fragReconnectDevicesButtonClose, fragReconnectDevicesButtonFindOk,
          fragReconnectDevicesProgressBarLoading, fragReconnectDevicesRecyclerViewDevices);
    }
    // id still holds the failing lookup's value, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
