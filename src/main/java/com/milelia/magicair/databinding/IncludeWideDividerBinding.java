/*
 * Attaches the wide-divider layout directly to a required parent and binds that parent as the
 * root; the binding holds no child views, so bind only rejects null.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

public final class IncludeWideDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeWideDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWideDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no addView follows, and the parent, not a
    // new view, is what bind receives.
    inflater.inflate(R.layout.include_wide_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeWideDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeWideDividerBinding(rootView);
  }
}
