/*
 * Wraps the activity_wizard_create_location layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. Bind finds each required child by id, wraps the included toolbar in its own binding, and
 * fails fast with the name of the first id it cannot find. The object holds only view references,
 * and getRoot returns the ConstraintLayout the caller places on screen.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rakshakhegde.stepperindicator.StepperIndicator;
import com.milelia.magicair.R;

public final class ActivityWizardCreateLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWizard;

  @NonNull
  public final FrameLayout containerWizardFullScreen;

  @NonNull
  public final ImageView imgCreateLocationIcon;

  /**
   * The included toolbar is exposed as its nested binding rather than as a raw View, so its own
   * children are reached as fields of that object.
   */
  @NonNull
  public final IncludeCenteredTitleToolbarBinding includeToolbar;

  @NonNull
  public final StepperIndicator indicator;

  private ActivityWizardCreateLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWizard, @NonNull FrameLayout containerWizardFullScreen,
      @NonNull ImageView imgCreateLocationIcon,
      @NonNull IncludeCenteredTitleToolbarBinding includeToolbar,
      @NonNull StepperIndicator indicator) {
    this.rootView = rootView;
    this.containerWizard = containerWizard;
    this.containerWizardFullScreen = containerWizardFullScreen;
    this.imgCreateLocationIcon = imgCreateLocationIcon;
    this.includeToolbar = includeToolbar;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_wizard_create_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardCreateLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.container_wizard;
      FrameLayout containerWizard = ViewBindings.findChildViewById(rootView, id);
      if (containerWizard == null) {
        break missingId;
      }

      id = R.id.container_wizard_full_screen;
      FrameLayout containerWizardFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerWizardFullScreen == null) {
        break missingId;
      }

      id = R.id.img_create_location_icon;
      ImageView imgCreateLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateLocationIcon == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs only after the include's root view was found, so the nested bind is always given
      // a non-null view.
      IncludeCenteredTitleToolbarBinding binding_includeToolbar = IncludeCenteredTitleToolbarBinding.bind(includeToolbar);

      id = R.id.indicator;
      StepperIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWizardCreateLocationBinding((ConstraintLayout) rootView, containerWizard,
          containerWizardFullScreen, imgCreateLocationIcon, binding_includeToolbar, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
