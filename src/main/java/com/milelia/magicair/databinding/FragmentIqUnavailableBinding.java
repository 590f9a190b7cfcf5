/*
 * Gives typed access to the fragment_iq_unavailable layout: a ConstraintLayout root with three
 * MaterialButtons and two MaterialTextViews. inflate builds the tree and passes it to bind. bind
 * resolves each child by id, in field order, before it constructs the binding. The first view that
 * cannot be found ends the lookups, and a NullPointerException names its resource id. Because the
 * constructor is private, every instance comes from bind with all fields filled.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class FragmentIqUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * callButton, orderButton and repeatButton share one type, so only their ids tell them apart. If
   * ids are swapped in the layout, nothing here detects it.
   */
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final MaterialTextView titleText;

  private FragmentIqUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callButton, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialButton orderButton, @NonNull MaterialButton repeatButton,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.descriptionText = descriptionText;
    this.orderButton = orderButton;
    this.repeatButton = repeatButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIqUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIqUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root, not parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_iq_unavailable, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIqUnavailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.call_button;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.order_button;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      MaterialButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentIqUnavailableBinding((ConstraintLayout) rootView, callButton,
          descriptionText, orderButton, repeatButton, titleText);
    }
    // getResourceName resolves the numeric id to its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
