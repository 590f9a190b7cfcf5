/*
 * Binds the views of the fragment_bio_safety_faq layout to typed final fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every one exists. A missing child stops the lookup at once and surfaces as a
 * NullPointerException naming that id. No reference is reassigned after construction.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class FragmentBioSafetyFaqBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ConstraintLayout biosafetyButtons;

  @NonNull
  public final Button biosafetyCancelButton;

  @NonNull
  public final MaterialTextView biosafetyDescriptionText;

  @NonNull
  public final ImageView biosafetyIcon;

  /**
   * In ConstraintLayout, a Group draws nothing itself and applies its visibility to the views it
   * references; the layout decides which views those are.
   */
  @NonNull
  public final Group biosafetyNegativeButtons;

  @NonNull
  public final Button biosafetyPurchaseButton;

  @NonNull
  public final Button biosafetyReplaceFilterButton;

  @NonNull
  public final MaterialTextView biosafetySubtitleText;

  @NonNull
  public final MaterialTextView biosafetyTitleText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private FragmentBioSafetyFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull ConstraintLayout biosafetyButtons,
      @NonNull Button biosafetyCancelButton, @NonNull MaterialTextView biosafetyDescriptionText,
      @NonNull ImageView biosafetyIcon, @NonNull Group biosafetyNegativeButtons,
      @NonNull Button biosafetyPurchaseButton, @NonNull Button biosafetyReplaceFilterButton,
      @NonNull MaterialTextView biosafetySubtitleText, @NonNull MaterialTextView biosafetyTitleText,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.biosafetyButtons = biosafetyButtons;
    this.biosafetyCancelButton = biosafetyCancelButton;
    this.biosafetyDescriptionText = biosafetyDescriptionText;
    this.biosafetyIcon = biosafetyIcon;
    this.biosafetyNegativeButtons = biosafetyNegativeButtons;
    this.biosafetyPurchaseButton = biosafetyPurchaseButton;
    this.biosafetyReplaceFilterButton = biosafetyReplaceFilterButton;
    this.biosafetySubtitleText = biosafetySubtitleText;
    this.biosafetyTitleText = biosafetyTitleText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no parent-derived layout params until the
   * caller places it.
   */
  @NonNull
  public static FragmentBioSafetyFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSafetyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_bio_safety_faq, parent, false);
    // Attachment is done here by hand, so a true attachToParent needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSafetyFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so when a check fails and breaks out of this labelled block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.accept_btn;
      // The generic result is cast by this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // Checks run in field order, and only the first missing view is reported; e.g. with
      // accept_btn present and biosafety_buttons absent, this id is the one named.
      id = R.id.biosafety_buttons;
      ConstraintLayout biosafetyButtons = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyButtons == null) {
        break missingId;
      }

      id = R.id.biosafety_cancel_button;
      Button biosafetyCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyCancelButton == null) {
        break missingId;
      }

      id = R.id.biosafety_description_text;
      MaterialTextView biosafetyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyDescriptionText == null) {
        break missingId;
      }

      id = R.id.biosafety_icon;
      ImageView biosafetyIcon = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyIcon == null) {
        break missingId;
      }

      id = R.id.biosafety_negative_buttons;
      Group biosafetyNegativeButtons = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyNegativeButtons == null) {
        break missingId;
      }

      id = R.id.biosafety_purchase_button;
      Button biosafetyPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyPurchaseButton == null) {
        break missingId;
      }

      id = R.id.biosafety_replace_filter_button;
      Button biosafetyReplaceFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyReplaceFilterButton == null) {
        break missingId;
      }

      id = R.id.biosafety_subtitle_text;
      MaterialTextView biosafetySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (biosafetySubtitleText == null) {
        break missingId;
      }

      id = R.id.biosafety_title_text;
      MaterialTextView biosafetyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyTitleText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast also requires the root itself to
      // be a ConstraintLayout, matching getRoot.
      return new FragmentBioSafetyFaqBinding((ConstraintLayout) rootView, acceptBtn,
          biosafetyButtons, biosafetyCancelButton, biosafetyDescriptionText, biosafetyIcon,
          biosafetyNegativeButtons, biosafetyPurchaseButton, biosafetyReplaceFilterButton,
          biosafetySubtitleText, biosafetyTitleText, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. one ending in
    // id/biosafety_icon, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
