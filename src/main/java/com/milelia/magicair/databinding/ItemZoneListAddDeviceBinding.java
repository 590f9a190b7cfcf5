/*
 * Binds the item_zone_list__add_device row, giving typed access to its root LinearLayout, an image
 * view and a description text view. inflate always goes through bind. bind finds the two children
 * by id in order, returns a new binding when both exist, and otherwise throws naming the missing
 * id.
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
public final class ItemZoneListAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView textDescription;

  /**
   * Private, so only bind, after both lookups succeed, can produce a binding.
   */
  private ItemZoneListAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row rather than the parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_zone_list__add_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListAddDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_add;
      // Checked before text_description, so when both are absent the error names img_add.
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemZoneListAddDeviceBinding((LinearLayout) rootView, imgAdd, textDescription);
    }
    // id is the one assigned right before the failed check, giving the exact child that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
