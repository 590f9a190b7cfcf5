/*
 * Binds the frag_failure_connection_bs layout: two buttons, an icon, a description text, a
 * StepperIndicator, and an included sub-layout exposed through its own binding object. inflate
 * creates the tree and hands the root to bind, which checks each child in order and throws, naming
 * the first absent id. The included sub-layout is found as a plain View and passed to
 * IncludeFailBsToServerIndicationBinding.bind. Its inner views are therefore reached through
 * includeFailBsToServer rather than through fields here.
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

import com.rakshakhegde.stepperindicator.StepperIndicator;
import com.milelia.magicair.R;

public final class FragFailureConnectionBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A binding object rather than a view, so code reaches the included layout's children through
   * this field's own fields.
   */
  @NonNull
  public final IncludeFailBsToServerIndicationBinding includeFailBsToServer;

  @NonNull
  public final StepperIndicator indicator;

  @NonNull
  public final TextView textDescription;

  private FragFailureConnectionBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgain, @NonNull Button btnCall, @NonNull ImageView imgIcon,
      @NonNull IncludeFailBsToServerIndicationBinding includeFailBsToServer,
      @NonNull StepperIndicator indicator, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCall = btnCall;
    this.imgIcon = imgIcon;
    this.includeFailBsToServer = includeFailBsToServer;
    this.indicator = indicator;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFailureConnectionBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFailureConnectionBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_failure_connection_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFailureConnectionBsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include_fail_bs_to_server;
      // Looked up as an untyped View, since it is only passed on to the nested binding's bind.
      View includeFailBsToServer = ViewBindings.findChildViewById(rootView, id);
      if (includeFailBsToServer == null) {
        break missingId;
      }
      // The nested bind runs before indicator and text_description are looked up. It cannot change
      // the local id, and the next step overwrites id anyway.
      IncludeFailBsToServerIndicationBinding binding_includeFailBsToServer = IncludeFailBsToServerIndicationBinding.bind(includeFailBsToServer);

      id = R.id.indicator;
      StepperIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException otherwise.
      return new FragFailureConnectionBsBinding((ConstraintLayout) rootView, btnAgain, btnCall,
          imgIcon, binding_includeFailBsToServer, indicator, textDescription);
    }
    // On failure, id holds the first absent child's id; for example, it is R.id.indicator if only
    // the stepper is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
