/*
 * Binds the views of the item_zone_list__title_zone layout: a LinearLayout root holding several
 * ImageViews, a ProgressBar, the title TextView and the lay_bs_updating row. inflate creates the
 * layout and then calls bind, which looks up the eight children in a fixed order. bind stops at
 * the first id it cannot find and reports that id, so a finished binding always has all eight
 * views.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemZoneListTitleZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAutoMode;

  @NonNull
  public final ImageView itemZoneListDeviceInactiveBtn;

  @NonNull
  public final ImageView itemZoneListFullInfoBtn;

  @NonNull
  public final ImageView itemZoneListInactiveBtn;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass, despite
   * the field's name.
   */
  @NonNull
  public final ImageView itemZoneListTitleZoneCalendarStatusImageButton;

  @NonNull
  public final ProgressBar itemZoneListTitleZoneCalendarStatusProgressBar;

  @NonNull
  public final TextView itemZoneListTitleZoneTitle;

  /**
   * Must be a LinearLayout in the layout; any other view class under this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layBsUpdating;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private ItemZoneListTitleZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAutoMode, @NonNull ImageView itemZoneListDeviceInactiveBtn,
      @NonNull ImageView itemZoneListFullInfoBtn, @NonNull ImageView itemZoneListInactiveBtn,
      @NonNull ImageView itemZoneListTitleZoneCalendarStatusImageButton,
      @NonNull ProgressBar itemZoneListTitleZoneCalendarStatusProgressBar,
      @NonNull TextView itemZoneListTitleZoneTitle, @NonNull LinearLayout layBsUpdating) {
    this.rootView = rootView;
    this.imgAutoMode = imgAutoMode;
    this.itemZoneListDeviceInactiveBtn = itemZoneListDeviceInactiveBtn;
    this.itemZoneListFullInfoBtn = itemZoneListFullInfoBtn;
    this.itemZoneListInactiveBtn = itemZoneListInactiveBtn;
    this.itemZoneListTitleZoneCalendarStatusImageButton = itemZoneListTitleZoneCalendarStatusImageButton;
    this.itemZoneListTitleZoneCalendarStatusProgressBar = itemZoneListTitleZoneCalendarStatusProgressBar;
    this.itemZoneListTitleZoneTitle = itemZoneListTitleZoneTitle;
    this.layBsUpdating = layBsUpdating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListTitleZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListTitleZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent and
    // returns the root itself; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_zone_list__title_zone, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListTitleZoneBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block names the view that was
    // missing; a view that fails earlier in the order hides any view that is missing later.
    int id;
    missingId: {
      id = R.id.img_auto_mode;
      ImageView imgAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoMode == null) {
        break missingId;
      }

      id = R.id.item_zone_list__device_inactive_btn;
      ImageView itemZoneListDeviceInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListDeviceInactiveBtn == null) {
        break missingId;
      }

      id = R.id.item_zone_list__full_info_btn;
      ImageView itemZoneListFullInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListFullInfoBtn == null) {
        break missingId;
      }

      id = R.id.item_zone_list__inactive_btn;
      ImageView itemZoneListInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListInactiveBtn == null) {
        break missingId;
      }

      id = R.id.item_zone_list__title_zone_calendarStatusImageButton;
      ImageView itemZoneListTitleZoneCalendarStatusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListTitleZoneCalendarStatusImageButton == null) {
        break missingId;
      }

      id = R.id.item_zone_list__title_zone_calendarStatusProgressBar;
      ProgressBar itemZoneListTitleZoneCalendarStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListTitleZoneCalendarStatusProgressBar == null) {
        break missingId;
      }

      // This id is spelled item_zone_list_title__zone_title, with the double underscore in a
      // different place from the other item_zone_list__ ids, so the layout must use exactly this
      // spelling.
      id = R.id.item_zone_list_title__zone_title;
      TextView itemZoneListTitleZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListTitleZoneTitle == null) {
        break missingId;
      }

      id = R.id.lay_bs_updating;
      LinearLayout layBsUpdating = ViewBindings.findChildViewById(rootView, id);
      if (layBsUpdating == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemZoneListTitleZoneBinding((LinearLayout) rootView, imgAutoMode,
          itemZoneListDeviceInactiveBtn, itemZoneListFullInfoBtn, itemZoneListInactiveBtn,
          itemZoneListTitleZoneCalendarStatusImageButton,
          itemZoneListTitleZoneCalendarStatusProgressBar, itemZoneListTitleZoneTitle, layBsUpdating);
    }
    // getResourceName converts the numeric id that failed into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
