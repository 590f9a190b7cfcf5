/*
 * Binds the call and next buttons of the frag_connect_to_bs_wifi_help layout, whose top view is a
 * LinearLayout. inflate creates the views and passes the top one to bind. bind looks up the call
 * button, then the next button, and either returns a binding holding both or throws naming the
 * first id it could not find.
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

public final class FragConnectToBsWifiHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragConnectToBsWifiHelpButtonCall;

  @NonNull
  public final Button fragConnectToBsWifiHelpButtonNext;

  private FragConnectToBsWifiHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragConnectToBsWifiHelpButtonCall,
      @NonNull Button fragConnectToBsWifiHelpButtonNext) {
    this.rootView = rootView;
    this.fragConnectToBsWifiHelpButtonCall = fragConnectToBsWifiHelpButtonCall;
    this.fragConnectToBsWifiHelpButtonNext = fragConnectToBsWifiHelpButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConnectToBsWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConnectToBsWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation; attaching is done
    // separately so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.frag_connect_to_bs_wifi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConnectToBsWifiHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves this block early; id then still holds that lookup's id,
    // so if only next is missing the error names next.
    missingId: {
      id = R.id.frag_connect_to_bs_wifi_help_button_call;
      Button fragConnectToBsWifiHelpButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectToBsWifiHelpButtonCall == null) {
        break missingId;
      }

      id = R.id.frag_connect_to_bs_wifi_help_button_next;
      Button fragConnectToBsWifiHelpButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragConnectToBsWifiHelpButtonNext == null) {
        break missingId;
      }

      // Both buttons are known non-null here, which the @NonNull fields rely on.
      return new FragConnectToBsWifiHelpBinding((LinearLayout) rootView,
          fragConnectToBsWifiHelpButtonCall, fragConnectToBsWifiHelpButtonNext);
    }
    // Only breaks reach this line; the id is converted to its resource name so the exception
    // message reads as a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
