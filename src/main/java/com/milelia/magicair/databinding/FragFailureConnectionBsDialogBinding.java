/*
 * Binds the frag_failure_connection_bs_dialog layout, which has a close icon and an included
 * sub-layout wrapped in its own IncludeFailBsToServerIndicationDialogBinding. The inflate
 * overloads create the tree and pass its root to bind. bind checks img_close, then finds the
 * include and binds it, and builds this object only if both are present.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragFailureConnectionBsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this field.
   */
  @NonNull
  public final IncludeFailBsToServerIndicationDialogBinding includeFailBsToServer;

  private FragFailureConnectionBsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull IncludeFailBsToServerIndicationDialogBinding includeFailBsToServer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.includeFailBsToServer = includeFailBsToServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFailureConnectionBsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The root is attached with addView only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragFailureConnectionBsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_failure_connection_bs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFailureConnectionBsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_fail_bs_to_server;
      View includeFailBsToServer = ViewBindings.findChildViewById(rootView, id);
      if (includeFailBsToServer == null) {
        break missingId;
      }
      // The include is bound only after img_close has been found, so a missing close icon is
      // reported before the include is touched.
      IncludeFailBsToServerIndicationDialogBinding binding_includeFailBsToServer = IncludeFailBsToServerIndicationDialogBinding.bind(includeFailBsToServer);

      return new FragFailureConnectionBsDialogBinding((ConstraintLayout) rootView, imgClose,
          binding_includeFailBsToServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
