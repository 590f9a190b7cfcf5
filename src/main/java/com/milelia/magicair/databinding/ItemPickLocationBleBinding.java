/*
 * Wraps the item_pick_location_ble layout, whose LinearLayout root also serves as the click view
 * and holds an AppCompatTextView found by ID. The inflate overloads build the tree and pass it to
 * bind. bind casts the root first, then looks up the text view, and throws with that view's
 * resource name if it is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemPickLocationBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child looked up by ID.
   */
  @NonNull
  public final LinearLayout itemPickLocationBleClickView;

  @NonNull
  public final AppCompatTextView itemPickLocationBleTextView;

  private ItemPickLocationBleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPickLocationBleClickView,
      @NonNull AppCompatTextView itemPickLocationBleTextView) {
    this.rootView = rootView;
    this.itemPickLocationBleClickView = itemPickLocationBleClickView;
    this.itemPickLocationBleTextView = itemPickLocationBleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickLocationBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickLocationBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the returned view as the inflated root.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_location_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickLocationBleBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing text view could be reported.
    LinearLayout itemPickLocationBleClickView = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_pick_location_ble_text_view;
      AppCompatTextView itemPickLocationBleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPickLocationBleTextView == null) {
        break missingId;
      }

      return new ItemPickLocationBleBinding((LinearLayout) rootView, itemPickLocationBleClickView,
          itemPickLocationBleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
