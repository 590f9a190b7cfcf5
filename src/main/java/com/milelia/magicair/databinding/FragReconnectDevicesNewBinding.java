/*
 * Wraps the frag_reconnect_devices_new layout: a ConstraintLayout root with a next button, a
 * device RecyclerView and a manual-connection description text. Every instance comes from bind,
 * reached either directly or through inflate. bind confirms all three children exist under the
 * root before the private constructor stores them. A missing child ends the call with a
 * NullPointerException carrying its resource name.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragReconnectDevicesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final TextView textConnectingManualDescription;

  private FragReconnectDevicesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull RecyclerView listDevices,
      @NonNull TextView textConnectingManualDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.listDevices = listDevices;
    this.textConnectingManualDescription = textConnectingManualDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReconnectDevicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent layout params, so the caller chooses where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReconnectDevicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The branch below
    // attaches the root only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_reconnect_devices_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReconnectDevicesNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids such as btn_next are searched only under this root, so the same id name used in other
      // layouts cannot be picked up here.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // If btn_next is found but list_devices is not, the loop of checks stops here and
      // list_devices is the id reported.
      id = R.id.list_devices;
      RecyclerView listDevices = ViewBindings.findChildViewById(rootView, id);
      if (listDevices == null) {
        break missingId;
      }

      id = R.id.text_connecting_manual_description;
      TextView textConnectingManualDescription = ViewBindings.findChildViewById(rootView, id);
      if (textConnectingManualDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragReconnectDevicesNewBinding((ConstraintLayout) rootView, btnNext, listDevices,
          textConnectingManualDescription);
    }
    // The failing id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
