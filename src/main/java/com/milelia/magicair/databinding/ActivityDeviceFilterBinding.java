/*
 * Gives typed access to the device-filter screen's LinearLayout and its four required children: a
 * TitleValueTextView for the before-filter value, buy and reset buttons, and a change-filter
 * title. Inflation goes through inflate, which always hands the new root to bind. bind searches
 * for each child in declaration order and builds the binding only when all four are present;
 * otherwise it throws with the resource name of the first absent one. Fields are final and set
 * once in the private constructor, so the references stay fixed to the views found at bind time.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class ActivityDeviceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleValueTextView activityDeviceFilterBeforeFilterValue;

  @NonNull
  public final Button activityDeviceFilterButtonBuy;

  @NonNull
  public final Button activityDeviceFilterButtonReset;

  @NonNull
  public final TextView activityDeviceFilterTextViewChangeFilterTitle;

  private ActivityDeviceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleValueTextView activityDeviceFilterBeforeFilterValue,
      @NonNull Button activityDeviceFilterButtonBuy, @NonNull Button activityDeviceFilterButtonReset,
      @NonNull TextView activityDeviceFilterTextViewChangeFilterTitle) {
    this.rootView = rootView;
    this.activityDeviceFilterBeforeFilterValue = activityDeviceFilterBeforeFilterValue;
    this.activityDeviceFilterButtonBuy = activityDeviceFilterButtonBuy;
    this.activityDeviceFilterButtonReset = activityDeviceFilterButtonReset;
    this.activityDeviceFilterTextViewChangeFilterTitle = activityDeviceFilterTextViewChangeFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_filter, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_device_filter_before_filter_value;
      // findChildViewById returns its result through a generic cast, so a view with this ID but
      // another class fails here with ClassCastException rather than with the missing-view error.
      TitleValueTextView activityDeviceFilterBeforeFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceFilterBeforeFilterValue == null) {
        break missingId;
      }

      id = R.id.activity_device_filter_button_buy;
      Button activityDeviceFilterButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceFilterButtonBuy == null) {
        break missingId;
      }

      id = R.id.activity_device_filter_button_reset;
      Button activityDeviceFilterButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceFilterButtonReset == null) {
        break missingId;
      }

      id = R.id.activity_device_filter_text_view_change_filter_title;
      TextView activityDeviceFilterTextViewChangeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceFilterTextViewChangeFilterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeviceFilterBinding((LinearLayout) rootView,
          activityDeviceFilterBeforeFilterValue, activityDeviceFilterButtonBuy,
          activityDeviceFilterButtonReset, activityDeviceFilterTextViewChangeFilterTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example the
    // name of activity_device_filter_button_reset if that button was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
