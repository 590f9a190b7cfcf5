/*
 * Ties the frag_press_init_bs_help layout to a LinearLayout root and two buttons, call and next.
 * Both inflate overloads funnel into bind, which resolves each button by id under the root before
 * the private constructor runs. Every reference a caller receives has therefore already been
 * checked as non-null.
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

public final class FragPressInitBsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragPressInitBsHelpButtonCall;

  @NonNull
  public final Button fragPressInitBsHelpButtonNext;

  private FragPressInitBsHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragPressInitBsHelpButtonCall, @NonNull Button fragPressInitBsHelpButtonNext) {
    this.rootView = rootView;
    this.fragPressInitBsHelpButtonCall = fragPressInitBsHelpButtonCall;
    this.fragPressInitBsHelpButtonNext = fragPressInitBsHelpButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPressInitBsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPressInitBsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_press_init_bs_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPressInitBsHelpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The call button is looked up before the next button, so when both are absent the exception
    // reports the call button's id.
    missingId: {
      id = R.id.frag_press_init_bs_help_button_call;
      Button fragPressInitBsHelpButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (fragPressInitBsHelpButtonCall == null) {
        break missingId;
      }

      id = R.id.frag_press_init_bs_help_button_next;
      Button fragPressInitBsHelpButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragPressInitBsHelpButtonNext == null) {
        break missingId;
      }

      // This return is reached only after both lookups succeed, and it needs the root to really be
      // a LinearLayout.
      return new FragPressInitBsHelpBinding((LinearLayout) rootView, fragPressInitBsHelpButtonCall,
          fragPressInitBsHelpButtonNext);
    }
    // At this point id holds the lookup that failed, not a later one, because each break leaves
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
