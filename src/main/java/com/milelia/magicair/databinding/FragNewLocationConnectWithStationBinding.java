/*
 * Binds the frag_new_location_connect_with_station layout: a LinearLayout root with seven required
 * children, namely a retry button, error and progress containers, a status image, a
 * CircleProgressView and separate error and status texts. Both inflate overloads produce the view
 * tree and route it through bind, which checks the children one at a time in a fixed order. bind
 * calls the private constructor only when all seven exist. Otherwise it throws and names the
 * missing id, so every field of a returned binding is non-null.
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

public final class FragNewLocationConnectWithStationBinding implements ViewBinding {
  /**
   * Stored after bind casts the root to LinearLayout; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id frag_attach_new_location_connect_with_station_button_retry, whose prefix
   * differs from the other ids in this layout; bind looks it up under that id.
   */
  @NonNull
  public final Button fragAttachNewLocationConnectWithStationButtonRetry;

  @NonNull
  public final LinearLayout fragNewLocationConnectWithStationContainerError;

  @NonNull
  public final LinearLayout fragNewLocationConnectWithStationContainerProgress;

  @NonNull
  public final ImageView fragNewLocationConnectWithStationImageViewStatus;

  @NonNull
  public final CircleProgressView fragNewLocationConnectWithStationProgress;

  @NonNull
  public final TextView fragNewLocationConnectWithStationTextViewError;

  @NonNull
  public final TextView fragNewLocationConnectWithStationTextViewStatus;

  /**
   * Private so that instances come only from bind, which passes arguments it has already found
   * non-null.
   */
  private FragNewLocationConnectWithStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAttachNewLocationConnectWithStationButtonRetry,
      @NonNull LinearLayout fragNewLocationConnectWithStationContainerError,
      @NonNull LinearLayout fragNewLocationConnectWithStationContainerProgress,
      @NonNull ImageView fragNewLocationConnectWithStationImageViewStatus,
      @NonNull CircleProgressView fragNewLocationConnectWithStationProgress,
      @NonNull TextView fragNewLocationConnectWithStationTextViewError,
      @NonNull TextView fragNewLocationConnectWithStationTextViewStatus) {
    this.rootView = rootView;
    this.fragAttachNewLocationConnectWithStationButtonRetry = fragAttachNewLocationConnectWithStationButtonRetry;
    this.fragNewLocationConnectWithStationContainerError = fragNewLocationConnectWithStationContainerError;
    this.fragNewLocationConnectWithStationContainerProgress = fragNewLocationConnectWithStationContainerProgress;
    this.fragNewLocationConnectWithStationImageViewStatus = fragNewLocationConnectWithStationImageViewStatus;
    this.fragNewLocationConnectWithStationProgress = fragNewLocationConnectWithStationProgress;
    this.fragNewLocationConnectWithStationTextViewError = fragNewLocationConnectWithStationTextViewError;
    this.fragNewLocationConnectWithStationTextViewStatus = fragNewLocationConnectWithStationTextViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static FragNewLocationConnectWithStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationConnectWithStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout's own root; with true it would return
    // parent, and bind would search and cast the parent instead. A non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.frag_new_location_connect_with_station, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent child and ClassCastException when rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static FragNewLocationConnectWithStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break jumps past the end of this block, bypassing the return; normal completion of the block
    // cannot happen because its last statement returns.
    missingId: {
      id = R.id.frag_attach_new_location_connect_with_station_button_retry;
      Button fragAttachNewLocationConnectWithStationButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachNewLocationConnectWithStationButtonRetry == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_container_error;
      LinearLayout fragNewLocationConnectWithStationContainerError = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationContainerError == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_container_progress;
      LinearLayout fragNewLocationConnectWithStationContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationContainerProgress == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_image_view_status;
      ImageView fragNewLocationConnectWithStationImageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationImageViewStatus == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_progress;
      CircleProgressView fragNewLocationConnectWithStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationProgress == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_text_view_error;
      TextView fragNewLocationConnectWithStationTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationTextViewError == null) {
        break missingId;
      }

      id = R.id.frag_new_location_connect_with_station_text_view_status;
      TextView fragNewLocationConnectWithStationTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationConnectWithStationTextViewStatus == null) {
        break missingId;
      }

      // All seven lookups succeeded, so the constructor receives only non-null views.
      return new FragNewLocationConnectWithStationBinding((LinearLayout) rootView,
          fragAttachNewLocationConnectWithStationButtonRetry,
          fragNewLocationConnectWithStationContainerError,
          fragNewLocationConnectWithStationContainerProgress,
          fragNewLocationConnectWithStationImageViewStatus,
          fragNewLocationConnectWithStationProgress, fragNewLocationConnectWithStationTextViewError,
          fragNewLocationConnectWithStationTextViewStatus);
    }
    // Only one id is ever reported: the first whose lookup failed. For example, if the error text
    // is missing, the message names frag_new_location_connect_with_station_text_view_error and the
    // status text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
