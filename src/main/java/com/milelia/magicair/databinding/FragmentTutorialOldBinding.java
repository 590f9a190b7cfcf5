/*
 * Exposes the views of the fragment_tutorial_old layout, which is rooted in a ScrollView. The
 * layout holds next, ok and skip buttons, an indicator image and a picture image, a title and a
 * description TextView, and two containers: a FrameLayout for the last step and a LinearLayout
 * named usual. inflate creates the tree and calls bind. bind checks the nine required IDs one
 * after another and throws a NullPointerException with the resource name of the first one not
 * found. After a successful bind, all fields reference views inside the single root returned by
 * getRoot.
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

public final class FragmentTutorialOldBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every bound child lies somewhere beneath it.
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
   * Its class must match what the layout declares for this ID, because bind's assignment from the
   * generic lookup performs the cast.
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

  private FragmentTutorialOldBinding(@NonNull ScrollView rootView,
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
  public static FragmentTutorialOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params come from a container, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root params for that container
    // while leaving attachment to the check below. A true flag with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOldBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only route to the exception. A normal pass through
    // it always ends in the return.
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

      // The indicator and picture views are both ImageViews, so only their IDs tell them apart. If
      // the two IDs were swapped in the layout, bind would still succeed.
      id = R.id.fragment_tutorial_indicator_image_view;
      ImageView fragmentTutorialIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_layout_last_step;
      FrameLayout fragmentTutorialLayoutLastStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialLayoutLastStep == null) {
        break missingId;
      }

      id = R.id.fragment_tutorial_layout_usual;
      // The LinearLayout cast happens here. A different container class under this ID throws
      // ClassCastException instead of reaching the null check.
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

      // The root cast requires a ScrollView at the top of the layout; anything else throws
      // ClassCastException here.
      return new FragmentTutorialOldBinding((ScrollView) rootView, fragmentTutorialButtonNext,
          fragmentTutorialButtonOk, fragmentTutorialButtonSkip, fragmentTutorialIndicatorImageView,
          fragmentTutorialLayoutLastStep, fragmentTutorialLayoutUsual,
          fragmentTutorialPictureImageView, fragmentTutorialTextViewDescription,
          fragmentTutorialTextViewTitle);
    }
    // Example: if only fragment_tutorial_text_view_title is absent, all earlier lookups succeed.
    // id then holds the title ID, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
