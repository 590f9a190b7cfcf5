/*
 * Wraps the item_device layout: a LinearLayout root that holds a TextView found by the
 * item_device_text_view_name ID. The inflate overloads inflate the tree and attach it only when
 * asked, then pass it to bind. bind looks up the TextView and either returns the binding or throws
 * with the missing ID's resource name.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDeviceTextViewName;

  private ItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDeviceTextViewName) {
    this.rootView = rootView;
    this.itemDeviceTextViewName = itemDeviceTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the returned view as the inflated root.
    // The addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_device_text_view_name;
      TextView itemDeviceTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceTextViewName == null) {
        // Leaves the labeled block and skips the return, so control reaches the throw with id
        // still set to the view that was not found.
        break missingId;
      }

      return new ItemDeviceBinding((LinearLayout) rootView, itemDeviceTextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
