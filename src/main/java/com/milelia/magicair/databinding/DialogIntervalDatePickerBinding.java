/*
 * Binds a layout whose root is a LinearLayout holding a TabLayout and a ViewPager, exposing both
 * as final fields. The inflate overloads inflate the layout and pass its root to bind, which finds
 * both children by id and throws with the missing id's name if either is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;

public final class DialogIntervalDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dialogIntervalDatePickerTabs;

  @NonNull
  public final ViewPager dialogIntervalDatePickerViewpager;

  /**
   * Reachable only from bind, so both view fields are always set to views found in the tree.
   */
  private DialogIntervalDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout dialogIntervalDatePickerTabs,
      @NonNull ViewPager dialogIntervalDatePickerViewpager) {
    this.rootView = rootView;
    this.dialogIntervalDatePickerTabs = dialogIntervalDatePickerTabs;
    this.dialogIntervalDatePickerViewpager = dialogIntervalDatePickerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntervalDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntervalDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_interval_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntervalDatePickerBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported: if both views are missing, the tabs id is the one
    // named.
    int id;
    missingId: {
      id = R.id.dialog_interval_date_picker__tabs;
      TabLayout dialogIntervalDatePickerTabs = ViewBindings.findChildViewById(rootView, id);
      if (dialogIntervalDatePickerTabs == null) {
        break missingId;
      }

      id = R.id.dialog_interval_date_picker__viewpager;
      ViewPager dialogIntervalDatePickerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dialogIntervalDatePickerViewpager == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; other root types throw ClassCastException here.
      return new DialogIntervalDatePickerBinding((LinearLayout) rootView,
          dialogIntervalDatePickerTabs, dialogIntervalDatePickerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
