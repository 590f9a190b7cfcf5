/*
 * Holds typed references to the four views of the frag_home layout: two TextViews, a RecyclerView
 * and an AndroidX SwipeRefreshLayout. The two inflate methods end in bind. bind looks up each id
 * below the root in a fixed order, throws for the first one missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragHomeViewLocalMode;

  @NonNull
  public final TextView fragPlaceEmptyView;

  @NonNull
  public final RecyclerView listZones;

  @NonNull
  public final SwipeRefreshLayout swipeP2rView;

  private FragHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragHomeViewLocalMode, @NonNull TextView fragPlaceEmptyView,
      @NonNull RecyclerView listZones, @NonNull SwipeRefreshLayout swipeP2rView) {
    this.rootView = rootView;
    this.fragHomeViewLocalMode = fragHomeViewLocalMode;
    this.fragPlaceEmptyView = fragPlaceEmptyView;
    this.listZones = listZones;
    this.swipeP2rView = swipeP2rView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its layout_ attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When asked,
    // attaching happens through addView, and bind still receives that root and not parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If swipe_p2r_view were the only missing view, the three earlier lookups would succeed, the
    // fourth would break out, and the message would name swipe_p2r_view.
    missingId: {
      id = R.id.frag_home__view_local_mode;
      TextView fragHomeViewLocalMode = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeViewLocalMode == null) {
        break missingId;
      }

      id = R.id.frag_place_empty_view;
      TextView fragPlaceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragPlaceEmptyView == null) {
        break missingId;
      }

      id = R.id.list_zones;
      RecyclerView listZones = ViewBindings.findChildViewById(rootView, id);
      if (listZones == null) {
        break missingId;
      }

      id = R.id.swipe_p2r_view;
      SwipeRefreshLayout swipeP2rView = ViewBindings.findChildViewById(rootView, id);
      if (swipeP2rView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot declares.
      return new FragHomeBinding((RelativeLayout) rootView, fragHomeViewLocalMode,
          fragPlaceEmptyView, listZones, swipeP2rView);
    }
    // id is whatever the last attempted lookup set. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
