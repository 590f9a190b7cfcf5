/*
 * Binds the mode-signal success layout, whose only required child is a next button under a
 * LinearLayout root. The inflate overloads inflate that layout and delegate to bind. bind returns
 * a binding only when the button is present and otherwise throws with the button's resource name.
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

public final class FragAirCondModeSignalSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAddAirConditioningModeSignalSuccessButtonNext;

  private FragAirCondModeSignalSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAddAirConditioningModeSignalSuccessButtonNext) {
    this.rootView = rootView;
    this.fragAddAirConditioningModeSignalSuccessButtonNext = fragAddAirConditioningModeSignalSuccessButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondModeSignalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and addView runs only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragAirCondModeSignalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_air_cond_mode_signal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondModeSignalSuccessBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.frag_add_air_conditioning_mode_signal_success_button_next;
      Button fragAddAirConditioningModeSignalSuccessButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningModeSignalSuccessButtonNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragAirCondModeSignalSuccessBinding((LinearLayout) rootView,
          fragAddAirConditioningModeSignalSuccessButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
