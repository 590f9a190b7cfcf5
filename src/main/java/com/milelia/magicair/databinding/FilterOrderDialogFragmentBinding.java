/*
 * Binds a dialog layout rooted in a ConstraintLayout, exposing two buttons, an image view and two
 * text views as final fields. The inflate overloads inflate the layout and delegate to bind; bind
 * checks the five ids in declaration order and either constructs the binding or throws a
 * NullPointerException that names the first id not found.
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

public final class FilterOrderDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnTakeOrder;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is null.
   */
  private FilterOrderDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuy, @NonNull Button btnTakeOrder, @NonNull ImageView imgClose,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnTakeOrder = btnTakeOrder;
    this.imgClose = imgClose;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout parameters here; the separate
    // addView below is the sole attach step, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.filter_order_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOrderDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if img_close is absent, the two button lookups have
    // succeeded and id still names img_close when the block is left.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_take_order;
      Button btnTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOrder == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FilterOrderDialogFragmentBinding((ConstraintLayout) rootView, btnBuy, btnTakeOrder,
          imgClose, textMessage, textTitle);
    }
    // getResourceName gives the readable name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
