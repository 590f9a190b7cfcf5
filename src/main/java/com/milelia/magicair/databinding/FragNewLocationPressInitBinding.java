/*
 * Ties the frag_new_location_press_init layout to a typed reference for its one next button.
 * inflate expands the layout and passes the root to bind, which fails fast if that button is
 * absent. The resulting object exposes the button field and the LinearLayout root through getRoot.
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

public final class FragNewLocationPressInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationPressInitButtonNext;

  private FragNewLocationPressInitBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationPressInitButtonNext) {
    this.rootView = rootView;
    this.fragNewLocationPressInitButtonNext = fragNewLocationPressInitButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationPressInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationPressInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here. attachToParent true adds the root afterwards and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_new_location_press_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationPressInitBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.frag_new_location_press_init_button_next;
      Button fragNewLocationPressInitButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationPressInitButtonNext == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragNewLocationPressInitBinding((LinearLayout) rootView,
          fragNewLocationPressInitButtonNext);
    }
    // Only reachable when the button lookup returned null. The resource name replaces the bare
    // integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
