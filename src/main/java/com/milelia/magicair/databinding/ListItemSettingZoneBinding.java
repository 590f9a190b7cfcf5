/*
 * Holds the nine child views of the list_item_setting_zone row under a LinearLayout root: five
 * image views, two text views, a button and a ViewAnimator. The row can be created through inflate
 * or wrapped from an existing view through bind, and both paths end in bind's ordered lookups. The
 * binding is built only after every lookup succeeds. The first view not found stops the search and
 * becomes the id named in a NullPointerException.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ListItemSettingZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemSettingZoneImageViewCancel;

  @NonNull
  public final ImageView listItemSettingZoneImageViewCancelEdit;

  @NonNull
  public final ImageView listItemSettingZoneImageViewDelete;

  @NonNull
  public final ImageView listItemSettingZoneImageViewDone;

  @NonNull
  public final ImageView listItemSettingZoneImageViewEdit;

  @NonNull
  public final TextView listItemSettingZoneTextViewAvailableDevices;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Button listItemSettingZoneTextViewChange;

  @NonNull
  public final TextView listItemSettingZoneTextViewName;

  /**
   * Shows a single child at a time. setDisplayedChild picks which one by index, with indices
   * counted in the order the children sit in the layout.
   */
  @NonNull
  public final ViewAnimator listItemSettingZoneViewAnimator;

  private ListItemSettingZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemSettingZoneImageViewCancel,
      @NonNull ImageView listItemSettingZoneImageViewCancelEdit,
      @NonNull ImageView listItemSettingZoneImageViewDelete,
      @NonNull ImageView listItemSettingZoneImageViewDone,
      @NonNull ImageView listItemSettingZoneImageViewEdit,
      @NonNull TextView listItemSettingZoneTextViewAvailableDevices,
      @NonNull Button listItemSettingZoneTextViewChange,
      @NonNull TextView listItemSettingZoneTextViewName,
      @NonNull ViewAnimator listItemSettingZoneViewAnimator) {
    this.rootView = rootView;
    this.listItemSettingZoneImageViewCancel = listItemSettingZoneImageViewCancel;
    this.listItemSettingZoneImageViewCancelEdit = listItemSettingZoneImageViewCancelEdit;
    this.listItemSettingZoneImageViewDelete = listItemSettingZoneImageViewDelete;
    this.listItemSettingZoneImageViewDone = listItemSettingZoneImageViewDone;
    this.listItemSettingZoneImageViewEdit = listItemSettingZoneImageViewEdit;
    this.listItemSettingZoneTextViewAvailableDevices = listItemSettingZoneTextViewAvailableDevices;
    this.listItemSettingZoneTextViewChange = listItemSettingZoneTextViewChange;
    this.listItemSettingZoneTextViewName = listItemSettingZoneTextViewName;
    this.listItemSettingZoneViewAnimator = listItemSettingZoneViewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because that would make inflate return the
    // parent instead of the row that bind expects.
    View root = inflater.inflate(R.layout.list_item_setting_zone, parent, false);
    if (attachToParent) {
      // Only a non-null parent may be passed with attachToParent true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, with cancel first and the animator last. For example, with the
    // delete and done views both absent, id is left at the delete id, since that check comes
    // before done.
    missingId: {
      id = R.id.list_item_setting_zone_image_view_cancel;
      ImageView listItemSettingZoneImageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneImageViewCancel == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_image_view_cancel_edit;
      ImageView listItemSettingZoneImageViewCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneImageViewCancelEdit == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_image_view_delete;
      ImageView listItemSettingZoneImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneImageViewDelete == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_image_view_done;
      ImageView listItemSettingZoneImageViewDone = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneImageViewDone == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_image_view_edit;
      ImageView listItemSettingZoneImageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneImageViewEdit == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_text_view_available_devices;
      TextView listItemSettingZoneTextViewAvailableDevices = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneTextViewAvailableDevices == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_text_view_change;
      // The generic lookup takes its type from the variable, so this call yields a Button without
      // an explicit cast.
      Button listItemSettingZoneTextViewChange = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneTextViewChange == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_text_view_name;
      TextView listItemSettingZoneTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneTextViewName == null) {
        break missingId;
      }

      id = R.id.list_item_setting_zone_view_animator;
      ViewAnimator listItemSettingZoneViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (listItemSettingZoneViewAnimator == null) {
        break missingId;
      }

      // Reached only with all nine views non-null. The LinearLayout cast fails if rootView has
      // another type.
      return new ListItemSettingZoneBinding((LinearLayout) rootView,
          listItemSettingZoneImageViewCancel, listItemSettingZoneImageViewCancelEdit,
          listItemSettingZoneImageViewDelete, listItemSettingZoneImageViewDone,
          listItemSettingZoneImageViewEdit, listItemSettingZoneTextViewAvailableDevices,
          listItemSettingZoneTextViewChange, listItemSettingZoneTextViewName,
          listItemSettingZoneViewAnimator);
    }
    // Resolves the id from the last assignment into its resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
