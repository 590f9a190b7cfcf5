/*
 * Gives typed access to the eight child views of the list_item_device_settings_new layout. Both
 * inflate overloads end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up each view by id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Every field is final and set once by the private constructor, so a binding always points
 * at the views under a single root.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ListItemDeviceSettingsNewBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewDelete;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewDrag;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewIcon;

  @NonNull
  public final ImageView listItemDeviceSettingsImageViewOwnDeviceIcon;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewName;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewOwnDeviceName;

  @NonNull
  public final TextView listItemDeviceSettingsTextViewType;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so setting it
   * shows or hides those views together.
   */
  @NonNull
  public final Group ownDeviceGroup;

  private ListItemDeviceSettingsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemDeviceSettingsImageViewDelete,
      @NonNull ImageView listItemDeviceSettingsImageViewDrag,
      @NonNull ImageView listItemDeviceSettingsImageViewIcon,
      @NonNull ImageView listItemDeviceSettingsImageViewOwnDeviceIcon,
      @NonNull TextView listItemDeviceSettingsTextViewName,
      @NonNull TextView listItemDeviceSettingsTextViewOwnDeviceName,
      @NonNull TextView listItemDeviceSettingsTextViewType, @NonNull Group ownDeviceGroup) {
    this.rootView = rootView;
    this.listItemDeviceSettingsImageViewDelete = listItemDeviceSettingsImageViewDelete;
    this.listItemDeviceSettingsImageViewDrag = listItemDeviceSettingsImageViewDrag;
    this.listItemDeviceSettingsImageViewIcon = listItemDeviceSettingsImageViewIcon;
    this.listItemDeviceSettingsImageViewOwnDeviceIcon = listItemDeviceSettingsImageViewOwnDeviceIcon;
    this.listItemDeviceSettingsTextViewName = listItemDeviceSettingsTextViewName;
    this.listItemDeviceSettingsTextViewOwnDeviceName = listItemDeviceSettingsTextViewOwnDeviceName;
    this.listItemDeviceSettingsTextViewType = listItemDeviceSettingsTextViewType;
    this.ownDeviceGroup = ownDeviceGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Passing false
    // keeps it from attaching: with true, inflate would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.list_item_device_settings_new, parent, false);
    // attachToParent set to true requires a non-null parent, since parent is dereferenced here.
    // Adding the row afterwards keeps root pointing at the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceSettingsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup stores id before testing it, so after a break id holds the failing one. If the
    // drag and name views were both absent, only the drag id would be reported, because it is
    // tested first.
    missingId: {
      id = R.id.list_item_device_settings_image_view_delete;
      // findChildViewById returns null when no view under rootView has this id. A view of another
      // class under the id fails with ClassCastException on assignment instead.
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

      id = R.id.own_device_group;
      Group ownDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownDeviceGroup == null) {
        break missingId;
      }

      return new ListItemDeviceSettingsNewBinding((ConstraintLayout) rootView,
          listItemDeviceSettingsImageViewDelete, listItemDeviceSettingsImageViewDrag,
          listItemDeviceSettingsImageViewIcon, listItemDeviceSettingsImageViewOwnDeviceIcon,
          listItemDeviceSettingsTextViewName, listItemDeviceSettingsTextViewOwnDeviceName,
          listItemDeviceSettingsTextViewType, ownDeviceGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
