/*
 * Gives typed access to the single button of the item_wifi_button layout, whose root is a
 * FrameLayout. The inflate methods inflate the layout and pass its root to bind, which looks up
 * btn_manual_enter and builds the binding only when the button is found, throwing an exception
 * with the id's name otherwise.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemWifiButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnManualEnter;

  private ItemWifiButtonBinding(@NonNull FrameLayout rootView, @NonNull Button btnManualEnter) {
    this.rootView = rootView;
    this.btnManualEnter = btnManualEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the FrameLayout root is returned rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wifi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only one view is looked up, so on failure id always names this button.
      id = R.id.btn_manual_enter;
      Button btnManualEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnManualEnter == null) {
        break missingId;
      }

      // The button was found; a root of any type other than FrameLayout throws ClassCastException
      // here.
      return new ItemWifiButtonBinding((FrameLayout) rootView, btnManualEnter);
    }
    // Only reached after the button lookup failed, so the message names btn_manual_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
