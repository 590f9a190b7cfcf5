/*
 * Wraps the item_preset layout: a FrameLayout root holding an ImageView and a sync view, both
 * required. The inflate overloads inflate the tree and optionally attach it. bind then looks up
 * the two children in order and builds the binding, or throws naming the first ID it could not
 * find.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemPresetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemPresetPresetImageView;

  /**
   * Typed as a plain View, so whatever widget carries item_preset_sync_preset satisfies the lookup
   * without a type cast failing.
   */
  @NonNull
  public final View itemPresetSyncPreset;

  private ItemPresetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemPresetPresetImageView, @NonNull View itemPresetSyncPreset) {
    this.rootView = rootView;
    this.itemPresetPresetImageView = itemPresetPresetImageView;
    this.itemPresetSyncPreset = itemPresetSyncPreset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the returned view as the inflated root.
    // Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_preset_presetImageView;
      ImageView itemPresetPresetImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPresetPresetImageView == null) {
        break missingId;
      }

      id = R.id.item_preset_sync_preset;
      View itemPresetSyncPreset = ViewBindings.findChildViewById(rootView, id);
      if (itemPresetSyncPreset == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups, so a missing child is
      // reported before a wrong root type would be.
      return new ItemPresetBinding((FrameLayout) rootView, itemPresetPresetImageView,
          itemPresetSyncPreset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
