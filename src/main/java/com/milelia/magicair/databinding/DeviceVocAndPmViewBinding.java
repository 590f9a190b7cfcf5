/*
 * Holds typed references to the root and eight child views of one inflated layout, so callers
 * reach each view without searching the tree again. Both inflate overloads inflate the layout and
 * hand the root to bind, which is the only path to the private constructor. bind looks up each id
 * in a fixed order and either builds the object or throws, naming the first id it could not find.
 * All fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class DeviceVocAndPmViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final CircularProgressIndicator pmProgress;

  @NonNull
  public final MaterialTextView pmValueText;

  @NonNull
  public final MaterialCardView pmView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CircularProgressIndicator vocProgress;

  @NonNull
  public final MaterialTextView vocValueText;

  @NonNull
  public final MaterialCardView vocView;

  /**
   * Private, so every instance has passed bind's checks and none of the public view fields can be
   * null.
   */
  private DeviceVocAndPmViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView faqIcon, @NonNull CircularProgressIndicator pmProgress,
      @NonNull MaterialTextView pmValueText, @NonNull MaterialCardView pmView,
      @NonNull MaterialTextView titleText, @NonNull CircularProgressIndicator vocProgress,
      @NonNull MaterialTextView vocValueText, @NonNull MaterialCardView vocView) {
    this.rootView = rootView;
    this.faqIcon = faqIcon;
    this.pmProgress = pmProgress;
    this.pmValueText = pmValueText;
    this.pmView = pmView;
    this.titleText = titleText;
    this.vocProgress = vocProgress;
    this.vocValueText = vocValueText;
    this.vocView = vocView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVocAndPmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVocAndPmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked, so the parent only supplies layout parameters;
    // attaching happens below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.device_voc_and_pm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVocAndPmViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it still holds the id that
    // failed: if pm_view is absent, three lookups succeed and id names pm_view.
    int id;
    missingId: {
      id = R.id.faq_icon;
      AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.pm_progress;
      CircularProgressIndicator pmProgress = ViewBindings.findChildViewById(rootView, id);
      if (pmProgress == null) {
        break missingId;
      }

      id = R.id.pm_value_text;
      MaterialTextView pmValueText = ViewBindings.findChildViewById(rootView, id);
      if (pmValueText == null) {
        break missingId;
      }

      id = R.id.pm_view;
      MaterialCardView pmView = ViewBindings.findChildViewById(rootView, id);
      if (pmView == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.voc_progress;
      CircularProgressIndicator vocProgress = ViewBindings.findChildViewById(rootView, id);
      if (vocProgress == null) {
        break missingId;
      }

      id = R.id.voc_value_text;
      MaterialTextView vocValueText = ViewBindings.findChildViewById(rootView, id);
      if (vocValueText == null) {
        break missingId;
      }

      id = R.id.voc_view;
      MaterialCardView vocView = ViewBindings.findChildViewById(rootView, id);
      if (vocView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, not with the missing-view error.
      return new DeviceVocAndPmViewBinding((ConstraintLayout) rootView, faqIcon, pmProgress,
          pmValueText, pmView, titleText, vocProgress, vocValueText, vocView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
