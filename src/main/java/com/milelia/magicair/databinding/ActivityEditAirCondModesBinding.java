/*
 * Binds the activity_edit_air_cond_modes layout, a LinearLayout whose one required child is a
 * RecyclerView. Both inflate overloads end in bind. bind returns a binding holding that
 * RecyclerView, or throws a NullPointerException with the resource name of its ID when the
 * RecyclerView cannot be found.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityEditAirCondModesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityEditAirCondModesRecyclerView;

  private ActivityEditAirCondModesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityEditAirCondModesRecyclerView) {
    this.rootView = rootView;
    this.activityEditAirCondModesRecyclerView = activityEditAirCondModesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAirCondModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a parent, since attaching needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAirCondModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_air_cond_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached after any addView, so on failure the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditAirCondModesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_edit_air_cond_modes_recycler_view;
      RecyclerView activityEditAirCondModesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityEditAirCondModesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityEditAirCondModesBinding((LinearLayout) rootView,
          activityEditAirCondModesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
