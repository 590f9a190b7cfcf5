/*
 * Binds the two buttons of the frag_connect_breezer_help layout, whose top view is a LinearLayout.
 * inflate builds the view tree and hands its top view to bind. bind looks up the no button, then
 * the yes button, and either returns a binding holding both or throws naming the first one
 * missing.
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

public final class FragConnectBreezerHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragConnectBreezerHelpButtonNo;

  @NonNull
  public final Button fragConnectBreezerHelpButtonYes;

  private FragConnectBreezerHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragConnectBreezerHelpButtonNo, @NonNull Button fragConnectBreezerHelpButtonYes) {
    this.rootView = rootView;
    this.fragConnectBreezerHelpButtonNo = fragConnectBreezerHelpButtonNo;
    this.fragConnectBreezerHelpButtonYes = fragConnectBreezerHelpButtonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConnectBreezerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConnectBreezerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets a given parent supply layout
    // parameters in both cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_connect_breezer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConnectBreezerHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id left on that view, so when both buttons are missing
    // the message names the no button, which is checked first.
    missingId: {
      id = R.id.frag_connect_breezer_help_button_no;
      Button fragConnectBreezerHelpButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectBreezerHelpButtonNo == null) {
        break missingId;
      }

      id = R.id.frag_connect_breezer_help_button_yes;
      Button fragConnectBreezerHelpButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectBreezerHelpButtonYes == null) {
        break missingId;
      }

      return new FragConnectBreezerHelpBinding((LinearLayout) rootView,
          fragConnectBreezerHelpButtonNo, fragConnectBreezerHelpButtonYes);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
