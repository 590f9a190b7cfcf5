/*
 * Binds the act_account_edit layout, whose LinearLayout root must hold a FrameLayout with id
 * act_account_edit_content. inflate builds the tree and defers to bind, so both inflate overloads
 * and direct bind calls apply the same check.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActAccountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actAccountEditContent;

  private ActAccountEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actAccountEditContent) {
    this.rootView = rootView;
    this.actAccountEditContent = actAccountEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_account_edit, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Recording the id first means the error path knows which lookup failed.
      id = R.id.act_account_edit_content;
      FrameLayout actAccountEditContent = ViewBindings.findChildViewById(rootView, id);
      if (actAccountEditContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActAccountEditBinding((LinearLayout) rootView, actAccountEditContent);
    }
    // getResourceName gives the full name of the missing id, so the NullPointerException names the
    // view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
