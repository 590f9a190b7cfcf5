/*
 * Binds the frag_attach_device_select_room layout, a LinearLayout root holding a next button, a
 * RecyclerView for zones and a title text, to final public fields. inflate creates the tree and
 * delegates to bind. bind checks the three ids in order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAttachDeviceSelectRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAttachDeviceSelectRoomButtonNext;

  /**
   * Only the RecyclerView reference is held here. This class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView fragAttachDeviceSelectRoomRecyclerZones;

  @NonNull
  public final TextView fragAttachDeviceSelectRoomTextViewTitle;

  private FragAttachDeviceSelectRoomBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAttachDeviceSelectRoomButtonNext,
      @NonNull RecyclerView fragAttachDeviceSelectRoomRecyclerZones,
      @NonNull TextView fragAttachDeviceSelectRoomTextViewTitle) {
    this.rootView = rootView;
    this.fragAttachDeviceSelectRoomButtonNext = fragAttachDeviceSelectRoomButtonNext;
    this.fragAttachDeviceSelectRoomRecyclerZones = fragAttachDeviceSelectRoomRecyclerZones;
    this.fragAttachDeviceSelectRoomTextViewTitle = fragAttachDeviceSelectRoomTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAttachDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAttachDeviceSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root. Attaching is
    // done separately, and that step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_attach_device_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAttachDeviceSelectRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frag_attach_device_select_room_button_next;
      Button fragAttachDeviceSelectRoomButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceSelectRoomButtonNext == null) {
        break missingId;
      }

      // This lookup runs only if the next button was found. The recycler is checked second, so
      // when both it and the title are missing, the message names the recycler.
      id = R.id.frag_attach_device_select_room_recycler_zones;
      RecyclerView fragAttachDeviceSelectRoomRecyclerZones = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceSelectRoomRecyclerZones == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_select_room_text_view_title;
      TextView fragAttachDeviceSelectRoomTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceSelectRoomTextViewTitle == null) {
        break missingId;
      }

      // All three views exist at this point. The LinearLayout cast is the only step left that can
      // fail.
      return new FragAttachDeviceSelectRoomBinding((LinearLayout) rootView,
          fragAttachDeviceSelectRoomButtonNext, fragAttachDeviceSelectRoomRecyclerZones,
          fragAttachDeviceSelectRoomTextViewTitle);
    }
    // id is the last one assigned, which is the id whose lookup returned null. getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
