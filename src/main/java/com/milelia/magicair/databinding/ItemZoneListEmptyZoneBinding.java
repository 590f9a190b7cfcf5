/*
 * Wraps an inflated layout whose root is a FrameLayout and which exposes no child views, so
 * binding only checks the root and casts it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

public final class ItemZoneListEmptyZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemZoneListEmptyZoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListEmptyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListEmptyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_zone_list__empty_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListEmptyZoneBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException named after the parameter. With no children to look up, this is the
    // only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemZoneListEmptyZoneBinding((FrameLayout) rootView);
  }
}
