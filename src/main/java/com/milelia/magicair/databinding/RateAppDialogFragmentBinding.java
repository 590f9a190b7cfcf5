/*
 * Wraps the rate_app_dialog_fragment layout, exposing its six required children (three TextViews
 * and three ImageViews) as typed final fields under a ConstraintLayout root. Both inflate
 * overloads create the tree and delegate to bind. bind is also the entry point for an existing
 * root. It checks each child in field order and throws on the first absent one, so a constructed
 * instance never holds a null view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class RateAppDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWhatNew;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView negativeButton;

  @NonNull
  public final ImageView positiveButton;

  /**
   * The constructor is private, so instances come only from bind. It assigns the views without
   * checks because bind has already rejected nulls.
   */
  private RateAppDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWhatNew, @NonNull ImageView imgClose, @NonNull TextView message,
      @NonNull TextView messageTitle, @NonNull ImageView negativeButton,
      @NonNull ImageView positiveButton) {
    this.rootView = rootView;
    this.btnWhatNew = btnWhatNew;
    this.imgClose = imgClose;
    this.message = message;
    this.messageTitle = messageTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout parameters from
   * a container.
   */
  @NonNull
  public static RateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because the root is added through
   * parent.addView.
   */
  @NonNull
  public static RateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_app_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order btn_what_new, img_close, message, message_title, negative_button,
      // positive_button. If both message_title and positive_button are absent, only message_title
      // is reported, because the block breaks at the first failure.
      id = R.id.btn_what_new;
      TextView btnWhatNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatNew == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.negative_button;
      ImageView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      ImageView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all children were found.
      return new RateAppDialogFragmentBinding((ConstraintLayout) rootView, btnWhatNew, imgClose,
          message, messageTitle, negativeButton, positiveButton);
    }
    // The error names the failed id in package:type/entry form, built from the id left over from
    // the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
