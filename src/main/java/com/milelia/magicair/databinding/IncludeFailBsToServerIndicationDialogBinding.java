/*
 * Binds R.layout.include_fail_bs_to_server_indication_dialog, the same views as the non-dialog
 * indication binding plus a close button, to typed fields. Callers either inflate, which creates
 * the tree and then calls bind, or call bind on an existing tree. bind resolves all six children
 * by ID in a fixed order and returns the binding only when every one is present.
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

public final class IncludeFailBsToServerIndicationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOtherIndication;

  @NonNull
  public final ImageView imgBsToInternet;

  @NonNull
  public final ImageView imgBsToServer;

  @NonNull
  public final ImageView imgBsToWifi;

  @NonNull
  public final TextView textDescription;

  private IncludeFailBsToServerIndicationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnOtherIndication,
      @NonNull ImageView imgBsToInternet, @NonNull ImageView imgBsToServer,
      @NonNull ImageView imgBsToWifi, @NonNull TextView textDescription) {
    // All fields are final and set once here; the private constructor means instances come only
    // from bind, which has already checked each argument for null.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOtherIndication = btnOtherIndication;
    this.imgBsToInternet = imgBsToInternet;
    this.imgBsToServer = imgBsToServer;
    this.imgBsToWifi = imgBsToWifi;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFailBsToServerIndicationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFailBsToServerIndicationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching happens separately below so the method can
    // return the new root instead of the parent.
    View root = inflater.inflate(R.layout.include_fail_bs_to_server_indication_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFailBsToServerIndicationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the return and fall through to the throw, with id
    // still holding the ID that was last tried. For example, a tree lacking only btn_close fails
    // on the first lookup and reports btn_close even though the other five views exist.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_other_indication;
      Button btnOtherIndication = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherIndication == null) {
        break missingId;
      }

      id = R.id.img_bs_to_internet;
      ImageView imgBsToInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgBsToInternet == null) {
        break missingId;
      }

      id = R.id.img_bs_to_server;
      ImageView imgBsToServer = ViewBindings.findChildViewById(rootView, id);
      if (imgBsToServer == null) {
        break missingId;
      }

      id = R.id.img_bs_to_wifi;
      ImageView imgBsToWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgBsToWifi == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new IncludeFailBsToServerIndicationDialogBinding((LinearLayout) rootView, btnClose,
          btnOtherIndication, imgBsToInternet, imgBsToServer, imgBsToWifi, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here as a NullPointerException carrying the resource name, rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
