/*
 * Holds typed references to the views of the air-conditioning mode feedback layout: two feedback
 * buttons, the mode item view, a switch and a progress bar. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each view and builds the one immutable instance.
 * If a view is absent, bind throws instead of returning a partial binding, so every public field
 * is non-null on any instance that exists.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.AirConditioningModeItemView;

public final class FragAirCondModeFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragAddAirConditioningModeFeedbackButtonFeedbackNegative;

  @NonNull
  public final Button fragAddAirConditioningModeFeedbackButtonFeedbackPositive;

  @NonNull
  public final AirConditioningModeItemView fragAddAirConditioningModeFeedbackModeView;

  @NonNull
  public final SwitchCompat fragAddAirConditioningModeFeedbackSwitchAirCond;

  @NonNull
  public final ProgressBar totalProgressBar;

  /**
   * Only bind calls this, and only after all five views were found, so each final field is
   * assigned once with a non-null view.
   */
  private FragAirCondModeFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragAddAirConditioningModeFeedbackButtonFeedbackNegative,
      @NonNull Button fragAddAirConditioningModeFeedbackButtonFeedbackPositive,
      @NonNull AirConditioningModeItemView fragAddAirConditioningModeFeedbackModeView,
      @NonNull SwitchCompat fragAddAirConditioningModeFeedbackSwitchAirCond,
      @NonNull ProgressBar totalProgressBar) {
    this.rootView = rootView;
    this.fragAddAirConditioningModeFeedbackButtonFeedbackNegative = fragAddAirConditioningModeFeedbackButtonFeedbackNegative;
    this.fragAddAirConditioningModeFeedbackButtonFeedbackPositive = fragAddAirConditioningModeFeedbackButtonFeedbackPositive;
    this.fragAddAirConditioningModeFeedbackModeView = fragAddAirConditioningModeFeedbackModeView;
    this.fragAddAirConditioningModeFeedbackSwitchAirCond = fragAddAirConditioningModeFeedbackSwitchAirCond;
    this.totalProgressBar = totalProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragAirCondModeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; a non-null parent still lets LayoutInflater give the
   * root fitting layout params. addView runs only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static FragAirCondModeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_air_cond_mode_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so id holds the ID that failed. Example: the negative button is
   * found but the positive one is not, so id equals the positive button's ID when the block
   * breaks.
   */
  @NonNull
  public static FragAirCondModeFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.frag_add_air_conditioning_mode_feedback_button_feedback_negative;
      Button fragAddAirConditioningModeFeedbackButtonFeedbackNegative = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningModeFeedbackButtonFeedbackNegative == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_mode_feedback_button_feedback_positive;
      Button fragAddAirConditioningModeFeedbackButtonFeedbackPositive = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningModeFeedbackButtonFeedbackPositive == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_mode_feedback_mode_view;
      AirConditioningModeItemView fragAddAirConditioningModeFeedbackModeView = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningModeFeedbackModeView == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_mode_feedback_switch_air_cond;
      SwitchCompat fragAddAirConditioningModeFeedbackSwitchAirCond = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningModeFeedbackSwitchAirCond == null) {
        break missingId;
      }

      id = R.id.totalProgressBar;
      ProgressBar totalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (totalProgressBar == null) {
        break missingId;
      }

      // The cast is checked only after every lookup has succeeded, and it throws
      // ClassCastException when the root is not a FrameLayout.
      return new FragAirCondModeFeedbackBinding((FrameLayout) rootView,
          fragAddAirConditioningModeFeedbackButtonFeedbackNegative,
          fragAddAirConditioningModeFeedbackButtonFeedbackPositive,
          fragAddAirConditioningModeFeedbackModeView, fragAddAirConditioningModeFeedbackSwitchAirCond,
          totalProgressBar);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
