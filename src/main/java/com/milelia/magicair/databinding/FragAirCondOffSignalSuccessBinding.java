/*
 * Binds the off-signal success layout: a next button, a header text and an instruction text under
 * a LinearLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds the three children in order and constructs the immutable binding only when all three
 * are present. On the first absent child it throws, naming that child's ID.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAirCondOffSignalSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAddAirCondOffSignalSuccessButtonNext;

  @NonNull
  public final TextView fragAirCondOffSignalSuccessHeaderTextView;

  @NonNull
  public final TextView fragAirCondOffSignalSuccessInstructionTextView;

  /**
   * Called only from bind with views already checked for null, so the public fields are never
   * null.
   */
  private FragAirCondOffSignalSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAddAirCondOffSignalSuccessButtonNext,
      @NonNull TextView fragAirCondOffSignalSuccessHeaderTextView,
      @NonNull TextView fragAirCondOffSignalSuccessInstructionTextView) {
    this.rootView = rootView;
    this.fragAddAirCondOffSignalSuccessButtonNext = fragAddAirCondOffSignalSuccessButtonNext;
    this.fragAirCondOffSignalSuccessHeaderTextView = fragAirCondOffSignalSuccessHeaderTextView;
    this.fragAirCondOffSignalSuccessInstructionTextView = fragAirCondOffSignalSuccessInstructionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondOffSignalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent gives the root matching layout params, but it is added to that parent only
   * when attachToParent is true.
   */
  @NonNull
  public static FragAirCondOffSignalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_air_cond_off_signal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked first, then the header, then the instruction text. Example: with the
   * button present and the header missing, id stays at the header's ID and the instruction lookup
   * is skipped.
   */
  @NonNull
  public static FragAirCondOffSignalSuccessBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.frag_add_air_cond_off_signal_success_button_next;
      Button fragAddAirCondOffSignalSuccessButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirCondOffSignalSuccessButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_off_signal_success_header_text_view;
      TextView fragAirCondOffSignalSuccessHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondOffSignalSuccessHeaderTextView == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_off_signal_success_instruction_text_view;
      TextView fragAirCondOffSignalSuccessInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondOffSignalSuccessInstructionTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after the three lookups pass; a root of another type
      // throws ClassCastException here.
      return new FragAirCondOffSignalSuccessBinding((LinearLayout) rootView,
          fragAddAirCondOffSignalSuccessButtonNext, fragAirCondOffSignalSuccessHeaderTextView,
          fragAirCondOffSignalSuccessInstructionTextView);
    }
    // id holds the first missing view's ID, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
