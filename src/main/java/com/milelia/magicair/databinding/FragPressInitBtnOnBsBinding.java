/*
 * Binds the frag_press_init_btn_on_bs layout, whose root is a ConstraintLayout, to two buttons, an
 * image and a description text. The inflate overloads create the view tree and hand it to bind.
 * bind fetches the four children in turn and builds the binding only when all are present. The
 * fields are final and set once by the private constructor, so they keep pointing at the same
 * views for the binding's whole life.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragPressInitBtnOnBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNotIndication;

  @NonNull
  public final ImageView imgIndication;

  @NonNull
  public final TextView textDescription;

  private FragPressInitBtnOnBsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNotIndication, @NonNull ImageView imgIndication,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNotIndication = btnNotIndication;
    this.imgIndication = imgIndication;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPressInitBtnOnBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPressInitBtnOnBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params. The
    // optional addView below then performs the attach itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_press_init_btn_on_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPressInitBtnOnBsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order here sets which id is reported. With btn_next present but img_indication and
      // text_description missing, the break fires at img_indication and that name appears in the
      // error.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_not_indication;
      Button btnNotIndication = ViewBindings.findChildViewById(rootView, id);
      if (btnNotIndication == null) {
        break missingId;
      }

      id = R.id.img_indication;
      ImageView imgIndication = ViewBindings.findChildViewById(rootView, id);
      if (imgIndication == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // all four children were found.
      return new FragPressInitBtnOnBsBinding((ConstraintLayout) rootView, btnNext, btnNotIndication,
          imgIndication, textDescription);
    }
    // The message is built from the id value left by the failed step, shown in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
