/*
 * Binds the Wi-Fi list layout: a LinearLayout root with two buttons, a FrameLayout and a ListView.
 * inflate builds the view tree and passes its root to bind. bind resolves the four children in
 * order and fails on the first missing one with a NullPointerException that names it. Callers use
 * the public final fields instead of repeated findViewById calls.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragWifiListButtonSetManual;

  @NonNull
  public final Button fragWifiListButtonWhichWifiChoose;

  @NonNull
  public final FrameLayout fragWifiListEmptyView;

  @NonNull
  public final ListView fragWifiListListView;

  /**
   * Private constructor; bind is the only caller and has already checked that all four views are
   * present.
   */
  private FragWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragWifiListButtonSetManual,
      @NonNull Button fragWifiListButtonWhichWifiChoose,
      @NonNull FrameLayout fragWifiListEmptyView, @NonNull ListView fragWifiListListView) {
    this.rootView = rootView;
    this.fragWifiListButtonSetManual = fragWifiListButtonSetManual;
    this.fragWifiListButtonWhichWifiChoose = fragWifiListButtonWhichWifiChoose;
    this.fragWifiListEmptyView = fragWifiListEmptyView;
    this.fragWifiListListView = fragWifiListListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // during inflation. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWifiListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the child that was not found.
    // For example, with both buttons present but no FrameLayout, the message ends in
    // "id/frag_wifi_list_empty_view".
    missingId: {
      id = R.id.frag_wifi_list_button_set_manual;
      // The search covers the descendants of rootView's children, not rootView itself. A view of
      // the wrong class under this ID fails the implicit cast with ClassCastException rather than
      // returning null.
      Button fragWifiListButtonSetManual = ViewBindings.findChildViewById(rootView, id);
      if (fragWifiListButtonSetManual == null) {
        break missingId;
      }

      id = R.id.frag_wifi_list_button_which_wifi_choose;
      Button fragWifiListButtonWhichWifiChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragWifiListButtonWhichWifiChoose == null) {
        break missingId;
      }

      // The empty view is required here like the other children, so a layout without it cannot be
      // bound at all.
      id = R.id.frag_wifi_list_empty_view;
      FrameLayout fragWifiListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragWifiListEmptyView == null) {
        break missingId;
      }

      id = R.id.frag_wifi_list_list_view;
      ListView fragWifiListListView = ViewBindings.findChildViewById(rootView, id);
      if (fragWifiListListView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast still requires a LinearLayout
      // root.
      return new FragWifiListBinding((LinearLayout) rootView, fragWifiListButtonSetManual,
          fragWifiListButtonWhichWifiChoose, fragWifiListEmptyView, fragWifiListListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
