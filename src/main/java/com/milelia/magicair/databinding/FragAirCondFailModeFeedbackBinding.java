/*
 * Binds a layout whose LinearLayout root holds three buttons, keeping each as a final field. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks the buttons up in
 * order and throws a NullPointerException naming the first id that is missing, so a returned
 * binding holds all three.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAirCondFailModeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAirCondFailModeFeedbackButtonCheckAgain;

  @NonNull
  public final Button fragAirCondFailModeFeedbackButtonFromBeginning;

  @NonNull
  public final Button fragAirCondFailModeFeedbackButtonMakeCall;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private FragAirCondFailModeFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAirCondFailModeFeedbackButtonCheckAgain,
      @NonNull Button fragAirCondFailModeFeedbackButtonFromBeginning,
      @NonNull Button fragAirCondFailModeFeedbackButtonMakeCall) {
    this.rootView = rootView;
    this.fragAirCondFailModeFeedbackButtonCheckAgain = fragAirCondFailModeFeedbackButtonCheckAgain;
    this.fragAirCondFailModeFeedbackButtonFromBeginning = fragAirCondFailModeFeedbackButtonFromBeginning;
    this.fragAirCondFailModeFeedbackButtonMakeCall = fragAirCondFailModeFeedbackButtonMakeCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondFailModeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondFailModeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when given, only shapes the root's layout
    // parameters, and the addView call below attaches it, which needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_air_cond_fail_mode_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondFailModeFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the failed view; if only
    // frag_air_cond_fail_mode_feedback_button_make_call is missing, the first two lookups succeed
    // and id ends on that id.
    int id;
    missingId: {
      id = R.id.frag_air_cond_fail_mode_feedback_button_check_again;
      Button fragAirCondFailModeFeedbackButtonCheckAgain = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondFailModeFeedbackButtonCheckAgain == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_fail_mode_feedback_button_from_beginning;
      Button fragAirCondFailModeFeedbackButtonFromBeginning = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondFailModeFeedbackButtonFromBeginning == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_fail_mode_feedback_button_make_call;
      Button fragAirCondFailModeFeedbackButtonMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondFailModeFeedbackButtonMakeCall == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new FragAirCondFailModeFeedbackBinding((LinearLayout) rootView,
          fragAirCondFailModeFeedbackButtonCheckAgain,
          fragAirCondFailModeFeedbackButtonFromBeginning,
          fragAirCondFailModeFeedbackButtonMakeCall);
    }
    // Runs only after a break and turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
