/*
 * Gives typed access to the single title text of the item_wifi layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up the text view by
 * item_wifi_list__title_text_view and builds the binding only if it is found. The layout name and
 * the id prefix differ (item_wifi and item_wifi_list), so the id is not derived from the layout
 * name.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWifiListTitleTextView;

  private ItemWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWifiListTitleTextView) {
    this.rootView = rootView;
    this.itemWifiListTitleTextView = itemWifiListTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any failure leaves id at the title's id, so the exception always
      // names that view.
      id = R.id.item_wifi_list__title_text_view;
      TextView itemWifiListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiListTitleTextView == null) {
        break missingId;
      }

      // Reached only when the title exists; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWifiBinding((LinearLayout) rootView, itemWifiListTitleTextView);
    }
    // The failed id's full resource name is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
