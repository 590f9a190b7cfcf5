/*
 * Wraps the include_active_days view tree, a percent-based root holding seven day-name text views,
 * in one holder of typed references. Either inflate method builds the tree and passes it to bind,
 * or a caller hands an existing tree straight to bind. bind casts the root, looks up each child by
 * id in a fixed order and builds the holder only if every lookup succeeds. If one fails it throws
 * with the name of the first id that was not found.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * Instances come only from bind, so every field points into the one tree that was passed to it,
 * and the holder keeps no other state.
 */
public final class IncludeActiveDaysBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootLayout;

  /**
   * Not found by id: bind fills it with the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final PercentRelativeLayout itemCalendarDaysRecyclerView;

  @NonNull
  public final TextView itemCalendarFriTextView;

  @NonNull
  public final TextView itemCalendarMonTextView;

  @NonNull
  public final TextView itemCalendarSatTextView;

  @NonNull
  public final TextView itemCalendarSunTextView;

  @NonNull
  public final TextView itemCalendarThuTextView;

  @NonNull
  public final TextView itemCalendarTueTextView;

  @NonNull
  public final TextView itemCalendarWenTextView;

  private IncludeActiveDaysBinding(@NonNull PercentRelativeLayout rootLayout,
      @NonNull PercentRelativeLayout itemCalendarDaysRecyclerView,
      @NonNull TextView itemCalendarFriTextView, @NonNull TextView itemCalendarMonTextView,
      @NonNull TextView itemCalendarSatTextView, @NonNull TextView itemCalendarSunTextView,
      @NonNull TextView itemCalendarThuTextView, @NonNull TextView itemCalendarTueTextView,
      @NonNull TextView itemCalendarWenTextView) {
    this.rootLayout = rootLayout;
    this.itemCalendarDaysRecyclerView = itemCalendarDaysRecyclerView;
    this.itemCalendarFriTextView = itemCalendarFriTextView;
    this.itemCalendarMonTextView = itemCalendarMonTextView;
    this.itemCalendarSatTextView = itemCalendarSatTextView;
    this.itemCalendarSunTextView = itemCalendarSunTextView;
    this.itemCalendarThuTextView = itemCalendarThuTextView;
    this.itemCalendarTueTextView = itemCalendarTueTextView;
    this.itemCalendarWenTextView = itemCalendarWenTextView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent the tree stays detached, and the root's layout_ attributes from the XML are not
   * applied as LayoutParams.
   */
  @NonNull
  public static IncludeActiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams that fit it, while attachToParent alone
   * decides attachment; when it is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static IncludeActiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the addView below is the only
    // way it joins parent.
    View root = inflater.inflate(R.layout.include_active_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActiveDaysBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // This runs before any lookup, so a root that is not a PercentRelativeLayout fails with
      // ClassCastException, not the missing-view message.
      PercentRelativeLayout itemCalendarDaysRecyclerView = (PercentRelativeLayout) rootView;

      // Lookups stop at the first failure, so if the Fri and Sun views were both absent, only the
      // Fri id would be reported.
      id = R.id.item_calendar_friTextView;
      TextView itemCalendarFriTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarFriTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_monTextView;
      TextView itemCalendarMonTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarMonTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_satTextView;
      TextView itemCalendarSatTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarSatTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_sunTextView;
      TextView itemCalendarSunTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarSunTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_thuTextView;
      TextView itemCalendarThuTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarThuTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_tueTextView;
      TextView itemCalendarTueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarTueTextView == null) {
        break missingId;
      }

      id = R.id.item_calendar_wenTextView;
      TextView itemCalendarWenTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarWenTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the repeated root cast cannot fail, because
      // the same cast already passed above.
      return new IncludeActiveDaysBinding((PercentRelativeLayout) rootView,
          itemCalendarDaysRecyclerView, itemCalendarFriTextView, itemCalendarMonTextView,
          itemCalendarSatTextView, itemCalendarSunTextView, itemCalendarThuTextView,
          itemCalendarTueTextView, itemCalendarWenTextView);
    }
    // id still holds the value set just before the failed lookup, so this name is exactly the
    // missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
