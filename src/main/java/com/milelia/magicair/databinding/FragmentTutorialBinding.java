/*
 * Holds the views of the fragment_tutorial layout, which is rooted in a ConstraintLayout: an
 * accept button, a guideline, an icon, and a title and a description text. inflate builds the tree
 * and hands it to bind. bind finds each required child by ID in a set order and throws a
 * NullPointerException naming the first one that is missing. Callers then use the public final
 * fields directly, and getRoot returns the layout root.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView whatNewDescriptionText;

  @NonNull
  public final MaterialTextView whatNewTitleText;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Guideline guideline, @NonNull ImageView imgIcon,
      @NonNull MaterialTextView whatNewDescriptionText,
      @NonNull MaterialTextView whatNewTitleText) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.guideline = guideline;
    this.imgIcon = imgIcon;
    this.whatNewDescriptionText = whatNewDescriptionText;
    this.whatNewTitleText = whatNewTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below when requested. That step
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup jumps past the return to the code that throws, so a partly
    // filled binding is never built.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The Guideline is looked up like any other view, so bind fails if the layout lacks it, even
      // though a Guideline draws nothing.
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

      id = R.id.what_new_description_text;
      MaterialTextView whatNewDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (whatNewDescriptionText == null) {
        break missingId;
      }

      id = R.id.what_new_title_text;
      MaterialTextView whatNewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (whatNewTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is anything but a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnAccept, guideline,
          imgIcon, whatNewDescriptionText, whatNewTitleText);
    }
    // For example, if img_icon is absent, id still holds that ID. The message then ends with the
    // resource name that getResourceName resolves for img_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
