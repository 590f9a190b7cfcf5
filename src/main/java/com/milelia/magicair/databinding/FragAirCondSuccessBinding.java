/*
 * Binds the frag_air_cond_success layout to two typed Button fields: inflate builds the view tree
 * and passes its root to bind, which looks up the add-more and complete buttons and wraps them
 * with the root, cast to LinearLayout. Both fields are final and non-null in any instance, since
 * bind throws before construction when either is absent.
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

public final class FragAirCondSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAirCondSuccessButtonAddMore;

  @NonNull
  public final Button fragAirCondSuccessButtonComplete;

  private FragAirCondSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAirCondSuccessButtonAddMore,
      @NonNull Button fragAirCondSuccessButtonComplete) {
    this.rootView = rootView;
    this.fragAirCondSuccessButtonAddMore = fragAirCondSuccessButtonAddMore;
    this.fragAirCondSuccessButtonComplete = fragAirCondSuccessButtonComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root for bind; attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_air_cond_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the first missing view's id.
    int id;
    missingId: {
      // add_more is checked first, so when both buttons are missing the error names add_more and
      // complete is never searched.
      id = R.id.frag_air_cond_success_button_add_more;
      Button fragAirCondSuccessButtonAddMore = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondSuccessButtonAddMore == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_success_button_complete;
      Button fragAirCondSuccessButtonComplete = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondSuccessButtonComplete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both buttons were
      // found.
      return new FragAirCondSuccessBinding((LinearLayout) rootView, fragAirCondSuccessButtonAddMore,
          fragAirCondSuccessButtonComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
