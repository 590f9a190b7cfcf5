/*
 * Binds a layout rooted in a FrameLayout and keeps typed references to six of its descendants: a
 * CircleProgressView, two text views, two LinearLayouts and a button. Inflation always ends in
 * bind, which resolves each id in a fixed order; it either passes all six views to the private
 * constructor or throws a NullPointerException carrying the resource name of the first id it could
 * not find. Because the fields are final and only bind constructs the object, every field refers
 * to a view from the same inflated tree.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.CircleProgressView;

public final class FragAirCondDetectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView connectionProgressView;

  @NonNull
  public final TextView connectionTextView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final Button retryButton;

  /**
   * Private so that the only way to get an instance is through bind's null checks.
   */
  private FragAirCondDetectBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView connectionProgressView, @NonNull TextView connectionTextView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout errorContent, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.connectionProgressView = connectionProgressView;
    this.connectionTextView = connectionTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.errorContent = errorContent;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so the root is added at most
    // once; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.frag_air_cond_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondDetectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which view was missing; with
    // descriptionTextView absent, three lookups pass and id names descriptionTextView.
    int id;
    missingId: {
      id = R.id.connectionProgressView;
      CircleProgressView connectionProgressView = ViewBindings.findChildViewById(rootView, id);
      if (connectionProgressView == null) {
        break missingId;
      }

      id = R.id.connectionTextView;
      TextView connectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorContent;
      LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new FragAirCondDetectBinding((FrameLayout) rootView, connectionProgressView,
          connectionTextView, contentLinearLayout, descriptionTextView, errorContent, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
