/*
 * Binds the no and yes buttons of the frag_connect_co2plus_help layout under a LinearLayout top
 * view. The inflate methods produce the view tree and delegate to bind, which checks the two ids
 * in order. bind returns a binding only if both views exist, and otherwise throws
 * NullPointerException naming the missing id.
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

public final class FragConnectCo2plusHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragConnectCo2plusHelpButtonNo;

  @NonNull
  public final Button fragConnectCo2plusHelpButtonYes;

  private FragConnectCo2plusHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragConnectCo2plusHelpButtonNo,
      @NonNull Button fragConnectCo2plusHelpButtonYes) {
    this.rootView = rootView;
    this.fragConnectCo2plusHelpButtonNo = fragConnectCo2plusHelpButtonNo;
    this.fragConnectCo2plusHelpButtonYes = fragConnectCo2plusHelpButtonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConnectCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConnectCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.frag_connect_co2plus_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConnectCo2plusHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.frag_connect_co2plus_help_button_no;
      Button fragConnectCo2plusHelpButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectCo2plusHelpButtonNo == null) {
        break missingId;
      }

      id = R.id.frag_connect_co2plus_help_button_yes;
      Button fragConnectCo2plusHelpButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectCo2plusHelpButtonYes == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new FragConnectCo2plusHelpBinding((LinearLayout) rootView, fragConnectCo2plusHelpButtonNo,
          fragConnectCo2plusHelpButtonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
