/*
 * Holds typed references for the frag_replcace_bs_welcome layout: a ConstraintLayout root with a
 * next button, a Guideline, an icon image and a description text. inflate builds the tree and
 * hands it to bind, which requires all four children before the private constructor stores them.
 * The Guideline is a View inside the ConstraintLayout, so it is looked up and required in the same
 * way as the visible widgets.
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

public final class FragReplcaceBsWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDescription;

  private FragReplcaceBsWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Guideline guideline, @NonNull ImageView imgIcon,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.imgIcon = imgIcon;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReplcaceBsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReplcaceBsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. If attachToParent is true, the next
    // step adds the root to the parent, which must not be null.
    View root = inflater.inflate(R.layout.frag_replcace_bs_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReplcaceBsWelcomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // btn_next is resolved only within this root, so other layouts that use the same id name do
      // not interfere.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The guideline is required like any other child. A layout that lacks it fails here with its
      // id, even if the remaining views exist.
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

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, and the root must be a ConstraintLayout for the
      // cast to hold.
      return new FragReplcaceBsWelcomeBinding((ConstraintLayout) rootView, btnNext, guideline,
          imgIcon, textDescription);
    }
    // The message uses the id from the step that broke out. For example, with btn_next found and
    // guideline absent, the guideline's name is the one shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
