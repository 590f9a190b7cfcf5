/*
 * Gives typed access to the act_device_information layout: a RelativeLayout root, three children
 * found by ID, and an included toolbar wrapped in its own nested binding. inflate builds the view
 * tree from the layout resource and hands it to bind. bind resolves the children in a fixed
 * sequence, stops at the first absent one and throws with its resource name. When every lookup
 * succeeds, a single immutable instance is built from the found views.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActDeviceInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView actDeviceInformationContentContainer;

  @NonNull
  public final FrameLayout actDeviceInformationContentFragment;

  @NonNull
  public final ProgressBar actDeviceInformationContentProgress;

  /**
   * Same object as the private root. bind takes it from the root view itself instead of a child
   * lookup, so it can never be the reported missing ID.
   */
  @NonNull
  public final RelativeLayout actDeviceInformationRoot;

  /**
   * A nested binding rather than a View, so the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeToolbarBinding actDeviceInformationToolbar;

  private ActDeviceInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView actDeviceInformationContentContainer,
      @NonNull FrameLayout actDeviceInformationContentFragment,
      @NonNull ProgressBar actDeviceInformationContentProgress,
      @NonNull RelativeLayout actDeviceInformationRoot,
      @NonNull IncludeToolbarBinding actDeviceInformationToolbar) {
    this.rootView = rootView;
    this.actDeviceInformationContentContainer = actDeviceInformationContentContainer;
    this.actDeviceInformationContentFragment = actDeviceInformationContentFragment;
    this.actDeviceInformationContentProgress = actDeviceInformationContentProgress;
    this.actDeviceInformationRoot = actDeviceInformationRoot;
    this.actDeviceInformationToolbar = actDeviceInformationToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout params. The explicit addView
    // below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceInformationBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.act_device_information__content_container;
      ScrollView actDeviceInformationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (actDeviceInformationContentContainer == null) {
        break missingId;
      }

      id = R.id.act_device_information__content_fragment;
      FrameLayout actDeviceInformationContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (actDeviceInformationContentFragment == null) {
        break missingId;
      }

      id = R.id.act_device_information__content_progress;
      ProgressBar actDeviceInformationContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (actDeviceInformationContentProgress == null) {
        break missingId;
      }

      // No lookup or null check is needed because this field is the root itself, and id is left
      // untouched.
      RelativeLayout actDeviceInformationRoot = (RelativeLayout) rootView;

      id = R.id.act_device_information_toolbar;
      View actDeviceInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actDeviceInformationToolbar == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's bind, so that binding resolves its
      // own children within the toolbar subtree rather than the whole layout.
      IncludeToolbarBinding binding_actDeviceInformationToolbar = IncludeToolbarBinding.bind(actDeviceInformationToolbar);

      return new ActDeviceInformationBinding((RelativeLayout) rootView,
          actDeviceInformationContentContainer, actDeviceInformationContentFragment,
          actDeviceInformationContentProgress, actDeviceInformationRoot,
          binding_actDeviceInformationToolbar);
    }
    // id holds the ID of the first lookup that returned null. For example, if the progress bar is
    // absent, the container and fragment lookups succeeded and id was last set to the progress ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
