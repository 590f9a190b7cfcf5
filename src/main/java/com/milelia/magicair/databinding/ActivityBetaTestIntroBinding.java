/*
 * Exposes the beta-tester intro layout as typed fields: the root ConstraintLayout, a button, a
 * detail TextView and a logo ImageView. Both inflate overloads funnel into bind, which looks the
 * three children up in a fixed order. It calls the private constructor only once all three are
 * found, so a caller never receives a half-filled binding.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityBetaTestIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button becomeBetaTesterBtn;

  @NonNull
  public final TextView betaTestersDetail;

  @NonNull
  public final ImageView imgLogo;

  private ActivityBetaTestIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button becomeBetaTesterBtn, @NonNull TextView betaTestersDetail,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.becomeBetaTesterBtn = becomeBetaTesterBtn;
    this.betaTestersDetail = betaTestersDetail;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetaTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetaTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beta_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetaTestIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Worked case: if the layout has become_beta_tester_btn and beta_testers_detail but lacks
    // img_logo, id is left at R.id.img_logo when the break runs, so the exception names that view.
    missingId: {
      id = R.id.become_beta_tester_btn;
      Button becomeBetaTesterBtn = ViewBindings.findChildViewById(rootView, id);
      if (becomeBetaTesterBtn == null) {
        break missingId;
      }

      id = R.id.beta_testers_detail;
      TextView betaTestersDetail = ViewBindings.findChildViewById(rootView, id);
      if (betaTestersDetail == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBetaTestIntroBinding((ConstraintLayout) rootView, becomeBetaTesterBtn,
          betaTestersDetail, imgLogo);
    }
    // Only the first missing view in lookup order is reported; a second missing one stays hidden
    // until the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
