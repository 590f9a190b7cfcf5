/*
 * Holds typed references to the views of the fragment_calendar_list layout, whose root is a
 * LinearLayout. Inflation goes through bind, which resolves five required children by id. It
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;

public final class FragmentCalendarListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLocationTabs;

  @NonNull
  public final FrameLayout fragmentCalendarListContainerFrameLayout;

  /**
   * TabLayout from the Material components library, looked up separately from
   * containerLocationTabs, a FrameLayout with its own id.
   */
  @NonNull
  public final TabLayout fragmentCalendarListLocationTabs;

  @NonNull
  public final ViewFlipper fragmentCalendarListViewFlipper;

  @NonNull
  public final TextView textZoneIsEmpty;

  /**
   * Only bind calls this, after checking that every view is present.
   */
  private FragmentCalendarListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLocationTabs,
      @NonNull FrameLayout fragmentCalendarListContainerFrameLayout,
      @NonNull TabLayout fragmentCalendarListLocationTabs,
      @NonNull ViewFlipper fragmentCalendarListViewFlipper, @NonNull TextView textZoneIsEmpty) {
    this.rootView = rootView;
    this.containerLocationTabs = containerLocationTabs;
    this.fragmentCalendarListContainerFrameLayout = fragmentCalendarListContainerFrameLayout;
    this.fragmentCalendarListLocationTabs = fragmentCalendarListLocationTabs;
    this.fragmentCalendarListViewFlipper = fragmentCalendarListViewFlipper;
    this.textZoneIsEmpty = textZoneIsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the parent only shapes layout
    // params, and adding happens below.
    View root = inflater.inflate(R.layout.fragment_calendar_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves the failing id in it; e.g. a layout
    // lacking text_zone_is_empty passes the first four checks and exits with that id.
    missingId: {
      id = R.id.container_locationTabs;
      FrameLayout containerLocationTabs = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationTabs == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_list_containerFrameLayout;
      FrameLayout fragmentCalendarListContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarListContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_list_locationTabs;
      TabLayout fragmentCalendarListLocationTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarListLocationTabs == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_list_viewFlipper;
      ViewFlipper fragmentCalendarListViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarListViewFlipper == null) {
        break missingId;
      }

      id = R.id.text_zone_is_empty;
      TextView textZoneIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textZoneIsEmpty == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException here, even if all five children were found.
      return new FragmentCalendarListBinding((LinearLayout) rootView, containerLocationTabs,
          fragmentCalendarListContainerFrameLayout, fragmentCalendarListLocationTabs,
          fragmentCalendarListViewFlipper, textZoneIsEmpty);
    }
    // The id is resolved to its resource name to make the message readable, e.g. one ending in
    // id/fragment_calendar_list_viewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
