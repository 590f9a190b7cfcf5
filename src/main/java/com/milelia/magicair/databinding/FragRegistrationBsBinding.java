/*
 * Binds the frag_registration_bs layout, a ConstraintLayout holding an indication image and two
 * text views, one for debug info and one for the description. Unlike the other bindings shown, it
 * holds no buttons, only display views. inflate and bind follow the same flow: create or receive
 * the root, then require each child before building the instance.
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

public final class FragRegistrationBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIndication;

  @NonNull
  public final TextView textDebugInfo;

  @NonNull
  public final TextView textDescription;

  private FragRegistrationBsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragRegistrationBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegistrationBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. A true attachToParent then adds the
    // root to that parent and needs it to be non-null.
    View root = inflater.inflate(R.layout.frag_registration_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegistrationBsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The image is checked first. So if the image and text_debug_info are both absent, the error
      // names the image, because the break happens before id moves on.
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

      // Built only when all three lookups have succeeded. A root of any type other than
      // ConstraintLayout makes this cast throw.
      return new FragRegistrationBsBinding((ConstraintLayout) rootView, imgIndication, textDebugInfo,
          textDescription);
    }
    // id keeps the value of the step that broke out, so the resource name in the message matches
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
