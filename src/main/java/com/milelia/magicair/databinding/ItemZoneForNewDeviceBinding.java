/*
 * Binds the item_zone_for_new_device row, exposing its root RelativeLayout, a RadioButton, a
 * LinearLayout container and a name text view. Both inflate overloads end in bind. bind looks the
 * three children up by id in a fixed order and either constructs the binding or throws naming the
 * first absent id. The private constructor keeps bind as the single way in, so an existing binding
 * always has all fields set.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
public final class ItemZoneForNewDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RadioButton despite its name, so the view with this id in the layout must be a
   * RadioButton or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton itemZoneForNewDeviceImageViewChecker;

  /**
   * Only the container itself is bound; any views placed inside it at run time are outside this
   * binding.
   */
  @NonNull
  public final LinearLayout itemZoneForNewDeviceLinearLayoutDeviceIcons;

  @NonNull
  public final TextView itemZoneForNewDeviceTextViewName;

  /**
   * Reached only from bind after every lookup returned a view.
   */
  private ItemZoneForNewDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton itemZoneForNewDeviceImageViewChecker,
      @NonNull LinearLayout itemZoneForNewDeviceLinearLayoutDeviceIcons,
      @NonNull TextView itemZoneForNewDeviceTextViewName) {
    this.rootView = rootView;
    this.itemZoneForNewDeviceImageViewChecker = itemZoneForNewDeviceImageViewChecker;
    this.itemZoneForNewDeviceLinearLayoutDeviceIcons = itemZoneForNewDeviceLinearLayoutDeviceIcons;
    this.itemZoneForNewDeviceTextViewName = itemZoneForNewDeviceTextViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneForNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneForNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself; the parent is still
    // passed so the row's layout params are built from it.
    View root = inflater.inflate(R.layout.item_zone_for_new_device, parent, false);
    if (attachToParent) {
      // addView on parent means a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneForNewDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_zone_for_new_device_image_view_checker;
      // The checker is looked up first. If both it and the name view were missing, the message
      // would name item_zone_for_new_device_image_view_checker, not the later id.
      RadioButton itemZoneForNewDeviceImageViewChecker = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneForNewDeviceImageViewChecker == null) {
        break missingId;
      }

      id = R.id.item_zone_for_new_device_linear_layout_device_icons;
      LinearLayout itemZoneForNewDeviceLinearLayoutDeviceIcons = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneForNewDeviceLinearLayoutDeviceIcons == null) {
        break missingId;
      }

      id = R.id.item_zone_for_new_device_text_view_name;
      TextView itemZoneForNewDeviceTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneForNewDeviceTextViewName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemZoneForNewDeviceBinding((RelativeLayout) rootView,
          itemZoneForNewDeviceImageViewChecker, itemZoneForNewDeviceLinearLayoutDeviceIcons,
          itemZoneForNewDeviceTextViewName);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message reads as
    // a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
