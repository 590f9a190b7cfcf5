/*
 * Wraps the item_pick_location_footer layout, whose LinearLayout root is also exposed as
 * itemPickLocationFooterAddLocation and holds a TextView found by ID. bind looks up that TextView
 * first and only then casts the root, so a missing child is reported before a wrong root type.
 * Both inflate overloads lead into bind.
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

public final class ItemPickLocationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same item_pick_location_ble_text_view ID as the BLE item binding, but is looked up
   * here inside the footer layout and typed as a plain TextView.
   */
  @NonNull
  public final TextView itemPickLocationBleTextView;

  @NonNull
  public final LinearLayout itemPickLocationFooterAddLocation;

  private ItemPickLocationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPickLocationBleTextView,
      @NonNull LinearLayout itemPickLocationFooterAddLocation) {
    this.rootView = rootView;
    this.itemPickLocationBleTextView = itemPickLocationBleTextView;
    this.itemPickLocationFooterAddLocation = itemPickLocationFooterAddLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickLocationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickLocationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the root is returned. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_location_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickLocationFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_pick_location_ble_text_view;
      TextView itemPickLocationBleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPickLocationBleTextView == null) {
        break missingId;
      }

      // The root is cast only after the text view lookup succeeds, and this field then refers to
      // the same LinearLayout as rootView.
      LinearLayout itemPickLocationFooterAddLocation = (LinearLayout) rootView;

      return new ItemPickLocationFooterBinding((LinearLayout) rootView,
          itemPickLocationBleTextView, itemPickLocationFooterAddLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
