/*
 * Wraps the item_date_picker_tab layout, whose root is itself a CalendarView, so one view serves
 * as both the root and the exposed calendar field. Both inflate overloads end in bind, which
 * checks for null, casts the view and stores it twice.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milelia.magicair.R;

public final class ItemDatePickerTabBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final CalendarView itemDatePickerTabCalendar;

  private ItemDatePickerTabBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView itemDatePickerTabCalendar) {
    this.rootView = rootView;
    this.itemDatePickerTabCalendar = itemDatePickerTabCalendar;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root rather than parent. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_date_picker_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CalendarView.
    CalendarView itemDatePickerTabCalendar = (CalendarView) rootView;

    return new ItemDatePickerTabBinding((CalendarView) rootView, itemDatePickerTabCalendar);
  }
}
