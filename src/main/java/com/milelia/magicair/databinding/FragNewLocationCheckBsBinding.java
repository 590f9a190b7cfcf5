/*
 * Binds the frag_new_location_check_bs layout, holding its LinearLayout root and six child views:
 * a retry button, error and progress containers, a status image, a CircleProgressView and a status
 * text. inflate creates the tree and hands the root to bind, which finds each child by id and
 * builds the binding only when none is missing. The fields are final and set once, so the binding
 * keeps the views found at bind time.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.CircleProgressView;

public final class FragNewLocationCheckBsBinding implements ViewBinding {
  /**
   * Set from the cast root in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationCheckBsButtonRetry;

  @NonNull
  public final LinearLayout fragNewLocationCheckBsContainerError;

  @NonNull
  public final LinearLayout fragNewLocationCheckBsContainerProgress;

  @NonNull
  public final ImageView fragNewLocationCheckBsImageViewStatus;

  @NonNull
  public final CircleProgressView fragNewLocationCheckBsProgress;

  @NonNull
  public final TextView fragNewLocationCheckBsTextViewStatus;

  /**
   * Private; bind is the only caller and supplies arguments it has already null-checked.
   */
  private FragNewLocationCheckBsBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationCheckBsButtonRetry,
      @NonNull LinearLayout fragNewLocationCheckBsContainerError,
      @NonNull LinearLayout fragNewLocationCheckBsContainerProgress,
      @NonNull ImageView fragNewLocationCheckBsImageViewStatus,
      @NonNull CircleProgressView fragNewLocationCheckBsProgress,
      @NonNull TextView fragNewLocationCheckBsTextViewStatus) {
    this.rootView = rootView;
    this.fragNewLocationCheckBsButtonRetry = fragNewLocationCheckBsButtonRetry;
    this.fragNewLocationCheckBsContainerError = fragNewLocationCheckBsContainerError;
    this.fragNewLocationCheckBsContainerProgress = fragNewLocationCheckBsContainerProgress;
    this.fragNewLocationCheckBsImageViewStatus = fragNewLocationCheckBsImageViewStatus;
    this.fragNewLocationCheckBsProgress = fragNewLocationCheckBsProgress;
    this.fragNewLocationCheckBsTextViewStatus = fragNewLocationCheckBsTextViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a container
   * itself to show it.
   */
  @NonNull
  public static FragNewLocationCheckBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationCheckBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, the view bind
    // expects; parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.frag_new_location_check_bs, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent view, or ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static FragNewLocationCheckBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks here, so control skips the return and reaches the
    // exception with id pointing at that lookup.
    missingId: {
      id = R.id.frag_new_location_check_bs_button_retry;
      Button fragNewLocationCheckBsButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsButtonRetry == null) {
        break missingId;
      }

      id = R.id.frag_new_location_check_bs_container_error;
      LinearLayout fragNewLocationCheckBsContainerError = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsContainerError == null) {
        break missingId;
      }

      id = R.id.frag_new_location_check_bs_container_progress;
      LinearLayout fragNewLocationCheckBsContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsContainerProgress == null) {
        break missingId;
      }

      id = R.id.frag_new_location_check_bs_image_view_status;
      ImageView fragNewLocationCheckBsImageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsImageViewStatus == null) {
        break missingId;
      }

      id = R.id.frag_new_location_check_bs_progress;
      CircleProgressView fragNewLocationCheckBsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsProgress == null) {
        break missingId;
      }

      id = R.id.frag_new_location_check_bs_text_view_status;
      TextView fragNewLocationCheckBsTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationCheckBsTextViewStatus == null) {
        break missingId;
      }

      return new FragNewLocationCheckBsBinding((LinearLayout) rootView,
          fragNewLocationCheckBsButtonRetry, fragNewLocationCheckBsContainerError,
          fragNewLocationCheckBsContainerProgress, fragNewLocationCheckBsImageViewStatus,
          fragNewLocationCheckBsProgress, fragNewLocationCheckBsTextViewStatus);
    }
    // Resolves the numeric id to its full resource name. For example, a missing status image
    // yields frag_new_location_check_bs_image_view_status, and the progress and status text
    // lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
