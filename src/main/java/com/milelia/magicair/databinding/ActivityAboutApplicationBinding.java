/*
 * Binds the about-application layout under a ConstraintLayout root, exposing text views, a
 * Guideline, two images and a nested toolbar binding. Both inflate overloads inflate the layout
 * and call bind, which resolves seven ids in order. For the included toolbar, bind finds the
 * included view, passes it to IncludeToolbarBinding.bind and stores the nested binding rather than
 * the raw view. Any missing id stops binding with a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityAboutApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAboutApplicationTextViewReleaseInfo;

  @NonNull
  public final TextView activityAboutApplicationTextViewSite;

  /**
   * bind treats the Guideline as required like any other view, so its id must stay in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCaption;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds a nested binding instead of a View; views inside the include are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final TextView textView;

  private ActivityAboutApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAboutApplicationTextViewReleaseInfo,
      @NonNull TextView activityAboutApplicationTextViewSite, @NonNull Guideline guideline,
      @NonNull ImageView imgCaption, @NonNull ImageView imgLogo, @NonNull IncludeToolbarBinding include,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityAboutApplicationTextViewReleaseInfo = activityAboutApplicationTextViewReleaseInfo;
    this.activityAboutApplicationTextViewSite = activityAboutApplicationTextViewSite;
    this.guideline = guideline;
    this.imgCaption = imgCaption;
    this.imgLogo = imgLogo;
    this.include = include;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_about_application_text_view_release_info;
      TextView activityAboutApplicationTextViewReleaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutApplicationTextViewReleaseInfo == null) {
        break missingId;
      }

      id = R.id.activity_about_application_text_view_site;
      TextView activityAboutApplicationTextViewSite = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutApplicationTextViewSite == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_caption;
      ImageView imgCaption = ViewBindings.findChildViewById(rootView, id);
      if (imgCaption == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View; only its presence is checked here, and the nested binding handles
      // the views inside it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before textView is looked up, so any exception from the nested bind surfaces ahead of
      // a report about a missing textView.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAboutApplicationBinding((ConstraintLayout) rootView,
          activityAboutApplicationTextViewReleaseInfo, activityAboutApplicationTextViewSite,
          guideline, imgCaption, imgLogo, binding_include, textView);
    }
    // id still holds the lookup that failed, so the message names the first missing view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
