/*
 * Gives typed access to the fragment_tutorial_dark layout, which is rooted in a ScrollView. The
 * layout holds three buttons (next, ok and skip), an indicator image, a picture image, a title and
 * a description text, and two containers: a FrameLayout named for the last step and a LinearLayout
 * named usual. Both inflate overloads end in bind. bind resolves the nine children by ID in a
 * fixed order and throws a NullPointerException naming the first one missing. The finished object
 * keeps final references to that one view tree, so a new tree needs a new binding.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * A view binding class for the layout/fragment_tutorial_dark.xml
 */
public final class FragmentTutorialDarkBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentTutorialButtonNext;

  @NonNull
  public final Button fragmentTutorialButtonOk;

  @NonNull
  public final Button fragmentTutorialButtonSkip;

  @NonNull
  public final ImageView fragmentTutorialIndicatorImageView;

  /**
   * ViewBindings.findChildViewById is generic, so the checked cast happens when bind assigns to a
   * local of this type. If the layout changes this element to another view class, bind throws
   * ClassCastException there rather than returning null.
   */
  @NonNull
  public final FrameLayout fragmentTutorialLayoutLastStep;

  @NonNull
  public final LinearLayout fragmentTutorialLayoutUsual;

  @NonNull
  public final ImageView fragmentTutorialPictureImageView;

  @NonNull
  public final TextView fragmentTutorialTextViewDescription;

  @NonNull
  public final TextView fragmentTutorialTextViewTitle;

  private FragmentTutorialDarkBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentTutorialButtonNext, @NonNull Button fragmentTutorialButtonOk,
      @NonNull Button fragmentTutorialButtonSkip,
      @NonNull ImageView fragmentTutorialIndicatorImageView,
      @NonNull FrameLayout fragmentTutorialLayoutLastStep,
      @NonNull LinearLayout fragmentTutorialLayoutUsual,
      @NonNull ImageView fragmentTutorialPictureImageView,
      @NonNull TextView fragmentTutorialTextViewDescription,
      @NonNull TextView fragmentTutorialTextViewTitle) {
    this.rootView = rootView;
    this.fragmentTutorialButtonNext = fragmentTutorialButtonNext;
    this.fragmentTutorialButtonOk = fragmentTutorialButtonOk;
    this.fragmentTutorialButtonSkip = fragmentTutorialButtonSkip;
    this.fragmentTutorialIndicatorImageView = fragmentTutorialIndicatorImageView;
    this.fragmentTutorialLayoutLastStep = fragmentTutorialLayoutLastStep;
    this.fragmentTutorialLayoutUsual = fragmentTutorialLayoutUsual;
    this.fragmentTutorialPictureImageView = fragmentTutorialPictureImageView;
    this.fragmentTutorialTextViewDescription = fragmentTutorialTextViewDescription;
    this.fragmentTutorialTextViewTitle = fragmentTutorialTextViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately
    // below. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDarkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each of the nine lookups below either stores a view or breaks to the failure path after this
    // block. The constructor therefore never sees a null argument.
    missingId: {
      id = R.id.fragment_tutorial_button_next;
      Button fragmentTutorialButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialButtonNext == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_button_ok;
      Button fragmentTutorialButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialButtonOk == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_button_skip;
      Button fragmentTutorialButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialButtonSkip == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_indicator_image_view;
      ImageView fragmentTutorialIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_layout_last_step;
      // Besides the null check, this assignment casts the found view to FrameLayout, so the layout
      // must declare this ID on a FrameLayout or a subclass.
      FrameLayout fragmentTutorialLayoutLastStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialLayoutLastStep == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_layout_usual;
      // Likewise the usual-step container must be a LinearLayout; a different container type fails
      // at this assignment.
      LinearLayout fragmentTutorialLayoutUsual = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialLayoutUsual == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_picture_image_view;
      ImageView fragmentTutorialPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialPictureImageView == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_text_view_description;
      TextView fragmentTutorialTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialTextViewDescription == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_text_view_title;
      TextView fragmentTutorialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialTextViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentTutorialDarkBinding((ScrollView) rootView, fragmentTutorialButtonNext,
          fragmentTutorialButtonOk, fragmentTutorialButtonSkip, fragmentTutorialIndicatorImageView,
          fragmentTutorialLayoutLastStep, fragmentTutorialLayoutUsual,
          fragmentTutorialPictureImageView, fragmentTutorialTextViewDescription,
          fragmentTutorialTextViewTitle);
    }
    // Example: if fragment_tutorial_button_next is found but fragment_tutorial_button_ok is not,
    // id still holds the ok ID here. The message names only that view, even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
