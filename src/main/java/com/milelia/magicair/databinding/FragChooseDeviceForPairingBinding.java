/*
 * Binds the frag_choose_device_for_pairing layout, rooted at a ScrollView, to a LinearLayout
 * container and a scroll view field. bind searches only for the container. The scroll view field
 * is filled with the root itself, so it and getRoot refer to one object.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragChooseDeviceForPairingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragChooseDeviceForPairingContainer;

  /**
   * The same ScrollView instance that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final ScrollView fragChooseDeviceForPairingScrollView;

  private FragChooseDeviceForPairingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragChooseDeviceForPairingContainer,
      @NonNull ScrollView fragChooseDeviceForPairingScrollView) {
    this.rootView = rootView;
    this.fragChooseDeviceForPairingContainer = fragChooseDeviceForPairingContainer;
    this.fragChooseDeviceForPairingScrollView = fragChooseDeviceForPairingScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChooseDeviceForPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChooseDeviceForPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds the inflater's layout params only. The addView below attaches the view and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_choose_device_for_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChooseDeviceForPairingBinding bind(@NonNull View rootView) {
    // The container is the only view searched for, so the single failure path needs no labelled
    // block to track which id was missing.
    int id = R.id.frag_choose_device_for_pairing_container;
    LinearLayout fragChooseDeviceForPairingContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragChooseDeviceForPairingContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is also the bound scroll view.
    ScrollView scrollView = (ScrollView) rootView;

    // Both the cast root and scrollView are the same object, and either cast throws
    // ClassCastException if the root is not a ScrollView.
    return new FragChooseDeviceForPairingBinding((ScrollView) rootView,
        fragChooseDeviceForPairingContainer, scrollView);
  }
}
