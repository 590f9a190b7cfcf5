/*
 * Gives typed access to the name text and delete button of the item_simple_device_list layout
 * under a LinearLayout root. The inflate methods hand the inflated root to bind, which looks up
 * the text view and then the image button and builds the binding only if both are found; otherwise
 * it throws an exception naming the first missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemSimpleDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSimpleDeviceListTextName;

  @NonNull
  public final ImageButton itemSimpleDeviceListViewDeleteIcon;

  private ItemSimpleDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSimpleDeviceListTextName,
      @NonNull ImageButton itemSimpleDeviceListViewDeleteIcon) {
    this.rootView = rootView;
    this.itemSimpleDeviceListTextName = itemSimpleDeviceListTextName;
    this.itemSimpleDeviceListViewDeleteIcon = itemSimpleDeviceListViewDeleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root; with attachToParent true
    // the parent must be non-null, since it is then passed to addView.
    View root = inflater.inflate(R.layout.item_simple_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids contain a double underscore after item_simple_device_list while the field
      // names have none, so a search for the field name does not find the id in the layout.
      id = R.id.item_simple_device_list__text_name;
      TextView itemSimpleDeviceListTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleDeviceListTextName == null) {
        break missingId;
      }

      // Runs only after the name text was found; if this lookup fails, id is the delete icon's id.
      id = R.id.item_simple_device_list__view_delete_icon;
      ImageButton itemSimpleDeviceListViewDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleDeviceListViewDeleteIcon == null) {
        break missingId;
      }

      // Both views exist at this point; the cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemSimpleDeviceListBinding((LinearLayout) rootView, itemSimpleDeviceListTextName,
          itemSimpleDeviceListViewDeleteIcon);
    }
    // The resource name of the one id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
