/*
 * Ties the frag_new_location_read_station_name layout to a typed reference for its single next
 * button. inflate expands the layout and gives the root to bind, which finds the button by id
 * under the root. bind either returns a new instance or throws naming the absent id. Instances
 * expose only the button and the LinearLayout root.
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

public final class FragNewLocationReadStationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationReadStationNameButtonNext;

  private FragNewLocationReadStationNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationReadStationNameButtonNext) {
    this.rootView = rootView;
    this.fragNewLocationReadStationNameButtonNext = fragNewLocationReadStationNameButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationReadStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationReadStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_new_location_read_station_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationReadStationNameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      // findChildViewById searches under the root and returns null when no view has this id.
      id = R.id.frag_new_location_read_station_name_button_next;
      Button fragNewLocationReadStationNameButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationReadStationNameButtonNext == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragNewLocationReadStationNameBinding((LinearLayout) rootView,
          fragNewLocationReadStationNameButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
