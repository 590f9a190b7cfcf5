/*
 * Holds typed references to the views of the frag_history layout: a ListViewWithThreshold inside a
 * SwipeRefreshLayoutWithThreshold, an empty-state FrameLayout, a ViewSwitcher with two switch
 * items, five CheckedTextView choices, and a custom-period TextView with a clear ImageView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both routes end in bind, which looks up every required id below the root
 * and hands the results to the private constructor. Every reference is final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.ListViewWithThreshold;
import com.milelia.magicair.ui.views.SwipeRefreshLayoutWithThreshold;

public final class FragHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragHistoryClearCustomPeriod;

  @NonNull
  public final TextView fragHistoryCustomPeriod;

  @NonNull
  public final FrameLayout fragHistoryEmpty;

  @NonNull
  public final ListViewWithThreshold fragHistoryListView;

  /**
   * A ViewSwitcher shows one of its children at a time. This class never changes which child is
   * shown.
   */
  @NonNull
  public final ViewSwitcher fragHistoryPeriodSwitcher;

  @NonNull
  public final SwipeRefreshLayoutWithThreshold fragHistorySwipeRefreshLayout;

  @NonNull
  public final RelativeLayout fragHistorySwitchItemDates;

  @NonNull
  public final LinearLayout fragHistorySwitchItemPeriods;

  @NonNull
  public final CheckedTextView text12Hours;

  @NonNull
  public final CheckedTextView text1Day;

  @NonNull
  public final CheckedTextView text1Month;

  @NonNull
  public final CheckedTextView text1Week;

  @NonNull
  public final CheckedTextView text3Days;

  private FragHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragHistoryClearCustomPeriod, @NonNull TextView fragHistoryCustomPeriod,
      @NonNull FrameLayout fragHistoryEmpty, @NonNull ListViewWithThreshold fragHistoryListView,
      @NonNull ViewSwitcher fragHistoryPeriodSwitcher,
      @NonNull SwipeRefreshLayoutWithThreshold fragHistorySwipeRefreshLayout,
      @NonNull RelativeLayout fragHistorySwitchItemDates,
      @NonNull LinearLayout fragHistorySwitchItemPeriods, @NonNull CheckedTextView text12Hours,
      @NonNull CheckedTextView text1Day, @NonNull CheckedTextView text1Month,
      @NonNull CheckedTextView text1Week, @NonNull CheckedTextView text3Days) {
    this.rootView = rootView;
    this.fragHistoryClearCustomPeriod = fragHistoryClearCustomPeriod;
    this.fragHistoryCustomPeriod = fragHistoryCustomPeriod;
    this.fragHistoryEmpty = fragHistoryEmpty;
    this.fragHistoryListView = fragHistoryListView;
    this.fragHistoryPeriodSwitcher = fragHistoryPeriodSwitcher;
    this.fragHistorySwipeRefreshLayout = fragHistorySwipeRefreshLayout;
    this.fragHistorySwitchItemDates = fragHistorySwitchItemDates;
    this.fragHistorySwitchItemPeriods = fragHistorySwitchItemPeriods;
    this.text12Hours = text12Hours;
    this.text1Day = text1Day;
    this.text1Month = text1Month;
    this.text1Week = text1Week;
    this.text3Days = text3Days;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to turn them
    // into layout parameters. The root stays detached until the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, the inflater would return
    // parent instead of the layout root, and bind would then look for the views in the wrong
    // place. parent, when given, only supplies layout parameters here, and attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.frag_history, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this labelled block at the first failed lookup and skips the return, so id
    // still holds that lookup's resource id when the throw below runs. Lookups run in the order
    // shown: with both text_1_week and text_3_days missing, only text_1_week is reported.
    missingId: {
      id = R.id.frag_history__clear_custom_period;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if nothing matches. If rootView is not a ViewGroup, this first lookup returns null and
      // clear_custom_period is reported. The generic result takes the local variable's type, so a
      // view of another class under this id throws ClassCastException here.
      ImageView fragHistoryClearCustomPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fragHistoryClearCustomPeriod == null) {
        break missingId;
      }

      id = R.id.frag_history__custom_period;
      TextView fragHistoryCustomPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fragHistoryCustomPeriod == null) {
        break missingId;
      }

      id = R.id.frag_history__empty;
      FrameLayout fragHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.frag_history__list_view;
      ListViewWithThreshold fragHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (fragHistoryListView == null) {
        break missingId;
      }

      id = R.id.frag_history__period_switcher;
      ViewSwitcher fragHistoryPeriodSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fragHistoryPeriodSwitcher == null) {
        break missingId;
      }

      id = R.id.frag_history__swipe_refresh_layout;
      SwipeRefreshLayoutWithThreshold fragHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.frag_history__switch_item_dates;
      RelativeLayout fragHistorySwitchItemDates = ViewBindings.findChildViewById(rootView, id);
      if (fragHistorySwitchItemDates == null) {
        break missingId;
      }

      id = R.id.frag_history__switch_item_periods;
      LinearLayout fragHistorySwitchItemPeriods = ViewBindings.findChildViewById(rootView, id);
      if (fragHistorySwitchItemPeriods == null) {
        break missingId;
      }

      id = R.id.text_12_hours;
      CheckedTextView text12Hours = ViewBindings.findChildViewById(rootView, id);
      if (text12Hours == null) {
        break missingId;
      }

      id = R.id.text_1_day;
      CheckedTextView text1Day = ViewBindings.findChildViewById(rootView, id);
      if (text1Day == null) {
        break missingId;
      }

      id = R.id.text_1_month;
      CheckedTextView text1Month = ViewBindings.findChildViewById(rootView, id);
      if (text1Month == null) {
        break missingId;
      }

      id = R.id.text_1_week;
      CheckedTextView text1Week = ViewBindings.findChildViewById(rootView, id);
      if (text1Week == null) {
        break missingId;
      }

      id = R.id.text_3_days;
      CheckedTextView text3Days = ViewBindings.findChildViewById(rootView, id);
      if (text3Days == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a RelativeLayout; any other root class throws ClassCastException.
      return new FragHistoryBinding((RelativeLayout) rootView, fragHistoryClearCustomPeriod,
          fragHistoryCustomPeriod, fragHistoryEmpty, fragHistoryListView, fragHistoryPeriodSwitcher,
          fragHistorySwipeRefreshLayout, fragHistorySwitchItemDates, fragHistorySwitchItemPeriods,
          text12Hours, text1Day, text1Month, text1Week, text3Days);
    }
    // getResourceName expands the numeric id into its full resource name, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
