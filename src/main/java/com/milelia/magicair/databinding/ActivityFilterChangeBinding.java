/*
 * Wraps the filter-change layout: a ConstraintLayout root with complete and reset buttons, an
 * included toolbar, a CircleIndicator3, a ProgressBar and a ViewPager2. bind resolves the six
 * children in order. For the included toolbar it nests a second binding by passing the found view
 * to IncludeToolbarBinding.bind, so callers reach the toolbar's views through include rather than
 * directly. Only when every child is found does bind call the private constructor; otherwise it
 * throws naming the first ID that was missing.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.milelia.magicair.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityFilterChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  /**
   * Holds a nested binding object, not a View; its root is the view found under R.id.include.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 vpChangeFilter;

  private ActivityFilterChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull Button btnReset,
      @NonNull IncludeToolbarBinding include, @NonNull CircleIndicator3 indicator,
      @NonNull ProgressBar progress, @NonNull ViewPager2 vpChangeFilter) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.include = include;
    this.indicator = indicator;
    this.progress = progress;
    this.vpChangeFilter = vpChangeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the field holds the nested binding; checking the include
      // root's own type is left to IncludeToolbarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the indicator, progress and pager lookups, so anything
      // IncludeToolbarBinding.bind throws surfaces ahead of a missing-ID error for those views.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.indicator;
      // A view with this ID but of another class fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vp_change_filter;
      ViewPager2 vpChangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (vpChangeFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityFilterChangeBinding((ConstraintLayout) rootView, btnComplete, btnReset,
          binding_include, indicator, progress, vpChangeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
