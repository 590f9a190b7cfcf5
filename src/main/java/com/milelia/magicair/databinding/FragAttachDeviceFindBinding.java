/*
 * Gives the frag_attach_device_find layout typed access to ten child views. These are a status
 * image and status text, a progress view and a progress container, an error container and an error
 * description text, three buttons, and one plain View. bind resolves each of them by id against
 * the given root and returns a binding only when every lookup succeeds, so callers can use each
 * public field without null checks. The inflate overloads only create the tree from the layout
 * resource and pass its root to bind, optionally adding it to a parent first.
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

public final class FragAttachDeviceFindBinding implements ViewBinding {
  /**
   * Private. getRoot returns it already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragAttachDeviceDescriptionErrorText;

  @NonNull
  public final Button fragAttachDeviceFindButtonCall;

  @NonNull
  public final Button fragAttachDeviceFindButtonHelp;

  @NonNull
  public final Button fragAttachDeviceFindButtonRetry;

  @NonNull
  public final LinearLayout fragAttachDeviceFindContainerError;

  @NonNull
  public final ImageView fragAttachDeviceFindImageViewStatus;

  /**
   * Typed as the app's CircleProgressView. findChildViewById is generic, so the assignment in bind
   * carries an implicit cast. A view of another type under this id fails there with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleProgressView fragAttachDeviceFindProgress;

  @NonNull
  public final LinearLayout fragAttachDeviceFindProgressContainer;

  @NonNull
  public final TextView fragAttachDeviceFindTextViewStatus;

  /**
   * Declared with the base View type, so any kind of view carrying the id view satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private FragAttachDeviceFindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragAttachDeviceDescriptionErrorText,
      @NonNull Button fragAttachDeviceFindButtonCall,
      @NonNull Button fragAttachDeviceFindButtonHelp,
      @NonNull Button fragAttachDeviceFindButtonRetry,
      @NonNull LinearLayout fragAttachDeviceFindContainerError,
      @NonNull ImageView fragAttachDeviceFindImageViewStatus,
      @NonNull CircleProgressView fragAttachDeviceFindProgress,
      @NonNull LinearLayout fragAttachDeviceFindProgressContainer,
      @NonNull TextView fragAttachDeviceFindTextViewStatus, @NonNull View view) {
    this.rootView = rootView;
    this.fragAttachDeviceDescriptionErrorText = fragAttachDeviceDescriptionErrorText;
    this.fragAttachDeviceFindButtonCall = fragAttachDeviceFindButtonCall;
    this.fragAttachDeviceFindButtonHelp = fragAttachDeviceFindButtonHelp;
    this.fragAttachDeviceFindButtonRetry = fragAttachDeviceFindButtonRetry;
    this.fragAttachDeviceFindContainerError = fragAttachDeviceFindContainerError;
    this.fragAttachDeviceFindImageViewStatus = fragAttachDeviceFindImageViewStatus;
    this.fragAttachDeviceFindProgress = fragAttachDeviceFindProgress;
    this.fragAttachDeviceFindProgressContainer = fragAttachDeviceFindProgressContainer;
    this.fragAttachDeviceFindTextViewStatus = fragAttachDeviceFindTextViewStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAttachDeviceFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAttachDeviceFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the layout's own root, which
    // bind needs. Passing parent still gives that root layout params. parent may be null only when
    // attachToParent is false, since addView is called on it below.
    View root = inflater.inflate(R.layout.frag_attach_device_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAttachDeviceFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup. Each later one runs only if all before it found their view, so
      // at most one missing id is reported per call.
      id = R.id.frag_attach_device_description_error_text;
      TextView fragAttachDeviceDescriptionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceDescriptionErrorText == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_button_call;
      Button fragAttachDeviceFindButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindButtonCall == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_button_help;
      Button fragAttachDeviceFindButtonHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindButtonHelp == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_button_retry;
      Button fragAttachDeviceFindButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindButtonRetry == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. The implicit cast makes a different container type under this
      // id throw ClassCastException.
      id = R.id.frag_attach_device_find_container_error;
      LinearLayout fragAttachDeviceFindContainerError = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindContainerError == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_image_view_status;
      ImageView fragAttachDeviceFindImageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindImageViewStatus == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_progress;
      CircleProgressView fragAttachDeviceFindProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindProgress == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_progress_container;
      LinearLayout fragAttachDeviceFindProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindProgressContainer == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_find_text_view_status;
      TextView fragAttachDeviceFindTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceFindTextViewStatus == null) {
        break missingId;
      }

      // This is the final check. A layout lacking only this view still fails the whole bind.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Three Buttons, two
      // LinearLayouts and two TextViews share types, so a swapped pair would compile yet bind the
      // wrong view to a field.
      return new FragAttachDeviceFindBinding((LinearLayout) rootView,
          fragAttachDeviceDescriptionErrorText, fragAttachDeviceFindButtonCall,
          fragAttachDeviceFindButtonHelp, fragAttachDeviceFindButtonRetry,
          fragAttachDeviceFindContainerError, fragAttachDeviceFindImageViewStatus,
          fragAttachDeviceFindProgress, fragAttachDeviceFindProgressContainer,
          fragAttachDeviceFindTextViewStatus, view);
    }
    // Reached only through break missingId. If, say, the retry button is not found, id is
    // R.id.frag_attach_device_find_button_retry and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
