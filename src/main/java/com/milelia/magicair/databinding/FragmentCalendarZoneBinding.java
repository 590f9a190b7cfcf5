/*
 * Wraps the fragment_calendar_zone layout in an object with one final field for each of thirteen
 * required child views, plus the RelativeLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the children one at a time in declaration order and calls
 * the private constructor only after all are found. Any absent child ends the lookup and raises a
 * NullPointerException carrying that child's resource name, so a returned binding never holds a
 * null field. DayPicker, PageIndicatorView and VerticalViewPager are the app's own view types and
 * are resolved the same way as framework widgets.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.DayPicker;
import com.milelia.magicair.ui.views.PageIndicatorView;
import com.milelia.magicair.ui.views.VerticalViewPager;

public final class FragmentCalendarZoneBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so callers go through the typed getRoot rather than
   * the field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fragmentCalendarZoneAddCalendarProgressBar;

  @NonNull
  public final ImageButton fragmentCalendarZoneCalendarStatusImageButton;

  @NonNull
  public final ProgressBar fragmentCalendarZoneCalendarStatusProgressBar;

  /**
   * App-defined view class; bind checks only that a view of this type exists under the id, not how
   * it is set up.
   */
  @NonNull
  public final VerticalViewPager fragmentCalendarZoneCalendarViewPager;

  /**
   * Besides the root there are two more RelativeLayouts; each is found by its own id, so the field
   * names, not the types, tell them apart.
   */
  @NonNull
  public final RelativeLayout fragmentCalendarZoneContainerRelativeLayout;

  @NonNull
  public final RelativeLayout fragmentCalendarZoneContentRelativeLayout;

  @NonNull
  public final DayPicker fragmentCalendarZoneDayPicker;

  @NonNull
  public final AppCompatTextView fragmentCalendarZoneEmptyTextView;

  @NonNull
  public final ImageButton fragmentCalendarZoneNewCalendarImageButton;

  @NonNull
  public final PageIndicatorView fragmentCalendarZonePageIndicator;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the caller must set them.
   */
  @NonNull
  public final RecyclerView fragmentCalendarZonePresetRecyclerView;

  @NonNull
  public final FrameLayout fragmentCalendarZoneProgressContainer;

  @NonNull
  public final ImageButton fragmentCalendarZoneRemoveCalendarImageButton;

  /**
   * Fourteen arguments, all checked non-null by bind; their order must match the call in bind,
   * since some neighbours share a type, such as the two RelativeLayouts, and a swap would still
   * compile.
   */
  private FragmentCalendarZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fragmentCalendarZoneAddCalendarProgressBar,
      @NonNull ImageButton fragmentCalendarZoneCalendarStatusImageButton,
      @NonNull ProgressBar fragmentCalendarZoneCalendarStatusProgressBar,
      @NonNull VerticalViewPager fragmentCalendarZoneCalendarViewPager,
      @NonNull RelativeLayout fragmentCalendarZoneContainerRelativeLayout,
      @NonNull RelativeLayout fragmentCalendarZoneContentRelativeLayout,
      @NonNull DayPicker fragmentCalendarZoneDayPicker,
      @NonNull AppCompatTextView fragmentCalendarZoneEmptyTextView,
      @NonNull ImageButton fragmentCalendarZoneNewCalendarImageButton,
      @NonNull PageIndicatorView fragmentCalendarZonePageIndicator,
      @NonNull RecyclerView fragmentCalendarZonePresetRecyclerView,
      @NonNull FrameLayout fragmentCalendarZoneProgressContainer,
      @NonNull ImageButton fragmentCalendarZoneRemoveCalendarImageButton) {
    this.rootView = rootView;
    this.fragmentCalendarZoneAddCalendarProgressBar = fragmentCalendarZoneAddCalendarProgressBar;
    this.fragmentCalendarZoneCalendarStatusImageButton = fragmentCalendarZoneCalendarStatusImageButton;
    this.fragmentCalendarZoneCalendarStatusProgressBar = fragmentCalendarZoneCalendarStatusProgressBar;
    this.fragmentCalendarZoneCalendarViewPager = fragmentCalendarZoneCalendarViewPager;
    this.fragmentCalendarZoneContainerRelativeLayout = fragmentCalendarZoneContainerRelativeLayout;
    this.fragmentCalendarZoneContentRelativeLayout = fragmentCalendarZoneContentRelativeLayout;
    this.fragmentCalendarZoneDayPicker = fragmentCalendarZoneDayPicker;
    this.fragmentCalendarZoneEmptyTextView = fragmentCalendarZoneEmptyTextView;
    this.fragmentCalendarZoneNewCalendarImageButton = fragmentCalendarZoneNewCalendarImageButton;
    this.fragmentCalendarZonePageIndicator = fragmentCalendarZonePageIndicator;
    this.fragmentCalendarZonePresetRecyclerView = fragmentCalendarZonePresetRecyclerView;
    this.fragmentCalendarZoneProgressContainer = fragmentCalendarZoneProgressContainer;
    this.fragmentCalendarZoneRemoveCalendarImageButton = fragmentCalendarZoneRemoveCalendarImageButton;
  }

  /**
   * Meets ViewBinding with a narrower return type, so callers get a RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; attachment is
    // left to the explicit check below.
    View root = inflater.inflate(R.layout.fragment_calendar_zone, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees take the same lookup path as views passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id in the shared variable, so breaking out keeps the id of the
    // view that failed.
    missingId: {
      id = R.id.fragment_calendar_zone_addCalendarProgressBar;
      // The generic return is cast by this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ProgressBar fragmentCalendarZoneAddCalendarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneAddCalendarProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_calendarStatusImageButton;
      ImageButton fragmentCalendarZoneCalendarStatusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneCalendarStatusImageButton == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_calendarStatusProgressBar;
      ProgressBar fragmentCalendarZoneCalendarStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneCalendarStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_calendarViewPager;
      // Custom view classes are looked up exactly like framework ones; only their presence and
      // type are checked.
      VerticalViewPager fragmentCalendarZoneCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneCalendarViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_containerRelativeLayout;
      RelativeLayout fragmentCalendarZoneContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_contentRelativeLayout;
      RelativeLayout fragmentCalendarZoneContentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneContentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_dayPicker;
      DayPicker fragmentCalendarZoneDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneDayPicker == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_emptyTextView;
      AppCompatTextView fragmentCalendarZoneEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneEmptyTextView == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_newCalendarImageButton;
      ImageButton fragmentCalendarZoneNewCalendarImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneNewCalendarImageButton == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_pageIndicator;
      PageIndicatorView fragmentCalendarZonePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZonePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_presetRecyclerView;
      RecyclerView fragmentCalendarZonePresetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZonePresetRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_zone_progressContainer;
      FrameLayout fragmentCalendarZoneProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneProgressContainer == null) {
        break missingId;
      }

      // Last of the thirteen checks; when several views are missing, only the earliest in this
      // order is named, e.g. a layout lacking both dayPicker and pageIndicator reports dayPicker.
      id = R.id.fragment_calendar_zone_removeCalendarImageButton;
      ImageButton fragmentCalendarZoneRemoveCalendarImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarZoneRemoveCalendarImageButton == null) {
        break missingId;
      }

      // Reached only if all thirteen children exist; the cast also requires the root to be a
      // RelativeLayout, matching getRoot.
      return new FragmentCalendarZoneBinding((RelativeLayout) rootView,
          fragmentCalendarZoneAddCalendarProgressBar, fragmentCalendarZoneCalendarStatusImageButton,
          fragmentCalendarZoneCalendarStatusProgressBar, fragmentCalendarZoneCalendarViewPager,
          fragmentCalendarZoneContainerRelativeLayout, fragmentCalendarZoneContentRelativeLayout,
          fragmentCalendarZoneDayPicker, fragmentCalendarZoneEmptyTextView,
          fragmentCalendarZoneNewCalendarImageButton, fragmentCalendarZonePageIndicator,
          fragmentCalendarZonePresetRecyclerView, fragmentCalendarZoneProgressContainer,
          fragmentCalendarZoneRemoveCalendarImageButton);
    }
    // Converts the stored numeric id to its full resource name, so the message points at the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here; the exception propagates out of bind and out of whichever inflate
    // overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
