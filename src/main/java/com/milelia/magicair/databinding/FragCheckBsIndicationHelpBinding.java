/*
 * Binds the frag_check_bs_indication_help layout, rooted at a LinearLayout, to its two buttons,
 * one for a valid indication and one for an invalid one. Both inflate overloads finish in bind.
 * bind finds both buttons by resource id and builds the holder, or throws naming the first button
 * it could not find.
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

public final class FragCheckBsIndicationHelpBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragCheckBsIndicationHelpButtonInvalidIndication;

  @NonNull
  public final Button fragCheckBsIndicationHelpButtonValidIndication;

  private FragCheckBsIndicationHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragCheckBsIndicationHelpButtonInvalidIndication,
      @NonNull Button fragCheckBsIndicationHelpButtonValidIndication) {
    this.rootView = rootView;
    this.fragCheckBsIndicationHelpButtonInvalidIndication = fragCheckBsIndicationHelpButtonInvalidIndication;
    this.fragCheckBsIndicationHelpButtonValidIndication = fragCheckBsIndicationHelpButtonValidIndication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCheckBsIndicationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCheckBsIndicationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_check_bs_indication_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCheckBsIndicationHelpBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // The invalid-indication button is checked before the valid one, so if both are absent the
    // invalid button's id is the one reported.
    missingId: {
      id = R.id.frag_check_bs_indication_help_button_invalid_indication;
      Button fragCheckBsIndicationHelpButtonInvalidIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragCheckBsIndicationHelpButtonInvalidIndication == null) {
        break missingId;
      }

      id = R.id.frag_check_bs_indication_help_button_valid_indication;
      Button fragCheckBsIndicationHelpButtonValidIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragCheckBsIndicationHelpButtonValidIndication == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragCheckBsIndicationHelpBinding((LinearLayout) rootView,
          fragCheckBsIndicationHelpButtonInvalidIndication,
          fragCheckBsIndicationHelpButtonValidIndication);
    }
    // The id is turned into its package:type/entry resource name so the exception names the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
