/*
 * Wraps the item_calendar layout, whose root is itself a TimeCalendarView. inflate builds the view
 * and passes it to bind, which checks it for null and casts it. No ids are looked up.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.arellomobile.timecalendar.view.TimeCalendarView;
import com.milelia.magicair.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final TimeCalendarView rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the calendar view itself.
   */
  @NonNull
  public final TimeCalendarView itemCalendarTimeCalendarView;

  private ItemCalendarBinding(@NonNull TimeCalendarView rootView,
      @NonNull TimeCalendarView itemCalendarTimeCalendarView) {
    this.rootView = rootView;
    this.itemCalendarTimeCalendarView = itemCalendarTimeCalendarView;
  }

  @Override
  @NonNull
  public TimeCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the calendar view itself comes back, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is reported here by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched; a root of any other class throws ClassCastException
    // here.
    TimeCalendarView itemCalendarTimeCalendarView = (TimeCalendarView) rootView;

    return new ItemCalendarBinding((TimeCalendarView) rootView, itemCalendarTimeCalendarView);
  }
}
