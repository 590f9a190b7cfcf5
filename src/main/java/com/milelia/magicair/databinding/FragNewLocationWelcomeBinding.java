/*
 * Binds the frag_new_location_welcome layout, whose root is a ConstraintLayout, to fields for a
 * Next button, a Guideline, two images, a description text and a plain placeholder View. Callers
 * inflate through the two inflate methods or pass an existing root to bind; bind checks six ids in
 * order and builds the object only when each is present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationWelcomeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Even this layout helper is required: a missing guideline id makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconPlaceholder;

  @NonNull
  public final TextView textDescription;

  /**
   * Declared as plain View, so any view class under view_placeholder satisfies bind.
   */
  @NonNull
  public final View viewPlaceholder;

  private FragNewLocationWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Guideline guideline, @NonNull ImageView imgIcon, @NonNull ImageView imgIconPlaceholder,
      @NonNull TextView textDescription, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.imgIcon = imgIcon;
    this.imgIconPlaceholder = imgIconPlaceholder;
    this.textDescription = textDescription;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root, not the parent, reaches bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_new_location_welcome, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id still set to it; for example, with img_icon
    // absent, btn_next and guideline pass and id is R.id.img_icon.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_placeholder;
      ImageView imgIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // All six found; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragNewLocationWelcomeBinding((ConstraintLayout) rootView, btnNext, guideline,
          imgIcon, imgIconPlaceholder, textDescription, viewPlaceholder);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
