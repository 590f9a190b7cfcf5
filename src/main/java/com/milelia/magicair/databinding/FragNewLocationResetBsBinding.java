/*
 * Ties the frag_new_location_reset_bs layout to a typed reference for its next button. inflate
 * expands the layout and forwards the root to bind, which checks that the button exists before
 * building the instance. getRoot and the public field are the only outputs.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationResetBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationResetBsButtonNext;

  private FragNewLocationResetBsBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationResetBsButtonNext) {
    this.rootView = rootView;
    this.fragNewLocationResetBsButtonNext = fragNewLocationResetBsButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationResetBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationResetBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout parameters here. When attachToParent is true,
    // the addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_new_location_reset_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationResetBsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.frag_new_location_reset_bs_button_next;
      Button fragNewLocationResetBsButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationResetBsButtonNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragNewLocationResetBsBinding((LinearLayout) rootView,
          fragNewLocationResetBsButtonNext);
    }
    // id still holds the button id, so the message names it, for example in
    // package:id/frag_new_location_reset_bs_button_next form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
