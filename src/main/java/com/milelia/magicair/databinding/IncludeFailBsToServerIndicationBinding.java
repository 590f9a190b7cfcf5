/*
 * Binds the layout R.layout.include_fail_bs_to_server_indication, a LinearLayout holding one
 * button, three images and one text view, to typed fields. inflate creates the view tree and hands
 * it to bind. bind looks up each child by ID and stops at the first absent one, throwing with its
 * name. Otherwise it builds an immutable binding whose getRoot returns the LinearLayout.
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

public final class IncludeFailBsToServerIndicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private IncludeFailBsToServerIndicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOtherIndication, @NonNull ImageView imgBsToInternet,
      @NonNull ImageView imgBsToServer, @NonNull ImageView imgBsToWifi,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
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
  public static IncludeFailBsToServerIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFailBsToServerIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters come from it, while false keeps the view detached
    // until the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_fail_bs_to_server_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFailBsToServerIndicationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id is reassigned
    // just before every lookup, so it names the view that failed. Lookups run in field order, so
    // if both img_bs_to_internet and text_description are absent, only img_bs_to_internet is
    // reported.
    missingId: {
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

      // The cast fails with ClassCastException if the view handed to bind is not a LinearLayout.
      return new IncludeFailBsToServerIndicationBinding((LinearLayout) rootView, btnOtherIndication,
          imgBsToInternet, imgBsToServer, imgBsToWifi, textDescription);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
