/*
 * Binds the indication image, debug info text and description text of the frag_connecting_to_bs
 * layout, whose top view is a ConstraintLayout. inflate turns the layout into views and hands the
 * top view to bind. bind checks the three ids in a fixed order and either constructs the binding
 * or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragConnectingToBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIndication;

  @NonNull
  public final TextView textDebugInfo;

  @NonNull
  public final TextView textDescription;

  private FragConnectingToBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIndication, @NonNull TextView textDebugInfo,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.imgIndication = imgIndication;
    this.textDebugInfo = textDebugInfo;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConnectingToBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the view detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConnectingToBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_connecting_to_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConnectingToBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run image, debug text, then description; a break leaves id on the first view found
    // missing, so with debug text and description both absent the message names text_debug_info.
    missingId: {
      id = R.id.img_indication;
      ImageView imgIndication = ViewBindings.findChildViewById(rootView, id);
      if (imgIndication == null) {
        break missingId;
      }

      id = R.id.text_debug_info;
      TextView textDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDebugInfo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // All three views are non-null at this point, and the cast requires the top view to be a
      // ConstraintLayout.
      return new FragConnectingToBsBinding((ConstraintLayout) rootView, imgIndication,
          textDebugInfo, textDescription);
    }
    // Converts the failing id to its resource name, so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
