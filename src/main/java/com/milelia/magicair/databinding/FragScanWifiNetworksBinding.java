/*
 * Wraps the scan-networks layout in one object whose final fields hold its root ConstraintLayout,
 * the listNetworks RecyclerView and the progressBar. Either inflate method creates the view tree
 * and hands it to bind. Callers that already hold a view can call bind directly. bind looks up
 * both children and builds the instance through the private constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragScanWifiNetworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listNetworks;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing child.
   */
  private FragScanWifiNetworksBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView listNetworks,
                                      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listNetworks = listNetworks;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragScanWifiNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragScanWifiNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_scan_wifi_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragScanWifiNetworksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, with listNetworks present but no progressBar, the message ends in
    // "id/progressBar".
    missingId: {
      id = R.id.list_networks;
      RecyclerView listNetworks = ViewBindings.findChildViewById(rootView, id);
      if (listNetworks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragScanWifiNetworksBinding((ConstraintLayout) rootView, listNetworks,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
