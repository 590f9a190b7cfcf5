/*
 * Ties the frag_new_location_manual_wifi layout to typed references for two buttons, two images
 * and two text views under a ConstraintLayout root. inflate expands the layout and forwards its
 * root to bind, which resolves all six ids in a fixed order. bind throws on the first id that is
 * absent, so a built instance always holds six non-null views. Callers read the public final
 * fields and getRoot, and the class keeps no other state.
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

public final class FragNewLocationManualWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnWiFiNotFound;

  @NonNull
  public final ImageView imgIndication;

  @NonNull
  public final ImageView imgManualWifi;

  @NonNull
  public final TextView textDescription1;

  @NonNull
  public final TextView textDescription2;

  private FragNewLocationManualWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnWiFiNotFound, @NonNull ImageView imgIndication,
      @NonNull ImageView imgManualWifi, @NonNull TextView textDescription1,
      @NonNull TextView textDescription2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnWiFiNotFound = btnWiFiNotFound;
    this.imgIndication = imgIndication;
    this.imgManualWifi = imgManualWifi;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationManualWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationManualWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, and parent only shapes layout
    // parameters. attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_new_location_manual_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationManualWifiBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The checks run in field order, so the first missing id decides the message. For example,
      // with btn_next present but btn_wi_fi_not_found and img_indication both absent, the error
      // names btn_wi_fi_not_found.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_wi_fi_not_found;
      Button btnWiFiNotFound = ViewBindings.findChildViewById(rootView, id);
      if (btnWiFiNotFound == null) {
        break missingId;
      }

      id = R.id.img_indication;
      ImageView imgIndication = ViewBindings.findChildViewById(rootView, id);
      if (imgIndication == null) {
        break missingId;
      }

      id = R.id.img_manual_wifi;
      ImageView imgManualWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgManualWifi == null) {
        break missingId;
      }

      id = R.id.text_description_1;
      TextView textDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textDescription1 == null) {
        break missingId;
      }

      id = R.id.text_description_2;
      TextView textDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescription2 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast needs the root view to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragNewLocationManualWifiBinding((ConstraintLayout) rootView, btnNext,
          btnWiFiNotFound, imgIndication, imgManualWifi, textDescription1, textDescription2);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
