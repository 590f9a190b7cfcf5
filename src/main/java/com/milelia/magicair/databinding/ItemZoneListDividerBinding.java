/*
 * Binds the item_zone_list__divider row, which exposes no child views, only its root LinearLayout.
 * inflate produces the view and bind wraps it without any lookups. Apart from a null root or a
 * root that is not a LinearLayout, binding therefore cannot fail.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemZoneListDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemZoneListDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the inflater return the divider itself, which bind then wraps.
    View root = inflater.inflate(R.layout.item_zone_list__divider, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListDividerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced when the code runs. This explicit check
    // gives a null root a clear message, since with no child lookups nothing else would touch it
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ItemZoneListDividerBinding((LinearLayout) rootView);
  }
}
