/*
 * Binds the frag_air_cond_press_off layout to one typed field: inflate builds the view tree and
 * passes its root to bind, which looks up the single next Button and wraps it with the root, cast
 * to LinearLayout. A missing button makes bind throw rather than return a binding with a null
 * field.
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

public final class FragAirCondPressOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAirCondPressOffButtonNext;

  private FragAirCondPressOffBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAirCondPressOffButtonNext) {
    this.rootView = rootView;
    this.fragAirCondPressOffButtonNext = fragAirCondPressOffButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondPressOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondPressOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, not parent, for bind; the root
    // is attached separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_air_cond_press_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondPressOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.frag_air_cond_press_off_button_next;
      Button fragAirCondPressOffButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondPressOffButtonNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragAirCondPressOffBinding((LinearLayout) rootView,
          fragAirCondPressOffButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
