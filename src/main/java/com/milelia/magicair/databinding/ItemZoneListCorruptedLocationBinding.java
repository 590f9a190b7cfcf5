/*
 * Binds the item_zone_list__corrupted_location row, exposing its root RelativeLayout, a delete
 * button and a message text view as typed fields. The inflate overloads produce the view and hand
 * it to bind. bind resolves the button and then the message by id. It returns a binding only when
 * both are found and otherwise throws with the first missing resource name.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemZoneListCorruptedLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Button is required here; a view of another type under this id makes the lookup in bind throw
   * a ClassCastException.
   */
  @NonNull
  public final Button itemZoneListCorruptedLocationDeleteLocation;

  @NonNull
  public final TextView itemZoneListCorruptedLocationMessage;

  /**
   * Only bind calls this, and only after both children were found.
   */
  private ItemZoneListCorruptedLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemZoneListCorruptedLocationDeleteLocation,
      @NonNull TextView itemZoneListCorruptedLocationMessage) {
    this.rootView = rootView;
    this.itemZoneListCorruptedLocationDeleteLocation = itemZoneListCorruptedLocationDeleteLocation;
    this.itemZoneListCorruptedLocationMessage = itemZoneListCorruptedLocationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListCorruptedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListCorruptedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the inflater returns it rather than the parent, which bind
    // would otherwise search.
    View root = inflater.inflate(R.layout.item_zone_list__corrupted_location, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since the parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListCorruptedLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_zone_list__corrupted_location_delete_location;
      // Looked up before the message view. For example, a layout lacking both ids reports
      // item_zone_list__corrupted_location_delete_location.
      Button itemZoneListCorruptedLocationDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListCorruptedLocationDeleteLocation == null) {
        break missingId;
      }

      id = R.id.item_zone_list__corrupted_location_message;
      TextView itemZoneListCorruptedLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListCorruptedLocationMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout.
      return new ItemZoneListCorruptedLocationBinding((RelativeLayout) rootView,
          itemZoneListCorruptedLocationDeleteLocation, itemZoneListCorruptedLocationMessage);
    }
    // Converts the last tried id into its package:id/name string so the thrown message identifies
    // the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
