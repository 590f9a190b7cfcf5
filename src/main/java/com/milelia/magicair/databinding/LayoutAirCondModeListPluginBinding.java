/*
 * Binds the layout_air_cond_mode_list_plugin layout, whose LinearLayout root is also exposed as
 * the container field, alongside a required RecyclerView. inflate creates the view tree and calls
 * bind, which casts the root and then looks up the RecyclerView, throwing if it is absent.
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

public final class LayoutAirCondModeListPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutAirCondModeListPluginContainerView;

  @NonNull
  public final RecyclerView layoutAirCondModeListPluginRecyclerView;

  private LayoutAirCondModeListPluginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAirCondModeListPluginContainerView,
      @NonNull RecyclerView layoutAirCondModeListPluginRecyclerView) {
    this.rootView = rootView;
    this.layoutAirCondModeListPluginContainerView = layoutAirCondModeListPluginContainerView;
    this.layoutAirCondModeListPluginRecyclerView = layoutAirCondModeListPluginRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirCondModeListPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirCondModeListPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_air_cond_mode_list_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirCondModeListPluginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is taken from the root itself rather than found by id, because
      // findChildViewById searches only below the root. This cast runs before any lookup, so a
      // root of the wrong type throws ClassCastException at once.
      LinearLayout layoutAirCondModeListPluginContainerView = (LinearLayout) rootView;

      // This is the only id checked, so it is the only name the failure message can report.
      id = R.id.layout_air_cond_mode_list_plugin_recycler_view;
      RecyclerView layoutAirCondModeListPluginRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirCondModeListPluginRecyclerView == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, and both of the first two
      // constructor arguments refer to that object.
      return new LayoutAirCondModeListPluginBinding((LinearLayout) rootView,
          layoutAirCondModeListPluginContainerView, layoutAirCondModeListPluginRecyclerView);
    }
    // Runs only when the RecyclerView lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
