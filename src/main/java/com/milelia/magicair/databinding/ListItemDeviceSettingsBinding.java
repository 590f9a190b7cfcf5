/*
 * Binds a device settings list item whose LinearLayout root holds four image views, three text
 * views, a nested LinearLayout and a Space. Callers inflate it through one of the inflate
 * overloads or pass an already inflated row to bind, which looks up all nine children by ID in a
 * fixed order. Each lookup is checked before the next, and the private constructor runs only after
 * the ninth succeeds. Otherwise a NullPointerException names the first ID that was not found. All
 * fields are final and set once, so the binding keeps the same views for its whole life.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * create code for binding view of file R.layout.list_item_device_settings
 */
public final class ListItemDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewDelete;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewDrag;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewIcon;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewOwnDeviceIcon;

  /**
   * A LinearLayout found as a child by ID, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout listItemDeviceSettingsOwnDeviceContainer;

  @NonNull
  public final Space listItemDeviceSettingsOwnDeviceSpace;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewName;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewOwnDeviceName;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewType;

  private ListItemDeviceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemDeviceSettingsImageViewDelete,
      @NonNull ImageView listItemDeviceSettingsImageViewDrag,
      @NonNull ImageView listItemDeviceSettingsImageViewIcon,
      @NonNull ImageView listItemDeviceSettingsImageViewOwnDeviceIcon,
      @NonNull LinearLayout listItemDeviceSettingsOwnDeviceContainer,
      @NonNull Space listItemDeviceSettingsOwnDeviceSpace,
      @NonNull TextView listItemDeviceSettingsTextViewName,
      @NonNull TextView listItemDeviceSettingsTextViewOwnDeviceName,
      @NonNull TextView listItemDeviceSettingsTextViewType) {
    // Stores the nine children exactly as bind found them. The constructor is private, so bind is
    // the one path to an instance and no field can be null.
    this.rootView = rootView;
    this.listItemDeviceSettingsImageViewDelete = listItemDeviceSettingsImageViewDelete;
    this.listItemDeviceSettingsImageViewDrag = listItemDeviceSettingsImageViewDrag;
    this.listItemDeviceSettingsImageViewIcon = listItemDeviceSettingsImageViewIcon;
    this.listItemDeviceSettingsImageViewOwnDeviceIcon = listItemDeviceSettingsImageViewOwnDeviceIcon;
    this.listItemDeviceSettingsOwnDeviceContainer = listItemDeviceSettingsOwnDeviceContainer;
    this.listItemDeviceSettingsOwnDeviceSpace = listItemDeviceSettingsOwnDeviceSpace;
    this.listItemDeviceSettingsTextViewName = listItemDeviceSettingsTextViewName;
    this.listItemDeviceSettingsTextViewOwnDeviceName = listItemDeviceSettingsTextViewOwnDeviceName;
    this.listItemDeviceSettingsTextViewType = listItemDeviceSettingsTextViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout of the row, which is the view a caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ListItemDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, then binds. The caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout params built by parent.
    // attachToParent true adds the row right away and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: with the first six children present and text_view_name missing, seven lookups run
    // and id ends as list_item_device_settings_text_view_name. The two remaining text views are
    // never searched.
    missingId: {
      id = R.id.list_item_device_settings_image_view_delete;
      ImageView listItemDeviceSettingsImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsImageViewDelete == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_image_view_drag;
      ImageView listItemDeviceSettingsImageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsImageViewDrag == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_image_view_icon;
      ImageView listItemDeviceSettingsImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsImageViewIcon == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_image_view_own_device_icon;
      ImageView listItemDeviceSettingsImageViewOwnDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsImageViewOwnDeviceIcon == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_own_device_container;
      LinearLayout listItemDeviceSettingsOwnDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsOwnDeviceContainer == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_own_device_space;
      // The generic return is cast to Space at this assignment, so a view of another type under
      // this ID throws ClassCastException instead of returning null.
      Space listItemDeviceSettingsOwnDeviceSpace = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsOwnDeviceSpace == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_text_view_name;
      TextView listItemDeviceSettingsTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsTextViewName == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_text_view_own_device_name;
      TextView listItemDeviceSettingsTextViewOwnDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsTextViewOwnDeviceName == null) {
        break missingId;
      }

      id = R.id.list_item_device_settings_text_view_type;
      TextView listItemDeviceSettingsTextViewType = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeviceSettingsTextViewType == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all nine lookups pass, so a root of
      // another type throws ClassCastException at this point and not earlier.
      return new ListItemDeviceSettingsBinding((LinearLayout) rootView,
          listItemDeviceSettingsImageViewDelete, listItemDeviceSettingsImageViewDrag,
          listItemDeviceSettingsImageViewIcon, listItemDeviceSettingsImageViewOwnDeviceIcon,
          listItemDeviceSettingsOwnDeviceContainer, listItemDeviceSettingsOwnDeviceSpace,
          listItemDeviceSettingsTextViewName, listItemDeviceSettingsTextViewOwnDeviceName,
          listItemDeviceSettingsTextViewType);
    }
    // Converts only the first missing ID to its resource name, for example
    // "com.milelia.magicair:id/list_item_device_settings_text_view_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
