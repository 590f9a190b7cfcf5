/*
 * Binds an inflated list-item layout with a LinearLayout root to typed references for one button,
 * one image view and one text view. Both inflate methods build the tree from the layout resource
 * and hand its root to bind. bind looks up each child by id before calling the private
 * constructor, so every instance holds all three views. A caller that inflated the view another
 * way can call bind directly.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemZoneListEmptyBleLocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemZoneListEmptyBleLocationButtonAdd;

  @NonNull
  public final ImageView itemZoneListEmptyBleLocationImageViewStatus;

  @NonNull
  public final TextView itemZoneListEmptyBleLocationTextViewStatus;

  private ItemZoneListEmptyBleLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemZoneListEmptyBleLocationButtonAdd,
      @NonNull ImageView itemZoneListEmptyBleLocationImageViewStatus,
      @NonNull TextView itemZoneListEmptyBleLocationTextViewStatus) {
    this.rootView = rootView;
    this.itemZoneListEmptyBleLocationButtonAdd = itemZoneListEmptyBleLocationButtonAdd;
    this.itemZoneListEmptyBleLocationImageViewStatus = itemZoneListEmptyBleLocationImageViewStatus;
    this.itemZoneListEmptyBleLocationTextViewStatus = itemZoneListEmptyBleLocationTextViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListEmptyBleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListEmptyBleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching is left to the check
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_zone_list__empty_ble_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListEmptyBleLocationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // view that was not found. For example, if the text view is missing, id is its resource id and
    // the message carries its full resource name.
    missingId: {
      id = R.id.item_zone_list__empty_ble_location_button_add;
      Button itemZoneListEmptyBleLocationButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListEmptyBleLocationButtonAdd == null) {
        break missingId;
      }

      id = R.id.item_zone_list__empty_ble_location_image_view_status;
      ImageView itemZoneListEmptyBleLocationImageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListEmptyBleLocationImageViewStatus == null) {
        break missingId;
      }

      id = R.id.item_zone_list__empty_ble_location_text_view_status;
      TextView itemZoneListEmptyBleLocationTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListEmptyBleLocationTextViewStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemZoneListEmptyBleLocationBinding((LinearLayout) rootView,
          itemZoneListEmptyBleLocationButtonAdd, itemZoneListEmptyBleLocationImageViewStatus,
          itemZoneListEmptyBleLocationTextViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
