/*
 * Wraps a ConstraintLayout root holding one required text view, exposed as textAutoModeInfo. The
 * inflate methods produce the root and pass it to bind, which throws a NullPointerException naming
 * text_auto_mode_info if that view is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutAutoModeEnabledBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAutoModeInfo;

  private LayoutAutoModeEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAutoModeInfo) {
    this.rootView = rootView;
    this.textAutoModeInfo = textAutoModeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoModeEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoModeEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_auto_mode_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoModeEnabledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.text_auto_mode_info;
      TextView textAutoModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAutoModeInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; this also holds
      // for the included views that the Breezer bindings pass here.
      return new LayoutAutoModeEnabledBinding((ConstraintLayout) rootView, textAutoModeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
