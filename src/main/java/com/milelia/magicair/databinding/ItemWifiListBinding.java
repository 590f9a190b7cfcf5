/*
 * Wraps an inflated item_wifi_list row so callers get its root LinearLayout, two image views and a
 * title text view as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id below the root. It either builds the binding or throws with the
 * name of the first id it could not find. Only bind creates instances, because the constructor is
 * private.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemWifiListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the very view that was handed to bind, not
   * any parent it was attached to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemWifiListImageViewSecurityType;

  @NonNull
  public final ImageView itemWifiListImageViewSignalLevel;

  @NonNull
  public final TextView itemWifiListTitleTextView;

  /**
   * Called only by bind after all three lookups succeeded, so every public field is non-null for
   * the life of the object.
   */
  private ItemWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemWifiListImageViewSecurityType,
      @NonNull ImageView itemWifiListImageViewSignalLevel,
      @NonNull TextView itemWifiListTitleTextView) {
    this.rootView = rootView;
    this.itemWifiListImageViewSecurityType = itemWifiListImageViewSecurityType;
    this.itemWifiListImageViewSignalLevel = itemWifiListImageViewSignalLevel;
    this.itemWifiListTitleTextView = itemWifiListTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching. With true the inflater returns the
    // parent instead of the row, and bind would then search the wrong view. Passing the parent
    // still lets the row take layout params from it.
    View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_wifi_list__image_view_security_type;
      ImageView itemWifiListImageViewSecurityType = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiListImageViewSecurityType == null) {
        break missingId;
      }

      id = R.id.item_wifi_list__image_view_signal_level;
      ImageView itemWifiListImageViewSignalLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiListImageViewSignalLevel == null) {
        break missingId;
      }

      id = R.id.item_wifi_list__title_text_view;
      TextView itemWifiListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiListTitleTextView == null) {
        break missingId;
      }

      // The root of item_wifi_list must be a LinearLayout; any other root type fails this cast
      // with a ClassCastException.
      return new ItemWifiListBinding((LinearLayout) rootView, itemWifiListImageViewSecurityType,
          itemWifiListImageViewSignalLevel, itemWifiListTitleTextView);
    }
    // id still holds the value set just before the failing null check, so the message names the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
